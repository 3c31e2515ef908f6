/*
 * The helper is its own load callback: the constructor builds the loader with this as listener, so
 * a loaded ad comes back to onNativeAdLoaded, which shows it and then passes it to onAd.
 */
package app.nativeads;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.android.ads.nativetemplates.TemplateView;

import j2.f_2;
import kotlin.jvm.functions.Function1;
import x2.NativeAdLoadedListener;

/**
 * Loads a native ad into the template of an instruction screen. The loader is built here; the
 * caller starts it with its request.
 */
public final class NativeAdHelper implements NativeAdLoadedListener {
    public final Function1 onAd;
    public final TemplateView template;
    public final TextView loadingText;
    public final f_2 loader;

    public NativeAdHelper(Activity activity, Function1 onAd, TemplateView template, TextView loadingText) {
        this.onAd = onAd;
        this.template = template;
        this.loadingText = loadingText;
        // All other fields are set before this line, so a callback from the loader finds them
        // ready.
        this.loader = new f_2(activity, "YOUR_NATIVE_AD_UNIT_ID", this);
    }

    @Override
    public final void onNativeAdLoaded(x2.f_2 ad) {
        template.setNativeAd(ad);
        template.setVisibility(View.VISIBLE);
        loadingText.setVisibility(View.GONE);
        // onAd destroys an ad that arrives after the activity is destroyed.
        onAd.invoke(ad);
    }
}
