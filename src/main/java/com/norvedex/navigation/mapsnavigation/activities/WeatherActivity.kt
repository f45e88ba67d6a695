package com.norvedex.navigation.mapsnavigation.activities

import androidx.appcompat.app.AppCompatActivity

class WeatherActivity : AppCompatActivity()
