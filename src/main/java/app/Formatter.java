/*
 * Pulls ticket numbers out of free-text lines and keeps each distinct number once.
 * getTicketNumList resets all state and passes each line to parseRawText. parseRawText splits the
 * line on the PREFIX_TICKET marker and hands every piece after a marker to parseSplitString.
 * parseSplitString reads the piece's leading digits, rejects short or overflowing ones, and
 * records the rest as accepted or duplicate. The counts and the duplicate list are public static
 * fields so ListUtil can print them; they are only meaningful after getTicketNumList returns, and
 * the next call overwrites them.
 */
package app;

import app.utils.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Formatter {

    public static final String PREFIX_TICKET = "CACDF";
    public static final String STRING_HYPHEN = "-";

    private static final String STRING_EMPTY = "";
    private static final String REGEX_NON_DIGIT = "\\D";
    private static final String STRING_ESCAPE_DOLLAR = "\\$";
    private static final String STRING_DOLLAR = "$";
    private static final String BLOCK_SEPARATOR = "----------------\n";

    /**
     * Run totals, reset on each getTicketNumList call; COUNT_ERROR only counts pieces whose digits
     * overflow an int, not pieces rejected for having too few digits.
     */
    public static int COUNT_ERROR;
    public static int COUNT_DUPLICATES;
    public static int COUNT_ACCEPTED;

    /**
     * Repeat sightings in input order, so a number seen three times appears here twice; this stays
     * null until getTicketNumList first runs.
     */
    public static List<Integer> mDuplicateTickets;

    private List<Integer> mTicketNumList;
    private Set<Integer> mUniqueSet;
    private int mRawTextCounter;

    public List<Integer> getTicketNumList(List<String> rawTicketList) {
        mTicketNumList = new ArrayList<>();
        mUniqueSet = new HashSet<>();
        mDuplicateTickets = new ArrayList<>();

        COUNT_ERROR = 0;
        COUNT_DUPLICATES = 0;
        COUNT_ACCEPTED = 0;
        mRawTextCounter = 0;

        if (rawTicketList != null) {
            for (String rawText : rawTicketList) {
                parseRawText(rawText);
            }
        } else {
            Logger.log(Logger.ERROR, "rawTicketList is null");
            System.out.println();
        }

        // Only first sightings are added to the list, so its size is the accepted count.
        COUNT_ACCEPTED = mTicketNumList.size();
        return mTicketNumList;
    }

    // "di CACDF-100287454 CACDF-1002817"
    private void parseRawText(String rawText) {

        // Logging
        printLog(Logger.INFO, ++mRawTextCounter  + ". Text = [" + rawText + "]\n");

        if (rawText != null) {
            String[] splitStrings = rawText.split(PREFIX_TICKET); // "CACDF"
            // split drops trailing empty strings, so a line that is exactly the prefix gives an
            // empty array.
            if (splitStrings.length > 0) {

                // Logging
                printLog(Logger.DEBUG, "splitStrings" + Arrays.toString(splitStrings) + "\n");

                // splitStrings[0] is the text before the first "CACDF", never a ticket
                for (int i = 1; i < splitStrings.length; i++) {
                    parseSplitString(splitStrings[i]);
                }
            }

        } else {
            Logger.log(Logger.ERROR, "rawText is null");
        }

        // Logging
        Logger.log(Logger.INFO, BLOCK_SEPARATOR);

    }

    private void printLog(int logPriority, String message) {
        if (logPriority >= Launcher.LOG_LEVEL) {
            System.out.print(message);
        }
    }

    private void parseSplitString(String splitString) {

        // Logging
        if (Launcher.LOG_LEVEL == Logger.DEBUG) {
            System.out.print("--");
        }
        printLog(Logger.DEBUG, " splitString[" + splitString + "]");


        // Hyphens are removed before trimming, so "- 100287454" still trims down to bare digits.
        splitString = splitString.replace(STRING_HYPHEN, STRING_EMPTY); // remove "-"
        splitString = splitString.trim(); // trim space

        // -- Handling for some wired cases: e.g. '@CACDF-DAY100364525  ABC.CACDF-1005966961 IKHAB BW.6939.CACDF-100327345'
        splitString = splitString.replaceAll(REGEX_NON_DIGIT, STRING_ESCAPE_DOLLAR);

        // Logging
        printLog(Logger.DEBUG, " replaced[" + splitString + "]");

        int nonDigitIndex = splitString.indexOf(STRING_DOLLAR);
        printLog(Logger.DEBUG, " nonDigitIndex=" + nonDigitIndex);

        String ticketNumberString = null;
        // A number needs at least five leading digits: "1005966961 IKHAB BW.6939." becomes
        // "1005966961$$$…" with the first $ at 10, giving 1005966961; "DAY100364525" has $ at 0
        // and is rejected; "100287454" has no $ and length 9, so it is taken whole.
        if (nonDigitIndex > 4) {
            ticketNumberString = splitString.substring(0, nonDigitIndex);
        } else if (nonDigitIndex == -1 && splitString.length() > 4) {
            ticketNumberString = splitString;
        }

        String message;
        if (ticketNumberString != null) {

            int ticketNumber;
            try {
                ticketNumber = Integer.parseInt(ticketNumberString);
            } catch (NumberFormatException e) {
                // Too many digits to fit in an int
                COUNT_ERROR++;
                printLog(Logger.DEBUG, " !!! Invalid ticket number\n");
                return;
            }

            // -- If the ticket number is not unique, it will be rejected
            if (mUniqueSet.add(ticketNumber)) {
                mTicketNumList.add(ticketNumber);

                message = " ACCEPTED >>>> ";

            } else {
                ++COUNT_DUPLICATES;
                mDuplicateTickets.add(ticketNumber);

                message = " DUPLICATE >>> ";
            }

            // Logging
            if (Launcher.LOG_LEVEL == Logger.INFO) {
                System.out.print("--");
            }
            printLog(Logger.INFO, message + "[" + ticketNumber + "]\n");

        } else {
            printLog(Logger.DEBUG, " !!! Invalid ticket number\n");
        }
    }
}
