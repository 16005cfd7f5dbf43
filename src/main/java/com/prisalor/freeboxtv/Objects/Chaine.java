/*
 * Holds one channel's descriptive strings and its programme list, and finds the programme airing
 * now by comparing the current Unix time in seconds with each programme's start and stop.
 */
package com.prisalor.freeboxtv.Objects;

import java.util.ArrayList;

public class Chaine {
    public String chaineNom;
    public String chaineNumero;
    public String chaineRTSP;
    public String chaineDebit;

    public ArrayList<Programme> arrayProgramme = new ArrayList<>();

    public int getCurrentProgrammeIndex () {

        int actualProgrammeIndex = 0;
        long actualTimestamp = getCurrentTimestamp();

        for (Programme programme:
                arrayProgramme) {
            if (actualTimestamp >= programme.progTimestampStart && actualTimestamp <= programme.progTimestampStop) {

                return actualProgrammeIndex;
            } else
                actualProgrammeIndex++;
        }

        // Returns 0 when the first programme is current, when nothing matches and when the list is
        // empty, so callers cannot tell these cases apart.
        return 0;
    }

    public Programme getProgrammeAtIndex (int index) {
        // An index past the end, or any index on an empty list, yields a new blank Programme
        // instead of an exception.
        if (index > arrayProgramme.size() - 1  || arrayProgramme.size() <= 0)
            return new Programme();

        return arrayProgramme.get(index);
    }

    private long getCurrentTimestamp() {
        return System.currentTimeMillis()/1000;
    }
}
