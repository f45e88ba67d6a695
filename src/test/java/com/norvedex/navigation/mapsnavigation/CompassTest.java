/*
 * Drives CompassActivity through Robolectric's shadow sensor and location services and checks what
 * the screen shows. The first test registers an accelerometer and a magnetometer, sends one
 * reading of each to whatever listeners the activity registered, and reads the needle's rotation.
 * Pausing must then leave no listener behind. The second test seeds TestGeocoder with a named
 * place, grants fine location and simulates a GPS fix beside that place. It waits for the address
 * lookup and then checks the coordinate texts, the address text and the back button.
 */
package com.norvedex.navigation.mapsnavigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import com.norvedex.navigation.mapsnavigation.activities.CompassActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestGeocoder.class)
public class CompassTest {

    @Test
    public void sensorChangeTurnsCompassWhileShown() {
        // The shadow sensor manager only knows the sensors added to it, so both are added before
        // the activity is built and can then find them.
        ShadowSensorManager sensors = shadowOf((SensorManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        sensors.addSensor(accelerometer);
        sensors.addSensor(magnetometer);
        // setup() runs the activity through create, start and resume, so any sensor listeners it
        // registers are in place before the events below are sent.
        ActivityController<CompassActivity> controller = Robolectric.buildActivity(CompassActivity.class).setup();
        CompassActivity compass = controller.get();

        // Lying flat; the field's northward part points to the device's left: its top faces east.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {0f, 0f, 9.81f})
                .setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
        // With only gravity known, no heading can be worked out yet, so the needle must still be
        // at 0° within 0.01°.
        assertEquals(0f, compass.findViewById(R.id.compass2).getRotation(), 0.01f);
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, new float[] {-22f, 0f, -40f})
                .setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
        // Gravity along +z means the device lies flat, and the field's horizontal part (-22, 0)
        // points to its left, so the device's top faces a heading of 90°. The test expects the
        // needle turned the opposite way, to -90°, within 0.5°.
        assertEquals(-90f, compass.findViewById(R.id.compass2).getRotation(), 0.5f);

        controller.pause();
        // Once paused, the activity must have unregistered from every sensor it listened to.
        assertTrue(sensors.getListeners().isEmpty());
    }

    @Test
    public void showsCoordinatesAndAddressOfFixAndBackFinishes() throws InterruptedException {
        TestGeocoder.addPlace("Badshahi Mosque, Lahore", 31.5879, 74.3107);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.588);
        fix.setLongitude(74.31);
        // The fix lies close to the place added above, so a reverse lookup of the fix can return
        // that place's name.
        shadowOf(locationManager).simulateLocation(fix);

        CompassActivity compass = Robolectric.buildActivity(CompassActivity.class).setup().get();
        TextView address = compass.findViewById(R.id.txt_address);
        String before = address.getText().toString();
        // Polls at most 500 rounds of one main-looper idle plus a 10 ms sleep (about 5 s) until
        // the address text differs from its first value. The sleep lets the lookup finish on
        // another thread, which a single idle cannot wait for.
        for (int i = 0; i < 500 && address.getText().toString().equals(before); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // Coordinates are printed with six decimals, so a latitude of 31.588 reads "31.588000".
        assertEquals("Latitude: 31.588000", ((TextView) compass.findViewById(R.id.latitudeValue)).getText().toString());
        assertEquals("Longitude: 74.310000", ((TextView) compass.findViewById(R.id.longitudeValue)).getText().toString());
        assertEquals("Address: Badshahi Mosque, Lahore", address.getText().toString());

        assertFalse(compass.isFinishing());
        compass.findViewById(R.id.back_button).performClick();
        assertTrue(compass.isFinishing());
    }
}
