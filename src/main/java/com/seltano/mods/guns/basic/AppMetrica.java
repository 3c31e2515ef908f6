/*
 * Activates Yandex Metrica analytics when the process starts and drives an app-open ad from two
 * lifecycle streams. onActivityStarted records the started activity and whether an ad may be shown
 * over it, and onMoveToForeground reads those fields on the process ON_START event to either show
 * the ad or start loading one. Both paths are gated on appOpenAdManager, which this class never
 * assigns, so nothing runs while it stays null. On API 28 and above, a process whose name differs
 * from the package name gets its own WebView data directory.
 */
package com.seltano.mods.guns.basic;

import app.status.SubscriptionStatus;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ShowCompleteListener;

import app.ads.AppOpenAdHolder;
import app.ads.AppOpenContentCallback;
import appopen.AppOpen;

import com.seltano.mods.guns.ui.Instruction6;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import app.internal.NullChecks;

public final class AppMetrica extends Application
        implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public AppOpenAdHolder appOpenAdManager;
    public boolean isAdEligible;
    public Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.getProcessName and WebView.setDataDirectorySuffix only exist from API 28, so
        // older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ProcessNameTransformer();
        }

        YandexMetricaConfig.Builder config = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY");
        YandexMetrica.activate(getApplicationContext(), config.build());
        YandexMetrica.enableActivityAutoTracking(this);

        // Observing ProcessLifecycleOwner means ON_START fires when the whole app enters the
        // foreground, not on every activity switch.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // Per-activity callbacks are what feed currentActivity and isAdEligible before the
        // foreground event reads them.
        registerActivityLifecycleCallbacks(this);
    }


    @Override
    public final void onActivityStarted(@NonNull Activity activity) {
            // While an ad is showing, currentActivity and isAdEligible keep their earlier values.
            if (appOpenAdManager != null && !appOpenAdManager.showing) {
                if (SubscriptionStatus.getStatus(this) != 1) {
                    currentActivity = activity;
                    // Every started activity except Instruction6 makes an ad eligible, and the
                    // flag is overwritten on each start, so the most recently started activity
                    // decides.
                    isAdEligible = !NullChecks.areEqual(activity.getClass(), Instruction6.class);
                }
            }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        if (isAdEligible && SubscriptionStatus.getStatus(this) != 1) {
            Activity activity = this.currentActivity;
            if (activity != null) {
                AppOpenAdHolder appOpenAdManager = this.appOpenAdManager;
                if (appOpenAdManager != null) {
                    ShowCompleteListener showCompleteListener = new ShowCompleteListener();
                    if (appOpenAdManager.showing) {
                        Log.d("ADS_APP_OPEN", "The app open ad is already showing.");
                        return;
                    }
                    else if (!appOpenAdManager.isAdAvailable()) {
                        Log.d("ADS_APP_OPEN", "The app open ad is not ready yet.");
                        appOpenAdManager.loadAd(activity);
                        return;
                    }
                    Log.d("ADS_APP_OPEN", "Will show ad.");
                    AppOpen ad = appOpenAdManager.appOpenAd;
                    NullChecks.checkNotNull(ad);
                    // The content callback is attached and showing is set to true before show
                    // runs, so a second ON_START during the show returns at the showing check.
                    ad.setFullScreenContentCallback(new AppOpenContentCallback(appOpenAdManager, showCompleteListener, activity));
                    appOpenAdManager.showing = true;
                    AppOpen adToShow = appOpenAdManager.appOpenAd;
                    NullChecks.checkNotNull(adToShow);
                    adToShow.show(activity);
                }
            }
        }
    }

    @Override public void onActivityDestroyed(@NonNull Activity activity) {
    }

    @Override public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override public void onActivityPaused(@NonNull Activity activity) {
    }

    private void ProcessNameTransformer() { // requires api 28
        String processName = Application.getProcessName();
        // The main process is named after the package. Any other process gets a suffix, because
        // WebViews in different processes may not share one data directory.
        if (!NullChecks.areEqual(getPackageName(), processName)) {
            WebView.setDataDirectorySuffix(processName);
        }
    }
}
