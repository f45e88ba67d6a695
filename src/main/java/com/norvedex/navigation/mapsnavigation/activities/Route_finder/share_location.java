/*
 * Shows a Google map centred on the device's last known position and lets the user send that
 * position as a text maps link through the system share sheet. onCreate wires the views and asks
 * for the map asynchronously. onMapReady stores the map and calls GetLocation, which may first go
 * through a permission dialog (request code 101) or a location-settings screen (request code 102);
 * both result callbacks call GetLocation again. A successful last-location lookup fills
 * currentPoint, the only position the share button reads. Time on screen is measured from onCreate
 * and logged to Firebase Analytics when the user presses back.
 */
package com.norvedex.navigation.mapsnavigation.activities.Route_finder;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.norvedex.navigation.mapsnavigation.R;
import com.norvedex.navigation.mapsnavigation.activities.GF;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class share_location extends AppCompatActivity implements OnMapReadyCallback, GoogleMap.OnMarkerDragListener {
    /**
     * Set only in onMapReady. GetLocation dereferences it, so GetLocation must not run before the
     * map is ready.
     */
    public GoogleMap mMap;
    SupportMapFragment mapFragment;
    public TextView txt_menu;
    LocationManager locationManager;
    AdView mAdView;

    ImageView share_map;

    SharedPreferences.Editor editor;
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Last known position as latitude/longitude. It stays null until the fused client returns a
     * non-null location.
     */
    LatLng currentPoint;
    Double dbl_lat, dbl_long;
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Wall-clock start in milliseconds, set by timeIn during onCreate and read by timeOut.
     */
    private long tStart = 0;
    private String activityTitle = "Share LOC";
    private void timeIn() {
        tStart = System.currentTimeMillis();
    }
    /**
     * Logs the seconds since timeIn as a string, under a key equal to the given title, inside a
     * moduleStartAt event. For example, 2500 ms elapsed gives 2500/1000.000 = 2.5, stored as
     * "2.5".
     */
    private void timeOut(String activityTitle) {
        Bundle bundle = new Bundle();
        long elapsed = System.currentTimeMillis() - tStart;
        // Dividing by a double literal keeps fractional seconds; an integer division by 1000 would
        // drop them.
        Double seconds = elapsed/1000.000;
        bundle.putString(activityTitle, String.valueOf(seconds));
        firebaseAnalytics.logEvent("moduleStartAt", bundle);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_map);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Starts the timer before the views are built, so the logged time includes setup.
        timeIn();
        // Must run before the map callback because it creates mFusedLocationClient, which
        // GetLocation uses once the map is ready.
        initializeView(share_location.this);


        // The ad view id is looked up by its resource name at runtime rather than through a
        // generated R constant.
        mAdView = findViewById(getResources().getIdentifier("Ad1", "id", this.getPackageName()));
        GF.init_AdView(mAdView);


    }


    /**
     * Needs mMap to be set, so it is first reached from onMapReady. Without fine-location
     * permission it shows the rationale dialog and returns. With permission but both GPS and
     * network providers off, it shows a settings dialog and returns. Otherwise it asks the fused
     * client for the last location, turns on the my-location layer and moves that layer's button.
     */
    public void GetLocation() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // setMyLocationEnabled further down needs this permission, which is why the check comes
        // before any map call.
        if (ActivityCompat.checkSelfPermission(this,
                ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            permissionDetail();
            return;
        }

        boolean gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // One enabled provider is enough to go on; the user is sent to settings only when both are
        // off.
        if (!gps_enabled && !network_enabled) {

            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("GPS Settings");
                builder.setMessage(getResources().getString(R.string.location_mode));
                builder.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        try {
                            Intent gpsOptionsIntent = new Intent(
                                    android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            // Request code 102 is matched in onActivityResult, which calls
                            // GetLocation again when the user comes back, whatever the result
                            // code.
                            startActivityForResult(gpsOptionsIntent, 102);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

                AlertDialog alert = builder.create();
                // Touching outside does not close the dialog, so the user must pick Settings or
                // Cancel.
                alert.setCanceledOnTouchOutside(false);
                alert.show();
                // Returning here skips the location lookup; it resumes only through
                // onActivityResult after Settings.
                return;

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // The last location can be null, and then currentPoint stays null and the camera does not move.
        mFusedLocationClient.getLastLocation()
                .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        // Got last known location. In some rare situations this can be null.
                        if (location != null) {
                            try {
                                // currentPoint is the value the share button sends, so sharing only has a
                                // position after this succeeds.
                                currentPoint = new LatLng(location.getLatitude(), location.getLongitude());
                                // Zoom level 14 is applied together with the move in one animated
                                // camera update.
                                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 14));

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
        // Runs right after the lookup is queued, not after it finishes, because the success
        // listener fires asynchronously.
        mMap.setMyLocationEnabled(true);

        // Changing the position of the Current location Button
        View locationButton = ((View) findViewById(Integer.parseInt("1")).getParent()).findViewById(Integer.parseInt("2"));
        // The cast assumes the button's parent lays out its children as a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) locationButton.getLayoutParams();

        // position on right bottom
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        // Margins are in pixels: 20 from the right edge and 190 from the bottom edge.
        layoutParams.setMargins(0, 0, 20, 190);
    }


    /**
     * The Close button cancels the dialog, and cancelling it, by that button or by back, is what
     * triggers the permission request. The request is therefore made only after the rationale has
     * been shown.
     */
    public void permissionDetail() {

        try {


            AlertDialog.Builder alertDialog = new AlertDialog.Builder(share_location.this);
            String message = getResources().getString(R.string.permission_rationale_location);
            alertDialog.setMessage(message);

            alertDialog.setPositiveButton("Close", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });


            alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {

                    // Fine location is listed first because onRequestPermissionsResult looks only
                    // at grantResults[0].
                    String[] PERMISSIONS = {
                            ACCESS_FINE_LOCATION,
                            WRITE_EXTERNAL_STORAGE,
                            READ_EXTERNAL_STORAGE
                    };

                    // 101 is the request code that onRequestPermissionsResult filters on.
                    ActivityCompat.requestPermissions(share_location.this, PERMISSIONS, 101);


                }
            });

            alertDialog.create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 101) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    GetLocation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 102) {
            try {
                GetLocation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reverse-geocodes one position into "address line,locality,admin area,country" using the
     * device locale; for example, parts A, B, C and D give "A,B,C,D". Returns an empty string when
     * offline or when the geocoder throws IOException.
     */
    String geostring(LatLng position) throws IOException {

        String address = "";

        try {
            if (internetStatus()) {

                Geocoder geocoder = new Geocoder(this, Locale.getDefault());

                // Asks for at most one match, and only the first one is read.
                List<Address> addresses = geocoder.getFromLocation(position.latitude, position.longitude, 1);

                address = addresses.get(0).getAddressLine(0);
                address = address + "," + addresses.get(0).getLocality();
                address = address + "," + addresses.get(0).getAdminArea();
                address = address + "," + addresses.get(0).getCountryName();

            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return address;
    }


    /**
     * Returns true only when there is an active network that is connected or connecting; any
     * exception counts as offline.
     */
    public boolean internetStatus() {
        try {
            ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();

            boolean isConnected = true;
            if (activeNetwork == null || !activeNetwork.isConnectedOrConnecting()) {
                isConnected = false;
            }
            return isConnected;
        } catch (Exception e) {
        }
        return false;
    }


    /**
     * Wires the share button, gets the fused location client and requests the map, whose
     * onMapReady callback arrives later.
     */
    void initializeView(final Context c) {
        share_map = findViewById(R.id.share_map);

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(c);
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The callback runs after this setup, so the fields set here are ready when onMapReady
        // uses them.
        mapFragment.getMapAsync(this);

        share_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    // The plain-text type lets any app that accepts text receive the link.
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                    // currentPoint is null until a location has arrived, and the NullPointerException is
                    // caught below, so tapping share early does nothing.
                    String mapsLink = "https://maps.google.com/maps?q=loc:" + currentPoint.latitude + "," + currentPoint.longitude;
                    sendIntent.putExtra(Intent.EXTRA_TEXT, mapsLink);
                    // When no app can handle the send intent, the tap does nothing instead of
                    // throwing.
                    if (sendIntent.resolveActivity(c.getPackageManager()) != null) {
                        try {
                            // The chooser shows a picker each time rather than using a default
                            // app.
                            startActivity(Intent.createChooser(sendIntent, "Share Location via"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        try {
            Intent intent = getIntent();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Storing the map first matters because GetLocation reads mMap.
        mMap = googleMap;

        UiSettings uiSettings = mMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(true);
        putLocation();

        // The location lookup starts here rather than in onCreate so that mMap is non-null.
        GetLocation();
    }

    public void putLocation() {
        try {
            Intent intent = getIntent();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed(){
        // Logs the time before the activity finishes; in this class timeOut is called only from
        // here, so leaving by any other path logs nothing.
        timeOut(activityTitle);
        super.onBackPressed();
    }

    @Override
    public void onMarkerDrag(Marker marker) {

    }

    @Override
    public void onMarkerDragEnd(Marker marker) {

    }

    @Override
    public void onMarkerDragStart(Marker marker) {

    }
}
