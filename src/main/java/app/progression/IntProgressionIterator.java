/*
 * Iterates an int progression from first toward last by step. next returns boxed Integers and
 * nextInt returns primitive ints. The iterator yields each value up to and including last, then
 * reports no more elements.
 */
package app.progression;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class IntProgressionIterator implements Iterator, KMappedMarker {
    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        // For example, (5, 1, -2) yields 5, 3, 1, while (1, 5, -2) is empty.
        this.hasNext = step > 0 ? first <= last : first >= last;
        this.next = this.hasNext ? first : last;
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
        return nextValue();
    }

    public final Object nextValue() {
        return nextInt();
    }

    public final int nextInt() {
        int i = this.next;
        // When next reaches last, that value is returned one final time and hasNext turns false; a
        // further call throws NoSuchElementException.
        if (i != this.end) {
            this.next = step + i;
        } else {
            if (!this.hasNext)
                throw new NoSuchElementException();
            this.hasNext = false;
        }
        return i;
    }

    public final void throwReadOnly() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void remove() {
        throwReadOnly();
        // This line is never reached, because throwReadOnly always throws.
        throw null;
    }
}
