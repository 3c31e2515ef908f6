// Stand-in for an outside library's "add plugin" dialog: shows the plugin name; its button calls the listener and closes it.
package s1;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

public final class g_2 extends DialogFragment {
    private a_2 listener = new a_2();

    // Used by the system when it recreates the dialog; the arguments survive, the listener is a new one.
    public g_2() {
    }

    public g_2(String packageName, String pluginName, int color, a_2 listener) {
        Bundle args = new Bundle();
        args.putString("packageName", packageName);
        args.putString("pluginName", pluginName);
        setArguments(args);
        // color tints the library's own view; the stand-in keeps the platform's look.
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getString("pluginName"))
                .setMessage(getArguments().getString("packageName"))
                .setPositiveButton(android.R.string.ok, listener)
                .create();
    }
}
