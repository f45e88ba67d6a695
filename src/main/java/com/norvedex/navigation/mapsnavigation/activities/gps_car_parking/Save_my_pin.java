/*
 * Lets the user drop named pins on a Google map and keeps them across pauses. initializeView asks
 * for the map asynchronously, and onMapReady then runs GetLocation, which checks the location
 * permission and providers, centres the camera on the last known fix and fills the address label.
 * Each map tap geocodes the tapped point and then opens the save dialog. Geocoding blocks, so it
 * runs on the single-thread lookups executor, and results come back through runOnUiThread. Saved
 * pins are appended to GF.car_lat_long_title, and onPause joins that list into four
 * comma-separated strings written to the "Shared_p_gpscar" preferences, while permission and
 * settings results re-enter GetLocation through request codes 101 and 102.
 */
package com.norvedex.navigation.mapsnavigation.activities.gps_car_parking;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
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

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.norvedex.navigation.mapsnavigation.R;
import com.norvedex.navigation.mapsnavigation.activities.GF;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Save_my_pin extends FragmentActivity implements OnMapReadyCallback, GoogleMap.OnMarkerDragListener {
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Null until onMapReady assigns it; GetLocation and the tap and save handlers all depend on it
     * being set.
     */
    public GoogleMap mMap;
    /**
     * Holds the address from the last finished lookup; the save button copies whatever it shows at
     * that moment into the pin's description.
     */
    public TextView tv_adress;
    SupportMapFragment mapFragment;
    /**
     * The most recently saved pin, replaced on every save; the tap handler passes it to
     * Open_Dialog.
     */
    Marker marker;
    LocationManager locationManager;
    Boolean dialog_flag;
    /**
     * One Dialog reused for every tap; Open_Dialog replaces its content each time.
     */
    Dialog dialog;
    // Address lookups run here one at a time, so a tap's address is never overwritten by the
    // slower lookup of the starting location.
    final ExecutorService lookups = Executors.newSingleThreadExecutor();
    /**
     * Opened once in initializeView and kept for the activity's life, so onPause can write without
     * reopening the preferences.
     */
    SharedPreferences.Editor editor;
    Button btn_save;

    @SuppressLint("MissingPermission")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_my_pin);
        // Must follow setContentView, because initializeView looks up tv_adress and the map
        // fragment in this layout.
        initializeView(Save_my_pin.this);

    }

    /**
     * Called from onMapReady, and again from the permission and settings results that follow it,
     * so mMap is non-null here; without fine location permission it shows the rationale dialog and
     * returns before touching the map.
     */
    public void GetLocation() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // The permission outcome comes back through onRequestPermissionsResult with code 101,
        // which calls this method again once fine location is granted.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionDetail();
            return;
        }
        boolean gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // Only when both GPS and network providers are off; either one alone is enough to
        // continue. The settings screen opened from the dialog reports back with code 102 to
        // onActivityResult, which calls GetLocation again, while Cancel leaves the map without a
        // location. If building the dialog throws, the catch lets the method carry on to the
        // location request.
        if (!gps_enabled && !network_enabled) {
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(Save_my_pin.this);
                builder.setTitle("GPS Settings");
                builder.setMessage(getResources().getString(R.string.location_mode));
                builder.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            // Code 102 is what onActivityResult matches to retry.
                            startActivityForResult(intent, 102);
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
                alert.setCanceledOnTouchOutside(false);
                alert.show();
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The listener is tied to this activity, so it is not called after the activity stops. A
        // null location, meaning no cached fix, skips both the camera move and the label, leaving
        // the map at its default position.
        mFusedLocationClient.getLastLocation().addOnSuccessListener(Save_my_pin.this, location -> {
            // Got last known location. In some rare situations this can be null.
            if (location != null) {

                LatLng myLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 14));

                // The address lookup blocks, so it runs off the main thread and the label is set
                // back on it.
                lookups.execute(() -> {
                    try {
                        // geostring returns an empty string when offline or when nothing is found,
                        // so the label can be cleared; an IOException from the geocoder leaves the
                        // label unchanged.
                        String address = geostring(myLatLng);
                        runOnUiThread(() -> tv_adress.setText("" + address));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                });


            }
        });
        // Reached only after the fine location check above, which this call requires.
        mMap.setMyLocationEnabled(true);
        View locationButton = ((View) findViewById(Integer.parseInt("1")).
                getParent()).findViewById(Integer.parseInt("2"));
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) locationButton.getLayoutParams();
        // move the my-location button to the bottom
        rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
        rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        // Margins are in pixels (left, top, right, bottom), so the 190 px lift off the bottom edge
        // looks smaller on denser screens.
        rlp.setMargins(0, 0, 20, 190);
    }

    public void permissionDetail() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(Save_my_pin.this);
            builder.setMessage(getResources().getString(R.string.permission_rationale_location));
            builder.setPositiveButton("Close", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // cancel() rather than dismiss() fires the cancel listener below, so pressing
                    // Close still leads to the permission request, as does backing out of the
                    // dialog.
                    dialog.cancel();
                }
            });
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // Code 101 is what onRequestPermissionsResult matches.
                    ActivityCompat.requestPermissions(Save_my_pin.this, new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE}, 101);
                }
            });
            AlertDialog ad = builder.create();
            ad.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only fine location is tested, because grantResults[0] lines up with the first permission
        // requested in permissionDetail; a denial leaves the map without a location and asks
        // nothing more.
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
        // The result code is not consulted; GetLocation checks the providers itself and shows the
        // settings dialog again if both are still off.
        if (requestCode == 102) {
            try {
                GetLocation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Blocks on the network, so callers run it on the lookups executor. It returns "" when offline
     * or when the geocoder finds nothing. Otherwise it joins the first match's address line,
     * locality, admin area and country with commas, and a missing part is written as the text null
     * by string concatenation. An IOException from the geocoder passes to the caller.
     */
    String geostring(LatLng latLng) throws IOException {

        String address = "";

        if (internetStatus()) {
            Geocoder geocoder = new Geocoder(Save_my_pin.this, Locale.getDefault());

            List<Address> addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                String streetname = (addresses.get(0).getAddressLine(0) + "," + addresses.get(0).getLocality());
                String state_street = streetname + "," + addresses.get(0).getAdminArea();
                address = state_street + "," + addresses.get(0).getCountryName();
                // address is assigned twice, so the lambda needs this final copy.
                final String found = address;
                // Callers run this off the main thread; the toast is shown on it.
                runOnUiThread(() -> GF.checktoast(getApplication(), found + ""));
            }
        }


        return address;
    }

    public boolean internetStatus() {
        boolean interNetPresent = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            if (info != null) {
                // A network that is still connecting counts as present; no active network, or any
                // exception from the lookup, gives false.
                interNetPresent = info.isConnectedOrConnecting();
            }
        } catch (Exception ex) {
            interNetPresent = false;
        }
        return interNetPresent;
    }

    @SuppressLint("CutPasteId")
    void initializeView(Context context) {
        dialog = new Dialog(Save_my_pin.this);
        SharedPreferences sp_gps_car = getSharedPreferences("Shared_p_gpscar", MODE_PRIVATE);
        editor = sp_gps_car.edit();
        // Created before getMapAsync, so it is ready when onMapReady calls GetLocation.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        tv_adress = findViewById(R.id.tv_adress);
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // onMapReady is called later, once the map is ready; mMap stays null until then.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.getUiSettings().setZoomControlsEnabled(true);
        // The click listener is set after GetLocation, and an early return there only exits
        // GetLocation, so taps are handled even without the location permission.
        GetLocation();
        mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(final LatLng latLng) {
                // Offline taps are ignored entirely: no label change and no dialog.
                if (internetStatus()) {
                    // The address lookup blocks, so it runs off the main thread; the label and the
                    // dialog follow on it. A failed lookup leaves the address blank.
                    lookups.execute(() -> {
                        String address = "";
                        try {
                            address = geostring(latLng);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        final String found = address;
                        runOnUiThread(() -> {
                            tv_adress.setText("" + found);
                            // Runs after the label is set, so a save in the dialog stores the
                            // tapped point's address rather than an older one.
                            Open_Dialog(marker, latLng);
                        });
                    });
                }
            }
        });
    }

    /**
     * setContentView swaps in fresh views on every call, so listeners from an earlier tap do not
     * carry over. latLng is where the new pin goes, and the save handler uses the activity's
     * marker field, not the marker parameter. Any exception while building the dialog is swallowed
     * and the dialog is not shown.
     */
    Boolean Open_Dialog(Marker marker, final LatLng latLng) {
        try {
            dialog.setContentView(R.layout.dialog_save_pin);
            final EditText edtTitle = dialog.findViewById(R.id.edt_title);
            ImageView btnSave = dialog.findViewById(R.id.dialog_btn_save);
            ImageView btnCancel = dialog.findViewById(R.id.dialog_cancel);
            btnSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            // An empty title keeps the dialog open with a prompt. Otherwise a draggable marker is
            // added at the tapped point, and a record is appended to GF.car_lat_long_title holding
            // the latitude and longitude as strings, the title and the current address label;
            // onPause later writes it out.
            btnSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (edtTitle.getText().toString().isEmpty()) {
                        GF.show_toast(getApplication(), "Please Enter a title");
                    } else {
                        Save_my_pin.this.marker = mMap.addMarker(new MarkerOptions().position(latLng).draggable(true));
                        Save_my_pin.this.marker.setTitle(edtTitle.getText().toString());

                        GF.car_lat_long_title.add(new Lat_long_title(Save_my_pin.this.marker.getPosition().latitude + "",
                                Save_my_pin.this.marker.getPosition().longitude + "",
                                edtTitle.getText().toString() + "",
                                tv_adress.getText().toString() + ""));

                        GF.show_toast(getApplication(), "Location saved");
                        dialog.dismiss();
                    }
                }
            });
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();

                }
            });
            dialog.show();

        } catch (Exception e) {
        }
        return dialog_flag;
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

    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the executor from taking new lookups; one already queued still runs to completion.
        lookups.shutdown();
    }

    /**
     * Pins are joined into parallel comma-separated strings, one per field; two pins titled A and
     * B give key_title "A,B". A comma inside a title or address is written as %2C (a percent sign
     * as %25), so the fields still line up when the strings are split again.
     */
    @Override
    public void onPause() {
        // Runs on every pause and rebuilds all four strings from the whole list, so each write
        // replaces what was stored before; the first item assigns rather than appends, which drops
        // strings left from an earlier pause.
        super.onPause();
        int count = GF.car_lat_long_title.size();
        for (int i = 0; i < count; i++) {
            if (i == 0) {
                // Percent is encoded before comma; the other order would turn the %2C just written
                // into %252C. Example: title 5%,B becomes 5%25,B and then 5%25%2CB. Latitude and
                // longitude are written without encoding.
                GF.car_title = GF.car_lat_long_title.get(i).getStr_title().replace("%", "%25").replace(",", "%2C");
                GF.car_lat = GF.car_lat_long_title.get(i).getStr_lat();
                GF.car_long = GF.car_lat_long_title.get(i).getStr_long();
                GF.car_des = GF.car_lat_long_title.get(i).getStr_des().replace("%", "%25").replace(",", "%2C");
            } else {
                GF.car_title += "," + GF.car_lat_long_title.get(i).getStr_title().replace("%", "%25").replace(",", "%2C");
                GF.car_lat += "," + GF.car_lat_long_title.get(i).getStr_lat();
                GF.car_long += "," + GF.car_lat_long_title.get(i).getStr_long();
                GF.car_des += "," + GF.car_lat_long_title.get(i).getStr_des().replace("%", "%25").replace(",", "%2C");
            }
        }
        // With no pins nothing is written, so any previously stored strings remain.
        if (!GF.car_lat_long_title.isEmpty()) {
            editor.putString("key_title", GF.car_title);
            editor.putString("key_lat", GF.car_lat);
            editor.putString("key_long", GF.car_long);
            editor.putString("key_des", GF.car_des);
            editor.apply();
        }
    }
}
