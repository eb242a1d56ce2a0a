/*
 * Robolectric tests of the navigation screens. chosen opens the navigation menu, clicks one kind
 * and returns the intent it starts, and that intent then builds MapActivity. The first test grants
 * fine location, enables GPS and simulates a fix before the map opens, then waits for three
 * places. The second opens the map with no permission and no fix, and expects a toast and an empty
 * list.
 */
package com.talrevan.truckproject.me;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.TestBackend;
import com.talrevan.truckproject.main.me.view.navigation.MapActivity;
import com.talrevan.truckproject.main.me.view.navigation.NavigationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Navigation: the kind chosen opens the map, which lists places of that kind around the user. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    /**
     * Returns the intent started by clicking the given kind's view, with its action carrying the
     * kind.
     */
    private static Intent chosen(int kind) {
        NavigationActivity menu = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        menu.findViewById(kind).performClick();
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void tollGatesAroundTheUserAreShown() {
        // The map looks for the user's position, so the permission, an enabled GPS provider and a
        // simulated fix all have to be in place before it is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9);
        here.setLongitude(116.4);
        shadowOf(locations).simulateLocation(here);

        Intent open = chosen(R.id.navigation_toll_gate);
        // The toll-gate entry puts "2" into the intent's action.
        assertEquals("2", open.getAction());
        MapActivity map = Robolectric.buildActivity(MapActivity.class, open).setup().get();
        assertEquals("附近的收费站", ((TextView) map.findViewById(R.id.map_title)).getText().toString());
        ViewGroup places = (ViewGroup) map.findViewById(R.id.map_places);
        // The places arrive asynchronously, so the test waits until exactly three rows are shown.
        TestBackend.await(() -> places.getChildCount() == 3);
        assertTrue(((TextView) places.getChildAt(0)).getText().toString().startsWith("收费站1号"));
        assertEquals("收费站3号  距您约4.2公里", ((TextView) places.getChildAt(2)).getText().toString());
    }

    @Test
    public void withoutTheUsersLocationNoPlacesAreSought() {
        // No permission is granted and no fix is simulated, so the map has no position to search
        // from.
        MapActivity map = Robolectric.buildActivity(MapActivity.class, chosen(R.id.navigation_hotel)).setup().get();
        assertEquals("无法获取您的位置,请打开定位", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ViewGroup) map.findViewById(R.id.map_places)).getChildCount());
    }
}
