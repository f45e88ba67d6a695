/*
 * Plain holder for one location kept as latitude, longitude and title strings, with optional
 * circle options and an alarm status. Only the five-argument constructor sets those two; the
 * three-argument one leaves them null. Setters exist for the three strings only, and circleOptions
 * is a public field.
 */
package com.norvedex.navigation.mapsnavigation.activities;

import com.google.android.gms.maps.model.CircleOptions;

public class Lat_Long_Title {
    /**
     * Coordinates are kept as text and are not parsed or checked here.
     */
    String str_lat, str_long,str_title,str_alaram_status;
    public  CircleOptions circleOptions;

    public Lat_Long_Title(String str_lat, String str_long, String str_title, CircleOptions circleOptions,String str_alaram_status) {
        this.str_lat = str_lat;
        this.str_long = str_long;
        this.str_title = str_title;
        this.circleOptions = circleOptions;
        this.str_alaram_status=str_alaram_status;
    }
    public Lat_Long_Title(String str_lat, String str_long, String str_title) {
        this.str_lat = str_lat;
        this.str_long = str_long;
        this.str_title = str_title;

    }

    public String getStr_lat() {
        return str_lat;
    }

    public String getStr_long() {
        return str_long;
    }

    public String getStr_title() {
        return str_title;
    }
    public String getStr_alaram_status() {
        return str_alaram_status;
    }

    public void setStr_lat(String str_lat) {
        this.str_lat = str_lat;
    }

    public void setStr_long(String str_long) {
        this.str_long = str_long;
    }

    public void setStr_title(String str_title) {
        this.str_title = str_title;
    }
}
