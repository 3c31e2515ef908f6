// Stand-in for the storage SDK's download executor (outside code that can't be had here).
package m5;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class q {
    /** Runs downloads off the main thread, on daemon threads that don't hold the process open. */
    public static final Executor a = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "storage-download");
        thread.setDaemon(true);
        return thread;
    });
}
