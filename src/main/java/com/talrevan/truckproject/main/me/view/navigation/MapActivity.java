/*
 * Shows a map centred on the phone's last known location and marks nearby places of one kind.
 * findViews picks the search keyword from the intent action. init adds a marker for the user,
 * moves the camera there and starts an asynchronous AMap POI search around that point.
 * onPoiSearched adds a map marker and a text row for each place found. The lifecycle overrides
 * pass each call on to the MapView, which needs them to run.
 */
package com.talrevan.truckproject.main.me.view.navigation;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.content.ContextCompat;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;

import butterknife.BindView;
import rx.functions.Action1;

/**
 * 地图：以用户所在位置为中心，标出附近的服务站、收费站、酒店或餐厅（由 action "1" 到 "4" 决定）
 */
public class MapActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {
    /**
     * Indexed by the action minus one, so "1" searches 服务站 and "4" searches 餐厅. An action outside
     * "1" to "4" indexes past the array, and a non-numeric one fails in parseInt.
     */
    private static final String[] KEYWORDS = {"服务站", "收费站", "酒店", "餐厅"};
    @BindView(R.id.map_back)
    ImageButton mapBack;
    @BindView(R.id.map_title)
    TextView mapTitle;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.map_places)
    LinearLayout mapPlaces;
    private AMap aMap;
    private String keyword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        // The MapView gets onCreate with the saved state before getMap is used in init.
        mapView.onCreate(savedInstanceState);
        // With no action the first keyword is used.
        int kind = getIntent().getAction() == null ? 1 : Integer.parseInt(getIntent().getAction());
        keyword = KEYWORDS[kind - 1];
        mapTitle.setText("附近的" + keyword);
        subscribeClick(mapBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }

    @Override
    protected void init() {
        aMap = mapView.getMap();
        Location location = lastLocation();
        // Without a location there is only a toast: no marker and no search.
        if (location == null) {
            toastShort("无法获取您的位置,请打开定位");
            return;
        }
        aMap.addMarker(new MarkerOptions().position(new LatLng(location.getLatitude(), location.getLongitude())).title("我的位置"));
        // Zoom level 13 around the user's position.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 13));
        try {
            PoiSearch poiSearch = new PoiSearch(this, new PoiSearch.Query(keyword, "", ""));
            // Limits the search to a circle of 10000 metres around the user; the query gives only
            // the keyword, with empty category and city.
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(location.getLatitude(), location.getLongitude()), 10000));
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            // Failure to set up the search ends in a toast only; the map keeps the user marker.
            toastShort("搜索失败");
        }
    }

    /** 手机最近一次定位到的位置（AMap 的定位 SDK 不在本工程里） */
    private Location lastLocation() {
        // Checked first because getLastKnownLocation needs this permission; without it the method
        // reports no location at all.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Only enabled providers are tried, and the first one with any known fix wins, however old
        // that fix is.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null) {
                return location;
            }
        }
        return null;
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // A failure code, a null result and an empty list all end in the same "nothing found"
        // toast.
        if (rCode != AMapException.CODE_AMAP_SUCCESS || result == null || result.getPois() == null || result.getPois().isEmpty()) {
            toastShort("附近没有找到" + keyword);
            return;
        }
        for (PoiItem item : result.getPois()) {
            LatLonPoint point = item.getLatLonPoint();
            aMap.addMarker(new MarkerOptions().position(new LatLng(point.getLatitude(), point.getLongitude()))
                    .title(item.getTitle()).snippet(item.getSnippet()));
            TextView place = new TextView(this);
            place.setText(item.getTitle() + "  " + item.getSnippet());
            // Each place also gets a text row of title and snippet in the list below the map.
            mapPlaces.addView(place);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int rCode) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
