// Stand-in for the ads SDK's start-up callback (outside code that can't be had here).
package q2;

public final class r2_2 implements Runnable {
    private final s2_2 manager;

    public r2_2(s2_2 manager) {
        this.manager = manager;
    }

    // The service has started: the manager's start-up ends.
    @Override
    public void run() {
        manager.d();
    }
}
