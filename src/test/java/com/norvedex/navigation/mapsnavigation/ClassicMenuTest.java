/*
 * Exercises the classic launcher Mainmenu under Robolectric. The tests cover tile navigation, the
 * banner that depends on GF.paid, the alarm instructions until "never show me again", the exit
 * dialog's outcome by rating, and the More menu's outgoing links. Each tap returns and consumes
 * the next intent the activity started. GF.paid is static, so it is reset after every test.
 */
package com.norvedex.navigation.mapsnavigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RatingBar;

import com.norvedex.navigation.mapsnavigation.activities.AlaramInstructions;
import com.norvedex.navigation.mapsnavigation.activities.GF;
import com.norvedex.navigation.mapsnavigation.activities.MapAlaramRoutes;
import com.norvedex.navigation.mapsnavigation.activities.Menus.Cir_menu;
import com.norvedex.navigation.mapsnavigation.activities.Menus.Mainmenu;
import com.norvedex.navigation.mapsnavigation.activities.Menus.more_menu;
import com.norvedex.navigation.mapsnavigation.activities.gps_car_parking.Car_Parking_main;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The classic launcher Mainmenu, its alarm instructions, exit dialog and More menu. */
@RunWith(RobolectricTestRunner.class)
public class ClassicMenuTest {

    @After
    public void unpay() {
        // The static flag outlives the test, so it is cleared so that it cannot hide the banner in
        // later tests.
        GF.paid = false;
    }

    private static Intent launcher() {
        // setPackage limits the query to this app's own activities.
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    private static Mainmenu mainmenu() {
        Mainmenu menu = Robolectric.buildActivity(Mainmenu.class, launcher()).setup().get();
        // Runs work posted during setup so that views such as the banner are filled in before
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
        return menu;
    }

    /** Taps a view and returns the intent the activity started. */
    private static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Null when the click started nothing, and screen() would then fail with
        // NullPointerException.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String screen(Intent started) {
        return started.getComponent().getClassName();
    }

    @Test
    public void mainmenuTilesOpenTheirScreensUnderABanner() {
        List<String> launchers = new ArrayList<>();
        // Confirms Mainmenu is declared as a launcher activity.
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher(), 0)) {
            launchers.add(info.activityInfo.name);
        }
        assertTrue(launchers.contains(Mainmenu.class.getName()));

        Mainmenu menu = mainmenu();
        // Unpaid, the banner container holds exactly one child.
        assertEquals(1, ((ViewGroup) menu.findViewById(R.id.Ad1)).getChildCount());
        assertEquals(Cir_menu.class.getName(), screen(tap(menu, R.id.linear_mmenu_route_finder)));
        assertEquals(AlaramInstructions.class.getName(), screen(tap(menu, R.id.linear_mmenu_alaram)));
        assertEquals(Car_Parking_main.class.getName(), screen(tap(menu, R.id.linear_mmenu_parking)));
        assertEquals(more_menu.class.getName(), screen(tap(menu, R.id.linear_more)));
    }

    @Test
    public void paidShowsNoBanner() {
        GF.paid = true;
        assertEquals(0, ((ViewGroup) mainmenu().findViewById(R.id.Ad1)).getChildCount());
    }

    @Test
    public void alarmTileShowsInstructionsUntilNeverShowMeAgain() {
        Intent instructions = tap(mainmenu(), R.id.linear_mmenu_alaram);
        AlaramInstructions first = Robolectric.buildActivity(AlaramInstructions.class, instructions).setup().get();
        assertEquals(MapAlaramRoutes.class.getName(), screen(tap(first, R.id.go_button)));
        // Go both starts the routes screen and finishes the instructions.
        assertTrue(first.isFinishing());

        // "Go" alone keeps the instructions coming.
        instructions = tap(mainmenu(), R.id.linear_mmenu_alaram);
        assertEquals(AlaramInstructions.class.getName(), screen(instructions));
        AlaramInstructions second = Robolectric.buildActivity(AlaramInstructions.class, instructions).setup().get();
        assertEquals(MapAlaramRoutes.class.getName(), screen(tap(second, R.id.never_show_me_again)));

        // After "never show me again", a new menu's alarm tile goes straight to MapAlaramRoutes.
        assertEquals(MapAlaramRoutes.class.getName(), screen(tap(mainmenu(), R.id.linear_mmenu_alaram)));
    }

    private static RatingBar exitDialog(Mainmenu menu) {
        // Back shows the exit dialog, and its rating bar is returned so tests can rate.
        menu.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.findViewById(R.id.rating);
    }

    @Test
    public void exitDialogNoYesAndRating() {
        Mainmenu menu = mainmenu();
        exitDialog(menu);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.findViewById(R.id.btnNo).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(menu.isFinishing());

        // Four stars or more open the store page, when something can show it.
        Intent store = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + menu.getPackageName()));
        ResolveInfo storeApp = new ResolveInfo();
        storeApp.activityInfo = new ActivityInfo();
        storeApp.activityInfo.packageName = "store.example";
        storeApp.activityInfo.name = "store.example.Details";
        // Registers a resolver so the store intent can be shown.
        shadowOf(menu.getPackageManager()).addResolveInfoForIntent(store, storeApp);
        // A rating of four starts the store page, closes the dialog and keeps the menu open.
        exitDialog(menu).setRating(4f);
        Intent opened = shadowOf(menu).getNextStartedActivity();
        assertEquals(store.getDataString(), opened.getDataString());
        assertFalse(ShadowAlertDialog.getLatestDialog().isShowing());
        assertFalse(menu.isFinishing());

        // Three stars or fewer: thanks, and the menu closes.
        exitDialog(menu).setRating(3f);
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertEquals("Thanks for your feedback!!", ShadowToast.getTextOfLatestToast());
        assertTrue(menu.isFinishing());

        // A new menu is needed because the previous one is finishing.
        Mainmenu again = mainmenu();
        exitDialog(again);
        ShadowAlertDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void moreMenuRateSharePrivacyAndMoreApps() {
        Mainmenu menu = mainmenu();
        more_menu more = Robolectric.buildActivity(more_menu.class, tap(menu, R.id.linear_more)).setup().get();
        // The rate and share links both use this store URL built from the package name.
        String store = "https://play.google.com/store/apps/details?id=" + more.getPackageName();

        Intent rate = tap(more, R.id.linear_rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(store, rate.getDataString());

        Intent chooser = tap(more, R.id.share_app);
        // Share is a chooser wrapping an ACTION_SEND intent whose text is the store URL.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(store, share.getStringExtra(Intent.EXTRA_TEXT));

        assertEquals("https://privacy-policy.example/home", tap(more, R.id.linear_privacy_policy).getDataString());
        Intent moreApps = tap(more, R.id.linear_maore_apps);
        assertNotNull(moreApps.getData());
        // Only the developer-page prefix is fixed; the id that follows is not checked.
        assertTrue(moreApps.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
    }
}
