/*
 * Displays one saved place on a Google map and relates it to where the device is. initializeView
 * reads the title, latitude and longitude extras and requests the map. onMapReady then calls
 * putLocation, which places the camera and a marker on the saved point, and GetLocation, which
 * checks permission and location providers before asking for the last known position. A denied
 * permission or disabled providers lead to dialogs whose results, codes 101 and 102, call
 * GetLocation again. geostring resolves addresses for both points on background threads and posts
 * them to the text views, and the image button opens Open_Dialog for sharing or routing.
 */
package com.norvedex.navigation.mapsnavigation.activities;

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

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Shows a saved location passed in as string extras, the device's current position and their
 * addresses, and offers sharing or routing between the two. savedPoint is set in putLocation and
 * currentPoint only after a non-null last-known location arrives, so anything reading both must run
 * after that.
 */
public class Go_to_map_crete extends AppCompatActivity implements OnMapReadyCallback, GoogleMap.OnMarkerDragListener {
    /**
     * Created in initializeView, before the map can be ready, so it exists by the time GetLocation
     * uses it.
     */
    private FusedLocationProviderClient mFusedLocationClient;
    public TextView tv_adress, tv_cur_adress, txt_menu;
    /**
     * Set in onMapReady; putLocation and GetLocation both draw on it and are first called from
     * there.
     */
    public GoogleMap mMap;
    /**
     * Raw string extras. Latitude and longitude are read again and parsed in putLocation, while
     * the title is read only in initializeView.
     */
    String latitude_extra, longitude_extra, title_extra;
    SharedPreferences.Editor editor;
    LocationManager locationManager;
    LatLng savedPoint, currentPoint;
    /**
     * Boxed values parsed from the string extras in putLocation and shared by savedPoint and the
     * marker.
     */
    Double dbl_lat, dbl_long;
    SupportMapFragment mapFragment;
    AdView mAdView;
    ImageView img_opndialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_go_to_map);
        // Runs right after setContentView because it looks up views and the map fragment in that
        // layout; it also starts the asynchronous map load.
        initializeView(Go_to_map_crete.this);

        if (!GF.paid) {

            // The ad view's id is resolved from its resource name at run time rather than through
            // a generated R.id constant.
            int adId1 = getResources().getIdentifier("Ad1", "id", getPackageName());
            mAdView = findViewById(adId1);
            GF.init_AdView(mAdView);
        }
    }

    public void GetLocation() {
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Without fine-location permission nothing else runs here: permissionDetail explains and
        // then requests it, and a grant comes back to this method through
        // onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            permissionDetail();
            return;
        }
        boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // With both the GPS and network providers off, the user is offered the location settings.
        // On return onActivityResult sees code 102 and calls GetLocation again, while Cancel
        // leaves the map without a current position.
        if (!isGPSEnabled && !isNetworkEnabled) {

            try {
                AlertDialog.Builder mBuild = new AlertDialog.Builder(this);
                mBuild.setTitle("GPS Settings");
                mBuild.setMessage(getResources().getString(R.string.location_mode));
                mBuild.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, 102);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
                mBuild.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            dialog.dismiss();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
                AlertDialog mDialog = mBuild.create();
                // Touching outside does not dismiss it, so the user has to pick Settings or
                // Cancel.
                mDialog.setCanceledOnTouchOutside(false);
                mDialog.show();
                // Returns without asking for a location. If building or showing the dialog throws
                // before this line, the catch falls through to the location request below.
                return;

            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

        // The last known location may be null, for example on a fresh device; then currentPoint
        // stays unset and no current address is shown.
        mFusedLocationClient.getLastLocation()
                .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {

                        if (location != null) {

                            // Stored for Open_Dialog, which appends it to the route URL.
                            currentPoint = new LatLng(location.getLatitude(), location.getLongitude());
                            // The camera is moved to the saved point at zoom 15 again, not to the
                            // current position.
                            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                                    new LatLng(savedPoint.latitude, savedPoint.longitude), 15));
                            // Geocoding runs on a new thread and the text is set on the UI thread.
                            // "You " plus " " puts two spaces before the address, so an empty
                            // result shows just "You  ".
                            new Thread(() -> {
                                try {
                                    String address = geostring(currentPoint);
                                    runOnUiThread(() -> tv_cur_adress.setText("You "+" "+address));
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }).start();
                        }
                    }
                });
        // Runs without waiting for the asynchronous last-location result, so the my-location layer
        // is on before currentPoint may be set.
        mMap.setMyLocationEnabled(true);

        // Move the map's my-location button to the bottom of the screen
        View locationButton = ((View) findViewById(Integer.parseInt("1")).getParent()).findViewById(Integer.parseInt("2"));
        // The cast requires the button's parent to be a RelativeLayout. The rules swap top
        // alignment for bottom alignment, and setMargins takes left, top, right and bottom, so
        // this gives 20 on the right and 190 below.
        RelativeLayout.LayoutParams rlps = (RelativeLayout.LayoutParams) locationButton.getLayoutParams();
        rlps.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
        rlps.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        rlps.setMargins(0, 0, 20, 190);

    }

    /**
     * Shows the rationale first. Close calls cancel, which fires the cancel listener, so both
     * Close and a back press lead to the permission request.
     */
    public void permissionDetail() {
        try {

            AlertDialog.Builder alertDialog1 = new AlertDialog.Builder(this);
            alertDialog1.setMessage(getResources().getString(R.string.permission_rationale_location));
            alertDialog1.setPositiveButton("Close",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });

            alertDialog1.setOnCancelListener(
                    new DialogInterface.OnCancelListener() {
                        public void onCancel(DialogInterface dialog) {
                            // Requests three permissions under code 101.
                            // onRequestPermissionsResult checks only the first result, which is
                            // the fine-location one because of this order.
                            ActivityCompat.requestPermissions(
                                    Go_to_map_crete.this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            android.Manifest.permission.READ_EXTERNAL_STORAGE}, 101);
                        }
                    });

            AlertDialog alert11 = alertDialog1.create();
            alert11.show();
        } catch (Exception ex) {
            ex.printStackTrace();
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
                    // A grant reruns the whole flow, including the provider check; a denial does
                    // nothing further.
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
        // Code 102 is the location settings screen started from GetLocation. The result code is
        // ignored and the providers are simply checked again, so turning one on is detected there.
        if (requestCode == 102) {
            try {
                GetLocation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns an empty string when offline, when the geocoder finds nothing, or when it throws
     * IOException; the declared IOException is never thrown out of here. The result joins address
     * line, locality, admin area and country with commas, leaving out a missing part.
     */
    String geostring(LatLng mylocation) throws IOException {
        String add = "";

        // Without a connected or connecting network the geocoder is not tried, and the empty
        // string is returned.
        if (internetStatus()) {

            try {
                Geocoder geocoder = new Geocoder(Go_to_map_crete.this, Locale.getDefault());
                // Asks for at most one result, and only the first is used.
                List<Address> addresses = geocoder.getFromLocation(mylocation.latitude,
                        mylocation.longitude, 1);

                if (addresses != null && !addresses.isEmpty()) {
                    add = addresses.get(0).getAddressLine(0);
                    // For example, the address line "Main St 1" with locality "Town", no admin
                    // area and country "Greece" gives "Main St 1,Town,Greece".
                    if (addresses.get(0).getLocality() != null) add = add + "," + addresses.get(0).getLocality();
                    if (addresses.get(0).getAdminArea() != null) add = add + "," + addresses.get(0).getAdminArea();
                    if (addresses.get(0).getCountryName() != null) add = add + "," + addresses.get(0).getCountryName();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        return add;
    }

    /**
     * Returns true when the active network is connected or connecting; no active network, or any
     * exception during the lookup, gives false.
     */
    public boolean internetStatus() {
        boolean connected = false;
        try {
            ConnectivityManager connectivity = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
            connected = networkInfo != null && networkInfo.isConnectedOrConnecting();

        } catch (Exception ex) {

        }
        return connected;
    }

    void initializeView(final Context mContext) {

        img_opndialog = findViewById(R.id.img_open);
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(mContext);

        tv_adress = findViewById(R.id.tv_adress);

        tv_cur_adress = findViewById(R.id.tv_cur_adress);

        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The map arrives later through onMapReady, and until then mMap is null.
        mapFragment.getMapAsync(this);
        try {
            // These keys match the extras put by the click handler in show_route_list_Adapter.
            final Intent intent = getIntent();
            title_extra = intent.getStringExtra("put_ex_gu_list_title");
            latitude_extra = intent.getStringExtra("put_ex_gu_list_lat");
            longitude_extra = intent.getStringExtra("put_ex_gu_list_long");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Open_Dialog reads savedPoint, which is set in putLocation once the map is ready.
        img_opndialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Open_Dialog(Go_to_map_crete.this);
            }
        });

    }

    @Override
    public void onMapReady(GoogleMap mMap) {

        try {
            // Stored before putLocation and GetLocation because both use the field. putLocation
            // runs first so savedPoint exists when the last-location callback reads it. Any
            // exception from either call is printed, and one thrown by putLocation keeps
            // GetLocation from running.
            this.mMap = mMap;
            mMap.getUiSettings().setZoomControlsEnabled(true);
            putLocation();
            GetLocation();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void putLocation() {

        try {
            // Re-reads latitude and longitude; the title keeps the value read in initializeView.
            final Intent intent = getIntent();
            latitude_extra = intent.getStringExtra("put_ex_gu_list_lat");
            longitude_extra = intent.getStringExtra("put_ex_gu_list_long");

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The check looks at the latitude extra. When it is non-empty, both strings are parsed:
        // for example "35.3" and "25.1" give a saved point at 35.3, 25.1.
        if (latitude_extra.length() > 0) {
            dbl_lat = Double.parseDouble(latitude_extra);
            dbl_long = Double.parseDouble(longitude_extra);
        }

        savedPoint = new LatLng(dbl_lat, dbl_long);

        // Centres the camera on the saved point at zoom 15 while the address is fetched.
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                new LatLng(savedPoint.latitude, savedPoint.longitude), 15));

        // Geocoding runs off the main thread; the address is shown on it when it arrives.
        new Thread(() -> {
            try {
                String address = geostring(savedPoint);
                runOnUiThread(() -> tv_adress.setText("Marker" + " " + address));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();

        // Same coordinates as savedPoint. The marker uses the des_icn image and shows the title
        // extra as its snippet.
        LatLng markerPosition = new LatLng(dbl_lat, dbl_long);

        mMap.addMarker(new MarkerOptions()
                .position(markerPosition)
                .title("Saved Location")
                .snippet(""+title_extra)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.des_icn)));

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

    /**
     * Reads currentPoint while building the route URL; before a current location is known the
     * route has only the saved point.
     */
    void Open_Dialog(Activity mContext) {
        try {
            View dialogview = LayoutInflater.from(mContext).inflate(R.layout.dialog_open_des, null);
            // Built once when the dialog opens, so the share and route buttons use the positions
            // known at that moment. With a saved point at 35.3, 25.1 and a current point at 35.2,
            // 25.0 the path ends in /dir/35.3,25.1/35.2,25.0; without a current point it ends with
            // the saved point and a slash.
            String route = "https://www.google.nl/maps/dir/"+savedPoint.latitude+","+savedPoint.longitude+"/"+(currentPoint == null ? "" : currentPoint.latitude+","+currentPoint.longitude);


            AlertDialog.Builder mBuilder = new AlertDialog.Builder(mContext, R.style.MaterialDialogSheet);
            mBuilder.setView(dialogview);

        LinearLayout linear_share = dialogview.findViewById(R.id.linear_share);
        LinearLayout linear_routetocar = dialogview.findViewById(R.id.linear_route_to_car);
        LinearLayout linear_sharecar = dialogview.findViewById(R.id.share_car_location);

        // Shares a maps query link for the saved point only, and opens the chooser only if some
        // app can handle plain-text sharing.
        linear_sharecar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "");
                intent.putExtra(Intent.EXTRA_TEXT, "https://maps.google.com/maps?q=loc:"+savedPoint.latitude+","+savedPoint.longitude);
                if (intent.resolveActivity(mContext.getPackageManager()) != null) {
                    startActivity(Intent.createChooser(intent, "Share Location via"));
                }
            }
        });

          // Shares the route URL as plain text. Unlike the button above, it opens the chooser
          // without first checking for a handler.
          linear_share.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                  Intent myIntent = new Intent(android.content.Intent.ACTION_SEND);
                  myIntent.setType("text/plain");
                  myIntent.putExtra(android.content.Intent.EXTRA_TEXT, route);
                  startActivity(Intent.createChooser(myIntent, "Share"));
              }
          });
        // Opens the route URL with ACTION_VIEW, so whichever app handles that link shows the
        // directions.
        linear_routetocar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse(route));
                startActivity(intent);

            }
        });

        AlertDialog mDialog = mBuilder.create();
        mDialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
