// Stand-in for AMap's geocoder (com.amap.api.services.geocoder), answering from core/Places.kt since AMap's server can't be had here; Java, because the app overrides the listener both with nullable and non-null parameters.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener l) {
        listener = l;
    }

    /** Delivers the formatted address of the place nearest the query's point. */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        main.post(() -> {
            if (listener != null) listener.onRegeocodeSearched(Geocoding.regeocode(query), AMapException.CODE_AMAP_SUCCESS);
        });
    }

    /** Delivers the best match for the query's name or address (an empty list when nothing matches). */
    public void getFromLocationNameAsyn(GeocodeQuery query) {
        main.post(() -> {
            if (listener != null) listener.onGeocodeSearched(Geocoding.geocode(query), AMapException.CODE_AMAP_SUCCESS);
        });
    }
}
