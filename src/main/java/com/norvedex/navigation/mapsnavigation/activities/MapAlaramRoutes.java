/*
 * Lets the user set alarm points on a Google map, stores them in shared preferences and plays a
 * tone when the device's last known location falls inside one of their 125-metre circles. A point
 * is added by tapping the map or by geocoding a typed address. The title dialog then records it in
 * latLongTitlesArray and recreates the activity, so onPause saves the list as three comma-joined
 * strings and drawMarkers rebuilds the markers and circles once the map is ready. GetLocation
 * checks permission and providers, centres the camera, fills the distance list shown by showalert
 * and starts TonePlayingService for points within range. While the alarm rings, visibility blocks
 * new taps and deletions until the stop button resets it.
 */
package com.norvedex.navigation.mapsnavigation.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.norvedex.navigation.mapsnavigation.R;
import com.norvedex.navigation.mapsnavigation.activities.Menus.Mainmenu;
import com.norvedex.navigation.mapsnavigation.activities.gps_car_parking.Lat_long_title;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Serves as the map-ready callback and marker drag listener for its own map. onMapReady wires the
 * tap and marker-click handlers, then triggers both the location check and the restore of saved
 * points.
 */
public class MapAlaramRoutes extends FragmentActivity implements OnMapReadyCallback , GoogleMap.OnMarkerDragListener {

    /**
     * Every circle drawn in this activity instance, in the order it was added, whether from a map
     * tap, the title dialog or a restore. deleteMarker removes one by the index of the matching
     * saved point.
     */
    ArrayList<Circle> list_circle = new ArrayList<>();
    /**
     * Markers added in this instance by a tap, an address search or a drag end. Restored markers
     * from drawMarkers are not put here. After a deletion, the newest entry decides
     * GF.temp_latlong.
     */
    ArrayList<Marker> markersList = new ArrayList<>();
    /**
     * Scratch strings: convertObjectToString fills them with comma-joined values that save_editor
     * writes, and deleteMarker reuses them while scanning.
     */
    String str_title;
    String str_lat;
    String str_long;
    ImageView btnClearMap;
    /**
     * Rows for the list dialog, one per saved point for each successful location fix, each
     * carrying its distance as text in kilometres.
     */
    public List<Lat_long_title> locationModels;
    Context context;
    TextView marker_address;
    public int Marker_past_numbers;
    ArrayList<String> markerLatLng = new ArrayList<>();
    public show_route_list_Adapter locsAdapter;
    LatLng myLatLong;
    Circle circle;
    /**
     * Saved alarm points of this instance. This is the list written to preferences on pause and
     * rebuilt by drawMarkers, and its order matches the order inside the three stored strings.
     */
    ArrayList<Lat_Long_Title> latLongTitlesArray = new ArrayList<>();
    ImageView img_demo;
    private FusedLocationProviderClient mFusedLocationClient;
    public GoogleMap mMap;
    Button btnStopAlarm;
    ImageView btn_go;
    String add_origin;
    Location userLocation;
    Location circleLocation;
    Location cir_loc;
    String customMarkerTitle;
    LocationManager locationManager;
    Marker tappedMarker;
    Dialog dialog;
    ImageView img_cur_address;
    Double userLat, userLong;
    Double dragStartLat, dragStartLong;
    /**
     * NOTVISIBLE while no alarm is ringing. GetLocation sets VISIBLE when the device is inside a
     * zone, and that blocks map taps, delete prompts and deletions until the stop button or a new
     * instance resets it.
     */
    GF.Visibility visibility;
    TextView tv_adress;
    TextView edit_palce;
    /**
     * Last computed distance in meters and last zone radius, overwritten for each saved point
     * checked in GetLocation.
     */
    public static double distance, radius;
    ArrayList<String> distancelist;
    SharedPreferences.Editor editor;
    private ArrayList<LatLng> points;
    ImageView list_menu;
    private FirebaseAnalytics firebaseAnalytics;
    private String TAG = "so47492459";

    /**
     * Text of the last tapped marker's latitude and longitude, rewritten on each map tap.
     */
    public static String Map_create_route_lat,Map_create_route_lon;

