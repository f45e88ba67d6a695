/*
 * Binds a list of Lat_long_title entries to rows that show title, latitude, longitude and
 * description, and makes each row open Go_to_map_crete for its entry. The adapter keeps the
 * caller's list reference rather than a copy, so item count and clicks follow later changes to
 * that list once the adapter is notified.
 */
package com.norvedex.navigation.mapsnavigation.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.norvedex.navigation.mapsnavigation.R;
import com.norvedex.navigation.mapsnavigation.activities.gps_car_parking.Lat_long_title;

import java.util.List;

public class show_route_list_Adapter extends RecyclerView.Adapter<show_route_list_Adapter.MyViewHolder> {
    public List<Lat_long_title> locationModels;
    String str_location;
    public String Admin_map_list_Adapter_location;
    Context ctx;
    /**
     * Overwritten on every bind, so it holds the most recently bound row rather than any
     * particular visible one; the click handler does not use it.
     */
    Lat_long_title boundLocation;
    ProgressDialog progressDialog;


    public show_route_list_Adapter(List<Lat_long_title> locationModels, Context ctx) {
        this.locationModels = locationModels;
        this.ctx = ctx;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_follow_gu_alaram_routes, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        boundLocation = locationModels.get(position);

        holder.loc_title.setText(boundLocation.getStr_title());
        // The prefixes label the raw strings, for example "Lat 35.3" and "Long 25.1".
        holder.loc_lat.setText("Lat "+boundLocation.getStr_lat());
        holder.loc_long.setText("Long "+boundLocation.getStr_long());
        holder.loc_des.setText(boundLocation.getStr_des());

        if (!GF.paid) {
            // Initialises an ad on every third position, for example 0, 3 and 6, in that row's
            // own ad view.
            if (position % 3 == 0) {
                GF.init_AdView(holder.mAdView);
            }
        }
    }

    @Override
    public int getItemCount() {
        return locationModels.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView loc_title, loc_lat, loc_long,loc_des;
        public ImageView imageView_admin_emp_img;
        public AdView mAdView;


        public MyViewHolder(final View view) {
            super(view);
            // Set once per holder, and the row is looked up at click time, so a recycled holder
            // opens the item it currently shows.
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {

                    try {
                        Intent i = new Intent(view.getContext(), Go_to_map_crete.class);

                        Lat_long_title location = locationModels.get(getAdapterPosition());

                        // The keys match those Go_to_map_crete reads, and concatenating with ""
                        // passes each value as a String.
                        i.putExtra("put_ex_gu_list_lat", "" + location.getStr_lat());
                        i.putExtra("put_ex_gu_list_long", "" + location.getStr_long());
                        i.putExtra("put_ex_gu_list_title", "" + location.getStr_title());

                        view.getContext().startActivity(i);
                    } catch (NumberFormatException ex) {
                        ex.printStackTrace();
                    }
                }
            });
            // Each row has its own ad view, and onBindViewHolder initialises it only at every
            // third position.
            mAdView = view.findViewById(R.id.Ad1);
            loc_title = view.findViewById(R.id.loc_title);
            loc_lat = view.findViewById(R.id.loc_lat);
            loc_long = view.findViewById(R.id.loc_long);
            loc_des = view.findViewById(R.id.loc_des);

        }
    }
}
