// Stand-in for the analytics SDK (outside code that can't be had here): it records activation and
// sends nothing.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public final class YandexMetrica {
    public static YandexMetricaConfig activeConfig;
    public static Application trackedApplication;

    public static void activate(Context context, YandexMetricaConfig config) {
        activeConfig = config;
        Log.d("AppMetrica", "Activated with key " + config.apiKey);
    }

    public static void enableActivityAutoTracking(Application application) {
        trackedApplication = application;
    }
}
