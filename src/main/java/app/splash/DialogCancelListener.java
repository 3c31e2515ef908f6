/*
 * Dialog button handler that cancels its dialog whichever button index i was pressed, which runs
 * the dialog's cancel handling.
 */
package app.splash;

import android.content.DialogInterface;

import com.seltano.mods.guns.ui.Instruction6;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
