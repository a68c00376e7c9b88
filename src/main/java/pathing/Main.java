/*
 * Starts the program by building and showing the path-entry window.
 */
package pathing;

public class Main {

    public static void main(String[] args) {
        new Window().generateWindow();
    }

}
