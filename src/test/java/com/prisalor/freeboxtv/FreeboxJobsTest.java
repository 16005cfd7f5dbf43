package com.prisalor.freeboxtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.prisalor.freeboxtv.Classes.FreeboxEPG;
import com.prisalor.freeboxtv.Classes.FreeboxM3U8;
import com.prisalor.freeboxtv.Classes.OnArrayListCompletionListener;
import com.prisalor.freeboxtv.Classes.OnCompletionListener;
import com.prisalor.freeboxtv.FreeboxApi.FreeboxTvAPI;
import com.prisalor.freeboxtv.Objects.Chaine;
import com.prisalor.freeboxtv.Objects.ChaineGroup;
import com.prisalor.freeboxtv.Objects.Programme;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The box check, the playlist and the guide, served by the stand-ins from a folder of the test's. */
@RunWith(RobolectricTestRunner.class)
public class FreeboxJobsTest {
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    /**
     * One listener for all three jobs; done is set by every callback, so waiting on it ends on
     * success or error alike.
     */
    static class Result implements OnCompletionListener, OnArrayListCompletionListener {
        boolean done;
        ArrayList list;
        String error;

        public void onSuccess() {
            done = true;
        }

        public void onSuccess(ArrayList arrayList) {
            list = arrayList;
            done = true;
        }

        public void onError(String errorMessage) {
            error = errorMessage;
            done = true;
        }
    }

    /**
     * Creates parent folders first, so nested names such as freeboxtv/playlist.m3u can be written.
     */
    static void write(String name, String text) throws Exception {
        File file = new File(folder.getRoot(), name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes("UTF-8"));
    }

    @BeforeClass
    public static void startStandIns() throws Exception {
        // The box check reads this file, so it must exist before the first check.
        write("api_version", "{\"api_version\":\"3.0\"}");
        StandIns.start(folder.getRoot());
    }

    @AfterClass
    public static void stopStandIns() throws Exception {
        StandIns.stop();
    }

    private static Result checkBox() throws Exception {
        Result result = new Result();
        new FreeboxTvAPI().checkIfFreeboxExist(result);
        // StandIns.await gives up after 20 seconds, so done can still be false here; the callers'
        // assertions catch that.
        StandIns.await(() -> result.done);
        return result;
    }

    private static Result playlist() throws Exception {
        Result result = new Result();
        new FreeboxM3U8().getM3U8List(result);
        StandIns.await(() -> result.done);
        return result;
    }

    private static Result guide(ArrayList list) throws Exception {
        Result result = new Result();
        new FreeboxEPG().getEPGForChaine(list, result);
        StandIns.await(() -> result.done);
        return result;
    }

    @Test
    public void boxCheckHearsTheBoxOrGivesTheFrenchMessage() throws Exception {
        Result answered = checkBox();
        assertTrue(answered.done);
        assertNull(answered.error);

        StandIns.stop();
        try {
            assertEquals("L'application est compatible uniquement avec une freebox V6 et on dirait que vous n'en avez pas sur ce r\u00e9seau.",
                    checkBox().error);
        } finally {
            StandIns.start(folder.getRoot());
        }
    }

    @Test
    public void playlistGroupsFiltersAndSortsChannels() throws Exception {
        // Seven entries: three flavours of service 201, two entries without a flavour (one on the
        // fbxdvb path), and entries for services 148 and 10000.
        write("freeboxtv/playlist.m3u", "#EXTM3U\n"
                + "#EXTINF:0,10 - TMC\nrtsp://mafreebox.freebox.fr/fbxdvb/stream?service=10\n"
                + "#EXTINF:0,2 - France 2 HD\nrtsp://mafreebox.freebox.fr/fbxtv_pub/stream?service=201&flavour=hd\n"
                + "#EXTINF:0,2 - France 2 (standard)\nrtsp://mafreebox.freebox.fr/fbxtv_pub/stream?service=201&flavour=sd\n"
                + "#EXTINF:0,2 - France 2 (bas débit)\nrtsp://mafreebox.freebox.fr/fbxtv_pub/stream?service=201&flavour=ld\n"
                + "#EXTINF:0,148 - Mezzo\nrtsp://mafreebox.freebox.fr/fbxtv_pub/stream?service=148&flavour=sd\n"
                + "#EXTINF:0,9 - W9\nrtsp://mafreebox.freebox.fr/fbxtv_pub/stream?service=9\n"
                + "#EXTINF:0,10000 - Radio\nrtsp://mafreebox.freebox.fr/fbxtv_pub/stream?service=10000&flavour=sd\n");
        ArrayList list = playlist().list;

        // Only three items remain: the entries for services 148 and 10000 are absent, and the
        // three France 2 flavours become one group.
        assertEquals(3, list.size());
        ChaineGroup group = (ChaineGroup) list.get(0);
        assertEquals("2", group.chaineGroupNumero);
        // The flavour suffixes are stripped from the group name.
        assertEquals("France 2", group.chaineGroupNom);
        // Flavours come back as Bas débit, HD, Standard, not in the source's hd, sd, ld order.
        assertEquals(Arrays.asList("Bas débit", "HD", "Standard"),
                Arrays.asList(group.arrayChaines.get(0).chaineDebit, group.arrayChaines.get(1).chaineDebit, group.arrayChaines.get(2).chaineDebit));
        // Channels are ordered by number as integers: 2, 9, 10. String order would have put 10
        // first.
        Chaine w9 = (Chaine) list.get(1), tmc = (Chaine) list.get(2);
        // An entry with no flavour gets Auto as its flow, while the fbxdvb entry gets TNT.
        assertEquals(Arrays.asList("9", "W9", "Auto"), Arrays.asList(w9.chaineNumero, w9.chaineNom, w9.chaineDebit));
        assertEquals(Arrays.asList("10", "TMC", "TNT"), Arrays.asList(tmc.chaineNumero, tmc.chaineNom, tmc.chaineDebit));

        // Removing the playlist makes the next fetch fail with an error and no list.
        new File(folder.getRoot(), "freeboxtv/playlist.m3u").delete();
        Result failed = playlist();
        assertNull(failed.list);
        assertNotNull(failed.error);
    }

