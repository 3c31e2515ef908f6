/*
 * save takes a 1-based state number and stores that state's name; indexOf returns a 0-based
 * ordinal, so the two numberings differ by one for the same state.
 */
package app.lifecycle;

import android.app.Activity;

import com.seltano.mods.weapons.mcpe.R;

/**
 * The state BaseModActivity stores when a screen is left and reads when it restarts. A screen that
 * restarts after a back press stays; any other restart (the app came back from the background) is
 * DEFAULT, which sends an unpaid user back to the splash.
 */
public final class LifecycleStateMapper {
    public enum State { BACK_PRESSED, DEFAULT }

    private LifecycleStateMapper() {
    }

    /**
     * 0 means no restart, 1 means restart.
     */
    public static int indexOf(State state) {
        // BACK_PRESSED gives 0 and DEFAULT 1; reordering the enum changes both numbers.
        return state.ordinal();
    }

    /**
     * Stores state number n (1 = BACK_PRESSED, 2 = DEFAULT) under the name and key onRestart reads.
     */
    public static void save(Activity activity, int n) {
        String prefsName = activity.getPackageName() + activity.getString(R.string.shared_pref_key);
        String lifecycleKey = activity.getPackageName() + activity.getString(R.string.shared_pref_lifecycle_key);
        // E.g. n = 2 stores "DEFAULT"; n outside 1..2 throws ArrayIndexOutOfBoundsException.
        activity.getSharedPreferences(prefsName, Activity.MODE_PRIVATE).edit().putString(lifecycleKey, State.values()[n - 1].name()).apply();
    }
}
