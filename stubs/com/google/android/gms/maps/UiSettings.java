// Stand-in for Google Maps' UiSettings: whether the map shows its zoom (+/-) buttons.
package com.google.android.gms.maps;

import android.view.View;

public final class UiSettings {
    private final View zoomControls;
    private boolean zoomControlsEnabled;

    UiSettings(View zoomControls) {
        this.zoomControls = zoomControls;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
        zoomControls.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }
}
