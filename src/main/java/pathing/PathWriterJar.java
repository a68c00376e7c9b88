package pathing;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.List;

/**
 * Writes path files: plain text, one "X,Y,Heading,Scale" entry a line, named as typed.
 */
public class PathWriterJar {

    /**
     * One entry of a path file.
     */
    public static class FullPath {

        private final double x;
        private final double y;
        private final double heading;
        private final double powerScaling;

        public FullPath(double x, double y, double heading, double powerScaling) {
            this.x = x;
            this.y = y;
            this.heading = heading;
            this.powerScaling = powerScaling;
        }

        @Override
        public String toString() {
            // Doubles print in Java's own form, so 2 is written as 2.0: entry (1.5, 2, 90, 0.8)
            // becomes 1.5,2.0,90.0,0.8.
            return x + "," + y + "," + heading + "," + powerScaling;
        }
    }

    public boolean pathFileExists(String fileName) {
        return Files.exists(Paths.get(fileName));
    }

    //Starts the file with this one entry
    public void writeToFile(String fileName, FullPath path) {
        // With no options Files.write creates the file or truncates it, so any earlier entries are
        // lost.
        write(fileName, path);
    }

    //Appends to the existing file; earlier entries stay
    public void addPath(String fileName, FullPath path) {
        // APPEND without CREATE fails when the file is missing, so a file must be started with
        // writeToFile first.
        write(fileName, path, StandardOpenOption.APPEND);
    }

    private void write(String fileName, FullPath path, StandardOpenOption... options) {
        try {
            Files.write(Paths.get(fileName), List.of(path.toString()), options);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

}
