/*
 * Iteration hands start, the snapped end and step to a new IntProgressionIterator each time, so
 * the progression can be walked more than once.
 */
package app.progression;

import java.util.Iterator;

import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Ints from start by step; end is the last element that whole steps reach, as in CharProgression.
 */
public abstract class IntProgression implements Iterable, KMappedMarker {
    public final int start;
    public final int end;
    public final int step;

    public IntProgression(int start, int end, int step) {
        this.start = start;
        // E.g. start 1, end 10, step 4 gives 1, 5, 9, so end is 9; step 0 throws.
        this.end = ProgressionUtilKt.getProgressionLastElement(start, end, step);
        this.step = step;
    }

    public boolean isEmpty() {
        return step > 0 ? start > end : start < end;
    }

    @Override
    public final Iterator iterator() {
        return new IntProgressionIterator(this.start, this.end, this.step);
    }
}
