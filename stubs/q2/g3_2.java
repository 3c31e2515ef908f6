// Stand-in for the ads SDK's request configuration parcel (outside code that can't be had here).
package q2;

import j2.s_2;

public final class g3_2 {
    public final int a;
    public final int b;

    public g3_2(s_2 configuration) {
        a = configuration.a;
        b = configuration.b;
    }
}