    /**
     * Builds one guide record in the server's JSON shape: titre, horaire with debut and fin, and
     * id_chaine.
     */
    private static String programme(String title, String start, String stop, int id) {
        return "{\"titre\":\"" + title + "\",\"horaire\":{\"debut\":\"" + start + "\",\"fin\":\"" + stop + "\"},\"id_chaine\":" + id + "}";
    }

    @Test
    public void guideAttachesRenumberedProgrammesByName() throws Exception {
        // Programmes sit in arrays of arrays under arbitrary keys. Id 192 has a duplicate Le 20h
        // and is out of time order, id 529 is out of order too, and id 111 has no matching channel
        // in the list passed.
        write("tv.txt", "{\"timestamp\":1797516000,\"date\":\"2026-12-17\",\"a\":[["
                + programme("Le 20h", "2026-12-17 20:00:0", "2026-12-17 20:45:0", 192) + ","
                + programme("Matin", "2026-12-17 06:00:0", "2026-12-17 09:00:0", 192) + ","
                + programme("Le 20h", "2026-12-17 20:00:0", "2026-12-17 20:45:0", 192) + ","
                + programme("Documentaire", "2026-12-17 20:00:0", "2026-12-17 21:00:0", 111) + "]],"
                + "\"b\":[[" + programme("Soir", "2026-12-17 20:00:0", "2026-12-17 21:00:0", 529) + ","
                + programme("Aube", "2026-12-17 05:00:0", "2026-12-17 06:00:0", 529) + "]]}");
        // The Chaine and the group carry only names, so any number on their programmes must come
        // from the guide.
        Chaine tf1 = new Chaine();
        tf1.chaineNom = "TF1";
        ChaineGroup france2 = new ChaineGroup();
        france2.chaineGroupNom = "France 2";
        france2.arrayChaines = new ArrayList<>(Arrays.asList(new Chaine(), new Chaine()));
        guide(new ArrayList<>(Arrays.asList(france2, tf1)));

        // Two, not three: the duplicate Le 20h is kept once.
        assertEquals(2, tf1.arrayProgramme.size());
        Programme matin = tf1.arrayProgramme.get(0);
        // Paris 06:00 in winter is 05:00 UTC, giving 1797483600; 06:00 to 09:00 gives 180 minutes;
        // channel number 1 was never set on the Chaine.
        assertEquals(Arrays.asList("Matin", "TF1", 1, 1797483600L, 180),
                Arrays.asList(matin.progTitle, matin.progChaineNom, matin.progChannelNumber, matin.progTimestampStart, matin.progDurationInMinutes));
        assertEquals("Le 20h", tf1.arrayProgramme.get(1).progTitle);
        // Sorted by start, so Aube at 05:00 comes before Soir at 20:00.
        assertEquals(Arrays.asList("Aube", "Soir"),
                Arrays.asList(france2.arrayProgramme.get(0).progTitle, france2.arrayProgramme.get(1).progTitle));
        assertEquals(2, france2.arrayProgramme.get(0).progChannelNumber);
        // Members of a group share the group's programme list object, checked here on the second
        // member.
        assertSame(france2.arrayProgramme, france2.arrayChaines.get(1).arrayProgramme);
    }

    @Test
    public void guideErrorsReachTheListener() throws Exception {
        write("tv.txt", "pas du JSON");
        // A body that is not JSON yields the fixed message Erreur EPG.
        assertEquals("Erreur EPG", guide(new ArrayList()).error);

        StandIns.stop();
        try {
            // An unreachable server also yields Erreur EPG, with no list delivered.
            Result failed = guide(new ArrayList());
            assertNull(failed.list);
            assertEquals("Erreur EPG", failed.error);
        } finally {
            StandIns.start(folder.getRoot());
        }
    }
}
