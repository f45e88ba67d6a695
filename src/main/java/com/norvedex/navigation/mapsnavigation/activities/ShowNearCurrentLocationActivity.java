package com.norvedex.navigation.mapsnavigation.activities;

import androidx.appcompat.app.AppCompatActivity;

public class ShowNearCurrentLocationActivity extends AppCompatActivity {
}
