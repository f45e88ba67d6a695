// Stand-in for the view that draws a Google map (part of SupportMapFragment's stand-in). It draws a
// plain background in the map type's colour with the map's circles, polylines and markers (a pin, or
// the marker's icon) and the my-location dot. Points are placed by a Web-Mercator projection around
// the camera target at the camera zoom (256 dp per world at zoom 0). A tap on a marker goes to the
// map's OnMarkerClickListener; a tap elsewhere goes to its OnMapClickListener with the LatLng under
// the finger; a long press on a draggable marker drags it and reports to its OnMarkerDragListener.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

final class MapCanvasView extends View {
    private static final double EARTH_RADIUS = 6378137.0;

    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private GoogleMap map;
    private float downX, downY;
    private Marker pressed;
    private Marker dragging;
    private final Runnable startDrag = () -> {
        dragging = pressed;
        if (map.markerDragListener != null) map.markerDragListener.onMarkerDragStart(dragging);
    };

    MapCanvasView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    void setMap(GoogleMap map) {
        this.map = map;
    }

    private double worldSize() {
        return 256 * density * Math.pow(2, map.getCameraPosition().zoom);
    }

    private static double worldX(double longitude, double size) {
        return (longitude + 180) / 360 * size;
    }

    private static double worldY(double latitude, double size) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
    }

    private float screenX(LatLng p) {
        double size = worldSize();
        return (float) (worldX(p.longitude, size) - worldX(map.getCameraPosition().target.longitude, size) + getWidth() / 2.0);
    }

    private float screenY(LatLng p) {
        double size = worldSize();
        return (float) (worldY(p.latitude, size) - worldY(map.getCameraPosition().target.latitude, size) + getHeight() / 2.0);
    }

    /** The LatLng under a point of this view. */
    LatLng fromScreen(float x, float y) {
        double size = worldSize();
        LatLng target = map.getCameraPosition().target;
        double wx = worldX(target.longitude, size) + x - getWidth() / 2.0;
        double wy = worldY(target.latitude, size) + y - getHeight() / 2.0;
        double longitude = wx / size * 360 - 180;
        longitude = ((longitude + 180) % 360 + 360) % 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy / size))));
        return new LatLng(latitude, longitude);
    }

    private Drawable icon(Marker marker) {
        return marker.getIcon() == null ? null : getContext().getDrawable(marker.getIcon().getResourceId());
    }

    /** Where a marker is drawn: its image's box, bottom centre on the marker's point. */
    private RectF bounds(Marker marker) {
        Drawable icon = icon(marker);
        float w = icon != null && icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : 24 * density;
        float h = icon != null && icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : 36 * density;
        float x = screenX(marker.getPosition());
        float y = screenY(marker.getPosition());
        return new RectF(x - w / 2, y - h, x + w / 2, y);
    }

    private Marker markerAt(float x, float y) {
        for (int i = map.markers.size() - 1; i >= 0; i--) {
            Marker marker = map.markers.get(i);
            if (bounds(marker).contains(x, y)) return marker;
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (map == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                pressed = markerAt(downX, downY);
                if (pressed != null && pressed.isDraggable()) {
                    postDelayed(startDrag, ViewConfiguration.getLongPressTimeout());
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging != null) {
                    dragging.setPosition(fromScreen(event.getX(), event.getY()));
                    if (map.markerDragListener != null) map.markerDragListener.onMarkerDrag(dragging);
                } else if (Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    removeCallbacks(startDrag);
                }
                return true;
            case MotionEvent.ACTION_UP:
                removeCallbacks(startDrag);
                if (dragging != null) {
                    Marker marker = dragging;
                    dragging = null;
                    marker.setPosition(fromScreen(event.getX(), event.getY()));
                    if (map.markerDragListener != null) map.markerDragListener.onMarkerDragEnd(marker);
                } else if (Math.hypot(event.getX() - downX, event.getY() - downY) <= touchSlop) {
                    if (pressed != null) {
                        // This stub ignores the listener's return value and does nothing else on a
                        // marker tap, unlike Google Maps, which centres the camera on the marker
                        // and opens its info window when the listener returns false or is unset.
                        if (map.markerClickListener != null) map.markerClickListener.onMarkerClick(pressed);
                    } else if (map.mapClickListener != null) {
                        map.mapClickListener.onMapClick(fromScreen(event.getX(), event.getY()));
                    }
                }
                pressed = null;
                return true;
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(startDrag);
                pressed = null;
                dragging = null;
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (map == null) return;
        // Each map type is drawn as one flat colour, with none of the tiles, roads or labels that
        // Google Maps draws.
        switch (map.getMapType()) {
            case GoogleMap.MAP_TYPE_SATELLITE:
                canvas.drawColor(0xff3b5323);
                break;
            case GoogleMap.MAP_TYPE_HYBRID:
                canvas.drawColor(0xff4a5a3a);
                break;
            case GoogleMap.MAP_TYPE_TERRAIN:
                canvas.drawColor(0xffdfe8cf);
                break;
            default:
                canvas.drawColor(0xfff2efe9);
        }

        double metresPerPixelAtEquator = 2 * Math.PI * EARTH_RADIUS / worldSize();
        for (Circle circle : map.circles) {
            float cx = screenX(circle.getCenter());
            float cy = screenY(circle.getCenter());
            float r = (float) (circle.getRadius() / (metresPerPixelAtEquator * Math.cos(Math.toRadians(circle.getCenter().latitude))));
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(circle.getFillColor());
            canvas.drawCircle(cx, cy, r, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(circle.getStrokeWidth());
            paint.setColor(circle.getStrokeColor());
            canvas.drawCircle(cx, cy, r, paint);
        }

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        for (Polyline polyline : map.polylines) {
            Path path = new Path();
            for (int i = 0; i < polyline.getPoints().size(); i++) {
                LatLng p = polyline.getPoints().get(i);
                if (i == 0) path.moveTo(screenX(p), screenY(p));
                else path.lineTo(screenX(p), screenY(p));
            }
            paint.setStrokeWidth(polyline.getWidth());
            paint.setColor(polyline.getColor());
            canvas.drawPath(path, paint);
        }

        if (map.isMyLocationEnabled() && map.myLocation != null) {
            LatLng me = new LatLng(map.myLocation.getLatitude(), map.myLocation.getLongitude());
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(screenX(me), screenY(me), 9 * density, paint);
            paint.setColor(0xff4285f4);
            canvas.drawCircle(screenX(me), screenY(me), 7 * density, paint);
        }

        // Markers are drawn in the order they were added, with the last one on top, and markerAt
        // matches taps from the last marker down to agree with that; unlike Google Maps, this stub
        // applies no z-index ordering.
        for (Marker marker : map.markers) {
            RectF box = bounds(marker);
            Drawable icon = icon(marker);
            if (icon != null) {
                icon.setBounds((int) box.left, (int) box.top, (int) box.right, (int) box.bottom);
                icon.draw(canvas);
            } else {
                Path pin = new Path();
                pin.moveTo(box.centerX(), box.bottom);
                pin.lineTo(box.left + box.width() * 0.1f, box.top + box.width() / 2);
                pin.lineTo(box.right - box.width() * 0.1f, box.top + box.width() / 2);
                pin.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(0xffea4335);
                canvas.drawPath(pin, paint);
                canvas.drawCircle(box.centerX(), box.top + box.width() / 2, box.width() / 2, paint);
                paint.setColor(0xff8b1a10);
                canvas.drawCircle(box.centerX(), box.top + box.width() / 2, box.width() / 6, paint);
            }
            if (marker.isInfoWindowShown() && marker.getTitle() != null) {
                drawInfoWindow(canvas, marker, box);
            }
        }
    }

    private void drawInfoWindow(Canvas canvas, Marker marker, RectF box) {
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setTextSize(14 * density);
        text.setColor(Color.BLACK);
        String snippet = marker.getSnippet();
        float width = text.measureText(marker.getTitle());
        if (snippet != null) width = Math.max(width, text.measureText(snippet));
        float lines = snippet != null ? 2 : 1;
        float pad = 8 * density;
        float lineHeight = 18 * density;
        RectF bubble = new RectF(box.centerX() - width / 2 - pad, box.top - lines * lineHeight - 2 * pad,
                box.centerX() + width / 2 + pad, box.top - 4 * density);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(bubble, 4 * density, 4 * density, paint);
        canvas.drawText(marker.getTitle(), bubble.left + pad, bubble.top + pad + 14 * density, text);
        if (snippet != null) {
            text.setColor(Color.DKGRAY);
            canvas.drawText(snippet, bubble.left + pad, bubble.top + pad + 14 * density + lineHeight, text);
        }
    }
}
