package com.prisalor.freeboxtv;

import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric with the stand-ins serving a folder and prints what the screen
 * shows: mvn -q test -Dtest=ShowScreen -Dfolder=stubs/sample
 */
@RunWith(RobolectricTestRunner.class)
public class ShowScreen {
    @Test
    public void show() throws Exception {
        StandIns.start(new File(System.getProperty("folder", "stubs/sample")));
        try {
            System.out.println(screen());
        } finally {
            StandIns.stop();
        }
    }

    /** Launches MainActivity and returns its text once it has any. */
    static String screen() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView textView = (TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        StandIns.await(() -> textView.getText().length() > 0);
        return textView.getText().toString();
    }
}
