/*
 * Lists saved car spots in a RecyclerView, showing rows whose title is exactly "ad" as ad slots.
 * Tapping a row opens Go_to_map with that row's coordinates and title as string extras. The cross
 * deletes the spot both from the "Shared_p_gpscar" preferences and from the shown list. Those
 * preferences keep titles, latitudes and longitudes as three comma-joined strings matched by
 * index. deleteitem rebuilds the entries from them, removes the first exact match, joins the rest
 * and writes them back, or clears the file when none remain.
 */
package com.norvedex.navigation.mapsnavigation.activities.Car_Saved_location_list;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.norvedex.navigation.mapsnavigation.R;
import com.norvedex.navigation.mapsnavigation.activities.GF;
import com.norvedex.navigation.mapsnavigation.activities.Lat_Long_Title;
import com.norvedex.navigation.mapsnavigation.activities.gps_car_parking.Lat_long_title;

import java.util.ArrayList;
import java.util.List;

public class Gu_route_list_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context ctx;
    /**
     * The same list object the caller passes in, so removals here also change the caller's list.
     */
    public List<Lat_long_title> locationModels;
   public String Admin_map_list_Adapter_location;
    String str_location;
    SharedPreferences.Editor editor;
    ArrayList<Lat_Long_Title> latLongTitlesArray;
    Lat_long_title bound;
    ProgressDialog progressDialog;


    public Gu_route_list_Adapter(List<Lat_long_title> locationModels, Context ctx) {
        this.locationModels = locationModels;
        this.ctx = ctx;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The type number comes from getItemViewType: 1 gives the ad layout, anything else the
        // location row.
        if (viewType == 1) {

            return new AdHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_ad, parent, false));
        }
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_follow_gu_nearby_routes, parent, false));


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (getItemViewType(position) == 1)
        {
            // The ad is loaded only when GF.paid is false. Otherwise the ad row stays as inflated.
            if (!GF.paid) {
                try {
                    GF.init_AdView(((AdHolder) holder).adView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        else {
            try {
                MyViewHolder myViewHolder = (MyViewHolder) holder;
                // Stored in the shared field bound, which is overwritten on each bind.
                bound = locationModels.get(position);
                myViewHolder.loc_title.setText(bound.getStr_title());
                myViewHolder.loc_lat.setText("Lat " + bound.getStr_lat());
                myViewHolder.loc_long.setText("Long " + bound.getStr_long());
                // The description view is always blanked, even though the model carries a
                // description.
                myViewHolder.loc_des.setText("");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }



    @Override
    public int getItemViewType(int position) {
        // The check is case-sensitive, so "Ad" gets an ordinary row.
        if (locationModels.get(position).getStr_title().equals("ad")) {
            return 1;
        }
        return 2;
    }






    /**
     * Removes one saved spot by value, not by position, and then removes the row at position from
     * locationModels. Each call rebuilds latLongTitlesArray from preferences.
     */
    public void deleteitem(int position, final Context ctx, String lat, String longi, String title) {

        SharedPreferences sharedPreferences = ctx.getSharedPreferences("Shared_p_gpscar", Context.MODE_PRIVATE);

        String stored_title = null, stored_lat = null, stored_long=null;
        try {
            latLongTitlesArray = new ArrayList<>();
            stored_title = sharedPreferences.getString("key_title", "");
            stored_lat = sharedPreferences.getString("key_lat", "");
            stored_long = sharedPreferences.getString("key_long", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (stored_title != "") {
            // A title string with no comma means exactly one saved entry, kept unsplit.
            if (stored_title.contains(",")) {
                // Titles, lats and longs are split by index; a comma inside a title is stored as
                // %2C (and a percent sign as %25). An index exception is swallowed per entry.
                String[] split_title = stored_title.split(",");
                String[] split_lat = stored_lat.split(",");
                String[] split_long = stored_long.split(",");
                for (int i = 0; i < split_title.length; i++) {
                    try {

                        Lat_Long_Title entry = new Lat_Long_Title(split_lat[i], split_long[i], split_title[i]);
                        latLongTitlesArray.add(entry);
                    } catch (Exception e) {
                    }
                }
            } else {


                Lat_Long_Title entry = new Lat_Long_Title(stored_lat, stored_long, stored_title);
                latLongTitlesArray.add(entry);

            }
        }


        for (int i = 0; i < latLongTitlesArray.size(); i++) {
            String entryTitle = latLongTitlesArray.get(i).getStr_title();
            String entryLat = latLongTitlesArray.get(i).getStr_lat();
            String entryLong = latLongTitlesArray.get(i).getStr_long();
            // The row title is encoded the same way before comparing. "%" is replaced first so the
            // "%" in a new "%2C" is not encoded again. For example, "Home, 2" becomes "Home%2C 2".
            // Latitude and longitude are compared as plain strings.
            if (entryTitle.equals(title.replace("%", "%25").replace(",", "%2C")) && entryLat.equals(lat) && entryLong.equals(longi)) {
                // Only the first match goes, as only one row goes from the list.
                latLongTitlesArray.remove(i);
                break;
            }
        }

        String title_result = "";
        // These values are only kept if the list is non-empty, since any_left stays 0 otherwise.
        String vehicle_lat = lat;
        String vehicle_long = longi;


        // Set to 1 inside the loop, so it shows whether at least one entry survived the removal.
        int any_left = 0;

        for (int i = 0; i < latLongTitlesArray.size(); i++) {

            try {
                if (i == 0) {
                    title_result = latLongTitlesArray.get(i).getStr_title();
                    vehicle_lat = latLongTitlesArray.get(i).getStr_lat();
                    vehicle_long = latLongTitlesArray.get(i).getStr_long();
                } else {
                    title_result = title_result + "," + latLongTitlesArray.get(i).getStr_title();

                    vehicle_lat = vehicle_lat + "," + latLongTitlesArray.get(i).getStr_lat();
                    vehicle_long = vehicle_long + "," + latLongTitlesArray.get(i).getStr_long();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            any_left = 1;
        }
        sharedPreferences = ctx.getSharedPreferences("Shared_p_gpscar", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        if (any_left == 1) {


            try {
                edit.putString("key_title", title_result);
                edit.putString("key_lat", vehicle_lat);
                edit.putString("key_long", vehicle_long);
                // The description is written from GF.car_des, not from the surviving entries.
                edit.putString("key_des", GF.car_des);
                edit.apply();
                edit.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else {
            // clear() removes every key in this preferences file, key_des included, so it is empty
            // after the last spot goes.
            edit.clear().commit();

        }

        // The row is removed even when no stored entry matched. notifyDataSetChanged rebinds every
        // row, which also keeps ad rows in step.
        locationModels.remove(position);
        notifyDataSetChanged();

    }










    @Override
    public int getItemCount() {
        return locationModels.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView_admin_emp_img;
        public TextView loc_title;
        public TextView loc_lat;
        public TextView loc_long;
        public TextView loc_des;
        public ImageView img_cross;


        public MyViewHolder(final View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    try {
                        // getAdapterPosition() is NO_POSITION until the list is laid out again.
                        if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                        // Every extra is built with "" + value, so Go_to_map always receives
                        // strings and parses them itself.
                        Intent intent = new Intent(view.getContext(), Go_to_map.class);
                        Lat_long_title clickDataItem = locationModels.get(getAdapterPosition());
                        intent.putExtra("put_ex_gu_list_lat", "" + clickDataItem.getStr_lat());
                        intent.putExtra("put_ex_gu_list_long", "" + clickDataItem.getStr_long());
                        intent.putExtra("put_ex_gu_list_title", "" + clickDataItem.getStr_title());
                        view.getContext().startActivity(intent);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            });
            img_cross = itemView.findViewById(R.id.loc_cross);
            loc_title = itemView.findViewById(R.id.loc_title);
            loc_lat = itemView.findViewById(R.id.loc_lat);
            loc_long = itemView.findViewById(R.id.loc_long);
            loc_des = itemView.findViewById(R.id.loc_des);

            img_cross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A second tap before the list is laid out again finds NO_POSITION.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    Lat_long_title lat_long_title = locationModels.get(getAdapterPosition());
                    deleteitem(getAdapterPosition(), itemView.getContext(), lat_long_title.getStr_lat(), lat_long_title.getStr_long(), lat_long_title.getStr_title());
                }
            });


        }
    }

    public class AdHolder extends RecyclerView.ViewHolder {
        public AdView adView;

        public AdHolder(View itemView) {
            super(itemView);

            // recycler_ad must contain a view with id Ad1, or adView is null when onBindViewHolder
            // passes it on.
            adView = itemView.findViewById(R.id.Ad1);
        }
    }
}
