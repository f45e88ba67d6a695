/*
 * Shows a map whose camera is centred on a latitude and longitude passed as intent extras, at zoom
 * 14. The extras are read once in onCreate and set straight onto the camera, with no location
 * lookup here.
 */
package com.norvedex.navigation.mapsnavigation.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mapbox.geojson.Point;
import com.mapbox.maps.CameraOptions;
import com.norvedex.navigation.mapsnavigation.databinding.ActivityShowCurrentLocationBinding;

/**
 * A map centred on the "latitude"/"longitude" extras (Mainmenu builds such an intent from the
 * last fix).
 */
public class ShowNearCurrentLocationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityShowCurrentLocationBinding binding = ActivityShowCurrentLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A missing extra falls back to 0, so an intent without coordinates centres the map at 0,0
        // instead of failing. Point.fromLngLat takes longitude first, hence the swapped order
        // below.
        double latitude = getIntent().getDoubleExtra("latitude", 0);
        double longitude = getIntent().getDoubleExtra("longitude", 0);
        binding.mapView.getMapboxMap().setCamera(new CameraOptions.Builder()
                .center(Point.fromLngLat(longitude, latitude))
                .zoom(14.0)
                .build());
    }
}
