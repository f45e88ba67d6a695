// Stand-in for Google Maps' CameraUpdate: a camera move made by CameraUpdateFactory, applied by
// GoogleMap.moveCamera/animateCamera. A NaN zoom keeps the map's current zoom.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
