/*
 * Lists the mp4 and mpeg files in a folder named after the app on external storage, shows them in
 * a list, and offers to play a tapped file in another app. onCreate sets the layout, then builds
 * the list, may load an interstitial ad, and shows the folder path in a text view.
 * viewListOfVideo, openDialog and setInfoText each rebuild the same folder path from external
 * storage and the app_name string, so each name in the list resolves back to a file in that
 * folder.
 */
package com.pribelio.twovideo.mergermp4video.Commonclasses;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.pribelio.twovideo.mergermp4video.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

public class MyWork extends Activity {
    private static final String _ID = "_id";
    private static final Uri MEDIA_EXTERNAL_CONTENT_URI = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    private static final String MEDIA_DATA = MediaStore.Video.Media.DATA;
    static final String EXTRA_VIDEO_PATH = "EXTRA_VIDEO_PATH";
    private GridView _gallery;
    private int[] _videosId;
    private int _columnIndex;
    private Cursor _cursor;
    String filename;
    private Uri _contentUri;
    protected Context _context;
    int flag = 0;
    public InterstitialAd mInterstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        _context = getApplicationContext();
        // The layout must be set first, because viewListOfVideo and setInfoText look up views with
        // findViewById, which would return null before it.
        setContentView(R.layout.activity_video_list);
        viewListOfVideo();
        loadandshowAd();
        setInfoText();
    }


    /**
     * Shows the same folder path that viewListOfVideo reads, so the user sees where listed videos
     * are looked up.
     */
    private void setInfoText() {
        TextView info = findViewById(R.id.info);
        String appname = getResources().getString(R.string.app_name);
        String root = Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/" + appname + "/";
        info.setText("(Video Saved at: " + root);
    }

    private void loadandshowAd() {
        Random rand = new Random();
        // nextInt(2) yields 0 or 1, and only 0 leads to an ad request.
        int ran = rand.nextInt(2);

        // Show an interstitial roughly half of the time
        if (ran != 1)
        {
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad));
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
            // show() runs from onAdLoaded, so the ad appears only once loading finishes; if the
            // request fails, nothing is shown.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    mInterstitialAd.show();
                }

            });
        }
    }

    /**
     * Builds the list from the app folder's entries whose extension is exactly "mp4" or "mpeg",
     * keeping the order list() returns. The match is case-sensitive, so "MP4" is left out.
     */
    private void viewListOfVideo() {

        // Starts empty so that a missing folder, or a null result from list(), just yields an
        // empty list.
        String[] AllfileArray=new String[0];
        String appname = getResources().getString(R.string.app_name);
        File list = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/" + appname + "/");

        if (list.isDirectory()) {
            String[] names = list.list();
            if (names != null) {
                AllfileArray = names;
            }
        }

        for (int i = 0; i < AllfileArray.length; i++) {
            Logger.print(">>>Video:" + i + " File name" + AllfileArray[i]);
        }

        final ArrayList<String> allfiles = new ArrayList<>();

        for (int i = 0; i < AllfileArray.length; i++) {

            if (getFileExt(AllfileArray[i]).equals("mp4") || getFileExt(AllfileArray[i]).equals("mpeg")) {
                allfiles.add(AllfileArray[i]);
            }

        }

        Logger.print(">>>VIDEO ...allfiles  = " + allfiles);
        // fileArray is filled in the same order as allfiles, so a row position from the adapter
        // indexes the same name in allfiles.
        final String[] fileArray = new String[allfiles.size()];

        for (int i = 0; i < allfiles.size(); i++) {
            fileArray[i] = allfiles.get(i);
        }

        @SuppressLint("WrongConstant") ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                R.layout.video_listview, fileArray);

        ListView listView = findViewById(R.id.videolistview);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(
                    AdapterView<?> parent, View view, int position,
                    long id) {

                Logger.print(">>>VIDEO position = " + position);
                openDialog(allfiles.get(position));
            }
        });

    }

    private void openDialog(final String filename) {
        final File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/" + getResources().getString(R.string.app_name) + "/" + filename);
        new AlertDialog.Builder(this)
                .setTitle(filename)
                .setPositiveButton("Play", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.fromFile(file), "video/*");
                        startActivity(intent);
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    /**
     * Returns the text after the last dot, so "clip.final.mp4" gives "mp4". With no dot,
     * lastIndexOf returns -1, so the start is 0 and the whole name comes back: "clip" gives
     * "clip".
     */
    public static String getFileExt(String fileName) {
        return fileName.substring((fileName.lastIndexOf(".") + 1), fileName.length());
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void startTrimActivity(@NonNull Uri uri) {
    }
}
