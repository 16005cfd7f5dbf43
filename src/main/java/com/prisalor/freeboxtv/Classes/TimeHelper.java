package com.prisalor.freeboxtv.Classes;

import java.util.Calendar;
import java.util.TimeZone;

public class TimeHelper {


    // Convertit un timestamp en secondes en une chaine "heure:minute"
    public static String convertLongTimestampToHourMin(long timestamp) {
        String hourMin;
        TimeZone tz = TimeZone.getTimeZone("Europe/Paris");

        Calendar mCalendar = Calendar.getInstance(tz);
        // Input is seconds, shown as Paris time with its summer hour, so 0 gives "1:0"; minutes
        // are not zero-padded.
        long rectifTimestamp = timestamp * 1000L;
        mCalendar.setTimeInMillis(rectifTimestamp);
        mCalendar.getTime();

        hourMin = String.valueOf(mCalendar.get(Calendar.HOUR_OF_DAY)) + ":"
                + String.valueOf(mCalendar.get(Calendar.MINUTE));
        return hourMin;
    }


}
