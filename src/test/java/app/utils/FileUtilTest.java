/*
 * Round-trips a list of lines through FileUtil.writeFile and readFile in a temporary folder, then
 * checks that reading an absent file returns an empty list instead of failing.
 */
package app.utils;

import app.Launcher;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class FileUtilTest {

    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    @Test
    public void writeThenReadGivesSameLines() {
        Launcher.LOG_LEVEL = Logger.OUTPUT;
        FileUtil fileUtil = new FileUtil();
        String path = new File(mFolder.getRoot(), "out.txt").getPath();
        // The empty middle entry checks that blank lines survive the round trip unchanged.
        List<String> lines = Arrays.asList("CACDF-100287454", "", "second line");

        fileUtil.writeFile(path, lines);

        assertEquals(lines, fileUtil.readFile(path));
        assertTrue(fileUtil.readFile(new File(mFolder.getRoot(), "missing.txt").getPath()).isEmpty());
    }
}
