/*
 * Tests the path window end to end by finding its frame, filling its text fields and clicking its
 * button, then reading back the file written. Each test opens a new window before it runs and
 * disposes of it afterwards. The first test checks that the first Add creates the file with one
 * entry and that the next Add appends a second. The second test checks that a blank field fails
 * without touching the file.
 */
package pathing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Drives the window that Main opens: a file name and an entry typed, then Add clicked.
 */
public class WindowTest {

    /**
     * Each test gets a new empty folder, so route1 never exists before a test's first Add.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private JFrame frame = null;
    //File name first, then X, Y, Heading, Scale
    private List<JTextField> fields = new ArrayList<>();
    private JButton addButton = null;

    @Before
    public void openWindow() {
        new Window().generateWindow();
        for (Frame each : Frame.getFrames()) {
            // A disposed frame from an earlier test is still returned by getFrames, but it is not
            // showing, so it is skipped.
            if (each.isShowing() && each.getTitle().equals("Path File Manager")) {
                frame = (JFrame) each;
            }
        }
        collect(frame.getContentPane());
    }

    @After
    public void closeWindow() {
        frame.dispose();
    }

    /**
     * The search is depth-first, so fields keep their on-screen component order, and each button
     * found replaces the one before.
     */
    private void collect(Container parent) {
        for (Component child : parent.getComponents()) {
            if (child instanceof JTextField) {
                fields.add((JTextField) child);
            } else if (child instanceof JButton) {
                addButton = (JButton) child;
            } else if (child instanceof Container) {
                collect((Container) child);
            }
        }
    }

    private void add(Path file, String... entry) {
        fields.get(0).setText(file.toString());
        // Entry i goes into field i + 1, because field 0 holds the file name.
        for (int i = 0; i < entry.length; i++) {
            fields.get(i + 1).setText(entry[i]);
        }
        addButton.doClick();
    }

    @Test
    public void addStartsTheFileThenAppends() throws IOException {
        JTextField fileNameField = fields.get(0);
        // The file name field must lie fully inside its parent's height.
        assertTrue(fileNameField.getY() + fileNameField.getHeight() <= fileNameField.getParent().getHeight());

        Path file = folder.getRoot().toPath().resolve("route1");
        add(file, "1.5", "2", "90", "0.8");
        // Numbers are parsed as doubles, so "2" is written back as "2.0".
        assertEquals(List.of("1.5,2.0,90.0,0.8"), Files.readAllLines(file));
        add(file, "3", "-4.25", "180", "1");
        assertEquals(List.of("1.5,2.0,90.0,0.8", "3.0,-4.25,180.0,1.0"), Files.readAllLines(file));
    }

    @Test
    public void emptyFieldWritesNothing() throws IOException {
        Path file = folder.getRoot().toPath().resolve("route1");
        add(file, "1", "2", "3", "4");
        // A blank X value makes the click throw before anything is appended, and the next line
        // checks that only the first entry is in the file.
        assertThrows(NumberFormatException.class, () -> add(file, "", "5", "6", "7"));
        assertEquals(List.of("1.0,2.0,3.0,4.0"), Files.readAllLines(file));
    }

}
