/*
 * Serves as the app's main menu: it binds the route, alarm, parking and more tiles, shows a banner
 * ad when GF.paid is false, and turns the back button into an exit dialog. onCreate reads the
 * saved "str_val" string before initializeView runs, since the alarm tile's handler branches on
 * it. GetLocation goes from a permission check to a provider check to the fused client's last
 * known fix, and opens ShowNearCurrentLocationActivity with its coordinates; it relies on the
 * client that initializeView creates. The exit dialog offers quit, stay and a star rating that can
 * open the store page.
 */
package com.norvedex.navigation.mapsnavigation.activities.Menus;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.norvedex.navigation.mapsnavigation.R;
import com.norvedex.navigation.mapsnavigation.activities.AlaramInstructions;
import com.norvedex.navigation.mapsnavigation.activities.GF;
import com.norvedex.navigation.mapsnavigation.activities.MapAlaramRoutes;
import com.norvedex.navigation.mapsnavigation.activities.ShowNearCurrentLocationActivity;
import com.norvedex.navigation.mapsnavigation.activities.gps_car_parking.Car_Parking_main;

public class Mainmenu extends AppCompatActivity {
    LinearLayout linear_more, linear_route, linear_alaram, linear_gps_carpark, ad_remove;
    SharedPreferences prefs;
    AdView mAdView;
    /**
     * Holds the latest exit dialog; it is rebuilt on each back press, and the button and rating
     * handlers use it to dismiss it.
     */
    AlertDialog mDialog;
    String title;
    LocationManager locationManager;
    /**
     * Created in initializeView; GetLocation calls it directly, so it must not run before onCreate
     * has finished.
     */
    private FusedLocationProviderClient mFusedLocationClient;

    /**
     * Explains why location is needed, then asks for fine location and storage access with request
     * code 101 once the dialog is cancelled.
     */
    public void permissionDetail() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getResources().getString(R.string.permission_rationale_location));
            // The button cancels rather than dismisses, so it runs the cancel listener below; back
            // and outside touches also cancel by default, so closing the dialog any of these ways
            // leads to the permission request.
            builder.setPositiveButton("Close", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    ActivityCompat.requestPermissions(Mainmenu.this
                            , new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 101);
                }
            });
            builder.create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Without fine location permission it only shows the rationale; with both GPS and network
     * providers off it offers the location settings screen and returns; otherwise it looks up the
     * last known location.
     */
    public void GetLocation() {
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        if (ActivityCompat.checkSelfPermission(Mainmenu.this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            permissionDetail();
        } else {

            boolean isGPSEnabled = locationManager
                    .isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean isNetworkEnabled = locationManager
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // If building or showing this dialog throws, the error is printed and control falls
            // through to the location lookup below.
            if (!isGPSEnabled && !isNetworkEnabled) {
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("GPS Settings");
                    builder
                            .setMessage(getResources().getString(R.string.location_mode));
                    builder.setPositiveButton("Settings",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface arg0, int which) {
                                    try {
                                        Intent intent = new Intent(
                                                Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                        startActivityForResult(intent, 102);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            });
                    builder.setNegativeButton("Cancel",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        dialog.dismiss();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                    AlertDialog dialog = builder.create();
                    // Outside touches are ignored, but the back key can still cancel the dialog.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The listener is tied to this activity, so it is removed when the activity stops and
            // cannot start a screen afterwards.
            mFusedLocationClient.getLastLocation().addOnSuccessListener(Mainmenu.this, new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                    // getLastLocation can yield null when no fix is cached, for example just after
                    // location was turned on; then nothing opens.
                    if (location != null) {
                        Intent i = new Intent(Mainmenu.this, ShowNearCurrentLocationActivity.class);
                        i.putExtra("latitude", location.getLatitude());
                        i.putExtra("longitude", location.getLongitude());
                        i.putExtra("from", "fastroute");
                        startActivity(i);
                    }
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainmenu);
        // The title is read only once here, so the alarm tile keeps using this value until the
        // activity is recreated.
        prefs = getSharedPreferences("fill", MODE_PRIVATE);
        // The empty default stands for no saved value; the alarm tile checks for exactly that.
        title = prefs.getString("str_val", "");
        initializeView(Mainmenu.this);
    }

    void initializeView(final Context context) {
        linear_route = findViewById(R.id.linear_mmenu_route_finder);
        linear_alaram = findViewById(R.id.linear_mmenu_alaram);
        linear_gps_carpark = findViewById(R.id.linear_mmenu_parking);
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        linear_more = findViewById(R.id.linear_more);
        ad_remove = findViewById(R.id.ad_remove);

        linear_route.setOnClickListener(v -> {
            GF.go_to_next(context, Cir_menu.class);
        });

        if (!GF.paid) {
            // The banner is looked up by resource name at runtime; when the app is paid, mAdView
            // stays null and no ad is requested.
            mAdView = findViewById(getResources().getIdentifier("Ad1", "id", getPackageName()));
            GF.init_AdView(mAdView);
        }

        linear_alaram.setOnClickListener(v -> {
            // With no saved title the instructions screen opens; any non-empty saved value goes
            // straight to MapAlaramRoutes through the withadd helper.
            if (title.equals("")) {
                GF.go_to_next(context, AlaramInstructions.class);
            } else {
                GF.go_to_next_withadd(context, MapAlaramRoutes.class);
            }
        });

        linear_gps_carpark.setOnClickListener(v -> {
            GF.go_to_next(context, Car_Parking_main.class);
        });

        linear_more.setOnClickListener(v -> {
            GF.go_to_next(context, more_menu.class);
        });

        ad_remove.setOnClickListener(v -> {
        });

    }

    private void exitDialog() {
        // Inflated with no parent because the dialog supplies its own window; a fresh view and
        // dialog are built on every call.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.exit_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(Mainmenu.this, R.style.MaterialDialogSheet);
        builder.setView(dialogView);
        builder.setCancelable(true);
        mDialog = builder.create();
        mDialog.show();

        if (!GF.paid) {
            // A final local, separate from the banner field, so the anonymous listener can capture
            // it; the ad view is made visible only after an ad loads.
            final AdView mAdView = dialogView.findViewById(R.id.mAdView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    mAdView.setVisibility(View.VISIBLE);
                }
            });
        }

        TextView textView_Yes = dialogView.findViewById(R.id.btnYes);
        TextView textView_No = dialogView.findViewById(R.id.btnNo);
        RatingBar ratingBar = dialogView.findViewById(R.id.rating);

        textView_No.setOnClickListener(v -> {
            mDialog.dismiss();
        });

        textView_Yes.setOnClickListener(v -> {
            // Dismissing before finishing keeps the dialog window from outliving the activity;
            // finishAffinity then also closes the activities below this one in the task that share
            // its affinity.
            mDialog.dismiss();
            finish();
            finishAffinity();
        });

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Ratings of 4 or 5 open the store page, and only if some app can handle the link.
                // Ratings of 3 or less show a thank-you toast and close the dialog and this activity.
                if (rating > 3f) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                        // Checking for a handler avoids ActivityNotFoundException; with no handler
                        // the dialog simply stays open.
                        if (intent.resolveActivity(getPackageManager()) != null)
                        {
                            startActivity(intent);
                            mDialog.dismiss();
                        }
                    } catch (Exception e) {
                    }
                } else {
                    Toast.makeText(Mainmenu.this, "Thanks for your feedback!!", Toast.LENGTH_SHORT).show();
                    mDialog.dismiss();
                    finish();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes this screen directly; it only opens the exit
        // dialog.
        exitDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
