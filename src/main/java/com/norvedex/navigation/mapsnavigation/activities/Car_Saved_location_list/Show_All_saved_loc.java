/*
 * Shows the saved car spots as a list. onCreate copies GF.car_lat_long_title into a new list of
 * Lat_long_title, wraps it in a Gu_route_list_Adapter, then sets up the RecyclerView with a
 * vertical layout, default animations and dividers.
 */
package com.norvedex.navigation.mapsnavigation.activities.Car_Saved_location_list;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvedex.navigation.mapsnavigation.R;
import com.norvedex.navigation.mapsnavigation.activities.GF;
import com.norvedex.navigation.mapsnavigation.activities.gps_car_parking.Lat_long_title;

import java.util.ArrayList;
import java.util.List;

public class Show_All_saved_loc extends AppCompatActivity {
    public List<Lat_long_title> locationModels;
    public Gu_route_list_Adapter locsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show__all_saved_loc);

        copy_saved_locations(this);
        addrecycler(this);
    }

    /**
     * Each entry is copied into a new object, so deletions made through the adapter change this
     * list and the preferences but not GF.car_lat_long_title.
     */
    void copy_saved_locations(Context con) {

        locationModels = new ArrayList<>();
        locsAdapter = new Gu_route_list_Adapter(locationModels, con);

        for (int i = 0; i < GF.car_lat_long_title.size(); i++) {
            String lat = GF.car_lat_long_title.get(i).getStr_lat();
            String lng = GF.car_lat_long_title.get(i).getStr_long();
            String title = GF.car_lat_long_title.get(i).getStr_title();
            String des = GF.car_lat_long_title.get(i).getStr_des();
            locationModels.add(new Lat_long_title(lat, lng, title, des));
        }
    }

    RecyclerView recyclerView;

    void addrecycler(Context con) {
        recyclerView = findViewById(R.id.locslistView);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(con);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Draws a divider line between consecutive rows of the vertical list.
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));

        // The adapter comes from copy_saved_locations, which must run first so it is not null.
        recyclerView.setAdapter(locsAdapter);

    }


}
