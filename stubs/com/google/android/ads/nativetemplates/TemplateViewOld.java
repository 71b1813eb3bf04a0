// Stand-in for the older native ad template.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;

public class TemplateViewOld extends TemplateView {
    public TemplateViewOld(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
