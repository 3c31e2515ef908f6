// Stand-in for the Firebase storage stream download task (outside code that can't be had here): reads the local file.
package m5;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Downloads one object as a stream: run() opens its local file and hands the stream to the processor
 * o on the executor, then the success listeners get a Snapshot, or the failure listeners the exception
 * (a missing object or one the processor threw). Listeners are called on the main looper, also when
 * they are added after the task finished.
 */
public final class t_2 {

    /** Reads the downloaded bytes, off the main thread. */
    public interface StreamProcessor {
        void process(Snapshot snapshot, InputStream stream) throws IOException;
    }

    public interface OnSuccess {
        void onSuccess(Object result);
    }

    public interface OnFailure {
        void onFailure(Exception e);
    }

    /** The finished download as the success listeners see it. */
    public static final class Snapshot {
        public final long totalBytes;

        Snapshot(long totalBytes) {
            this.totalBytes = totalBytes;
        }
    }

    /** The listeners of one outcome. */
    public final class Queue<L> {
        private final List<L> waiting = new ArrayList<>();

        /** Adds a listener; executor and activity are not used here. */
        public void a(Object executor, Object activity, L listener) {
            synchronized (t_2.this) {
                waiting.add(listener);
                flush();
            }
        }

        // Called holding the task's lock.
        void flush() {
            if (snapshot == null && error == null) {
                return;
            }
            for (L listener : waiting) {
                mainHandler.post(() -> deliver(listener));
            }
            waiting.clear();
        }
    }

    public StreamProcessor o;
    public final Queue<OnSuccess> b = new Queue<>();
    public final Queue<OnFailure> c = new Queue<>();

    private final f_2 reference;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int state = 1;
    private Snapshot snapshot;
    private Exception error;

    public t_2(f_2 reference) {
        this.reference = reference;
    }

    /** Moves a new task into the given state; false when it was already queued. */
    public synchronized boolean h(int newState) {
        if (state != 1) {
            return false;
        }
        state = newState;
        return true;
    }

    /** Runs the download (on the executor). */
    public void run() {
        File file = c_2.file(reference.a);
        Snapshot result = null;
        Exception failure = null;
        if (!file.isFile()) {
            failure = new FileNotFoundException("No object at " + reference.a + " (" + file + ")");
        } else {
            try (InputStream stream = new FileInputStream(file)) {
                result = new Snapshot(file.length());
                o.process(result, stream);
            } catch (Exception e) {
                result = null;
                failure = e;
            }
        }
        synchronized (this) {
            snapshot = result;
            error = failure;
            b.flush();
            c.flush();
        }
    }

    private void deliver(Object listener) {
        if (snapshot != null && listener instanceof OnSuccess) {
            ((OnSuccess) listener).onSuccess(snapshot);
        } else if (error != null && listener instanceof OnFailure) {
            ((OnFailure) listener).onFailure(error);
        }
    }
}
