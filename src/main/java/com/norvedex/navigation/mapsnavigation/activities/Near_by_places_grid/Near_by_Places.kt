package com.norvedex.navigation.mapsnavigation.activities.Near_by_places_grid

import androidx.appcompat.app.AppCompatActivity

class Near_by_Places : AppCompatActivity()
