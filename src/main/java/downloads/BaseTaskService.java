/*
 * Counts the running tasks of a service and stops the service once the count reaches zero or less.
 */
package downloads;

import android.app.Service;
import android.util.Log;

/**
 * Base of the download service: counts the running tasks and stops the service once none is left.
 */
public abstract class BaseTaskService extends Service {
    private int taskCount;

    /**
     * synchronized, so concurrent adjustments never lose an update.
     */
    public final synchronized void adjustTaskCount(int delta) {
        taskCount += delta;
        Log.d("Storage#BaseTaskService", "adjustTaskCount:" + taskCount);
        if (taskCount <= 0) {
            stopSelf();
        }
    }
}
