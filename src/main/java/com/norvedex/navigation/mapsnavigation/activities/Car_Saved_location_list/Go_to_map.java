/*
 * Shows a saved car spot on a Google map beside the device's last known position, and offers a
 * dialog to share either point or open a route between them. onCreate calls initializeView, which
 * reads the launch extras, wires the dialog button and asks for the map. When onMapReady fires it
 * stores mMap, then putLocation places the car marker and GetLocation checks permission and
 * location providers before fetching the last location. Permission and settings results come back
 * through request codes 101 and 102, and each re-runs GetLocation. geostring does address lookups
 * on worker threads, and the labels are set back on the UI thread.
 */
package com.norvedex.navigation.mapsnavigation.activities.Car_Saved_location_list;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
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
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.norvedex.navigation.mapsnavigation.R;
import com.norvedex.navigation.mapsnavigation.activities.GF;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * The three marker-drag callbacks it implements have empty bodies.
 */
public class Go_to_map extends AppCompatActivity implements OnMapReadyCallback,GoogleMap.OnMarkerDragListener {


   /**
    * Null until onMapReady runs. GetLocation and putLocation dereference it, so they only run from
    * that callback, and GetLocation again from the permission and settings results that follow it.
    */
   public GoogleMap mMap;
    /**
     * Set in initializeView before the map is requested, so it exists by the time GetLocation asks
     * it for the last location.
     */
    private FusedLocationProviderClient mFusedLocationClient;
    public TextView txt_menu;
    public TextView tv_adress,tv_cur_adress;
    /**
     * Parsed in putLocation from the latitude and longitude extras, and used for both savedPoint
     * and the marker position.
     */
    Double dbl_lat,dbl_long;
    /**
     * Hold the strings that Gu_route_list_Adapter puts under the put_ex_gu_list_* keys.
     * title_extra becomes the marker snippet.
     */
    String latitude_extra,longitude_extra,title_extra;

    ImageView img_opndialog;
    SharedPreferences.Editor editor;
    AdView mAdView;
    LocationManager locationManager;

    SupportMapFragment mapFragment;

