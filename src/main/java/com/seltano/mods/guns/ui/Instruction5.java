package com.seltano.mods.guns.ui;

import com.seltano.mods.guns.databinding.ActivityInstructionBinding;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.lifecycle.ScreenValueProvider;

import com.seltano.mods.weapons.mcpe.R;

import kotlin.Lazy;

import s1.a_2;
import s1.g_2;

import kotlin.LazyKt;

import app.ui.AdBaseActivity;

/**
 * Fifth instruction step: header_5 with two paragraphs. It also opens a dialog built from the
 * package name and app name. Ads and native ad are on, no rewarded ad.
 */
public final class Instruction5 extends AdBaseActivity {

    public Instruction5() {
        adsEnabled = true;
        nativeAdEnabled = true;
        // ScreenValueProvider gets 5 here, one number per instruction screen; a copied screen must change it.
        launchIntent = LazyKt.lazy(new ScreenValueProvider(this, 5));
    }

    public final boolean adsEnabled;
    public final boolean nativeAdEnabled;
    public final Lazy launchIntent;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityInstructionBinding binding = (ActivityInstructionBinding) getBinding();
        binding.headerText.setText(getString(R.string.header_5));

        final String text51 = getString(R.string.text_5_1);
        binding.mainText.setText(text51);

        final String text52 = getString(R.string.text_5_2);
        binding.secondText.setText(text52);

        final String packageName = getPackageName();
        final String pluginName = getString(R.string.app_name);
        a_2 listener = new a_2();
        // The dialog is shown every time onCreate runs, under the "plain-dialog" tag, with the app
        // name as its plugin name.
        g_2 pluginAddDialog = new g_2(packageName, pluginName, Color.BLACK, listener);
        pluginAddDialog.show(getFragmentManager(), "plain-dialog");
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
