// Stand-in for AMap's location SDK (com.amap.api.location, not served by any registry): the location type of
// AMapLocationListener, as in the SDK a plain android.location.Location.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public AMapLocation(String provider) {
        super(provider);
    }
}