    /**
     * Stays null until the last-known-location callback gets a non-null fix. Open_Dialog reads it
     * to build both route links, and leaves the user's end of them empty while it is null.
     */
    LatLng currentPoint;
    /**
     * Built in putLocation from the parsed extras. The label lookup, the marker and all three
     * dialog actions read it.
     */
    LatLng savedPoint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_go_to_map);
        // Runs after setContentView because it looks up views and the map fragment from that
        // layout.
        initializeView(this);
        // The ad view is looked up by its resource name only when GF.paid is false.
        if (!GF.paid)
            mAdView = findViewById(this.getResources().getIdentifier("Ad1", "id", this.getPackageName()));
    }


    /**
     * The missing-permission lint warning is suppressed because the method checks fine location
     * itself before getLastLocation and setMyLocationEnabled.
     */
    @SuppressLint("MissingPermission")
    public void GetLocation() {

            locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

            // Without fine location, the rationale dialog asks for permission, and this run ends
            // without setting currentPoint.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                permissionDetail();
                return;
            }

            final boolean gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            final boolean network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            // The dialog appears only when both providers are off. For example, GPS off with
            // network on skips it and goes straight to the location request.
            if (!gps_enabled && !network_enabled) {
                //App in gps off state
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("GPS Settings");
                    builder
                            .setMessage(getResources().getString(R.string.location_mode))
                            .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    Intent intent;
                                    try {
                                        intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                        // onActivityResult re-runs GetLocation for 102 after
                                        // the settings screen closes.
                                        startActivityForResult(intent, 102);
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            });
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            try {
                                dialog.dismiss();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    });
                    AlertDialog alert = builder.create();
                    // With outside touches ignored, only the Settings or Cancel button closes the
                    // dialog.
                    alert.setCanceledOnTouchOutside(false);
                    alert.show();
                    // Returning here skips the location request while the providers are off. If
                    // building the dialog throws, the catch below lets control fall through to the
                    // request instead.
                    return;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

                //App in gps on state

                mFusedLocationClient.getLastLocation()
                        .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                            @Override
                            public void onSuccess(Location location) {
                                // Got last known location. In some rare situations this can be null.
                                if (location != null) {
                                    currentPoint = new LatLng(location.getLatitude(), location.getLongitude());
                                    // Zooms to level 14 on the user, against 15 for the car. When
                                    // this callback runs, it replaces the camera move to the car
                                    // that putLocation started.
                                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 14));
                                    // The address lookup blocks, so it runs off the main thread
                                    // and the label is set back on it.
                                    new Thread(() -> {
                                        try {
                                            String address = geostring(currentPoint);
                                            // If geostring comes back empty, for example offline,
                                            // the label reads just the prefix.
                                            runOnUiThread(() -> tv_cur_adress.setText("You  " + address));
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }).start();
                                }
                            }
                        });
                // Runs right after the request is queued, without waiting for its callback. The
                // permission check above covers it.
                mMap.setMyLocationEnabled(true);

                // the map's own buttons are looked up by their view ids
                View locationButton = ((View) findViewById(Integer.parseInt("1")).getParent()).findViewById(Integer.parseInt("2"));
                // The cast assumes the button sits in a RelativeLayout. Any exception here reaches
                // the catch of whichever caller started GetLocation.
                RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) locationButton.getLayoutParams();
                // position on right bottom
                rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                // Margins are in pixels: 20 from the right edge and 190 from the bottom, now that
                // the button is aligned to the parent's bottom instead of its top.
                rlp.setMargins(0, 0, 20, 190);
        }





    /**
     * Shows the location rationale. Permissions are requested only when the dialog is cancelled,
     * which the Close button also does through cancel(). onRequestPermissionsResult re-runs
     * GetLocation for request code 101 once it is granted.
     */
    public void permissionDetail() {
        try {

            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setMessage(this.getResources().getString(R.string.permission_rationale_location));
            alert.setPositiveButton("Close", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            alert.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // Three permissions are asked for together, but only the first entry, fine
                    // location, is checked when the result arrives.
                    ActivityCompat.requestPermissions(Go_to_map.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                            101);
                }
            });
            alert.create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 101, sent from permissionDetail, is handled. If the user denies, currentPoint
        // stays null and no new prompt appears until GetLocation runs again.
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
            return;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // GetLocation runs again whatever the resultCode is, so the provider check is redone after
        // the user leaves the settings screen.
        if (requestCode == 102) {
            try {
                GetLocation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns "" when offline, when there is no match, or when the lookup's IOException is caught
     * here. Otherwise it returns the first address as "line,locality,admin area,country". A part
     * the geocoder leaves null shows as the text "null" through string concatenation.
     */
    String geostring(LatLng location) throws IOException {

        String current_address="";
        // Checking connectivity first means the geocoder is never called while offline.
        boolean isInternetPresent = internetStatus();
        if (isInternetPresent) {
            try {

                Geocoder geocoder;
                List<Address> addresses;
                geocoder = new Geocoder(this, Locale.getDefault());
                // This is a blocking lookup; the map callbacks run it off the main thread.
                addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1);
                // Only one result is requested, so index 0 is the only address used.
                if (addresses != null && !addresses.isEmpty()) {
                    current_address = addresses.get(0).getAddressLine(0);
                    current_address = current_address + "," + addresses.get(0).getLocality();
                    current_address = current_address + "," + addresses.get(0).getAdminArea();
                    current_address = current_address + "," + addresses.get(0).getCountryName();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return current_address;
    }
    /**
     * Returns true only when there is an active network that is connected or connecting. A missing
     * network or any exception gives false.
     */
    public boolean internetStatus()
    {

        try {

            ConnectivityManager cm = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);


           NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();

            return isConnected;

        }


        catch(Exception e)
        {}

       return false;
    }

    /**
     * getMapAsync only schedules onMapReady, so putLocation and GetLocation run later, after this
     * method returns. The extras read here are read again in putLocation.
     */
    void initializeView(final Context con) {

        img_opndialog = findViewById(R.id.img_open);
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(con);
        tv_adress = findViewById(R.id.tv_adress);
        tv_cur_adress = findViewById(R.id.tv_cur_adress);

        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        try {
            Intent intent = getIntent();
            title_extra = intent.getStringExtra("put_ex_gu_list_title");
            latitude_extra = intent.getStringExtra("put_ex_gu_list_lat");
            longitude_extra = intent.getStringExtra("put_ex_gu_list_long");
        }
        catch(Exception e){
        e.printStackTrace();
    }

        // A tap before onMapReady finds savedPoint still null. Open_Dialog's catch absorbs the
        // exception and no dialog opens.
        img_opndialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Open_Dialog(Go_to_map.this);

            }
        });
    }

    /**
     * Called once the map is ready: shows the car's marker, then the current location.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        try {
            mMap = googleMap;

            mMap.getUiSettings().setZoomControlsEnabled(true);
            // The car must be placed first because GetLocation's dialogs and callbacks build on
            // the map state. Both calls share one try, so an exception in putLocation also skips
            // GetLocation.
            putLocation();
            GetLocation();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-reads the coordinate extras, parses them, moves the camera to the car at zoom 15, starts
     * the car address lookup and adds the car marker.
     */
    public void putLocation() {

        try {
            Intent intent = getIntent();
            latitude_extra = intent.getStringExtra("put_ex_gu_list_lat");
            longitude_extra = intent.getStringExtra("put_ex_gu_list_long");
        }
        catch(Exception e){
            e.printStackTrace();
        }
        // Only the latitude string's length is checked before both strings are parsed. For
        // example, "52.1" and "4.3" become 52.1 and 4.3.
        if (latitude_extra.length() > 0) {
            dbl_lat = Double.parseDouble(latitude_extra);
            dbl_long = Double.parseDouble(longitude_extra);
        }
        savedPoint = new LatLng(dbl_lat, dbl_long);
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(savedPoint.latitude, savedPoint.longitude), 15));
        // The address lookup blocks, so it runs off the main thread and the label is set back on it.
        new Thread(() -> {
            try {
                String address = geostring(savedPoint);
                runOnUiThread(() -> tv_adress.setText("Car " + address));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();

        // Same coordinates as savedPoint, so the marker sits where the camera was sent.
        LatLng markerPosition = new LatLng(dbl_lat, dbl_long);

        mMap.addMarker(new MarkerOptions()
                .position(markerPosition)
                .title("My Car")
                .snippet("" + title_extra)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.car_small)));
    }



    /**
     * Builds the share and route dialog. It needs savedPoint; currentPoint may still be null.
     */
    void Open_Dialog(final Activity con) {

        // Any exception while building the dialog or its links is printed and no dialog opens.
        try {
            final LayoutInflater inflater = LayoutInflater.from(con);
            final View v = inflater.inflate(R.layout.dialog_open_car, null);
            // Without a fix yet, the user's end is left empty, which the maps site fills with the
            // device's own position.
            String now = currentPoint == null ? "" : currentPoint.latitude + "," + currentPoint.longitude;
            // Origin is the car and destination is the current position, for example
            // ".../dir/52.1,4.3/52.0,4.2".
            String str_share = "https://www.google.nl/maps/dir/" + savedPoint.latitude + "," + savedPoint.longitude + "/" + now;


            // The dialog layout has three tappable areas, each wired below to its own intent.
            AlertDialog.Builder builder = new AlertDialog.Builder(con, R.style.MaterialDialogSheet);
            builder.setView(v);

            final LinearLayout linear_share = v.findViewById(R.id.linear_share);
            final LinearLayout linear_route_to_car = v.findViewById(R.id.linear_route_to_car);
            LinearLayout share_car_location = v.findViewById(R.id.share_car_location);


            // Shares only the car as a single-point query link, so it does not depend on
            // currentPoint.
            share_car_location.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    String shareSubject = "";
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, "https://maps.google.com/maps?q=loc:" + savedPoint.latitude + "," + savedPoint.longitude);
                    // The chooser is started only if some app can take plain-text sends.
                    if (sharingIntent.resolveActivity(con.getPackageManager()) != null) {
                        startActivity(Intent.createChooser(sharingIntent, "Share Location via"));
                    }
                }
            });

            linear_share.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {

                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, str_share);
                    sendIntent.setType("text/plain");
                    // Sends the car-to-user route link built above as plain text, with no resolve
                    // check.
                    startActivity(Intent.createChooser(sendIntent, "Share"));
                }
            });

            linear_route_to_car.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Intent intent1;
                    intent1 = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://www.google.nl/maps/dir/" + now + "/" + savedPoint.latitude + "," + savedPoint.longitude));
                    startActivity(intent1);
                }
            });


            final AlertDialog alertDialog = builder.create();
            // Each tap of the open button builds and shows a new dialog.
            alertDialog.show();

        } catch (Exception ex)

        {
            ex.printStackTrace();

        }


    }


    /**
     * Empty, like onMarkerDragEnd and onMarkerDragStart below.
     */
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
