/*
 * Parallel fixed lists indexed by mod number minus one, plus the stored choice of name button. A
 * button number goes through modOrder to a mod, then to resources through the other lists, so all
 * four lists must keep seven entries in step.
 */
package app.data;

import android.content.Context;

import com.seltano.mods.weapons.mcpe.R;

import java.util.Arrays;
import java.util.List;

/**
 * The seven mods. Mod m (1-based) has modNames[m-1], modDescriptions[m-1] and modFilters[m-1], its
 * file's path in storage; name button n of the picker shows mod modOrder[n-1].
 */
public final class ModData {
    /**
     * E.g. button 3 gives mod 1, whose name is modNames[0]; Arrays.asList is fixed-size, so add or
     * remove throws.
     */
    public static final List<Integer> modOrder = Arrays.asList(2, 4, 1, 3, 5, 7, 6);

    public static final List<Integer> modNames = Arrays.asList(R.string.mod_name_1, R.string.mod_name_2,
            R.string.mod_name_3, R.string.mod_name_4, R.string.mod_name_5, R.string.mod_name_6, R.string.mod_name_7);

    public static final List<Integer> modDescriptions = Arrays.asList(R.string.mod_description_1,
            R.string.mod_description_2, R.string.mod_description_3, R.string.mod_description_4,
            R.string.mod_description_5, R.string.mod_description_6, R.string.mod_description_7);

    public static final List<Integer> modFilters = Arrays.asList(R.string.mod_file_1, R.string.mod_file_2,
            R.string.mod_file_3, R.string.mod_file_4, R.string.mod_file_5, R.string.mod_file_6, R.string.mod_file_7);

    private ModData() {
    }

    /** The button number ChooseMod.selectMod stored (same file and key), 1 before any choice. */
    public static int getCurrentModIndex(Context context) {
        String prefsName = context.getPackageName() + context.getString(R.string.shared_pref_key);
        String key = context.getPackageName() + context.getString(R.string.shared_pref_mod_number_key);
        // File and key both begin with the package name; an unset key gives 1, button 1, which is
        // mod 2.
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getInt(key, 1);
    }
}
