/*
 * Runs as a single test so the app can be started from the build and its screen printed to
 * standard output. Log output, including the "Ads" line written when an interstitial is shown, is
 * streamed to System.out. Two optional system properties steer the run: videos names a directory
 * whose files are copied into the save folder, and tap gives a zero-based list row to click and
 * play.
 */
package com.pribelio.twovideo.mergermp4video.Commonclasses;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.pribelio.twovideo.mergermp4video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** The README's start command: copies -Dvideos into the save folder, starts the app, prints its screen. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws IOException {
        ShadowLog.stream = System.out;
        // With no names this only creates the save folder, which must exist before any files are
        // copied into it.
        File folder = MyWorkTest.folderWith();
        if (System.getProperty("videos") != null) {
            for (File video : new File(System.getProperty("videos")).listFiles()) {
                Files.copy(video.toPath(), new File(folder, video.getName()).toPath());
            }
        }
        MyWork activity = MyWorkTest.launch();
        System.out.println(((TextView) activity.findViewById(R.id.info)).getText());
        ListView list = activity.findViewById(R.id.videolistview);
        for (int i = 0; i < list.getCount(); i++) {
            System.out.println(list.getItemAtPosition(i));
        }
        if (System.getProperty("tap") != null) {
            // A value that is not an integer makes parseInt throw NumberFormatException before
            // anything is clicked.
            int row = Integer.parseInt(System.getProperty("tap"));
            AlertDialog dialog = MyWorkTest.tap(list, row);
            System.out.println("Dialog: " + shadowOf(dialog).getTitle());
            Intent intent = MyWorkTest.play(activity, dialog);
            System.out.println("Started: " + intent.getAction() + " " + intent.getData() + " " + intent.getType());
        }
    }
}
