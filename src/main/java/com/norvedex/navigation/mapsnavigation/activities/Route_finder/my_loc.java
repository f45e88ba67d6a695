/*
 * Shows the device's last fix on a map, with a marker and its address. onCreate asks the map
 * fragment for its map. onMapReady stores the map and calls showLocation, which needs fine
 * location permission: without it, showLocation requests the permission and stops, and
 * onRequestPermissionsResult calls it again once it is granted. With permission, the fix is
 * marked, the camera animates to it and the address text is filled in. A null fix shows the
 * location_mode text instead.
 */
package com.norvedex.navigation.mapsnavigation.activities.Route_finder;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.norvedex.navigation.mapsnavigation.R;
import com.norvedex.navigation.mapsnavigation.activities.GF;
import com.norvedex.navigation.mapsnavigation.databinding.MyBinding;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Cir_menu's "My location": the map centred on the device's last fix, marked, with its address.
 */
public class my_loc extends AppCompatActivity implements OnMapReadyCallback {
    private static final int REQUEST_LOCATION = 101;
    private MyBinding binding;
    /**
     * Null until onMapReady. showLocation runs only after it is set, whether from onMapReady or
     * from the permission result.
     */
    private GoogleMap mMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        GF.init_AdView(binding.Ad1);
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.getUiSettings().setZoomControlsEnabled(true);
        showLocation();
    }

    private void showLocation() {
        // setMyLocationEnabled below throws SecurityException without this permission, so the
        // check must come first.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
            // Returning here leaves the map without a marker until the permission answer arrives.
            return;
        }
        mMap.setMyLocationEnabled(true);
        LocationServices.getFusedLocationProviderClient(this).getLastLocation()
                .addOnSuccessListener(this, location -> {
                    // The provider gives null when it has no recent fix, for example when location
                    // is switched off.
                    if (location == null) {
                        binding.tvAdress.setText(R.string.location_mode);
                        return;
                    }
                    LatLng here = new LatLng(location.getLatitude(), location.getLongitude());
                    mMap.addMarker(new MarkerOptions().position(here).title("My Location"));
                    // Zoom 15 shows the area at about street level.
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(here, 15));
                    binding.tvAdress.setText(address(here));
                });
    }

    /** The first address line at the point, or its coordinates when the geocoder has none. */
    private String address(LatLng point) {
        try {
            List<Address> found = new Geocoder(this, Locale.getDefault())
                    .getFromLocation(point.latitude, point.longitude, 1);
            if (found != null && !found.isEmpty()) {
                // Only the first address line of the first match is used.
                return found.get(0).getAddressLine(0);
            }
        } catch (IOException e) {
            // A failed lookup falls through to the coordinates.
            e.printStackTrace();
        }
        // For example, a point with no address reads "52.37, 4.89". Doubles print with all their
        // digits, so longer numbers usually appear.
        return point.latitude + ", " + point.longitude;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs again only for this request code, with the first permission granted and the map
        // ready. A denial leaves the map without a marker.
        if (requestCode == REQUEST_LOCATION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && mMap != null) {
            showLocation();
        }
    }
}
