package androidx.activity;

import app.lifecycle.LifecycleStateMapper;

/**
 * String joins for preference names and prefixes, and the stored lifecycle state by name.
 */
public final class e_2 {
    private e_2() {
    }

    public static String j(String first, String second) {
        return first + second;
    }

    public static String m(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static LifecycleStateMapper.State D(String name) {
        return LifecycleStateMapper.State.valueOf(name);
    }
}
