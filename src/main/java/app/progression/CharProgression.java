/*
 * Describes an ascending char sequence from start to end with step 1, iterated through
 * CharProgressionIterator. It is empty when start is greater than end.
 */
package app.progression;

import java.util.Iterator;

import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class CharProgression implements Iterable, KMappedMarker {
    public final char start;
    public final char end;
    public final int step;

    public CharProgression(char start, char end) {
        this.start = start;
        // With step 1 the last element is end itself; for example, 'a' to 'e' gives 'e'.
        this.end = (char) ProgressionUtilKt.getProgressionLastElement(start, end, 1);
        this.step = 1;
    }

    @Override
    public final Iterator iterator() {
        return new CharProgressionIterator(this.start, this.end, this.step);
    }
}
