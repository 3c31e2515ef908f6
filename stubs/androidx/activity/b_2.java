// Stand-in for the storage SDK's task-starting runnable (outside code that can't be had here).
package androidx.activity;

import m5.t_2;

/** Runs a task; kind 10 is the storage download task, the only one used. */
public final class b_2 implements Runnable {
    private final Object task;

    public b_2(Object task, int kind) {
        this.task = task;
    }

    @Override
    public void run() {
        ((t_2) task).run();
    }
}
