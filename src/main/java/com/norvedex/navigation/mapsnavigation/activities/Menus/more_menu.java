package com.norvedex.navigation.mapsnavigation.activities.Menus;

import androidx.appcompat.app.AppCompatActivity;

public class more_menu extends AppCompatActivity {
}
