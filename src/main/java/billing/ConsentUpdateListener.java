/*
 * Each success builds a fresh ConsentInfoListener for the stored splash and calls it at once, so
 * nothing carries over between updates.
 */
package billing;

import com.seltano.mods.guns.ui.Splash;

import app.consent.ConsentUpdateSuccessListener;
import app.splash.ConsentInfoListener;

/**
 * Splash's consent update success listener (kind 15): hands on to ConsentInfoListener with no
 * error.
 */
public final class ConsentUpdateListener implements ConsentUpdateSuccessListener {
    public final Splash splash;

    // Only kind 15 is used: the listener of Splash's update.
    public ConsentUpdateListener(Splash splash, int kind) {
        this.splash = splash;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        // Runs on the thread that delivers the success; nothing here switches threads.
        new ConsentInfoListener(splash).onConsentInfoUpdated(null);
    }
}
