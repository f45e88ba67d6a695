/*
 * Hosts the car-parking screen: a two-page pager with a "Mark Location" tab and a "Find Car" tab,
 * kept in step with a radio group and a swipe image. It also rebuilds the shared list
 * GF.car_lat_long_title from the "Shared_p_gpscar" preferences. It does this on create and again
 * on every onStart, so entries that Save_my_cur appended and persisted appear when the user comes
 * back. Time on the screen is measured from onCreate and logged to Firebase Analytics on back
 * press.
 */
package com.norvedex.navigation.mapsnavigation.activities.gps_car_parking;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.norvedex.navigation.mapsnavigation.R;
import com.norvedex.navigation.mapsnavigation.activities.GF;

import java.util.ArrayList;

public class Car_Parking_main extends AppCompatActivity {

     /**
      * img_swipe flips between the two pages; the radio group's first two children act as page
      * buttons.
      */
     ImageView img,img_swipe;
     RadioGroup radioGroup;
     /**
      * Index of the page last reported by onTabSelected, 0 or 1; it starts at 0, which matches the
      * pager's first page.
      */
     int selected_page;
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Set by timeIn in onCreate; timeOut measures elapsed time from this value.
     */
    private long tStart = 0;

    private void timeIn() {
        tStart = System.currentTimeMillis();
    }

    /**
     * Logs whole seconds with a fraction under the key activityTitle. For example, 90500 ms
     * elapsed gives the string "90.5" in a "moduleStartAt" event.
     */
    private void timeOut(String activityTitle) {
        long tEnd = System.currentTimeMillis();
        double tDelta = (tEnd - tStart) / 1000.0;
        Bundle bundle = new Bundle();
        bundle.putString(activityTitle, String.valueOf(tDelta));
        firebaseAnalytics.logEvent("moduleStartAt", bundle);
    }
    /**
     * Used only as the bundle key in timeOut.
     */
    private String activityTitle = "CAR Park";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            setContentView(R.layout.activity_car__parking_main);
            hideStatusBar();
            firebaseAnalytics = FirebaseAnalytics.getInstance(Car_Parking_main.this);
            timeIn();

