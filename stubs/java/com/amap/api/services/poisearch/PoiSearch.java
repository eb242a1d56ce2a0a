// Stand-in for AMap's PoiSearch (com.amap.api:search), whose places come from AMap's servers, which can't be reached
// here (the served class also refuses to work without an API key and the privacy consent calls). This one shadows the
// jar's class (and its nested Query, SearchBound and listener) and answers at once, on the main thread, with three
// made-up places named after the keyword, spread a little around the bound's centre, each labelled with its distance
// from the centre.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiSearch {
    /** AMap's listener interface, as in the served jar. */
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /** A keyword query (type and city are kept but not used). */
    public static class Query {
        private final String query;

        public Query(String query, String ctgr, String city) {
            this.query = query;
        }

        public String getQueryString() {
            return query;
        }
    }

    /** A circle around a centre, radius in metres. */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;

        public SearchBound(LatLonPoint center, int range) {
            this.center = center;
            this.range = range;
        }

        public LatLonPoint getCenter() {
            return center;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ArrayList<PoiItem> items = new ArrayList<>();
                // A bound is required here and its range is never read; the real search also runs
                // on the query's city alone and keeps results within the radius.
                LatLonPoint c = bound.getCenter();
                for (int i = 1; i <= 3; i++) {
                    LatLonPoint at = new LatLonPoint(c.getLatitude() + 0.01 * i, c.getLongitude() - 0.01 * i);
                    float[] metres = new float[1];
                    Location.distanceBetween(c.getLatitude(), c.getLongitude(), at.getLatitude(), at.getLongitude(), metres);
                    items.add(new PoiItem("stand-in-" + i, at, query.getQueryString() + i + "号",
                            "距您约" + Math.round(metres[0] / 100) / 10.0 + "公里"));
                }
                listener.onPoiSearched(PoiResult.createPagedResult(query, bound, new ArrayList<String>(),
                        new ArrayList<com.amap.api.services.core.SuggestionCity>(), 20, 1, items), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
