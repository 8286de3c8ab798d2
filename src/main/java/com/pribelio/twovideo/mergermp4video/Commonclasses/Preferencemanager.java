/*
 * Keeps app settings in one private SharedPreferences file and exposes them through static getters
 * and setters: a launch counter, an int stored under the "today" key, two flags and two folder
 * paths. onCreate runs when the application starts and assigns the preferences and the single
 * editor that every setter reuses. Until then both fields are null, so no static method works
 * before it.
 */
package com.pribelio.twovideo.mergermp4video.Commonclasses;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

public class Preferencemanager extends Application {
    static SharedPreferences sharedpreferences;
    static final String counter = "counter";
    final String MY_PREFS_NAME = "songcutter";
    static SharedPreferences.Editor editor;
    static final String datee = "today";
    static final String location = "location";
    static final String locationAudio = "locationAudio";

    @Override
    public void onCreate() {
        super.onCreate();

        Fabric.with(this, new Crashlytics());

        sharedpreferences = getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        // One editor is kept for the whole process. Each setter writes through it and calls
        // commit(), which saves synchronously before returning.
        editor = sharedpreferences.edit();

    }

    public static void setAppALaunchCount(int i) {
        editor.putInt(counter, i).commit();
    }

    public static int getAppALaunchCount() {
        return sharedpreferences.getInt(counter, 0);
    }

    public static void setdate(int i) {
        editor.putInt(datee, i).commit();
    }

    public static int getDate() {
        return sharedpreferences.getInt(datee, 0);
    }


    public static void setcheck(boolean i) {
        editor.putBoolean("check", i).commit();
    }

    public static boolean getcheck() {
        return sharedpreferences.getBoolean("check", false);
    }

    public static void setcheckaudio(boolean i) {
        editor.putBoolean("check1", i).commit();
    }

    public static boolean getcheckaudio() {
        return sharedpreferences.getBoolean("check1", false);
    }


    public static void setFileLocation(String i) {
        editor.putString(location, i).commit();
    }

    public static String getFileLocation() {
        // If no location was ever stored, the default is the external storage root with a trailing
        // slash.
        return sharedpreferences.getString(location, Environment.getExternalStorageDirectory().getPath() + "/");
    }

    public static void setFileLocationAudio(String i) {
        editor.putString(locationAudio, i).commit();
    }

    public static String getFileLocationAudio() {
        return sharedpreferences.getString(locationAudio, "/sdcard/media/audio");
    }
}
