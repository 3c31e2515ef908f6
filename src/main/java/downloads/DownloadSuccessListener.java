/*
 * Success callback for one download: it logs the path, reports the snapshot's total byte count for
 * it, and then releases one task so the service may stop.
 */
package downloads;

import android.util.Log;

import com.seltano.mods.guns.services.MyDownloadService;

import m5.t_2;

/**
 * Reports a finished download of path and counts its task as done.
 */
public final class DownloadSuccessListener {
    public final int kind;
    public final MyDownloadService service;
    public final String path;

    public DownloadSuccessListener(int kind, MyDownloadService service, String path) {
        this.kind = kind;
        this.service = service;
        this.path = path;
    }

    public final void onSuccess(t_2.Snapshot snapshot) {
        Log.d("Storage#DownloadService", "download:SUCCESS " + path);
        service.sendDownloadResult(snapshot.totalBytes, path);
        // The decrement comes last, after the result is sent, because reaching zero calls
        // stopSelf.
        service.adjustTaskCount(-1);
    }
}
