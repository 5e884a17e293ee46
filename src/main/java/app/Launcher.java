/*
 * Command-line entry point: args[0] names the input file and an optional args[1] picks the log
 * level. main checks the path, sets the level, reads all lines, extracts unique ticket numbers
 * with Formatter and prints them with ListUtil.
 */
package app;

import app.utils.Const;
import app.utils.FileUtil;
import app.utils.ListUtil;
import app.utils.Logger;

import java.util.List;

public class Launcher {

    /**
     * Read by Logger and Formatter; a message prints only when its priority is at least this
     * value, so lower values show more.
     */
    public static int LOG_LEVEL = Logger.OUTPUT;

    public static void main(String[] args) {

        if (!FileUtil.isPathValid(args)) {
            Logger.log(Logger.OUTPUT, "Invalid input file");
            return;
        }

        // Runs after the path check, so the invalid-file message is filtered at the default OUTPUT
        // level, which still shows it.
        setLogLevel(args);

        FileUtil fileUtil = new FileUtil();
        String inputFile = args[0];
        List<String> rawTicketList = fileUtil.readFile(inputFile);

        Formatter formatter = new Formatter();
        List<Integer> ticketNumList = formatter.getTicketNumList(rawTicketList);

        ListUtil.printTicketList(ticketNumList);
    }

    /**
     * Logging Level Option
     * Default = -o
     */
    private static void setLogLevel(String[] args) {
        // A missing or unrecognised option keeps the current level.
        if (args.length > 1) {
            String logLevelOption = args[1];
            if (Const.LogLevelOption.DEBUG.equalsIgnoreCase(logLevelOption)) {
                LOG_LEVEL = Logger.DEBUG;
            } else if (Const.LogLevelOption.INFO.equalsIgnoreCase(logLevelOption)) {
                LOG_LEVEL = Logger.INFO;
            } else if (Const.LogLevelOption.OUTPUT.equalsIgnoreCase(logLevelOption)) {
                LOG_LEVEL = Logger.OUTPUT;
            } else if (Const.LogLevelOption.COUNT.equalsIgnoreCase(logLevelOption)) {
                LOG_LEVEL = Logger.COUNT;
            } else if (Const.LogLevelOption.ERROR.equalsIgnoreCase(logLevelOption)) {
                LOG_LEVEL = Logger.ERROR;
            }
        }
    }
}
