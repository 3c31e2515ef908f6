/*
 * Holds one app-open ad with its load time and its loading and showing flags, and starts a load
 * only when none is running and no fresh ad is held. AppOpenLoadCallback fills or resets these
 * fields when the load finishes.
 */
package app.ads;

import android.app.Activity;

import adbase.Request;
import appopen.AppOpen;
import builders.RequestBuilder;

import java.util.Date;

import app.internal.NullChecks;

public final class AppOpenAdHolder {
    public AppOpen appOpenAd;
    public boolean loading;
    public boolean showing;
    public long loadTime;

    // A loaded ad counts as expired after four hours.
    public final boolean isAdAvailable() {
        // Both times are epoch milliseconds, and 14400000 is 4 × 3600 × 1000; loadTime is set by
        // the load callback.
        return appOpenAd != null && new Date().getTime() - this.loadTime < 14400000L;
    }

    public final void loadAd(Activity context) {
        NullChecks.checkNotNullParameter(context, "context");
        // loading stays true until the load callback resets it, so calls made during a load start
        // nothing.
        if (loading || isAdAvailable()) {
            return;
        }
        loading = true;
        RequestBuilder builder = new RequestBuilder(12);
        AppOpen.load(context, "YOUR_APP_OPEN_AD_UNIT_ID", new Request(builder), 1, new AppOpenLoadCallback(this));
    }
}
