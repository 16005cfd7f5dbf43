package com.prisalor.freeboxtv.Classes;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimeHelperTest {
    @Test
    public void clockTextIsOneHourAheadOfUtcWithoutPadding() {
        // 2017-01-01 19:05 UTC, then 23:30 UTC, which wraps past midnight
        assertEquals("20:5", TimeHelper.convertLongTimestampToHourMin(1483297500L));
        assertEquals("0:30", TimeHelper.convertLongTimestampToHourMin(1483313400L));
    }
}
