/*
 * Builds the "Mark Location" page of the parking pager. When GF.paid is false it loads a banner ad
 * and shows it only after it has loaded. Its two buttons open Save_my_cur and Save_my_pin through
 * GF.go_to_next_withadd. Save_my_cur is where a new entry is added to GF.car_lat_long_title and
 * persisted to preferences.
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
import com.norvedex.navigation.mapsnavigation.activities.GF;

public class Fragment_save_location extends Fragment {
    Button btn_save_pin,btn_save_cur;
    AdView mAdView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
         View view=inflater.inflate(R.layout.tab_fragment_1,container,false);

        if(!GF.paid)
        {
            // Unlike the "Find Car" page, the ad setup here has no try block, so a failure in it
            // propagates out of onCreateView.
            mAdView = view.findViewById(R.id.Ad1);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // The listener is attached after loadAd is called; the callback still arrives
                    // later on the main thread, so it is not missed.
                    mAdView.setVisibility(View.VISIBLE);
                }
            });
        }
        initializeView(view);

        return view;
    }

    void initializeView(View view)
    {
        btn_save_cur=view.findViewById(R.id.btn_save_cur);
        btn_save_cur.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Save_my_cur saves the device's last known position under a title entered by the
                // user.
                GF.go_to_next_withadd(getActivity(),Save_my_cur.class);
            }
        });

        btn_save_pin=view.findViewById(R.id.btn_save_pin);
        btn_save_pin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save_my_pin is opened the same way, through GF.go_to_next_withadd.
                GF.go_to_next_withadd(getActivity(),Save_my_pin.class);
            }
        });
    }
}
