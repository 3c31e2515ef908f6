// Stand-in for the Firebase SDK's default app (outside code that can't be had here): it holds the storage bucket.
package a4;

import android.content.Context;

/** The default app: the current Application and its options, read from the app's resources. */
public final class h_2 {
    private static h_2 instance;

    public final Context b;
    public final Options c;

    /** The options the app was built with; f is the storage bucket (string resource google_storage_bucket). */
    public static final class Options {
        public final String f;

        Options(String storageBucket) {
            f = storageBucket;
        }
    }

    private h_2(Context context) {
        b = context;
        String bucket = null;
        if (context != null) {
            int id = context.getResources().getIdentifier("google_storage_bucket", "string", context.getPackageName());
            bucket = id == 0 ? null : context.getString(id);
        }
        c = new Options(bucket);
    }

    /** Returns the app of the current Application; nothing in the app initialises it. */
    public static synchronized h_2 d() {
        // Unlike FirebaseApp.getInstance(), which throws IllegalStateException when the default
        // app was never initialized, this builds one from the current Application whenever none
        // exists or the Application changed.
        Context application = currentApplication();
        if (instance == null || instance.b != application) {
            instance = new h_2(application);
        }
        return instance;
    }

    /** Checks that the app is usable: it needs the Application. */
    public void a() {
        if (b == null) {
            throw new IllegalStateException("The default app is not initialized: no Application in this process.");
        }
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
