/*
 * Holds views that are already inflated; the constructor only stores them, and getRoot returns the
 * scrolling root that contains the other two.
 */
package com.seltano.mods.guns.databinding;

import android.widget.Button;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/** Views of activity_about_mod; actionButton is button_back. */
public final class ActivityAboutModBinding implements ViewBinding {
  private final NestedScrollView rootView;
  public final FrameLayout adViewContainer;
  public final Button actionButton;

  /**
   * Arguments are stored as given, with no null check.
   */
  public ActivityAboutModBinding(NestedScrollView rootView, FrameLayout adViewContainer, Button actionButton) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.actionButton = actionButton;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }
}
