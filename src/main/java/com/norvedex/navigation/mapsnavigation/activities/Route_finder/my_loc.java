package com.norvedex.navigation.mapsnavigation.activities.Route_finder;

import androidx.appcompat.app.AppCompatActivity;

public class my_loc extends AppCompatActivity {
}
