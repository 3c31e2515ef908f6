/*
 * Routes clicks on the mod-choice screen to ChooseMod.selectMod. Each listener carries an integer
 * action, fixed at construction, that decides which mod number is passed; every branch checks the
 * host the same way and differs only in that argument.
 */
package app.splash;

import android.view.View;

import com.seltano.mods.guns.ui.ChooseMod;

import app.internal.NullChecks;

public final class ChooseModClickListener implements View.OnClickListener {
    /**
     * Action code to mod number: 0 and 5 give 1, 6 and 7 give 2, 8 and 9 give 3, 10 and 11 give 4,
     * 1 and 2 give 6, 3 and 4 give 7. Code 12, or any other value including negatives, gives 5.
     */
    public final int action;
    public final ChooseMod mod;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both fields are final and are read on every click, so a given listener always selects
        // the same mod.
        int i = this.action;
        ChooseMod chooseMod = this.mod;
        switch (i) {
            case 0:
                NullChecks.checkNotNullParameter(chooseMod, "this$0");
                chooseMod.selectMod(1);
                return;
            case 1:
                NullChecks.checkNotNullParameter(chooseMod, "this$0");
                chooseMod.selectMod(6);
                return;
            case 2:
                NullChecks.checkNotNullParameter(chooseMod, "this$0");
                chooseMod.selectMod(6);
                return;
            case 3:
                NullChecks.checkNotNullParameter(chooseMod, "this$0");
                chooseMod.selectMod(7);
                return;
            case 4:
                NullChecks.checkNotNullParameter(chooseMod, "this$0");
                chooseMod.selectMod(7);
                return;
            case 5:
                NullChecks.checkNotNullParameter(chooseMod, "this$0");
                chooseMod.selectMod(1);
                return;
            case 6:
                NullChecks.checkNotNullParameter(chooseMod, "this$0");
                chooseMod.selectMod(2);
                return;
            case 7:
                NullChecks.checkNotNullParameter(chooseMod, "this$0");
                chooseMod.selectMod(2);
                return;
            case 8:
                NullChecks.checkNotNullParameter(chooseMod, "this$0");
                chooseMod.selectMod(3);
                return;
            case 9:
                NullChecks.checkNotNullParameter(chooseMod, "this$0");
                chooseMod.selectMod(3);
                return;
            case 10:
                NullChecks.checkNotNullParameter(chooseMod, "this$0");
                chooseMod.selectMod(4);
                return;
            case 11:
                NullChecks.checkNotNullParameter(chooseMod, "this$0");
                chooseMod.selectMod(4);
                return;
            case 12:
                NullChecks.checkNotNullParameter(chooseMod, "this$0");
                chooseMod.selectMod(5);
                return;
            // The default branch covers 13 and every unlisted code, so an unexpected action still
            // selects mod 5 rather than doing nothing.
            default:
                NullChecks.checkNotNullParameter(chooseMod, "this$0");
                chooseMod.selectMod(5);
                return;
        }
    }

    public ChooseModClickListener(ChooseMod chooseMod, int i) {
        this.action = i;
        this.mod = chooseMod;
    }
}
