/*
 * Holds one saved parking location as four strings: latitude, longitude, title and description.
 * Keeping the coordinates as strings lets them pass through the comma-joined preference storage
 * unchanged. The title-only constructor leaves the other three fields null.
 */
package com.norvedex.navigation.mapsnavigation.activities.gps_car_parking;

public class Lat_long_title {

    private String str_lat;

    private String str_long;

    private String str_title;
    private String str_des;

    public String getStr_lat() {
        return str_lat;
    }

    public  String getStr_long() {
        return str_long;
    }
    public String getStr_title(){
        return str_title;
    }

    public Lat_long_title(String str_lat, String str_long, String str_title, String str_des) {
        this.str_lat = str_lat;
        this.str_long = str_long;
        this.str_title=str_title;
        this.str_des=str_des;
    }
    public Lat_long_title(String str_title) {

        this.str_title=str_title;
    }

    public String getStr_des() {
        return str_des;
    }
}
