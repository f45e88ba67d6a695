// Stand-in for Google Maps' OnMapReadyCallback: hears SupportMapFragment.getMapAsync's map.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
