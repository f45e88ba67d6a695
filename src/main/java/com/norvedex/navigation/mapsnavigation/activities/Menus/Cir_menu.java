/*
 * Shows a grid of six navigation tiles and sends each tap to another screen. onCreate sets the
 * layout and binds the tiles: five pass their target activity class to a GF helper, and the drive
 * tile opens a directions link in an outside app through lets_go. Each time the screen starts it
 * clears the shared GF.temp_latlong value.
 */
package com.norvedex.navigation.mapsnavigation.activities.Menus;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.norvedex.navigation.mapsnavigation.R;
import com.norvedex.navigation.mapsnavigation.activities.GF;
import com.norvedex.navigation.mapsnavigation.activities.Near_by_places_grid.Near_by_Places;
import com.norvedex.navigation.mapsnavigation.activities.Route_finder.Routefindern;
import com.norvedex.navigation.mapsnavigation.activities.Route_finder.Voice_navigation;
import com.norvedex.navigation.mapsnavigation.activities.Route_finder.my_loc;
import com.norvedex.navigation.mapsnavigation.activities.Route_finder.share_location;

public class Cir_menu extends AppCompatActivity {
    /**
     * Assigned in initializeView only after the layout is set; they stay null until then.
     */
    LinearLayout linear_my_location,linear_share_location,linear_route_finder,linear_near_by_places,linear_gps_drive,linear_voice_navigation;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeView(Cir_menu.this);
        set_click_listneres(this);
    }

    void initializeView(final Context context){
        // The layout must be set before the findViewById calls below, or they return null and
        // setting the listeners throws.
        setContentView(R.layout.activity_cir_menu);

        linear_my_location=findViewById(R.id.linear_my_location);
        linear_share_location=findViewById(R.id.linear_share_location);
        linear_near_by_places=findViewById(R.id.linear_near_by_places);
        linear_gps_drive =findViewById(R.id.linear_gps_drive);
        linear_voice_navigation =findViewById(R.id.linear_voice_navigation);
        linear_route_finder =findViewById(R.id.linear_route_finder);

        linear_gps_drive.setOnClickListener(v->{
            lets_go(context);
        });

        linear_voice_navigation.setOnClickListener(v->{
            GF.go_to_next_withadd(context, Voice_navigation.class);
        });
        linear_my_location.setOnClickListener(v->{
            GF.go_to_next_withadd(context, my_loc.class);
        });

        linear_share_location.setOnClickListener(v->{
            GF.go_to_next_withadd(context, share_location.class);
        });

        linear_route_finder.setOnClickListener(v->{
            GF.go_to_next_withadd(context, Routefindern.class);
        });


        // Unlike the other tiles, this one goes through GF.go_to_next rather than
        // go_to_next_withadd.
        linear_near_by_places.setOnClickListener(v->{
            GF.go_to_next(context, Near_by_Places.class);
        });

    }

    void set_click_listneres(final Cir_menu mainActivity){

    }

    /**
     * Both branches start the same view intent for the directions link; only the paid branch
     * catches and prints a failure to start it, such as no app handling the link.
     */
    public void lets_go(Context context){
        if(GF.paid){
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.google.nl/maps/dir/"));
                startActivity(intent);
            }catch (Exception e){
                e.printStackTrace();
            }

        }else{
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.google.nl/maps/dir/"));
            startActivity(intent);

        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including on return from a screen opened here, so any value left in
        // GF.temp_latlong is dropped.
        GF.temp_latlong=null;
    }
}
