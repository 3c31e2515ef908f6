/*
 * Writes a download's incoming bytes unchanged into the document at fileUri, which is opened
 * through the service's content resolver.
 */
package d2;

import android.net.Uri;

import com.seltano.mods.guns.services.MyDownloadService;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import m5.t_2;

/**
 * Stream processor of a download (kind 4): copies the downloaded bytes into the document fileUri.
 */
public final class FileCopyProcessor implements t_2.StreamProcessor {
    public final int kind;
    public final MyDownloadService service;
    public final Uri fileUri;

    public FileCopyProcessor(int kind, MyDownloadService service, Uri fileUri) {
        this.kind = kind;
        this.service = service;
        this.fileUri = fileUri;
    }

    @Override
    public final void process(t_2.Snapshot snapshot, InputStream stream) throws IOException {
        // Try-with-resources closes both streams even if a read or write throws, and the
        // IOException still reaches the caller.
        try (InputStream in = stream;
             OutputStream out = service.getContentResolver().openOutputStream(fileUri)) {
            byte[] buffer = new byte[8192];
            int count;
            // read returns -1 at the end, and only count bytes are written each time, so 20000
            // bytes go out as 8192, 8192 and 3616.
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        }
    }
}
