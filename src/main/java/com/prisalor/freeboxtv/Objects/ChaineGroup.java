/*
 * Groups channels under a name and number, with an expansion flag, and carries its own programme
 * list. That list is searched as in Chaine: the first programme whose start-to-stop range holds
 * the current second wins.
 */
package com.prisalor.freeboxtv.Objects;

import java.util.ArrayList;

public class ChaineGroup {
    public String chaineGroupNom;
    public String chaineGroupNumero;
    public ArrayList<Programme> arrayProgramme = new ArrayList<>();
    /**
     * Unlike arrayProgramme, this list stays null until something assigns it.
     */
    public ArrayList<Chaine> arrayChaines;
    public boolean isExpanded;

    public int getCurrentProgrammeIndex () {

        int actualProgrammeIndex = 0;
        long actualTimestamp = getCurrentTimestamp();

        for (Programme programme:
                arrayProgramme) {
            // Both bounds are inclusive, so back-to-back programmes sharing second 1000 as stop
            // and start resolve to the earlier one at t=1000.
            if (actualTimestamp >= programme.progTimestampStart && actualTimestamp <= programme.progTimestampStop) {

                return actualProgrammeIndex;
            } else
                actualProgrammeIndex++;
        }

        return 0;
    }

    public Programme getProgrammeAtIndex (int index) {
        if (index > arrayProgramme.size() - 1  || arrayProgramme.size() <= 0)
            return new Programme();

        return arrayProgramme.get(index);
    }

    private long getCurrentTimestamp() {
        return System.currentTimeMillis()/1000;
    }

}
