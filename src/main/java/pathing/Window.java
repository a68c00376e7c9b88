/*
 * Builds a fixed-size Swing window where a file name and four numbers are typed, then hands each
 * entered point to readWriter. generateWindow sets fonts, puts the title, key and file-name field
 * in a north panel and the four number fields and Add button in a south panel, styles and shows
 * the frame, then attaches the Add listener. On each click the listener parses the four fields and
 * either appends a FullPath to the named file or writes a new one, depending on pathFileExists.
 */
package pathing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class Window {

    public PathWriterJar readWriter = new PathWriterJar();

    //Visuals

    private JFrame frame = new JFrame("Path File Manager");
    private JPanel titlePanel = new JPanel();
    private JLabel titleLabel = new JLabel("Path File Manager");

    /**
     * The key's order matches the order the four fields are added to inputFieldPanel and passed to
     * FullPath.
     */
    private JLabel keyLabel = new JLabel("(X, Y, Heading, Scale)");
    private Font bold = new Font("Serif", Font.BOLD, 20);
    private Font boldSmaller = new Font("Serif", Font.BOLD, 10);

    /**
     * Its text is passed unchanged as the file name to every readWriter call.
     */
    private JTextField fileNameInputField = new JTextField("", 10);


    //Input fields
    private JTextField xInputField = new JTextField("", 4);
    private JTextField yInputField = new JTextField("", 4);
    private JTextField headingInputField = new JTextField("", 4);
    private JTextField powerScalingInputField = new JTextField("", 4);
    private JPanel inputFieldPanel = new JPanel();
    //Buttons
    private JButton addToFileButton = new JButton("Add");

    public void generateWindow() {

        titleLabel.setFont(bold);
        fileNameInputField.setFont(bold);
        keyLabel.setFont(boldSmaller);
        xInputField.setFont(bold);
        yInputField.setFont(bold);
        headingInputField.setFont(bold);
        powerScalingInputField.setFont(bold);

        //Parent Panels
        titlePanel.add(titleLabel);
        titlePanel.add(keyLabel);
        titlePanel.add(fileNameInputField);

        //Input Field panel
        inputFieldPanel.add(xInputField);
        inputFieldPanel.add(yInputField);
        inputFieldPanel.add(headingInputField);
        inputFieldPanel.add(powerScalingInputField);
        inputFieldPanel.add(addToFileButton);

        //Adds everything created to frame
        frame.add(titlePanel, BorderLayout.NORTH);
        frame.add(inputFieldPanel, BorderLayout.SOUTH);

        //Adds style to the page
        frame.getContentPane().setBackground(Color.decode("#BBD4D4"));
        titlePanel.setBackground(Color.decode("#BBD4D4"));
        inputFieldPanel.setBackground(Color.decode("#BBD4D4"));

        frame.setSize(600,600);
        frame.setResizable(false);
        frame.setLocationRelativeTo(null); // centers on screen
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setVisible(true);

        addToFileButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Double.parseDouble throws NumberFormatException on empty or non-numeric text, so
                // a click with any field blank, as all start, ends the handler before any file
                // call.
                double x = Double.parseDouble(xInputField.getText());
                double y = Double.parseDouble(yInputField.getText());
                double heading = Double.parseDouble(headingInputField.getText());
                double powerScaling = Double.parseDouble(powerScalingInputField.getText());

                // The same field text chooses the branch and names the file, and each branch
                // builds its FullPath as x, y, heading, scaling.
                if (readWriter.pathFileExists(fileNameInputField.getText())) {
                    // Appends to file
                    readWriter.addPath(fileNameInputField.getText(), new PathWriterJar.FullPath(x, y, heading, powerScaling));
                    System.out.println("Added");
                } else {
                    // Creates new file
                    readWriter.writeToFile(fileNameInputField.getText(), new PathWriterJar.FullPath(x, y, heading, powerScaling));
                    System.out.println("New File");
                }
            }
        });

    }

}
