/*
 * Robolectric tests that drive MyWork the way a user would: files go into the app-named folder on
 * external storage, the launcher intent starts the activity, a list row is clicked and the
 * dialog's positive button is pressed. The static helpers folderWith, launch, tap and play are
 * meant to be called in that order, and StartApp reuses them. Helpers whose work is posted to the
 * main looper idle it, so queued callbacks have run before the caller checks anything. The tests
 * check the listed names, the info text, how often an interstitial appears, the view intent and
 * the extension helper.
 */
package com.pribelio.twovideo.mergermp4video.Commonclasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.pribelio.twovideo.mergermp4video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class MyWorkTest {

    /**
     * Builds the folder path from external storage and the app_name string, then creates the
     * folder and an empty file for each name. With no names it only makes sure the folder exists,
     * and createNewFile leaves an existing file as it is.
     */
    static File folderWith(String... names) throws IOException {
        File folder = new File(Environment.getExternalStorageDirectory(),
                RuntimeEnvironment.getApplication().getString(R.string.app_name));
        folder.mkdirs();
        for (String name : names) {
            new File(folder, name).createNewFile();
        }
        return folder;
    }

    static MyWork launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Fails early unless the manifest's launcher entry is MyWork, so every test also checks
        // that the app opens on this screen.
        assertEquals(MyWork.class.getName(), launcher.getComponent().getClassName());
        MyWork activity = Robolectric.buildActivity(MyWork.class, launcher).setup().get();
        // Runs callbacks that were posted during startup, such as an ad load posted to the main
        // looper, before the activity is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static AlertDialog tap(ListView list, int row) {
        // performItemClick needs a row view, so one is built from the adapter; the row index
        // serves as both the position and the id.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static Intent play(MyWork activity, AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Gives the intent the press started, or null if nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startCreatesPreferencemanagerAndOpensMyWork() {
        launch();
        assertTrue(RuntimeEnvironment.getApplication() instanceof Preferencemanager);
        // A write followed by a read shows that the static accessors work once the application has
        // been created.
        Preferencemanager.setAppALaunchCount(3);
        assertEquals(3, Preferencemanager.getAppALaunchCount());
    }

    @Test
    public void listsOnlyMp4AndMpegNamesAndTheFolder() throws IOException {
        // "c.MP4" is expected to be left out, so the extension match is case-sensitive; the rows
        // go into a set because their order is not checked.
        File folder = folderWith("a.mp4", "b.mpeg", "notes.txt", "c.MP4");
        MyWork activity = launch();
        ListView list = activity.findViewById(R.id.videolistview);
        HashSet<Object> rows = new HashSet<>();
        for (int i = 0; i < list.getCount(); i++) {
            rows.add(list.getItemAtPosition(i));
        }
        assertEquals(new HashSet<Object>(Arrays.asList("a.mp4", "b.mpeg")), rows);
        // The expected text is the path with a trailing slash and has no closing parenthesis.
        assertEquals("(Video Saved at: " + folder.getAbsolutePath() + "/",
                ((TextView) activity.findViewById(R.id.info)).getText().toString());
    }

    @Test
    public void missingFolderGivesEmptyList() {
        // Nothing in this test creates the folder, so the list is expected to be empty.
        assertEquals(0, ((ListView) launch().findViewById(R.id.videolistview)).getCount());
    }

    @Test
    public void interstitialShownOnSomeLaunchesOnly() {
        int requested = 0;
        int launches = 30;
        for (int i = 0; i < launches; i++) {
            if (launch().mInterstitialAd != null) {
                requested++;
            }
        }
        // Each launch that created an interstitial is expected to write exactly one "Ads" log line
        // when the ad is shown.
        assertEquals(requested, ShadowLog.getLogsForTag("Ads").size());
        // Over 30 launches, the ad must appear at least once but not on every launch.
        assertTrue(requested > 0 && requested < launches);
    }

    @Test
    public void tappingVideoOpensDialogThatPlaysIt() throws IOException {
        File folder = folderWith("a.mp4", "b.mpeg");
        MyWork activity = launch();
        ListView list = activity.findViewById(R.id.videolistview);
        // The name is read from row 1 rather than fixed, so the test does not depend on the list
        // order.
        String name = (String) list.getItemAtPosition(1);
        AlertDialog dialog = tap(list, 1);
        assertEquals(name, shadowOf(dialog).getTitle().toString());
        Intent intent = play(activity, dialog);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.fromFile(new File(folder, name)), intent.getData());
        assertEquals("video/*", intent.getType());
    }

    @Test
    public void getFileExtGivesTextAfterLastDot() {
        // The result is the text after the last dot: "a.b.mp4" gives "mp4", "clip." gives "", and
        // "clip" has no dot, so the whole name comes back.
        assertEquals("mp4", MyWork.getFileExt("a.b.mp4"));
        assertEquals("", MyWork.getFileExt("clip."));
        assertEquals("clip", MyWork.getFileExt("clip"));
    }
}
