// Stand-in for the native ad template view library (outside code that can't be had here).
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import x2.f_2;

public final class TemplateView extends FrameLayout {
    private final TextView headline;

    public TemplateView(Context context) {
        this(context, null);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headline = new TextView(context);
        addView(headline);
    }

    public void setNativeAd(f_2 ad) {
        // Shows only the headline; the library's template lays out the whole ad.
        headline.setText(ad.headline);
    }
}
