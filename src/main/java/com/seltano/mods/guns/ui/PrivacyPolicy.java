/*
 * Privacy policy screen, inflated through PrivacyPolicyBindingInflater, whose only wiring is its
 * action button, handled by NavClickListener with number 2. AboutMod uses 0.
 */
package com.seltano.mods.guns.ui;

import com.seltano.mods.guns.databinding.ActivityPrivacyPolicyBinding;

import android.os.Bundle;

import app.splash.PrivacyPolicyBindingInflater;

import app.splash.NavClickListener;

import app.ui.BaseModActivity;

public final class PrivacyPolicy extends BaseModActivity {

    public PrivacyPolicy() {
        super(PrivacyPolicyBindingInflater.INSTANCE);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityPrivacyPolicyBinding binding = (ActivityPrivacyPolicyBinding) getBinding();
        binding.actionButton.setOnClickListener(new NavClickListener(this, 2));
    }

    public static final int DEFAULT_VALUE = 0;
}
