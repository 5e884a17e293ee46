/*
 * Checks how Formatter extracts numbers from prefixed tokens in text lines. Before each test it
 * sets Launcher's static log level to Logger.OUTPUT; the counters it asserts on are static fields
 * of Formatter.
 */
package app;

import app.utils.Logger;
import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class FormatterTest {

    private final Formatter mFormatter = new Formatter();

    @Before
    public void setUp() {
        Launcher.LOG_LEVEL = Logger.OUTPUT;
    }

    @Test
    public void parsingRules() {
        // A four-digit number, a token with letters between the prefix and the digits, and a line
        // with no prefix all yield an empty list.
        assertTrue(mFormatter.getTicketNumList(Arrays.asList("CACDF-1234", "@CACDF-DAY100364525", "98765 no ticket")).isEmpty());

        assertEquals(Collections.singletonList(1005966961),
                mFormatter.getTicketNumList(Collections.singletonList("123456 CACDF-1005966961 IKHAB BW.6939.")));

        // The eleven-digit number exceeds the int range and is rejected, while the valid token
        // beside it is returned; afterwards the static counters read one error and one accepted.
        assertEquals(Collections.singletonList(100327345),
                mFormatter.getTicketNumList(Collections.singletonList("CACDF-99999999999 CACDF-100327345")));
        assertEquals(1, Formatter.COUNT_ERROR);
        assertEquals(1, Formatter.COUNT_ACCEPTED);

        // Null input gives an empty list, not an exception.
        assertTrue(mFormatter.getTicketNumList(null).isEmpty());
    }
}
