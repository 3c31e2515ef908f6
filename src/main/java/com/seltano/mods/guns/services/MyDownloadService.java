package com.seltano.mods.guns.services;

import a4.h_2;

import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.activity.b_2;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.internal.Preconditions;

import downloads.BaseTaskService;
import downloads.DownloadFailureListener;
import downloads.DownloadSuccessListener;

import com.google.firebase.messaging.m_2;

import d2.FileCopyProcessor;

import java.io.UnsupportedEncodingException;

import m5.c_2;
import m5.f_2;
import m5.q;
import m5.t_2;

public final class MyDownloadService extends BaseTaskService {

    public f_2 storageRef;

    @Override
    public void onCreate() {
        super.onCreate();
        c_2 firebaseStorage;
        h_2 app = h_2.d();
        app.a();
        String bucket = app.c.f;
        if (bucket != null) {
            try {
                app.a();
                firebaseStorage = c_2.a(app, q3.f_2.d("gs://" + app.c.f));
            } catch (UnsupportedEncodingException e) {
                Log.e("FirebaseStorage", "Unable to parse bucket:".concat(bucket), e);
                throw new IllegalArgumentException("The storage Uri could not be parsed.");
            }
        } else {
            firebaseStorage = c_2.a(app, null);
        }
        String bucketName = firebaseStorage.d;
        // Without a bucket name no root URI can be built, so creating the service fails here
        // rather than on the first download.
        if (TextUtils.isEmpty(bucketName)) {
            throw new IllegalStateException("FirebaseApp was not initialized with a bucket " +
                    "name.");
        }
        Uri uri = new Uri.Builder()
                .scheme("gs")
                .authority(bucketName)
                .path("/").build();
        Preconditions.checkNotNull(uri, "uri must not be null");
        Preconditions.checkArgument(TextUtils.isEmpty(bucketName) || uri.getAuthority().equalsIgnoreCase(bucketName),
                "The supplied bucketname does not match the storage bucket of the current instance.");
        storageRef = new f_2(uri, firebaseStorage);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        app.internal.NullChecks.checkNotNullParameter(intent, "intent");
        f_2 ref;
        t_2 task;
        String downloadPath;
        FileCopyProcessor fileCopyProcessor;
        Log.d("Storage#DownloadService", "onStartCommand:" + intent + ":" + startId);
        // Only action_download starts work. Any other action skips straight to the return value.
        if (app.internal.NullChecks.areEqual("action_download", intent.getAction())) {
            downloadPath = intent.getStringExtra("extra_download_path");
            // Both the download path and the target file URI extras are required, and a missing
            // one fails these checks before any task is created.
            app.internal.NullChecks.checkNotNull(downloadPath);
            String fileUriString = intent.getStringExtra("extra_file_uri");
            app.internal.NullChecks.checkNotNull(fileUriString);
            Uri fileUri = Uri.parse(fileUriString);
            app.internal.NullChecks.checkNotNullExpressionValue(fileUri, "parse(fileUri)");
            Log.d("Storage#DownloadService", "downloadFromPath:" + downloadPath);
            adjustTaskCount(1);
            fileCopyProcessor = new FileCopyProcessor(4, this, fileUri);
            ref = storageRef;
            if (ref != null) {
                Preconditions.checkArgument(!TextUtils.isEmpty(downloadPath), "childName cannot be null or empty");
                String childPath = o3.a_2.G(downloadPath);
                Uri.Builder builder = ref.a.buildUpon();
                String encodedPath;
                // Uri.encode also escapes slashes, so %2F is turned back into / to keep the path
                // segments. For example, mods/gun pack.zip becomes mods%2Fgun%20pack.zip and then
                // mods/gun%20pack.zip.
                if (TextUtils.isEmpty(childPath)) {
                    encodedPath = "";
                } else {
                    String encoded = Uri.encode(childPath);
                    Preconditions.checkNotNull(encoded);
                    encodedPath = encoded.replace("%2F", "/");
                }
                // appendEncodedPath takes the path as already encoded, so it is not escaped a
                // second time.
                task = new t_2(new f_2(builder.appendEncodedPath(encodedPath).build(), ref.b));
                // The processor can be attached only once, and only while the task has none.
                Preconditions.checkState(task.o == null);
                task.o = fileCopyProcessor;
                if (task.h(2)) {
                    b_2 startTask = new b_2(task, 10);
                    q.a.execute(startTask);
                }
                // The success and failure listeners both carry downloadPath, so each result can
                // name the file it belongs to.
                DownloadSuccessListener success_listener = new DownloadSuccessListener(0, this, downloadPath);
                m_2 successHandler = new m_2(success_listener, 1);
                task.b.a(null, null, successHandler);
                DownloadFailureListener failure_listener = new DownloadFailureListener(this, downloadPath);
                task.c.a(null, null, failure_listener);
            }
            else {
                // A null storageRef means onCreate did not finish, and this call throws, so the
                // following throw is never reached.
                app.internal.NullChecks.throwUninitializedPropertyAccessException("storageRef");
                throw null;
            }
        }
        // The same value is returned for every action. If the process is killed, the system
        // restarts the service and redelivers the last intent.
        return START_REDELIVER_INTENT;
    }

    /**
     * A byte count of -1 selects download_error, and any other value, such as 2048, selects
     * download_completed. The result is true only if some registered local receiver got the
     * broadcast.
     */
    public final boolean sendDownloadResult(long bytes, String downloadPath) {
        String action = new String(bytes != -1 ? "download_completed" : "download_error");
        Intent broadcast = new Intent(action).putExtra("extra_download_path", downloadPath);
        app.internal.NullChecks.checkNotNullExpressionValue(broadcast, "Intent(action)\n         …NLOAD_PATH, downloadPath)");
        return LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(broadcast);
    }

    @Override
    public IBinder onBind(Intent intent) {
        app.internal.NullChecks.checkNotNullParameter(intent, "intent");
        return null;
    }

    public static final int DEFAULT_VALUE = 0;
}
