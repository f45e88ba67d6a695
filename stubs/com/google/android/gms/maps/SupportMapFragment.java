// Stand-in for Google Maps' SupportMapFragment: a fragment whose view is a RelativeLayout holding the
// map view (view id 1), the my-location button (view id 2, a sibling with RelativeLayout params,
// top right, shown while the my-location layer is on) and the zoom buttons (bottom right, shown when
// UiSettings enables them). getMapAsync hands the fragment's GoogleMap to the callback on the main
// looper once the view exists.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds its own map from a local MapCanvasView, a white ImageView as the my-location button and
 * two plain Buttons as the zoom controls, whereas Google's fragment renders its map tiles and
 * controls itself.
 */
public class SupportMapFragment extends Fragment {
    private GoogleMap map;
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();

    public SupportMapFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int margin = (int) (12 * density);

        RelativeLayout root = new RelativeLayout(context);

        MapCanvasView mapView = new MapCanvasView(context);
        mapView.setId(1);
        root.addView(mapView, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ImageView myLocationButton = new ImageView(context);
        myLocationButton.setId(2);
        myLocationButton.setImageResource(android.R.drawable.ic_menu_mylocation);
        myLocationButton.setBackgroundColor(Color.WHITE);
        myLocationButton.setContentDescription("My Location");
        myLocationButton.setVisibility(View.GONE);
        int size = (int) (40 * density);
        RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(size, size);
        buttonParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        buttonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        buttonParams.setMargins(margin, margin, margin, margin);
        root.addView(myLocationButton, buttonParams);

        LinearLayout zoomControls = new LinearLayout(context);
        zoomControls.setOrientation(LinearLayout.VERTICAL);
        zoomControls.setVisibility(View.GONE);
        Button zoomIn = new Button(context);
        zoomIn.setText("+");
        Button zoomOut = new Button(context);
        zoomOut.setText("-");
        zoomControls.addView(zoomIn);
        zoomControls.addView(zoomOut);
        RelativeLayout.LayoutParams zoomParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        zoomParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        zoomParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        zoomParams.setMargins(margin, margin, margin, margin);
        root.addView(zoomControls, zoomParams);

        map = new GoogleMap(mapView, myLocationButton, zoomControls);
        myLocationButton.setOnClickListener(v -> map.showMyLocation());
        zoomIn.setOnClickListener(v -> map.zoomBy(1));
        zoomOut.setOnClickListener(v -> map.zoomBy(-1));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        for (OnMapReadyCallback callback : waiting) {
            deliver(callback);
        }
        waiting.clear();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (getView() == null) {
            waiting.add(callback);
        } else {
            deliver(callback);
        }
    }

    private void deliver(OnMapReadyCallback callback) {
        GoogleMap ready = map;
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(ready));
    }
}
