package app.progression;

import app.internal.NullChecks;

public final class CharRange extends CharProgression {
    @Override
    public int hashCode() {
        char start = this.start;
        char end = this.end;
        return (NullChecks.compare(start, end) > 0 ? -1 : (start * 31) + end);
    }

    @Override
    public String toString() {
        return this.start + ".." + this.end;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof CharRange) {
            char start = this.start;
            char end = this.end;
            CharRange charRange = (CharRange) other;
            return (NullChecks.compare(start, end) > 0 && NullChecks.compare(charRange.start, charRange.end) > 0) || (start == charRange.start && end == charRange.end);
        }
        return false;
    }

    public CharRange(final char start, final char end) {
        super(start, end);
    }

    static {
        new CharRange('\u0001', '\u0000');
    }
}
