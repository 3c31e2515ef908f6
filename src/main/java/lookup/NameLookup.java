/*
 * Linear search over parallel key and value arrays, in which the first matching key wins.
 */
package lookup;

public final class NameLookup {
    private NameLookup() {
    }

    /** The value paired with name (values[i] for keys[i]), or null when keys lacks it. */
    public static String find(String name, String[] keys, String[] values) {
        for (int i = 0; i < keys.length; i++) {
            // A null name matches nothing, so the result is null; when a key is duplicated, its
            // first value is returned.
            if (keys[i].equals(name)) {
                return values[i];
            }
        }
        return null;
    }
}
