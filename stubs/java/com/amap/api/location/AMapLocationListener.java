// Stand-in for AMap's location SDK (com.amap.api.location, not served by any registry): 3dmap's my-location layer
// (AMap.setMyLocationEnabled) loads a listener class that implements this interface. Without the SDK's
// AMapLocationClient the map falls back to its built-in location manager.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
