/*
 * Opens the map with location permission granted and a last known GPS fix set, then checks that
 * the map centres on that fix and puts the pin on it in the layer named "gps". A second map is
 * then created and destroyed to show that destroying the screen removes its location listener.
 */
package com.calrilin.company.module.bingmap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calrilin.company.Harness;
import org.bingmaps.sdk.Pushpin;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLocationManager;

public class BingMapActivityTest extends Harness {

    @Test
    public void mapCentresOnTheDeviceLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(22.5431);
        here.setLongitude(114.0579);
        ShadowLocationManager locations = shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        BingMapActivity map = open(ARouter.getInstance().build("/bing/map"));
        // waitFor runs the main looper until the gps layer exists, and only then are the centre
        // and the pin read.
        waitFor(() -> map.bingMapsView.getLayerManager().getLayerByName("gps") != null);
        assertEquals(22.5431, map.bingMapsView.getCenter().getLatitude(), 1e-9);
        assertEquals(114.0579, map.bingMapsView.getCenter().getLongitude(), 1e-9);
        Pushpin pin = (Pushpin) map.bingMapsView.getLayerManager().getLayerByName("gps").getEntities().get(0);
        assertEquals(114.0579, pin.Location.getLongitude(), 1e-9);

        // leaving the map stops its location updates
        ActivityController<BingMapActivity> left = Robolectric.buildActivity(BingMapActivity.class).setup();
        // The map opened by the route is still alive, so two listeners are registered; destroying
        // only the second map brings the count to 1, not 0.
        assertEquals(2, locations.getLocationUpdateListeners().size());
        left.destroy();
        assertEquals(1, locations.getLocationUpdateListeners().size());
    }
}
