package com.norvedex.navigation.mapsnavigation.activities.Route_finder;

import androidx.appcompat.app.AppCompatActivity;

public class Voice_navigation extends AppCompatActivity {
}
