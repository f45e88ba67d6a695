package com.norvedex.navigation.mapsnavigation.activities;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import com.norvedex.navigation.mapsnavigation.R;

/**
 * Loops a bundled sound until stopped. The player is static, so other classes can reach it
 * directly.
 */
public class TonePlayingService extends Service {
    public static MediaPlayer mePlayer;
    public static boolean status = false;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Releases the player of an earlier start so two loops never play at once and its native
        // resources are freed before the new instance replaces it.
        if(mePlayer != null)
        {
            mePlayer.release();
        }

        mePlayer = MediaPlayer.create(this, R.raw.sound);

        mePlayer.setLooping(true);
        mePlayer.start();

        // START_STICKY asks the system to recreate the service after it is killed, which restarts
        // the tone.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Throws if onStartCommand never ran, because mePlayer is then still null.
        mePlayer.stop();
        mePlayer.release();
    }
}
