// Stand-in for the ads SDK's start-up task (outside code that can't be had here).
package q2;

import android.content.Context;

public final class q2_2 implements Runnable {
    private final s2_2 manager;
    private final Context context;

    // kind is 0 on the background executor, 1 on the other one; both run the same start-up.
    public q2_2(s2_2 manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.g(context);
    }
}
