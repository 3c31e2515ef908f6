// Stand-in for an outside library's listener of its "add plugin" dialog button.
package s1;

import android.content.DialogInterface;

public final class a_2 implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
