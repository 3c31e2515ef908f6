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
 * First instruction step: header_main title, the mod description as main text, and an empty second
 * text. Ads and native ad are on, rewarded ad off.
 */
public final class Instruction1 extends AdBaseActivity {

    public Instruction1() {
        adsEnabled = true;
        nativeAdEnabled = true;
        // createLaunchIntent always returns the value of this one holder. The number given to
        // ScreenValueProvider is 1 here and differs on each instruction screen.
        launchIntent = LazyKt.lazy(new ScreenValueProvider(this, 1));
    }

    public final boolean adsEnabled;
    public final boolean nativeAdEnabled;
    public final Lazy launchIntent;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityInstructionBinding binding = (ActivityInstructionBinding) getBinding();
        binding.headerText.setText(getString(R.string.header_main));
        final String desc = (String) modDescription.getValue();
        binding.mainText.setText(desc);
        // All instruction screens share one layout, so the second paragraph is cleared here.
        binding.secondText.setText("");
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
        return adsEnabled;
    }

    @Override
    public final boolean shouldLoadNativeAd() {
        return nativeAdEnabled;
    }
}
