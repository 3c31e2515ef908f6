/*
 * Writes and reads share one private helper, so they always use the same file and key.
 */
package app.status;

import android.content.Context;
import android.content.SharedPreferences;

import com.seltano.mods.weapons.mcpe.R;

/**
 * The subscription status, kept in the app's preferences: 1 = purchased, 2 = checked and not
 * purchased, 0 = never checked. The splash check and a completed purchase write it; every screen
 * and the app-open ad read it.
 */
public final class SubscriptionStatus {
    private static final String KEY = "subscription_status";

    private SubscriptionStatus() {
    }

    public static void update(Context context, int status) {
        // apply writes to disk later, but a read in the same process right after already sees the
        // new value.
        preferences(context).edit().putInt(KEY, status).apply();
    }

    public static int getStatus(Context context) {
        // Any int passed to update comes back unchanged; nothing checks the range.
        return preferences(context).getInt(KEY, 0);
    }

    // The same preference file that ChooseMod writes the chosen mod into.
    private static SharedPreferences preferences(Context context) {
        String name = context.getPackageName() + context.getString(R.string.shared_pref_key);
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
