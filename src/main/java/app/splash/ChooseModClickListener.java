package app.splash;

import android.view.View;

import com.seltano.mods.guns.ui.ChooseMod;

import app.internal.NullChecks;

/**
 * Maps fourteen action codes onto selectMod arguments. Each mod number is shared by two codes.
 */
public final class ChooseModClickListener implements View.OnClickListener {
    public final int action;
    public final ChooseMod mod;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        ChooseMod chooseMod = this.mod;
        // The codes don't follow mod order. 0 and 5 select 1, 1 and 2 select 6, 3 and 4 select 7,
        // 6 and 7 select 2, 8 and 9 select 3, 10 and 11 select 4, and 12 selects 5. Renumbering a
        // case changes what the matching button selects.
        switch (i) {
            case 0:
                int i2 = ChooseMod.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(chooseMod, "this$0");
                chooseMod.selectMod(1);
                return;
            case 1:
                int i3 = ChooseMod.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(chooseMod, "this$0");
                chooseMod.selectMod(6);
                return;
            case 2:
                int i4 = ChooseMod.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(chooseMod, "this$0");
                chooseMod.selectMod(6);
                return;
            case 3:
                int i5 = ChooseMod.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(chooseMod, "this$0");
                chooseMod.selectMod(7);
                return;
            case 4:
                int i6 = ChooseMod.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(chooseMod, "this$0");
                chooseMod.selectMod(7);
                return;
            case 5:
                int i7 = ChooseMod.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(chooseMod, "this$0");
                chooseMod.selectMod(1);
                return;
            case 6:
                int i8 = ChooseMod.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(chooseMod, "this$0");
                chooseMod.selectMod(2);
                return;
            case 7:
                int i9 = ChooseMod.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(chooseMod, "this$0");
                chooseMod.selectMod(2);
                return;
            case 8:
                int i10 = ChooseMod.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(chooseMod, "this$0");
                chooseMod.selectMod(3);
                return;
            case 9:
                int i11 = ChooseMod.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(chooseMod, "this$0");
                chooseMod.selectMod(3);
                return;
            case 10:
                int i12 = ChooseMod.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(chooseMod, "this$0");
                chooseMod.selectMod(4);
                return;
            case 11:
                int i13 = ChooseMod.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(chooseMod, "this$0");
                chooseMod.selectMod(4);
                return;
            case 12:
                int i14 = ChooseMod.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(chooseMod, "this$0");
                chooseMod.selectMod(5);
                return;
            // Every code above 12, and every negative code, also selects mod 5.
            default:
                int i15 = ChooseMod.DEFAULT_VALUE;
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
