package com.norvedex.navigation.mapsnavigation.utils;

import android.app.Application;

/**
 * The application class named in the manifest; SplashScreen hands it to AppOpenManager.
 */
public class App extends Application {

    public static App application;

    @Override
    public void onCreate() {
        super.onCreate();
        // Stays null until Application.onCreate runs; code reading it earlier sees null.
        application = this;
    }
}
