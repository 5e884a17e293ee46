/*
 * Runs Launcher.main end to end on a temporary input file and asserts on what it prints. The run
 * helper captures System.out, so every check depends on main printing there. The setup file
 * repeats one number, which exercises duplicate reporting. The options -c, -i, -d and -e each
 * narrow or widen the printed output.
 */
package app;

import app.utils.Logger;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class LauncherTest {

    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    private String mInputFile;

    @Before
    public void setUp() throws Exception {
        Launcher.LOG_LEVEL = Logger.OUTPUT;
        File file = mFolder.newFile("tickets.txt");
        // Four tokens over three lines: the first number reappears on line two, giving three
        // accepted entries and one duplicate.
        Files.writeString(file.toPath(), "di CACDF-100287454 CACDF-1002817\n"
                + "CACDF-100287454 again\n"
                + "CACDF-1005966961 IKHAB BW.6939.\n");
        mInputFile = file.getPath();
    }

    /**
     * Swaps System.out for an in-memory buffer while main runs, and restores it in finally so that
     * a throwing main does not leave later tests writing into the buffer.
     */
    private String run(String... args) {
        PrintStream original = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            Launcher.main(args);
        } finally {
            System.setOut(original);
        }
        return out.toString();
    }

    @Test
    public void printsAcceptedDuplicatesAndCounts() {
        // Accepted entries are listed in first-seen order across lines, and the repeated token
        // counts only as a duplicate, not as a fourth accepted entry.
        String out = run(mInputFile);
        assertTrue(out.contains("Accepted Ticket list:\n1. CACDF-100287454\n2. CACDF-1002817\n"
                + "3. CACDF-1005966961\n"));
        assertTrue(out.contains("Duplicate Ticket list:\n1. CACDF-100287454\n"));
        assertTrue(out.contains("Duplicates: 1    Error: 0    Accepted: 3"));
    }

    @Test
    public void optionsPickWhatIsPrinted() {
        // With -c the accepted list is dropped, but the duplicates and totals are still printed.
        String count = run(mInputFile, "-c");
        assertFalse(count.contains("Accepted Ticket list"));
        assertTrue(count.contains("Duplicate Ticket list:\n1. CACDF-100287454\n"));
        assertTrue(count.contains("Duplicates: 1    Error: 0    Accepted: 3"));

        // With -i each token is reported as accepted or duplicate, without the splitString trace
        // that only -d adds.
        String info = run(mInputFile, "-i");
        assertTrue(info.contains("ACCEPTED >>>> [1002817]"));
        assertTrue(info.contains("DUPLICATE >>> [100287454]"));
        assertFalse(info.contains("splitString["));

        assertTrue(run(mInputFile, "-d").contains("splitString["));

        // Passing the folder as input with -e prints nothing but an error line; with a valid file,
        // -e prints an empty string.
        String error = run(mFolder.getRoot().getPath(), "-e");
        assertTrue(error.startsWith("Error: "));
        assertFalse(error.contains("Ticket list"));
        assertFalse(error.contains("Duplicates:"));
        assertEquals("", run(mInputFile, "-e"));
    }

    @Test
    public void wrongInvocationsReadNoFile() {
        // Both no arguments and a missing file stop before any list is printed.
        String none = run();
        assertTrue(none.contains("ERROR: 1 argument is required"));
        assertTrue(none.contains("Invalid input file"));
        assertFalse(none.contains("Ticket list"));

        String missing = run(new File(mFolder.getRoot(), "missing.txt").getPath());
        assertTrue(missing.contains("ERROR: Input file is not valid"));
        assertFalse(missing.contains("Ticket list"));
    }
}
