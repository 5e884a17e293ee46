/*
 * Holds the command-line flags that Launcher matches, ignoring case, to choose a log level.
 */
package app.utils;

public class Const {

    public class LogLevelOption {
        public static final String DEBUG = "-d";
        public static final String INFO = "-i";
        public static final String OUTPUT = "-o";
        public static final String COUNT = "-c";
        public static final String ERROR = "-e";

    }
}
