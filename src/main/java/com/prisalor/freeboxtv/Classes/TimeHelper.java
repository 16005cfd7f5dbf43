package com.prisalor.freeboxtv.Classes;

import java.util.Calendar;
import java.util.TimeZone;

public class TimeHelper {


    // Convertit un timestamp en secondes en une chaine "heure:minute"
    public static String convertLongTimestampToHourMin(long timestamp) {
        String hourMin;
        TimeZone tz = TimeZone.getTimeZone("UTC");
        // setDefault changes the process-wide default time zone for all later date handling, not
        // only this method.
        TimeZone.setDefault(tz);

        Calendar mCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // Input is seconds; a fixed hour is added, so 0 gives "1:0", and minutes are not
        // zero-padded.
        long rectifTimestamp = timestamp * 1000L + (3600 * 1000L);//décalage d'une heure
        mCalendar.setTimeInMillis(rectifTimestamp);
        mCalendar.getTime();

        hourMin = String.valueOf(mCalendar.get(Calendar.HOUR_OF_DAY)) + ":"
                + String.valueOf(mCalendar.get(Calendar.MINUTE));
        return hourMin;
    }


}
