/*
 * Checks the static Preferencemanager getters and setters without launching any activity. It
 * relies on Robolectric having created the application, which MyWorkTest shows is a
 * Preferencemanager. The first test reads each of the six defaults from fresh storage. The second
 * writes all six values, reads them back and counts the keys in the private "songcutter"
 * preferences file.
 */
package com.pribelio.twovideo.mergermp4video.Commonclasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencemanagerTest {

    @Test
    public void gettersGiveTheirDefaults() {
        assertEquals(0, Preferencemanager.getAppALaunchCount());
        assertEquals(0, Preferencemanager.getDate());
        assertFalse(Preferencemanager.getcheck());
        assertFalse(Preferencemanager.getcheckaudio());
        // The default video location is the external storage path plus "/", while the audio
        // default is a fixed path.
        assertEquals(Environment.getExternalStorageDirectory().getPath() + "/", Preferencemanager.getFileLocation());
        assertEquals("/sdcard/media/audio", Preferencemanager.getFileLocationAudio());
    }

    @Test
    public void settersKeepValuesInSongcutterPreferences() {
        Preferencemanager.setAppALaunchCount(4);
        Preferencemanager.setdate(16);
        Preferencemanager.setcheck(true);
        Preferencemanager.setcheckaudio(true);
        Preferencemanager.setFileLocation("/videos/");
        Preferencemanager.setFileLocationAudio("/audio/");

        assertEquals(4, Preferencemanager.getAppALaunchCount());
        assertEquals(16, Preferencemanager.getDate());
        assertTrue(Preferencemanager.getcheck());
        assertTrue(Preferencemanager.getcheckaudio());
        assertEquals("/videos/", Preferencemanager.getFileLocation());
        assertEquals("/audio/", Preferencemanager.getFileLocationAudio());
        // A count of six means each setter wrote its own key and nothing else was stored in that
        // file.
        assertEquals(6, RuntimeEnvironment.getApplication()
                .getSharedPreferences("songcutter", Context.MODE_PRIVATE).getAll().size());
    }
}
