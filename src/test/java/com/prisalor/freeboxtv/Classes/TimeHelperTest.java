/*
 * Pins TimeHelper's hour:minute text to Paris time whatever the JVM's default zone is, and checks
 * that a guide time string parsed by FreeboxEPG gives the true instant.
 */
package com.prisalor.freeboxtv.Classes;

import static org.junit.Assert.assertEquals;

import java.util.TimeZone;

import org.junit.Test;

public class TimeHelperTest {
    @Test
    public void clockTextIsParisTimeWithoutPaddingAndLeavesTheDefaultZone() {
        TimeZone zone = TimeZone.getDefault();
        // New York becomes the default so that output following the default zone would differ.
        // Winter Paris is UTC+1, so 19:05 gives 20:5 and 23:30 gives 0:30, with no zero padding.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            // 2017-01-01 19:05 UTC, then 23:30 UTC, which wraps past midnight
            assertEquals("20:5", TimeHelper.convertLongTimestampToHourMin(1483297500L));
            assertEquals("0:30", TimeHelper.convertLongTimestampToHourMin(1483313400L));
            assertEquals("America/New_York", TimeZone.getDefault().getID());
        } finally {
            // Restores the default zone so other tests in the same JVM are unaffected.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void summerGuideTimeIsTheRealInstantAndShowsAsGiven() {
        // 20:00 in Paris on 2017-07-01 is 18:00 UTC
        long start = new FreeboxEPG().convertStringDateToTimestamp("2017-07-01 20:00:0");
        // Summer Paris is UTC+2. The seconds field is a single 0, as in the guide's own strings.
        assertEquals(1498932000L, start);
        assertEquals("20:0", TimeHelper.convertLongTimestampToHourMin(start));
    }
}
