/*
 * Failure callback for one download: it logs the exception, reports -1 bytes for path, and then
 * releases one task so the service can stop when idle.
 */
package downloads;

import android.util.Log;

import com.seltano.mods.guns.services.MyDownloadService;

import m5.t_2;

/**
 * Reports a failed download of path (bytes -1) and counts its task as done.
 */
public final class DownloadFailureListener implements t_2.OnFailure {
    public final MyDownloadService service;
    public final String path;

    public DownloadFailureListener(MyDownloadService service, String path) {
        this.service = service;
        this.path = path;
    }

    @Override
    public final void onFailure(Exception e) {
        Log.w("Storage#DownloadService", "download:FAILURE " + path, e);
        // -1 marks the failure, since a successful report carries the byte total instead.
        service.sendDownloadResult(-1, path);
        service.adjustTaskCount(-1);
    }
}
