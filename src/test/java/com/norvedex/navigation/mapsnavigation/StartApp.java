/*
 * A command-line entry point that runs a single Robolectric test to launch the app and report what
 * it shows. main sets the directions and weather base URL properties from servers started through
 * DirectionsServer and WeatherServer, runs this class through JUnitCore, prints any failure traces
 * and exits with 0 or 1. The start test does the launching, text dump and screenshot.
 */
package com.norvedex.navigation.mapsnavigation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.maps.directions.DirectionsServer;

import org.openweathermap.WeatherServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

/**
 * The start command: the host's part under Robolectric. It resolves the manifest's launcher
 * activity (or the one named by -Dstart.activity), launches it, lets the main looper settle
 * (and run on for -Dstart.seconds), prints the texts of the visible views and writes a PNG
 * of the screen to -Dstart.png (default target/start.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    public static void main(String[] args) throws Exception {
        // Route and weather requests of this run go to the services' stand-ins on this machine.
        System.setProperty("directions.base.url", DirectionsServer.start(0).baseUrl());
        System.setProperty("weather.base.url", WeatherServer.start(0).url());
        // The properties are set before runClasses, so they are in place for the whole test run.
        Result result = JUnitCore.runClasses(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The process exits with 0 only when the test passed and with 1 otherwise.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers =
                RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // An empty default means no activity was named, which selects the search below.
        String name = System.getProperty("start.activity", "");
        if (name.isEmpty()) {
            // The first launcher entry in the manifest's order.
            for (ActivityInfo info : RuntimeEnvironment.getApplication().getPackageManager()
                    .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(),
                            PackageManager.GET_ACTIVITIES).activities) {
                for (ResolveInfo launcher : launchers) {
                    // The name.isEmpty check keeps the first match, so when several launcher
                    // entries exist the manifest's activity order decides.
                    if (name.isEmpty() && launcher.activityInfo.name.equals(info.name)) {
                        name = info.name;
                    }
                }
            }
        }
        System.out.println("Launcher activity: " + name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        // setClassName on the same launcher intent pins the chosen activity while keeping the
        // launcher action and category.
        Activity activity = Robolectric.buildActivity(type, main.setClassName(
                RuntimeEnvironment.getApplication(), name)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // start.seconds defaults to 0, which skips the extra run; a value that is not a number
        // makes parseLong throw.
        long seconds = Long.parseLong(System.getProperty("start.seconds", "0"));
        if (seconds > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        }
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        File png = new File(System.getProperty("start.png", "target/start.png"));
        png.getAbsoluteFile().getParentFile().mkdirs();
        // Each side is at least 1 pixel because createBitmap rejects zero sizes, which a view that
        // was never laid out would report.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // isShown also checks the ancestors, and a hidden view's whole subtree is skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are skipped. Texts print depth-first in child order, each indented by
            // two spaces.
            if (text != null && text.length() > 0) {
                System.out.println("  " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
