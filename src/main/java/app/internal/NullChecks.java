/*
 * Each method forwards to the Kotlin Intrinsics call of the same name with the same arguments, so
 * what it throws is exactly what Kotlin's own checks throw.
 */
package app.internal;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin runtime checks, under the one name the project's Java code calls them by.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal, and a null first value does not throw.
        return Intrinsics.areEqual(first, second);
    }

    public static int compare(int first, int second) {
        // Returns -1, 0 or 1 by comparison, not subtraction, so extreme values cannot overflow.
        return Intrinsics.compare(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
