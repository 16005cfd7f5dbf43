package com.prisalor.freeboxtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    /**
     * Kept so the expected line can rebuild the start time that the guide file holds.
     */
    private static Calendar start;

    @BeforeClass
    public static void startStandIns() throws Exception {
        // The guide's times are read as Paris time.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Guide strings are written in Paris time because the parser reads them that way; any
        // other zone would shift the programme off now.
        format.setTimeZone(TimeZone.getTimeZone("Europe/Paris"));
        start = Calendar.getInstance(TimeZone.getTimeZone("Europe/Paris"));
        start.add(Calendar.MINUTE, -30);
        String debut = format.format(start.getTime());
        String fin = format.format(start.getTimeInMillis() + 3600000L);

        File root = folder.getRoot();
        new File(root, "freeboxtv").mkdir();
        // An empty JSON object is enough for the box check to pass.
        Files.write(new File(root, "api_version").toPath(), "{}".getBytes());
        // HD is listed before bas débit, but the screen shows Bas débit/HD, so the test also
        // checks the flavour order.
        Files.write(new File(root, "freeboxtv/playlist.m3u").toPath(), ("#EXTM3U\n"
                + "#EXTINF:0,2 - France 2 HD\nrtsp://mafreebox.freebox.fr/fbxtv_pub/stream?service=201&flavour=hd\n"
                + "#EXTINF:0,2 - France 2 (bas débit)\nrtsp://mafreebox.freebox.fr/fbxtv_pub/stream?service=201&flavour=ld\n").getBytes("UTF-8"));
        // Id 529 attaches the programme to France 2 by name; the key "2" is arbitrary.
        Files.write(new File(root, "tv.txt").toPath(), ("{\"2\":[[{\"titre\":\"Télématin\",\"horaire\":{\"debut\":\""
                + debut + "\",\"fin\":\"" + fin + "\"},\"id_chaine\":529}]]}").getBytes("UTF-8"));
        StandIns.start(root);
    }

    @AfterClass
    public static void stopStandIns() throws Exception {
        StandIns.stop();
    }

    @Test
    public void showsEachChannelWithWhatIsOnNow() throws Exception {
        // Hour and minute are read from the Paris calendar without padding, matching TimeHelper's
        // format.
        assertEquals("2 France 2 (Bas débit/HD) " + start.get(Calendar.HOUR_OF_DAY) + ":" + start.get(Calendar.MINUTE) + " Télématin\n",
                ShowScreen.screen());
    }

    @Test
    public void showsTheFrenchMessageWithNoBox() throws Exception {
        StandIns.stop();
        try {
            assertTrue(ShowScreen.screen().startsWith("L'application est compatible uniquement avec une freebox V6"));
        } finally {
            StandIns.start(folder.getRoot());
        }
    }
}
