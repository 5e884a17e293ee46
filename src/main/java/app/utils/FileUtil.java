/*
 * Wraps a file-existence check, reading a whole file into a list of lines, and writing a list of
 * lines out. Failures are reported as console messages instead of thrown exceptions.
 */
package app.utils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FileUtil {

    /**
     * Check the input args to see if it is a valid file path
     */
    public static boolean isPathValid(String[] args) {

        boolean isPathValid = false;
        if (args.length > 0) {
            File inputFile = new File(args[0]);
            // Only existence is checked, so a directory also passes here and then fails when
            // FileReader opens it.
            if (inputFile.exists()) {
                isPathValid = true;
            } else {
                System.out.println("ERROR: Input file is not valid");
            }
        } else {
            System.out.println("ERROR: 1 argument is required");
        }
        return isPathValid;
    }

    /**
     * Read the file and return the content in a List
     */
    public List<String> readFile(String filePath) {
        List<String> textList = new ArrayList<>();

        File file = new File(filePath);

        // try-with-resources closes the reader even when reading fails partway.
        try (BufferedReader bufferedReader = new BufferedReader(new FileReader(file))) {
            String text;
            while ((text = bufferedReader.readLine()) != null) {
                textList.add(text);
            }
        } catch (FileNotFoundException fnf) {
            Logger.log(Logger.ERROR,  "Error: " + fnf.getMessage());
        } catch (IOException io) {
            Logger.log(Logger.ERROR,  "Error: " + io.getMessage());
        }

        // On a read error the lines read so far, possibly none, are returned; the result is never
        // null.
        return textList;
    }

    /**
     * Write string to a file.
     */
    public void writeFile(String filePath, List<String> logList) {

        File file = new File(filePath);
        // FileWriter truncates an existing file, and it is opened before the null check, so a null
        // list still leaves an empty file.
        try (BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(file))) {
            if (logList != null) {
                for (String log : logList) {
                    bufferedWriter.append(log + "\n");
                }
            } else {
                Logger.log(Logger.ERROR, "logList is null");
            }
        } catch (FileNotFoundException fnf) {
            Logger.log(Logger.ERROR,  "Error: " + fnf.getMessage());
        } catch (IOException io) {
            Logger.log(Logger.ERROR,  "Error: " + io.getMessage());
        }
    }
}
