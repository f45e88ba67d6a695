/*
 * Builds the "Find Car" page of the parking pager. When GF.paid is false it requests a banner ad
 * and makes the ad view visible once an ad has loaded. Its show-all button opens
 * Show_All_saved_loc through GF.go_to_next.
 */
package com.norvedex.navigation.mapsnavigation.activities.gps_car_parking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.norvedex.navigation.mapsnavigation.R;
import com.norvedex.navigation.mapsnavigation.activities.Car_Saved_location_list.Show_All_saved_loc;
import com.norvedex.navigation.mapsnavigation.activities.GF;

public class Fragment_find_route extends Fragment {
    Button btn_find_car;
    Button btn_show_all;
    AdView mAdView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is inflated without attaching it, because the pager attaches the returned view
        // itself.
        View view = inflater.inflate(R.layout.tab_fragment2, container, false);

        if(!GF.paid)
        {
            try
            {
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView = view.findViewById(R.id.Ad1);
                mAdView.loadAd(adRequest);
            }catch (Exception e){e.printStackTrace();}

            // The ad is shown only after onAdLoaded, so a failed load leaves the view in whatever
            // visibility the layout gives it.
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();

                    mAdView.setVisibility(View.VISIBLE);
                }
            });
        }



        // Runs for paid and unpaid users alike, so the button works whether or not an ad was
        // requested.
        initializeView(view);
        return view;
    }
    void initializeView(View view)
    {
        btn_show_all=view.findViewById(R.id.btn_show_all);
        btn_show_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // getActivity() is the hosting Car_Parking_main. Show_All_saved_loc reads the
                // saved entries, presumably through GF.car_lat_long_title.
                GF.go_to_next(getActivity(),Show_All_saved_loc.class);

            }
        });
    }
}
