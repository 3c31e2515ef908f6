package com.seltano.mods.guns.ui;

import com.seltano.mods.guns.databinding.ActivityInstructionBinding;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ScreenValueProvider;

import com.seltano.mods.weapons.mcpe.R;

import kotlin.Lazy;

import kotlin.LazyKt;

import app.ui.AdBaseActivity;

/**
 * Second instruction step: the selected mod's name as header and a fixed info text. Ads are off,
 * native ad on, no rewarded ad.
 */
public final class Instruction2 extends AdBaseActivity {

    public Instruction2() {
        nativeAdEnabled = true;
        // ScreenValueProvider gets 2 here, one number per instruction screen; a copied screen must change it.
        launchIntent = LazyKt.lazy(new ScreenValueProvider(this, 2));
    }

    public final boolean nativeAdEnabled;
    public final Lazy launchIntent;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityInstructionBinding binding = (ActivityInstructionBinding) getBinding();
        final String name = (String) modName.getValue();
        binding.headerText.setText(name);
        binding.mainText.setText(getString(R.string.text_info));
    }

    @Override
    public final Intent createLaunchIntent() {
        return (Intent) launchIntent.getValue();
    }

    @Override
    public final boolean shouldLoadRewardedAd() {
        return false;
    }

    @Override
    public final boolean isAdsEnabled() {
        return false;
    }

    @Override
    public final boolean shouldLoadNativeAd() {
        return nativeAdEnabled;
    }
}
