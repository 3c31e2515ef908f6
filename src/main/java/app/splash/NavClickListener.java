/*
 * Shared click handler for navigation buttons on three activities. The action code selects the
 * behaviour and also fixes the concrete type the host must have.
 */
package app.splash;

import android.content.Intent;
import android.view.View;

import app.ui.BaseModActivity;

import com.seltano.mods.guns.ui.AboutMod;
import com.seltano.mods.guns.ui.Instruction6;
import com.seltano.mods.guns.ui.PrivacyPolicy;
import com.seltano.mods.guns.ui.Subscribe;

import app.internal.NullChecks;

public final class NavClickListener implements View.OnClickListener {
    public final int action;
    public final BaseModActivity host;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        Object obj = this.host;
        // The host type must match the action: 0 expects AboutMod, 1 expects Instruction6, and any
        // other value expects PrivacyPolicy. A mismatch throws ClassCastException at the cast.
        switch (i) {
            case 0:
                AboutMod aboutMod = (AboutMod) obj;
                NullChecks.checkNotNullParameter(aboutMod, "this$0");
                aboutMod.onBackPressed();
                return;
            case 1:
                Instruction6 instruction6 = (Instruction6) obj;
                NullChecks.checkNotNullParameter(instruction6, "this$0");
                // If isPurchased is true the file is created at once. Otherwise Subscribe is
                // opened through activityLauncher with the splash_launch extra set to false.
                if (instruction6.isPurchased()) {
                    instruction6.createZipFile();
                    return;
                }
                Intent intent = new Intent(instruction6, (Class<?>) Subscribe.class);
                intent.putExtra("com.seltano.mods.guns.splash_launch", false);
                instruction6.activityLauncher.launch(intent);
                return;
            default:
                PrivacyPolicy privacyPolicy = (PrivacyPolicy) obj;
                NullChecks.checkNotNullParameter(privacyPolicy, "this$0");
                privacyPolicy.onBackPressed();
                return;
        }
    }

    public NavClickListener(BaseModActivity baseModActivity, int i) {
        this.action = i;
        this.host = baseModActivity;
    }
}
