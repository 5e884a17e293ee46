/*
 * Prints a Formatter run's results: accepted tickets at OUTPUT level, then duplicates and run
 * totals at COUNT level. It reads Formatter's static fields, so it must run after
 * getTicketNumList.
 */
package app.utils;

import app.Formatter;

import java.util.List;

public class ListUtil {

    public static void printTicketList(List<Integer> ticketNumList) {

        int counter = 0;
        Logger.log(Logger.OUTPUT, "\nAccepted Ticket list:\n");
        // Stored numbers carry no prefix; PREFIX_TICKET and the hyphen are added back, giving
        // lines like "1. CACDF-100287454".
        for (Integer ticketNum : ticketNumList) {
            Logger.log(Logger.OUTPUT, ++counter + ". "
                    + Formatter.PREFIX_TICKET + Formatter.STRING_HYPHEN + ticketNum + "\n");
        }
        // Numbering restarts at 1 for the duplicate list.
        counter = 0;
        Logger.log(Logger.COUNT, "\nDuplicate Ticket list:\n");
        for (Integer ticketNum : Formatter.mDuplicateTickets) {
            Logger.log(Logger.COUNT, ++counter + ". "
                    + Formatter.PREFIX_TICKET + Formatter.STRING_HYPHEN + ticketNum + "\n");
        }

        Logger.log(Logger.COUNT, "\n"
                + "Duplicates: " + Formatter.COUNT_DUPLICATES + "    "
                + "Error: " + Formatter.COUNT_ERROR + "    "
                + "Accepted: " + Formatter.COUNT_ACCEPTED + "\n"
        );
    }
}
