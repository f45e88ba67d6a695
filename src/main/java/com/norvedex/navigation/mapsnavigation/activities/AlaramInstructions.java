package com.norvedex.navigation.mapsnavigation.activities;

import androidx.appcompat.app.AppCompatActivity;

public class AlaramInstructions extends AppCompatActivity {
}
