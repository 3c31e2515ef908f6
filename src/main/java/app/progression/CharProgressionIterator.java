/*
 * Walks a char progression one step at a time. It keeps positions as ints and returns each one as
 * a boxed Character. hasNext starts false when the range is empty for the step's direction.
 * Otherwise the iterator steps until next equals end, returns that last value once and then clears
 * hasNext. remove always throws.
 */
package app.progression;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;
import app.internal.NullChecks;

public final class CharProgressionIterator implements Iterator, KMappedMarker {
    public CharProgressionIterator(char start, char finalElement, int step) {
        this.step = step;
        this.end = finalElement;
        boolean z = true;
        // The range is empty when step is positive and start > end, or step is not positive and
        // start < end; for example, 'c' to 'a' with step 1 gives no elements.
        if (step <= 0 ? NullChecks.compare(start, finalElement) < 0 : NullChecks.compare(start, finalElement) > 0)
            z = false;
        this.hasNext = z;
        // When empty, next is set to end, so the first nextChar call takes the end branch and
        // throws NoSuchElementException.
        this.next = z ? start : finalElement;
    }

    public boolean hasNext;
    public final int step;
    public final int end;
    public int next;

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public final Object next() {
        return this.nextChar();
    }

    public final Object nextChar() {
        int i = this.next;
        // The != test needs end to be reachable from start in exact steps, which CharProgression
        // ensures with step 1.
        if (i != this.end) {
            this.next = step + i;
        } else {
            if (!this.hasNext)
                throw new NoSuchElementException();
            this.hasNext = false;
        }
        return (char) i;
    }

    public final void throwReadOnly() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void remove() {
        throwReadOnly();
        throw null;
    }
}
