// Stand-in for AMap's GeocodeSearch (com.amap.api:search), whose answers come from AMap's servers, which can't be
// reached here (the served class also refuses to work without an API key and the privacy consent calls). This one
// shadows the jar's class and answers at once, on the main thread, with the centre of the query's city taken from a
// small table (no address-level precision); a city not in the table gets an empty address list.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class GeocodeSearch {
    private static final Map<String, double[]> CITY_CENTRES = Map.of(
            "北京", new double[]{39.9042, 116.4074}, "天津", new double[]{39.3434, 117.3616},
            "上海", new double[]{31.2304, 121.4737}, "重庆", new double[]{29.5630, 106.5516},
            "石家庄", new double[]{38.0428, 114.5149}, "济南", new double[]{36.6512, 117.1201},
            "郑州", new double[]{34.7466, 113.6254}, "广州", new double[]{23.1291, 113.2644},
            "深圳", new double[]{22.5431, 114.0579}, "武汉", new double[]{30.5928, 114.3055});

    /** AMap's listener interface, as in the served jar. */
    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<GeocodeAddress> found = new ArrayList<>();
                // Only the city, less a trailing 市, is looked up, and the address text is ignored;
                // the real geocoder resolves the address itself.
                String city = query.getCity() == null ? "" : query.getCity().replaceAll("市$", "");
                double[] centre = CITY_CENTRES.get(city);
                if (centre != null) {
                    GeocodeAddress address = new GeocodeAddress();
                    address.setLatLonPoint(new LatLonPoint(centre[0], centre[1]));
                    found.add(address);
                }
                listener.onGeocodeSearched(new GeocodeResult(query, found), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
