// Stand-in for the ads SDK's service client (outside code that can't be had here).
package q2;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbnt;

public final class j1_2 {
    // Start-up callback, mediation adapter creator and request configuration, as registered.
    public r2_2 a;
    public zzbnt b;
    public g3_2 c;

    public void zzs(r2_2 callback) throws RemoteException {
        a = callback;
    }

    public void zzo(zzbnt adapterCreator) throws RemoteException {
        b = adapterCreator;
    }

    public void zzu(g3_2 configuration) throws RemoteException {
        c = configuration;
    }
}
