/*
 * Sends each message to Android's debug log under the tag "Logger".
 */
package com.pribelio.twovideo.mergermp4video.Commonclasses;

import android.util.Log;

public class Logger {
    public static void print(String message) {
        Log.d("Logger", message);
    }
}
