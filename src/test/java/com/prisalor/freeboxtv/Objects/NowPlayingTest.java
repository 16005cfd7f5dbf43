/*
 * Checks that a Chaine and a ChaineGroup find the programme airing now. Each guide holds three
 * programmes placed in seconds relative to the current clock. When nothing airs now,
 * getCurrentProgrammeIndex returns 0, and getProgrammeAtIndex past the end gives a programme with
 * an empty title rather than failing.
 */
package com.prisalor.freeboxtv.Objects;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class NowPlayingTest {
    private static Programme programme(String title, long startFromNow, long stopFromNow) {
        // Timestamps are in seconds, so milliseconds are divided by 1000.
        long now = System.currentTimeMillis() / 1000;
        Programme programme = new Programme();
        programme.progTitle = title;
        programme.progTimestampStart = now + startFromNow;
        programme.progTimestampStop = now + stopFromNow;
        return programme;
    }

    private static ArrayList<Programme> guide(boolean withCurrent) {
        // With withCurrent, index 1 spans now (started an hour ago, ends in an hour); otherwise
        // every programme is entirely past or future.
        return new ArrayList<>(Arrays.asList(programme("Avant", -7200, -3600),
                withCurrent ? programme("En cours", -3600, 3600) : programme("Plus tard", 3600, 7200),
                programme("Après", 7200, 10800)));
    }

    @Test
    public void chaineFindsTheProgrammeOnNow() {
        Chaine chaine = new Chaine();
        chaine.arrayProgramme = guide(true);
        assertEquals("En cours", chaine.getProgrammeAtIndex(chaine.getCurrentProgrammeIndex()).progTitle);

        chaine.arrayProgramme = guide(false);
        assertEquals(0, chaine.getCurrentProgrammeIndex());
        // Index 3 is one past the end of the three-item list.
        assertEquals("", chaine.getProgrammeAtIndex(3).progTitle);
    }

    @Test
    public void chaineGroupFindsTheProgrammeOnNow() {
        ChaineGroup group = new ChaineGroup();
        group.arrayProgramme = guide(true);
        assertEquals("En cours", group.getProgrammeAtIndex(group.getCurrentProgrammeIndex()).progTitle);

        group.arrayProgramme = guide(false);
        // Falls back to 0 even though programme 0 ended an hour ago.
        assertEquals(0, group.getCurrentProgrammeIndex());
        assertEquals("", group.getProgrammeAtIndex(3).progTitle);
    }
}
