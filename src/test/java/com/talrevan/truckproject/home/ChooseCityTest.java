/*
 * Opens the city chooser under Robolectric, clicks its last city and checks three things: the
 * screen finishes, the result code is 1, and the clicked name comes back under Cnst.CITY_NAME.
 */
package com.talrevan.truckproject.home;

import android.widget.ListView;

import com.talrevan.truckproject.data.Cnst;
import com.talrevan.truckproject.main.home.city.ChooseCityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Picking a city hands it back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class ChooseCityTest {
    @Test
    public void aPickedCityComesBackToTheCaller() {
        ChooseCityActivity activity = Robolectric.buildActivity(ChooseCityActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(com.talrevan.truckproject.R.id.choose_city_list);
        // populateItems turns the adapter's rows into child views, so getChildAt(i) below returns
        // a view to click.
        shadowOf(list).populateItems();
        // The last position is the one picked; with 20 cities i is 19. An empty list would give
        // -1, and the lookup on the next line would fail.
        int i = list.getCount() - 1;
        String city = (String) list.getItemAtPosition(i);
        list.performItemClick(list.getChildAt(i), i, i);
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(1, shadow.getResultCode());
        assertEquals(city, shadow.getResultIntent().getStringExtra(Cnst.CITY_NAME));
    }
}
