package com.prisalor.freeboxtv;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.util.function.BooleanSupplier;

/**
 * Starts and stops the stand-ins of stubs/standins.sh on a folder, and waits for the app's HTTP
 * callbacks, which arrive on the main looper.
 */
public final class StandIns {
    public static void start(File folder) throws Exception {
        run("start", folder.getPath());
    }

    public static void stop() throws Exception {
        run("stop", "");
    }

    private static void run(String action, String folder) throws Exception {
        if (new ProcessBuilder("bash", "stubs/standins.sh", action, folder).inheritIO().start().waitFor() != 0)
            throw new IllegalStateException("stubs/standins.sh " + action + " failed");
    }

    /** Idles the main looper until done holds, for 20 seconds at most. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
