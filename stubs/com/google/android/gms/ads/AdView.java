// Stand-in for the banner ad view: an empty view, since no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import c.d.b.b.a.d_2;
import c.d.b.b.a.e_2;

public class AdView extends View {
    private String unitId;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The empty slot keeps the size the ad would take. */
    public void setAdSize(e_2 size) {
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth(Math.round(size.width * density));
        setMinimumHeight(Math.round(size.height * density));
    }

    /**
     * Can be set again here; the Mobile Ads AdView throws on a second call.
     */
    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void a(d_2 request) {
        Log.i("Ads", "No banner loads for " + unitId);
    }
}
