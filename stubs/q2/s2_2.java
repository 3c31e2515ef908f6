// Stand-in for the ads SDK's start-up manager (outside code that can't be had here).
package q2;

import android.content.Context;

import java.util.ArrayList;

import j2.s_2;

public final class s2_2 {
    private static final s2_2 instance = new s2_2();

    // Guards b, c and e.
    public final Object a = new Object();
    // Start-up in progress.
    public boolean b;
    // Start-up done.
    public boolean c;
    // Guards the start-up itself.
    public final Object d = new Object();
    // Listeners waiting for the start-up to end.
    public final ArrayList<Object> e = new ArrayList<>();
    // The ads service client, made by c(Context).
    public j1_2 f;
    // The request configuration; -1 fields are unset.
    public final s_2 h = new s_2();

    public static s2_2 e() {
        return instance;
    }

    public void c(Context context) {
        synchronized (a) {
            if (f == null) {
                f = new j1_2();
            }
        }
    }

    // Starts the ads service: its registered start-up callback ends the start-up.
    public void g(Context context) {
        f.a.run();
    }

    // Marks the start-up done and calls each waiting listener once.
    public void d() {
        ArrayList<Object> listeners;
        synchronized (a) {
            b = false;
            c = true;
            listeners = new ArrayList<>(e);
            e.clear();
        }
        for (Object listener : listeners) {
            ((InitCompleteListener) listener).onInitializationComplete();
        }
    }
}
