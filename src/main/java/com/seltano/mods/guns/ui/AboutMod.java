/*
 * About screen that wires its action button to NavClickListener and, on every start, either fills
 * adViewContainer with a new banner or hides the container once isPurchased is true.
 */
package com.seltano.mods.guns.ui;

import com.seltano.mods.guns.databinding.ActivityAboutModBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import app.splash.AboutModBindingInflater;
import app.splash.NavClickListener;
import app.ui.BaseModActivity;

import app.ads.AdManager;

import j2.h_2;

import app.internal.NullChecks;

public final class AboutMod extends BaseModActivity {

    public static final int DEFAULT_VALUE = 0;

    public AboutMod() {
        super(AboutModBindingInflater.INSTANCE);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityAboutModBinding binding = (ActivityAboutModBinding) getBinding();
        binding.actionButton.setOnClickListener(new NavClickListener(this, 0));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // This runs on each onStart, so returning to the screen clears the container and builds a
        // fresh banner instead of reusing the previous one.
        if (!isPurchased()) {
            final FrameLayout adContainer = ((ActivityAboutModBinding) getBinding()).adViewContainer;
            NullChecks.checkNotNullExpressionValue(adContainer, "binding.adViewContainer");
            adContainer.setVisibility(View.VISIBLE);
            adContainer.removeAllViews();
            final h_2 size = (h_2) adView.getValue();
            // AdManager.mAdView is static, so this replaces whatever view any earlier screen
            // stored there. The following load call uses the shared AdManager.adRequest on the new
            // view.
            adContainer.addView((AdManager.mAdView = new p1.f_2(this, size)).b);
            adContainer.setVisibility(View.VISIBLE);
            AdManager.mAdView.b.a(AdManager.adRequest);
        }
        else {
            final FrameLayout adContainer = ((ActivityAboutModBinding) getBinding()).adViewContainer;
            NullChecks.checkNotNullExpressionValue(adContainer, "binding.adViewContainer");
            adContainer.setVisibility(View.GONE);
        }
    }

}
