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
 * Fourth instruction step: header_4 with two paragraphs, text_4_1 and text_4_2. Ads are off,
 * native ad on, no rewarded ad.
 */
public final class Instruction4 extends AdBaseActivity {

    public Instruction4() {
        nativeAdEnabled = true;
        // ScreenValueProvider gets 4 here, one number per instruction screen; a copied screen must change it.
        launchIntent = LazyKt.lazy(new ScreenValueProvider(this, 4));
    }

    public final boolean nativeAdEnabled;
    public final Lazy launchIntent;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityInstructionBinding binding = (ActivityInstructionBinding) getBinding();
        binding.headerText.setText(getString(R.string.header_4));

        final String text41 = getString(R.string.text_4_1);
        binding.mainText.setText(text41);

        final String text42 = getString(R.string.text_4_2);
        binding.secondText.setText(text42);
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
