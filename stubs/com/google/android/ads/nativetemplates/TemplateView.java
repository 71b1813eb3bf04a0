// Stand-in for the native ad template: a frame that takes the style's background.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.d.b.a.a.a_2;
import c.d.b.b.a.n.j;

public class TemplateView extends FrameLayout {
    private j nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(a_2 styles) {
        if (styles.e != null) {
            setBackground(styles.e);
        }
    }

    /**
     * Stored only, unlike Google's template, which fills its views from it.
     */
    public void setNativeAd(j nativeAd) {
        this.nativeAd = nativeAd;
    }
}
