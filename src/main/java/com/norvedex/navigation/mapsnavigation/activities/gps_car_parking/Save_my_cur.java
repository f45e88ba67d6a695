/*
 * Shows a map centred on the device's last known location, puts a reverse-geocoded address in a
 * label, and lets the user save that spot under a title. Setup runs from onCreate to
 * initializeView to getMapAsync to onMapReady to GetLocation. A missing permission is handled
 * through request code 101, and disabled location providers through code 102; both routes call
 * GetLocation again when they resolve. Saving appends to the shared list GF.car_lat_long_title.
 * onPause serialises the whole list into the "Shared_p_gpscar" preferences that Car_Parking_main
 * reads back.
 */
package com.norvedex.navigation.mapsnavigation.activities.gps_car_parking;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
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
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.norvedex.navigation.mapsnavigation.R;
import com.norvedex.navigation.mapsnavigation.activities.GF;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class Save_my_cur extends FragmentActivity implements OnMapReadyCallback, GoogleMap.OnMarkerDragListener {

    Button btn_save;
    /**
     * Set in onMapReady before GetLocation is first called, because GetLocation moves the camera
     * and enables the location layer on it.
     */
    public GoogleMap mMap;
    public TextView tv_adress;
    SupportMapFragment mapFragment;
    /**
     * Null until the first non-null fix arrives; the save dialog refuses to save while it is null.
     */
    LatLng last_known;
    LocationManager locationManager;
    private FusedLocationProviderClient mFusedLocationClient;
    Button mbtn_save;
    /**
     * A single dialog is reused; Open_Dialog sets its content and listeners again each time it
     * opens.
     */
    Dialog dialog;
    /**
     * Created in initializeView and used only in onPause to write the serialised list.
     */
    SharedPreferences.Editor editor;
    AlertDialog mDialog;
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_my_car);

        if(!GF.paid)
        {
            try {
                // The ad view id is looked up by its name "Ad1" at runtime, and any failure only
                // skips the ad.
                mAdView = findViewById(
                        this.getResources().getIdentifier("Ad1", "id", this.getPackageName()));
                GF.init_AdView(mAdView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        try {
            initializeView(Save_my_cur.this);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }



    /**
     * Each exit path returns early. Without fine-location permission it shows the rationale dialog
     * and returns. With both providers off it shows the settings dialog and returns. Otherwise it
     * asks the fused client for the last location and then moves the my-location button. Its
     * callers, onMapReady, onRequestPermissionsResult and onActivityResult, all catch Exception.
     */
    public void GetLocation()throws Exception {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ) {

            permissionDetail();

            return;
        } else {
            boolean gps_enabled = false;
            boolean network_enabled = false;

            gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // A device is treated as unable to locate only when both GPS and the network provider
            // are off; either one alone is enough to continue.
            if (!gps_enabled && !network_enabled) {
                try {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(Save_my_cur.this);

                    builder.setTitle("GPS Settings");
                    builder.setMessage(getResources().getString(R.string.location_mode));
                    builder.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                // Code 102 brings control back to onActivityResult, which calls
                                // GetLocation again whatever the user changed.
                                startActivityForResult(myIntent, 102);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    });
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    AlertDialog alert = builder.create();

                    // The outside-touch cancel is turned off so the dialog closes only through one
                    // of its two buttons or the back key.
                    alert.setCanceledOnTouchOutside(false);
                    alert.show();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        // Last location may be null, for example right after enabling a provider; then nothing is
        // updated and last_known stays unset.
        mFusedLocationClient.getLastLocation()
                .addOnSuccessListener(Save_my_cur.this, new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        if (location != null) {
                            last_known = new LatLng(location.getLatitude(), location.getLongitude());
                            // Zoom level 14 is used for the camera.
                            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(),
                                    location.getLongitude()), 14));
                            // The address lookup blocks, so it runs off the main thread and the
                            // label is set back on it.
                            new Thread(() -> {
                                try {
                                    String address = geostring(last_known);
                                    runOnUiThread(() -> tv_adress.setText("" + address));
                                } catch (IOException e) {
                                    e.printStackTrace();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }).start();
                        }
                    }

                });
        try {
            // This point is reached only after the permission check above has passed, because the
            // branch without permission returns.
            mMap.setMyLocationEnabled(true);
            View locationButton = ((View) findViewById(Integer.parseInt("1"))
                    .getParent()).findViewById(Integer.parseInt("2"));
            RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) locationButton.getLayoutParams();
            // position on right bottom
            rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
            rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            // The margins are in pixels: 20 from the right edge and 190 from the bottom.
            rlp.setMargins(0, 0, 20, 190);
        }catch (NumberFormatException e){e.printStackTrace();}
    }

    /**
     * Both the Close button and the back key cancel the dialog. Cancelling triggers the cancel
     * listener, so either way the permission request with code 101 follows.
     */
    public void permissionDetail () {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getResources().getString(R.string.permission_rationale_location));
            builder.setPositiveButton("Close", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {

                @Override
                public void onCancel(DialogInterface dialog) {
                    ActivityCompat.requestPermissions(Save_my_cur.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE}, 101);
                }
            });
            builder.create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked. It belongs to ACCESS_FINE_LOCATION, the first name in
        // the request array, so the storage permissions do not affect whether GetLocation runs
        // again.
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
        if (requestCode == 102) {
            try {
                GetLocation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
     /**
      * Returns "" when there is no network. Otherwise it joins the first match as address line,
      * locality, admin area and country, separated by commas. If there is no match, get(0) throws,
      * and the calling thread's catch leaves the label as it was. Commas in the result are escaped
      * by onPause before storage.
      */
     String geostring(LatLng latLng) throws Exception {
         String complete_address = "";

        //-- Geocoder For Get Address
         if(internetStatus()) {
             Geocoder geocoder;
             List<Address> addresses;
             geocoder = new Geocoder(this, Locale.getDefault());
             addresses = geocoder.getFromLocation(latLng.latitude , latLng.longitude , 1);
             complete_address += addresses.get(0).getAddressLine(0);
             complete_address += "," + addresses.get(0).getLocality();
             complete_address += "," + addresses.get(0).getAdminArea();
             complete_address += "," + addresses.get(0).getCountryName();


         }
        return complete_address;
    }

    /**
     * Counts a network that is connecting as connected; any exception while checking counts as
     * offline.
     */
    public boolean internetStatus() {
        boolean isconnected = false;
        try
        {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
                isconnected = true;
            }
        }catch(Exception e){isconnected = false;}
        return isconnected ;
    }
    void initializeView(Context context)throws IOException
    {
        mbtn_save=findViewById(R.id.btn_save);
        dialog=new Dialog(this);
        // Uses the same preference file that Car_Parking_main reads from in load_saved_locations.
        SharedPreferences prefs = getSharedPreferences("Shared_p_gpscar", MODE_PRIVATE);
        editor = prefs.edit();
       mFusedLocationClient =
                LocationServices.getFusedLocationProviderClient(context);

        tv_adress=findViewById(R.id.tv_adress);
         mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map loads asynchronously; onMapReady, not this method, starts the location lookup.
        mapFragment.getMapAsync(Save_my_cur.this);
        mbtn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Open_Dialog();
            }
        });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap=googleMap;
        mMap.getUiSettings().setZoomControlsEnabled(true);
        try {
            GetLocation();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onMarkerDragStart(Marker marker) {

    }

    @Override
    public void onMarkerDrag(Marker marker) {

    }

    @Override
    public void onMarkerDragEnd(Marker marker) {

    }


    void Open_Dialog()
    {
        try {
            dialog.setContentView(R.layout.dialog_save_pin);
            final EditText edtTitle = dialog.findViewById(R.id.edt_title);
            ImageView btnSave = dialog.findViewById(R.id.dialog_btn_save);
            ImageView btnCancel = dialog.findViewById(R.id.dialog_cancel);
            btnSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            // This second setOnClickListener replaces the one above, because a view keeps only one
            // click listener; this is the handler that runs.
            btnSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(edtTitle.getText().toString().isEmpty())
                    {
                        GF.show_toast(getApplication(),"Please Enter a title");
                    }
                    // Without a fix there is no position to save; the dialog stays open.
                    else if(last_known == null)
                    {
                        GF.show_toast(getApplication(),"Current location not available");
                    }
                    else {

                        // The marker is placed at last_known, and its position is read back to
                        // build the entry, so the saved coordinates are those of last_known.
                        Marker marker = mMap.addMarker(new MarkerOptions().position(last_known)
                                .draggable(true));
                        marker.setTitle(edtTitle.getText().toString());
                        // The description is the address label as it is at tap time. It is empty
                        // when the geocoder has not finished yet or when there was no network.
                        Lat_long_title entry = new Lat_long_title("" + marker.getPosition().latitude, "" + marker.getPosition().longitude, "" + edtTitle.getText().toString(), "" + tv_adress.getText().toString());
                        // The entry goes only into the in-memory shared list; it reaches the
                        // preferences in onPause.
                        GF.car_lat_long_title.add(entry);
                        GF.show_toast(getApplication(), "Location saved");

                        dialog.dismiss();
                    }
                }
            });
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();

        }catch (Exception e)
        {

        }
    }


    /**
     * Joins every list entry into four comma-separated strings, index-aligned, for
     * Car_Parking_main to split again. A comma inside a title or address is written as %2C (a
     * percent sign as %25), so it adds no part and the pairing holds.
     */
    @Override
    public void onPause() {
        super.onPause();
        try{
            int count=GF.car_lat_long_title.size();
            // Entry 0 starts each string fresh and every later entry appends a comma and its
            // value. For example, titles "Home" and "Gate, B" become "Home,Gate%2C B".
            for(int i = 0; i<count; i++){
                if(i==0)
                {
                    // The percent sign is escaped before the comma, so a comma's own %2C is not
                    // escaped a second time into %252C.
                    GF.car_title=GF.car_lat_long_title.get(i).getStr_title().replace("%", "%25").replace(",", "%2C");
                    // Coordinates are written as they are, since a Java double's string form
                    // contains no comma.
                    GF.car_lat=GF.car_lat_long_title.get(i).getStr_lat();
                    GF.car_long=GF.car_lat_long_title.get(i).getStr_long();
                    GF.car_des=GF.car_lat_long_title.get(i).getStr_des().replace("%", "%25").replace(",", "%2C");

                }
                else
                {
                    GF.car_title=GF.car_title+","+GF.car_lat_long_title.get(i).getStr_title().replace("%", "%25").replace(",", "%2C");
                    GF.car_lat=GF.car_lat+","+GF.car_lat_long_title.get(i).getStr_lat();
                    GF.car_long=GF.car_long+","+GF.car_lat_long_title.get(i).getStr_long();
                    GF.car_des=GF.car_des+","+GF.car_lat_long_title.get(i).getStr_des().replace("%", "%25").replace(",", "%2C");

                }
            }
            // With an empty list nothing is written, so the values stored earlier remain as they
            // were.
            if(!GF.car_lat_long_title.isEmpty()){
                editor.putString("key_title", GF.car_title);
                editor.putString("key_lat", GF.car_lat);
                editor.putString("key_long", GF.car_long);
                editor.putString("key_des", GF.car_des);
                editor.apply();
            }



        }catch (Exception e )
        {
            e.printStackTrace();
        }



    }
}
