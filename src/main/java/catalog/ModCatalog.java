/*
 * Turns a name button number into its label.
 */
package catalog;

import app.data.ModData;

public final class ModCatalog {
    private ModCatalog() {
    }

    /** Label of name button n (1..7): the name of the mod it selects, as Instruction2 shows it. */
    public static int labelRes(int n) {
        // E.g. n = 1 reads mod 2's name; n outside 1..7 throws.
        return ModData.modNames.get(ModData.modOrder.get(n - 1) - 1);
    }
}
