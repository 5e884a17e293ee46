package app.utils;

import app.Launcher;

public class Logger {

    public static final int DEBUG = 1; // Highest log level, log everything
    public static final int INFO = 2; // Medium log level, log everything except debug
    public static final int OUTPUT = 3; // Default, hide the log to avoid cluttering the output
    public static final int COUNT = 4;
    public static final int ERROR = 5; // always log for any error

    /**
     * A message prints when its priority is at least LOG_LEVEL. ERROR is the highest level, so it
     * always prints. No newline is appended.
     */
    public static void log(int logPriority, String message) {
        if (logPriority >= Launcher.LOG_LEVEL) {
            System.out.print(message);
        }
    }
}
