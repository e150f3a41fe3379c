/*
 * Checks the map screen, opened from a house detail's location row or from a route with no
 * coordinates. With coordinates, the activity adds a layer named house holding a pushpin at them
 * and centres the map there. With an empty LATITUDE, it shows a toast and adds no layer.
 */
package com.calrilin.company.module.project.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calrilin.company.Harness;
import com.calrilin.company.R;
import org.bingmaps.sdk.EntityLayer;
import org.bingmaps.sdk.Pushpin;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class HouseBingMapActivityTest extends Harness {

    @Test
    public void detailPutsItsPlaceOnTheMapWithItsTitle() {
        HouseDetailActivity2 detail = HouseDetailTest.detail2("7");
        HouseDetailTest.header(detail).findViewById(R.id.tv_location).performClick();
        HouseBingMapActivity map = next();
        // The layer is added asynchronously, so its presence means the map is ready.
        waitFor(() -> map.bingMapsView.getLayerManager().getLayerByName("house") != null);
        assertEquals("东京港区精品公寓", ((TextView) map.findViewById(R.id.include_title_tv)).getText().toString());
        EntityLayer layer = map.bingMapsView.getLayerManager().getLayerByName("house");
        Pushpin pin = (Pushpin) layer.getEntities().get(0);
        // Coordinates are doubles, so they are compared with a tight tolerance instead of exact
        // equality.
        assertEquals(35.6581, pin.Location.getLatitude(), 1e-9);
        assertEquals(139.7516, pin.Location.getLongitude(), 1e-9);
        assertEquals(35.6581, map.bingMapsView.getCenter().getLatitude(), 1e-9);
    }

    @Test
    public void aPlaceWithoutCoordinatesGetsNoPin() {
        // An empty LATITUDE string is the route's way of giving no position.
        HouseBingMapActivity map = open(ARouter.getInstance().build("/house/map").withString("TITLE", "游学营地").withString("LATITUDE", ""));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("暂无位置信息", ShadowToast.getTextOfLatestToast());
        assertTrue(map.bingMapsView.getLayerManager().getLayers().isEmpty());
    }
}
