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
 * Third instruction step: header_3 with two paragraphs, text_3_1 and text_3_2. Ads and native ad
 * are on, no rewarded ad.
 */
public final class Instruction3 extends AdBaseActivity {

    public Instruction3() {
        adsEnabled = true;
        nativeAdEnabled = true;
        // ScreenValueProvider gets 3 here, one number per instruction screen; a copied screen must change it.
        launchIntent = LazyKt.lazy(new ScreenValueProvider(this, 3));
    }

    public final boolean adsEnabled;
    public final boolean nativeAdEnabled;
    public final Lazy launchIntent;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityInstructionBinding binding = (ActivityInstructionBinding) getBinding();
        binding.headerText.setText(getString(R.string.header_3));

        final String text31 = getString(R.string.text_3_1);
        binding.mainText.setText(text31);

        final String text32 = getString(R.string.text_3_2);
        binding.secondText.setText(text32);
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