            initializeView(this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Called from onCreate, onStart and onResume, so the fullscreen flag is set again each time
     * the activity comes back to the foreground.
     */
    void hideStatusBar()
    {
        try {
            View decorView = getWindow().getDecorView();
            int uiOptions =  View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }
    void initializeView(Context context)
    {
        try
        {
            img_swipe=findViewById(R.id.img_car_bac);

            GF.car_lat_long_title=new ArrayList<Lat_long_title>();
            load_saved_locations(context);
            radioGroup=findViewById(R.id.page_group);
            img=findViewById(R.id.img_demo);
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            TabLayout tabLayout=findViewById(R.id.tab_layout);

            tabLayout.addTab(tabLayout.newTab().setText("Mark Location"));
            tabLayout.addTab(tabLayout.newTab().setText("Find Car"));
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#FFFFFEFE"));
            tabLayout.setTabTextColors(Color.parseColor("#C0C0C0"),Color.parseColor("#FFFFFF"));
            final ViewPager viewPager = findViewById(R.id.pager);
            // The adapter is given the tab count, 2 here, so the number of pages matches the two
            // tabs added above.
            final PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
            viewPager.setAdapter(adapter);
            // A radio click only moves the pager; the page listener then selects the tab, and
            // onTabSelected updates selected_page and the radio check.
            radioGroup.getChildAt(0).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewPager.setCurrentItem(0);
                }
            });
            radioGroup.getChildAt(1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewPager.setCurrentItem(1);

                }
            });

            // With selected_page 0 it goes to page 1, and from any other value to page 0, so
            // repeated taps alternate between the two pages.
            img_swipe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(selected_page==0)
                    {
                        viewPager.setCurrentItem(1);
                        radioGroup.check(radioGroup.getChildAt(1).getId());
                    }
                    else
                    {
                        viewPager.setCurrentItem(0);
                        radioGroup.check(radioGroup.getChildAt(0).getId());
                    }
                }
            });

            // Page swipes select the matching tab, which then runs onTabSelected below and syncs
            // the radio group and selected_page.
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

            tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    radioGroup=findViewById(R.id.page_group);

                    viewPager.setCurrentItem(tab.getPosition());
                    // The tab position is the single source for selected_page, whether the change
                    // came from a tap, a radio button or a swipe.
                    selected_page=tab.getPosition();
                    radioGroup.check(radioGroup.getChildAt(selected_page).getId());

                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Rebuilds GF.car_lat_long_title from four parallel comma-joined strings stored by
     * Save_my_cur.onPause. Element i of each string belongs to the same location, e.g. titles
     * "Home,Work" with lats "1.0,2.0". A comma inside a title or description is stored as %2C
     * and a percent sign as %25.
     */
    void load_saved_locations(Context context)
    {
        try {
            // A new list is made on every call, so the reload in onStart replaces the entries
            // rather than adding duplicates.
            GF.car_lat_long_title=null;
            GF.car_lat_long_title=new ArrayList<Lat_long_title>();

            // This is the same file and the same four keys that Save_my_cur.onPause writes; a
            // missing key reads as an empty string.
            SharedPreferences prefs = getSharedPreferences("Shared_p_gpscar", MODE_PRIVATE);
            String title = prefs.getString("key_title", "");
            String lat = prefs.getString("key_lat", "");
            String longt = prefs.getString("key_long", "");
            String desc = prefs.getString("key_des", "");



            GF.checktoast(Car_Parking_main.this,""+title+"\n"+lat+"\n"+longt+"\n"+desc);


            // A comma in the title string means several entries; an index that is out of range in
            // the lat or long array throws and ends the loop for the rest. Descriptions may be
            // fewer (empty ones vanish in split, a delete drops them), so a missing one is "".
            if(title.contains(","))
            {
                // String.split drops trailing empty parts. For example, titles "Home,Work", lats
                // "1.0,2.0", longs "3.0,4.0" and descriptions "A" give two entries, and the second
                // one gets description "".
                String[] arr_title=title.split(",");
                String[] arr_lat=lat.split(",");
                String[] arr_long=longt.split(",");
                String[] arr_des=desc.split(",");
                for(int i=0;i<arr_title.length;i++)
                {
                    // %2C is decoded before %25, the reverse of the encoding order. A literal
                    // title "%2C" is stored as "%252C"; it is left alone by the first replace and
                    // becomes "%2C" again after the second. Doing it the other way round would
                    // turn it into ",".
                    Lat_long_title entry = new Lat_long_title(arr_lat[i], arr_long[i],arr_title[i].replace("%2C", ",").replace("%25", "%"),i < arr_des.length ? arr_des[i].replace("%2C", ",").replace("%25", "%") : "");
                    GF.car_lat_long_title.add(entry);
                    try
                    {
                        LatLng latLng = new LatLng(Double.parseDouble("" + arr_lat[i]), Double.parseDouble("" + arr_long[i]));
                    }catch (Exception e)
                    {

                    }
                }
            }
            else
            {
                // Without a comma the whole strings form one entry, and with an empty title the
                // list stays empty.
                if(title!="") {
                    Lat_long_title entry = new Lat_long_title(lat, longt,title.replace("%2C", ",").replace("%25", "%"),desc.replace("%2C", ",").replace("%25", "%"));
                    GF.car_lat_long_title.add(entry);
                }
            }

        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        hideStatusBar();
        // When the user returns from Save_my_cur, its onPause has already run apply, which updates
        // the in-memory preferences at once. This reload therefore sees the new entries.
        load_saved_locations(getApplication());
    }
    @Override
    public void onResume() {
        super.onResume();
        hideStatusBar();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Time is logged only when leaving by the back button.
        timeOut(activityTitle);
    }
}
