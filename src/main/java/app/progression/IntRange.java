/*
 * A closed int range with step 1 that is empty when start > end; EMPTY is the shared empty
 * instance.
 */
package app.progression;

public final class IntRange extends IntProgression {
    @Override
    public final boolean isEmpty() {
        return start > end;
    }

    @Override
    public final int hashCode() {
        // Every empty range hashes to -1; a non-empty range such as 2..3 gives 2*31+3 = 65.
        return isEmpty() ? -1 : (start * 31) + end;
    }

    @Override
    public final String toString() {
        return start + ".." + end;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntRange) {
            // Two empty ranges are equal whatever their bounds, so 5..2 equals EMPTY (1..0).
            if (!isEmpty() || !((IntRange) other).isEmpty()) {
                return this.start == ((IntRange) other).start && this.end == ((IntRange) other).end;
            }
            return true;
        }
        return false;
    }

    public IntRange(final int start, final int end) {
        super(start, end, 1);
    }

    public static final IntRange EMPTY = new IntRange(1, 0);
}