    /**
     * Start time in milliseconds, set by timeIn and measured from by timeOut.
     */
    private long tStart = 0;
    private String activityTitle = "Alaram Feature";

    /**
     * Called once from onCreate, so the logged time covers the whole visit.
     */
    private void timeIn(){
        tStart = System.currentTimeMillis();
    }

    /**
     * Logs the elapsed seconds as text under the given key in a moduleStartAt event. For example,
     * 95,000 ms since timeIn gives "95.0".
     */
    private void timeOut(String key){
        Bundle params = new Bundle();
        params.putString(key,String.valueOf((System.currentTimeMillis()-tStart)/1000.0));
        firebaseAnalytics.logEvent("moduleStartAt",params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The timer started below, once analytics is ready, runs until back press logs how long
        // the visit took.
        setContentView(R.layout.activity_create_maip);

        // Obtain the FirebaseAnalytics instance.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        timeIn();

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map arrives later in onMapReady, so mMap is null until then. The button handlers
        // below catch the failure if they are pressed before that.
        mapFragment.getMapAsync(this);

        img_demo = findViewById(R.id.img_demo);
        visibility = GF.Visibility.NOTVISIBLE;
        locationModels = new ArrayList<>();
        img_cur_address = findViewById(R.id.img_cur_address);
        locsAdapter = new show_route_list_Adapter(locationModels, this);
        btn_go = findViewById(R.id.btn_go);
        btnClearMap = findViewById(R.id.btn_clear_map);
        btnStopAlarm = findViewById(R.id.btn_stop_alarm);
        userLocation = new Location("User Location");
        list_menu = findViewById(R.id.img_open);
        // Reusable holder that is overwritten with each saved point's coordinates during
        // GetLocation's distance check.
        circleLocation = new Location("Circle Location");
        cir_loc = new Location("");
        tv_adress = findViewById(R.id.tv_adress);
        edit_palce = findViewById(R.id.edit_palce);
        // One Dialog instance is reused, and Open_Dialog replaces its content view on each call.
        dialog = new Dialog(MapAlaramRoutes.this);
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        points = new ArrayList<>();
        context = this;
        // drawMarkers reads the same MyPref file. editor writes to it in save_editor and wipes it
        // completely from the clear button and from deleteMarker.
        SharedPreferences preferences = getSharedPreferences("MyPref", MODE_PRIVATE);
        editor = preferences.edit();

        // Clearing removes every marker and circle from the map, the in-memory points and every
        // key in MyPref, so no points are restored on the next start.
        btnClearMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    mMap.clear();
                    markerLatLng.clear();
                    latLongTitlesArray.clear();
                    // commit writes synchronously, so the preferences are empty before the handler
                    // returns.
                    editor.clear().commit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Stopping the tone service hides this button and sets visibility back to NOTVISIBLE,
        // which reopens map taps and marker deletion.
        btnStopAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    stopService(new Intent(MapAlaramRoutes.this, TonePlayingService.class));
                    btnStopAlarm.setVisibility(View.GONE);
                    visibility = GF.Visibility.NOTVISIBLE;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        //set toolbar buttons methods


        list_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showalert();
            }
        });

        img_demo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // An empty field only shows a message. Otherwise the text is geocoded, and when a match is
        // found the map gets a draggable marker, the title dialog, a 125 m circle and a zoom-13
        // camera move, and the field is emptied. With no match, the field keeps what was typed.
        btn_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edit_palce.getText().toString().equals("")) {
                    GF.show_toast(MapAlaramRoutes.this, "Please Enter a valid location");
                } else {
                    // myLatLong and GF.temp_latlong both take the result, so the dialog's route
                    // button heads to this place. Both become null when geocoding finds nothing.
                    GF.temp_latlong = myLatLong = getLocationFromAddress(MapAlaramRoutes.this, edit_palce.getText().toString());
                    if (GF.temp_latlong != null)
                        try {
                            Marker marker = mMap.addMarker(new MarkerOptions().position(GF.temp_latlong).draggable(true));
                            markersList.add(marker);
                            marker.showInfoWindow();
                            Open_Dialog(marker, GF.temp_latlong);
                            addCircle(GF.temp_latlong);
                            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(GF.temp_latlong, 13f));
                            edit_palce.setText("");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                }
            }
        });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        // mMap is non-null only from here on, and GetLocation and drawMarkers both use it.
        mMap = googleMap;
        mMap.getUiSettings().setZoomControlsEnabled(true);
        GetLocation(); //check location permission


        mMap.setOnMarkerDragListener(this);
        // A tap acts only when no alarm is ringing and a network is reported, since the address
        // lookup below needs it. It draws a 125 m circle with a 1 px outline, adds a draggable
        // marker, opens the title dialog and shows the tapped place's address. The point is saved
        // only when the dialog's Ok is pressed.
        mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (visibility == GF.Visibility.NOTVISIBLE) {
                    myLatLong = latLng;
                    if (internetStatus()) {
                        CircleOptions circleOptions = new CircleOptions()
                                .center(latLng)   //set center
                                .radius(125)   //set radius in meters
                                .strokeWidth(1)
                                .strokeColor(Color.YELLOW)
                                .fillColor(Color.parseColor("#FFA500"));
                        // This tap's circle is kept in list_circle and in circle. Pressing Ok
                        // later draws a second circle at the same spot through addCircle.
                        list_circle.add(circle = mMap.addCircle(circleOptions));
                        try {
                            tappedMarker = mMap.addMarker(new MarkerOptions().position(latLng).draggable(true));
                            markersList.add(tappedMarker);
                            tappedMarker.showInfoWindow();
                            Open_Dialog(tappedMarker, latLng);
                            marker_address=findViewById(R.id.marker_address);
                            // geostring runs here on the main thread, unlike the background lookup
                            // in GetLocation.
                            marker_address.setText("Marker: "+geostring(new LatLng(tappedMarker.getPosition().latitude, tappedMarker.getPosition().longitude)));

                            Map_create_route_lat=""+ tappedMarker.getPosition().latitude;
                            Map_create_route_lon=""+ tappedMarker.getPosition().longitude;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                }
            }

        });
        // Returning false keeps the map's default marker-click behaviour, so the info window and
        // camera move still happen alongside the delete prompt. No prompt appears while an alarm
        // is ringing.
        mMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                try {
                    if (visibility == GF.Visibility.NOTVISIBLE) {
                        dialogueDeleteMarkers(marker);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });
        // Saved points are restored only after mMap is set, because drawMarkers adds markers and
        // circles to it.
        drawMarkers();
    }

    /**
     * Asks for confirmation before removing a marker. Delete checks visibility again when clicked,
     * so an alarm that started while the prompt was open still blocks the removal.
     */
    public void dialogueDeleteMarkers(Marker marker) {

        AlertDialog.Builder adb = new AlertDialog.Builder(MapAlaramRoutes.this);

        adb.setMessage("Delete this Marker?");

        adb.setPositiveButton("Delete", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                if (visibility == GF.Visibility.NOTVISIBLE) {
                    try {
                        // deleteMarker drops the matching saved point and may recreate the
                        // activity. The marker itself is then removed from markersList and from
                        // the map.
                        deleteMarker(marker);
                        markersList.remove(marker);
                        marker.remove();
                        // With no tracked markers left, GF.temp_latlong is cleared. Otherwise it
                        // takes the newest tracked marker's position, and the remaining count is
                        // shown.
                        if (markersList.size() == 0) {
                            GF.temp_latlong = null;
                        } else {
                            GF.show_toast(MapAlaramRoutes.this, "" + markersList.size());
                            GF.temp_latlong = markersList.get((markersList.size() - 1)).getPosition();
                        }
                        // The counter drops by one, then by a second one if it is still above 1: 4
                        // becomes 2, 2 becomes 1, and 1 becomes 0.
                        --Marker_past_numbers;
                        if (Marker_past_numbers > 1) {
                            --Marker_past_numbers;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    dialog.dismiss();
                }
            }
        });

        adb.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        adb.show();

    }

    /**
     * Nothing happens while the marker is moving; only the start and end of a drag are handled.
     */
    @Override
    public void onMarkerDrag(Marker marker) {

    }

    @Override
    public void onMarkerDragStart(Marker marker) {
        // Where the drag starts, to find the marker's saved point when it ends.
        dragStartLat = marker.getPosition().latitude;
        dragStartLong = marker.getPosition().longitude;
    }

    /**
     * The dragged marker is replaced by a new draggable one with its title at the drop position,
     * and markersList tracks the new instance instead of the old one. A saved point moves with its
     * marker, and the screen is redrawn so its zone follows.
     */
    @Override
    public void onMarkerDragEnd(Marker marker) {
        if (marker != null)
            try {
                markersList.remove(marker);
                marker.remove();
                // The marker passed in already sits at the drop position, so its position and
                // title seed the replacement.
                Marker movedMarker = mMap.addMarker(new MarkerOptions().position(new LatLng(marker.getPosition().latitude, marker.getPosition().longitude)).title(marker.getTitle()).draggable(true));
                markersList.add(movedMarker);
                // Saved points are matched by title plus the text of the start coordinates, which
                // uses the same Double-to-String form they were saved in; a start latitude of 12.5
                // compares as "12.5". Only the first match is moved. A marker that matches no
                // saved point just moves, with no circle following.
                for (Lat_Long_Title latLongTitle : latLongTitlesArray) {
                    if (latLongTitle.getStr_title().equals(marker.getTitle()) && latLongTitle.getStr_lat().equals("" + dragStartLat) && latLongTitle.getStr_long().equals("" + dragStartLong)) {
                        latLongTitle.setStr_lat("" + movedMarker.getPosition().latitude);
                        latLongTitle.setStr_long("" + movedMarker.getPosition().longitude);
                        refresh(MapAlaramRoutes.this);
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
    }


    /**
     * Explains why location is needed. Pressing Close cancels the dialog, and cancelling it in any
     * way, including the back key, fires the listener that requests fine location and both storage
     * permissions with request code 101.
     */
    public void permissionDetail() {
        try {
            AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
            builder1.setMessage(getResources().getString(R.string.permission_rationale_location));


            builder1.setPositiveButton(
                    "Close",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });

            builder1.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    ActivityCompat.requestPermissions(MapAlaramRoutes.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 101);
                }
            });
            AlertDialog alert11 = builder1.create();
            alert11.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 101 is handled, and only its first result, which is fine location because it
        // comes first in the requested array. A grant retries GetLocation, and a denial does
        // nothing further.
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
        // Code 102 is the return from the location settings screen opened by GetLocation, and the
        // whole check runs again whatever the result.
        if (requestCode == 102) {
            try {
                GetLocation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs in stages, and each stage can stop the rest. Without fine location permission it shows
     * the rationale and returns. With both GPS and network providers off it offers the settings
     * screen and returns. Otherwise it asks once per call for the last known fix, and that fix
     * drives the camera, the address line, the distance list and the alarm check. It then turns on
     * the my-location layer and repositions the view held as locationButton.
     */
    public void GetLocation() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (ActivityCompat.checkSelfPermission(MapAlaramRoutes.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionDetail();
            return;
        }

        boolean isGPSEnabled = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkEnabled = locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // If building this dialog throws, the return is skipped and the method goes on to read the
        // last location anyway.
        if (!isGPSEnabled && !isNetworkEnabled) {
            try {
                AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                builder1.setTitle("GPS Settings");
                builder1.setMessage(getResources().getString(R.string.location_mode));
                builder1.setPositiveButton(
                        "Settings",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                try {
                                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    startActivityForResult(intent, 102);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                builder1.setNegativeButton(
                        "Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                try {
                                    dialog.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                AlertDialog alert11 = builder1.create();
                // Touching outside does not close the dialog; Settings or Cancel has to be chosen.
                alert11.setCanceledOnTouchOutside(false);
                alert11.show();
                return;

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // The listener is tied to this activity, so it is dropped if the activity stops before the
        // fix arrives. A null fix, as when the device has none yet, skips every step below.
        mFusedLocationClient.getLastLocation()
                .addOnSuccessListener(MapAlaramRoutes.this, new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location loc) {
                        if (loc != null) {
                            LatLng latLng = new LatLng(loc.getLatitude(), loc.getLongitude());

                            // With no remembered point the camera centres on the device, otherwise
                            // on GF.temp_latlong, at zoom 14 in both cases.
                            if (GF.temp_latlong == null) {
                                try {
                                    mMap.animateCamera(CameraUpdateFactory
                                            .newLatLngZoom(new LatLng(loc.getLatitude(), loc.getLongitude()), 14.0f));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                try {
                                    mMap.animateCamera(CameraUpdateFactory
                                            .newLatLngZoom(new LatLng(GF.temp_latlong.latitude, GF.temp_latlong.longitude), 14.0f));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // The recentre button appears only after a fix and always returns to
                            // this fix, not to later movement.
                            img_cur_address.setVisibility(View.VISIBLE);
                            img_cur_address.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        mMap.animateCamera(CameraUpdateFactory
                                                .newLatLngZoom(new LatLng(loc.getLatitude(), loc.getLongitude()), 14.0f));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                            // Geocoding runs off the main thread; the address is shown on it when
                            // it arrives.
                            new Thread(() -> {
                                try {
                                    String address = geostring(latLng);
                                    runOnUiThread(() -> tv_adress.setText("Current address: " + address));
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }).start();
                            // Each saved point is checked against this fix. For example, a point
                            // 1,500 m away adds a row ending "1.5km", and one 80 m away turns the
                            // alarm on.
                            for (int i = 0; i < latLongTitlesArray.size(); i++) {
                                CircleOptions circleOptions = null;

                                try {
                                    circleOptions = latLongTitlesArray.get(i).circleOptions;
                                    // Stored coordinates are text, so they are parsed here. A
                                    // value that is not a number throws NumberFormatException, and
                                    // only this point is skipped.
                                    Double lat = Double.valueOf("" + latLongTitlesArray.get(i).str_lat);
                                    Double lon = Double.valueOf("" + latLongTitlesArray.get(i).str_long);
                                    circleLocation.setLongitude(lon);
                                    circleLocation.setLatitude(lat);
                                    distance = circleLocation.distanceTo(loc);

                                    // distance is in meters
                                    locationModels.add(new Lat_long_title("" + lat, "" + lon, "" + latLongTitlesArray.get(i).getStr_title(), ((distance / 1000) + "km")));
                                    // The radius comes from the point's circle options, 125 m from
                                    // addCircle. The comparison is strict, so a distance of
                                    // exactly 125 m does not trigger.
                                    radius = circleOptions.getRadius();

                                    if (distance < radius) {
                                        try {
                                            btnStopAlarm.setVisibility(View.VISIBLE);
                                            visibility = GF.Visibility.VISIBLE;
                                            // The service is started once for each point found
                                            // inside its zone. Showing the button and setting
                                            // VISIBLE makes stopping possible and blocks edits.
                                            startService(new Intent(MapAlaramRoutes.this, TonePlayingService.class));
                                            GF.show_toast(MapAlaramRoutes.this, "Now the zone");

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                    }
                });
        // This call needs the permission checked at the top of the method, and it is reached only
        // after that check passes.
        mMap.setMyLocationEnabled(true);
        // The view held as locationButton has its top alignment removed and is aligned to the
        // bottom, with a 20 px right margin and a 190 px bottom margin.
        View locationButton = ((View) findViewById(Integer.parseInt("1")).getParent()).findViewById(Integer.parseInt("2"));
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) locationButton.getLayoutParams();
        rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
        rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        rlp.setMargins(0, 0, 20, 190);
    }

    /**
     * True when an active network is connected or connecting. No active network, or any failure
     * here, counts as offline.
     */
    public boolean internetStatus() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns "" when offline or when no address is found. Otherwise it joins the first match's
     * address line, locality, admin area and country with commas, leaving out a missing part.
     */
    String geostring(LatLng latLng) throws IOException {
        String loc_address = "";
        if (internetStatus()) {
            // The catch also covers IOException, so none escapes even though the signature
            // declares it, and callers still have to catch it.
            try {

                Geocoder geocoder = new Geocoder(this, Locale.getDefault());
                List<Address> addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
                loc_address = addresses.get(0).getAddressLine(0);
                if (addresses.get(0).getLocality() != null) loc_address = loc_address + "," + addresses.get(0).getLocality();
                if (addresses.get(0).getAdminArea() != null) loc_address = loc_address + "," + addresses.get(0).getAdminArea();
                if (addresses.get(0).getCountryName() != null) loc_address = loc_address + "," + addresses.get(0).getCountryName();
            } catch (IOException | RuntimeException ex) {
                ex.printStackTrace();
            }
        }
        return loc_address;
    }

    /**
     * Saves only when there is at least one point, so an empty list leaves earlier stored strings
     * in place. The three joined strings go under key_title, key_lat and key_long and are written
     * asynchronously by apply.
     */
    void save_editor() {
        if (latLongTitlesArray.size() > 0) {
            try {
                convertObjectToString(latLongTitlesArray);
                editor.putString("key_title", (str_title));
                editor.putString("key_lat", (str_lat));
                editor.putString("key_long", (str_long));
                editor.apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs before the activity goes away, including the recreate done by refresh, so each change
     * followed by refresh is stored before drawMarkers reads it back.
     */
    @Override
    protected void onPause() {
        super.onPause();
        save_editor();
    }

    /**
     * The three strings are joined in the same order so index i lines up across them. For example,
     * titles "A","B" with lats 1.5, 2.5 give "A,B" and "1.5,2.5". A title keeps its commas and
     * percent signs as %2C and %25, so it never adds an element.
     */
    public void convertObjectToString(ArrayList<Lat_Long_Title> latLongTitlesArray) {
        for (int i = 0; i < latLongTitlesArray.size(); i++) {
            if (i == 0) {
                try {
                    // Percent is escaped before comma so the escape itself stays readable: "50%,x"
                    // becomes "50%25%2Cx".
                    str_title = latLongTitlesArray.get(i).getStr_title().replace("%", "%25").replace(",", "%2C");
                    str_lat = latLongTitlesArray.get(i).getStr_lat();
                    str_long = latLongTitlesArray.get(i).getStr_long();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    str_title = str_title + "," + latLongTitlesArray.get(i).getStr_title().replace("%", "%25").replace(",", "%2C");
                    str_lat = str_lat + "," + latLongTitlesArray.get(i).getStr_lat();
                    str_long = str_long + "," + latLongTitlesArray.get(i).getStr_long();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Rebuilds the saved points from MyPref. For each stored entry it adds a titled draggable
     * marker, a 125 m circle through addCircle and a new Lat_Long_Title, in stored order. Nothing
     * is drawn when no latitudes were saved.
     */
    public void drawMarkers() {
        SharedPreferences preference = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        String savedTitles, savedLats = null, savedLongs = null;
        try {
            savedTitles = preference.getString("key_title", "");
            try {
                savedLats = preference.getString("key_lat", "");
                savedLongs = preference.getString("key_long", "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            savedTitles = null;
            e.printStackTrace();
        }
        if (!savedLats.equals("")) {
            // Without a comma there is exactly one stored point, so the single-entry branch parses
            // the strings directly. Empty titles are kept by the -1 limit.
            if (savedTitles.contains(",")) {
                String[] list_title = savedTitles.split(",", -1);
                String[] list_lat = savedLats.split(",", -1);
                String[] list_long = savedLongs.split(",", -1);
                for (int i = 0; i < list_title.length; i++) {
                    try {
                        // Decoding runs in the reverse order of encoding, %2C before %25. A title
                        // that was literally "%2C" and was saved as "%252C" therefore comes back
                        // as "%2C" rather than as a comma.
                        list_title[i] = list_title[i].replace("%2C", ",").replace("%25", "%");
                        // A bad number or a missing coordinate at index i throws, and the catch
                        // below skips just that entry without output while the rest still load.
                        LatLng latLng = new LatLng(Double.parseDouble(list_lat[i]), Double.parseDouble(list_long[i]));
                        mMap.addMarker(new MarkerOptions().position(latLng).title(list_title[i]).draggable(true));
                        CircleOptions circleOptions = addCircle(latLng);
                        // The entry keeps the raw stored coordinates and the marker's title, so
                        // deleteMarker's string comparison matches the same text that was saved.
                        Lat_Long_Title latLongTitle = new Lat_Long_Title(list_lat[i], list_long[i], list_title[i], circleOptions, "true");
                        latLongTitlesArray.add(latLongTitle);

                    } catch (Exception e) {
                    }

                }
            } else {
                try {
                    savedTitles = savedTitles.replace("%2C", ",").replace("%25", "%");
                    // Here each whole stored string must parse as one number. A failure leaves
                    // nothing restored.
                    LatLng latLng = new LatLng(Double.parseDouble("" + savedLats), Double.parseDouble("" + savedLongs));
                    CircleOptions circleOptions = addCircle(latLng);
                    mMap.addMarker(new MarkerOptions().position(latLng).title(savedTitles).draggable(true));
                    Lat_Long_Title latLongTitle = new Lat_Long_Title(savedLats, savedLongs, savedTitles, circleOptions, "true");
                    latLongTitlesArray.add(latLongTitle);

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Fills the shared dialog for a new marker. Its route button opens directions without saving
     * anything. Ok titles the marker, draws its 125 m circle, adds the point and recreates the
     * activity, which saves and redraws it. Closing the dialog any other way leaves the marker on
     * the map but unsaved.
     */
    void Open_Dialog(Marker marker, LatLng latLng) {
        try {


            dialog.setContentView(R.layout.custom_dialog);
            EditText edtTitle = dialog.findViewById(R.id.edt_title);
            Button btn_go = dialog.findViewById(R.id.dialog_btn_go);
            Button ok = dialog.findViewById(R.id.dialog_ok);

            btn_go.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // goDestination routes to myLatLong, set by a map tap or by the address search.
                    goDestination();
                }
            });

            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customMarkerTitle = edtTitle.getText().toString();
                    marker.setTitle(edtTitle.getText().toString());
                    CircleOptions circleOptions = addCircle(new LatLng(Double.parseDouble("" + latLng.latitude), Double.parseDouble("" + latLng.longitude)));
                    Lat_Long_Title latLongTitle = new Lat_Long_Title("" + latLng.latitude, "" + latLng.longitude, marker.getTitle(), circleOptions, "true");
                    GF.temp_latlong = latLng;
                    latLongTitlesArray.add(latLongTitle);
                    dialog.dismiss();
                    // refresh comes last because recreate ends this instance, and onPause then
                    // writes the list that now includes the new point.
                    refresh(MapAlaramRoutes.this);

                }
            });

            dialog.show();
        } catch (Exception e) {

        }

    }


    /**
     * Removes the saved point that matches the marker by title and by the text of its coordinates,
     * then recreates the activity so the stored strings and the drawing follow. Nothing happens
     * while an alarm is ringing.
     */
    public void deleteMarker(Marker marker) {

        if (visibility == GF.Visibility.NOTVISIBLE) {
            try {
                LatLng latLng = marker.getPosition();
                String markerLat = String.valueOf(latLng.latitude);
                String markerLong = String.valueOf(latLng.longitude);

                // When the last saved point is the one deleted, the whole map, list and preferences
                // are cleared, and GF.temp_latlong is reset.
                if (latLongTitlesArray.size() == 1 && latLongTitlesArray.get(0).getStr_title().equals(marker.getTitle())
                        && markerLat.equals(latLongTitlesArray.get(0).getStr_lat()) && markerLong.equals(latLongTitlesArray.get(0).getStr_long())) {
                    mMap.clear();
                    markerLatLng.clear();
                    latLongTitlesArray.clear();
                    editor.clear().commit();
                    GF.temp_latlong = null;
                }
                for (int i = 0; i < latLongTitlesArray.size(); i++) {
                    str_title = latLongTitlesArray.get(i).getStr_title();
                    str_lat = latLongTitlesArray.get(i).getStr_lat();
                    str_long = latLongTitlesArray.get(i).getStr_long();
                    // A match needs the title and both coordinate strings to be identical. Markers
                    // whose title changed will not match; an untitled marker matches none.
                    if (str_title.equals(marker.getTitle()) && markerLat.equals(str_lat) && markerLong.equals(str_long)) {
                        latLongTitlesArray.remove(i);
                        // The circle at the same index is removed. This relies on list_circle and
                        // latLongTitlesArray being filled in the same order, as drawMarkers does
                        // on restore.
                        list_circle.get(i).remove();
                        if (!markersList.isEmpty()) GF.temp_latlong = markersList.get(markersList.size() - 1).getPosition();
                    }
                }
                // The recreate runs even when nothing matched, so the map is redrawn from the
                // saved points either way.
                refresh(MapAlaramRoutes.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Opens a directions URL for myLatLong with ACTION_VIEW; 12.5 and 77.6 give a query ending in
     * daddr=12.5,77.6. If myLatLong is still null or no app handles the intent, the exception is
     * printed and nothing opens.
     */
    public void goDestination() {

        try {
            startActivity(new Intent(android.content.Intent.ACTION_VIEW,
                    Uri.parse("http://maps.google.com/maps?daddr=" + myLatLong.latitude + "," + myLatLong.longitude)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws a 125 m circle with a 2 px outline and records it in list_circle. Saved points keep
     * the returned options, and GetLocation reads the radius from them. The options are returned
     * even if drawing failed, for instance before mMap is set.
     */
    public CircleOptions addCircle(LatLng circleLatLng) {
        CircleOptions circleOptions = null;
        try {
            circleOptions = new CircleOptions()
                    .center(circleLatLng)   //set center
                    .radius(125)   //set radius in meters
                    .strokeWidth(2)
                    .strokeColor(Color.YELLOW)
                    .fillColor(Color.parseColor("#FFA500"));
            list_circle.add(mMap.addCircle(circleOptions));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return circleOptions;
    }


    /**
     * Shows locsAdapter over locationModels in a dialog. The rows are those added by GetLocation
     * in this instance, so the list is empty before the first fix.
     */
    void showalert() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = getLayoutInflater();

            View convertView = inflater.inflate(R.layout.near_by_loc, null);


            RecyclerView locslistView = convertView.findViewById(R.id.locslistView);
            locslistView.setLayoutManager(new LinearLayoutManager(this));
            locslistView.setItemAnimator(new DefaultItemAnimator());
            locslistView.setAdapter(locsAdapter);

            builder.setView(convertView);

            builder.create().show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Geocodes free text, asking for up to five matches and keeping the first. Returns null when
     * no geocoder is present, when nothing matches or when the lookup throws. It runs on the
     * calling thread, which for the Go button is the main thread.
     */
    public static LatLng getLocationFromAddress(Context context, String strAddress) {

        Geocoder coder = new Geocoder(context);
        ArrayList<Address> address;
        LatLng p1 = null;
        ArrayList<LatLng> latLngArrayList = new ArrayList();

        if (Geocoder.isPresent()) {
            try {
                address = (ArrayList<Address>) coder.getFromLocationName(strAddress, 5);
                if (address == null) {
                    return null;
                }
                if (address.size() > 0) {
                    Address location1 = address.get(0);
                    p1 = new LatLng(location1.getLatitude(), location1.getLongitude());

                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return p1;
    }

    /**
     * Recreating drops every in-memory list. Saved points survive only because onPause stores them
     * and drawMarkers reads them back.
     */
    public static void refresh(Activity activity) {
        activity.recreate();
    }

    @Override
    public void onBackPressed() {
        // The visit time is logged first, then GF.go_to_next is called with Mainmenu. The default
        // back handling is not called.
        try {  timeOut(activityTitle);   GF.go_to_next(MapAlaramRoutes.this, Mainmenu.class);
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }
}
