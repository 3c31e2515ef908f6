// Stand-in for the measurement library's set of event names (outside code): a plain set of strings.
package com.google.android.gms.internal.measurement;

import java.util.Arrays;
import java.util.HashSet;

public final class zzjb extends HashSet<String> {
    public zzjb(String... names) {
        super(Arrays.asList(names));
    }
}
