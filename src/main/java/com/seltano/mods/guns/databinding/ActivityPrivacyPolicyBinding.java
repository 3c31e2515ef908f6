/*
 * A scrolling root and one button, both stored once by the constructor and never replaced.
 */
package com.seltano.mods.guns.databinding;

import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/** Views of activity_privacy_policy; actionButton is button_back. */
public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  private final NestedScrollView rootView;
  public final Button actionButton;

  public ActivityPrivacyPolicyBinding(NestedScrollView rootView, Button actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @Override
  public NestedScrollView getRoot() {
    // rootView is the scroll view that contains the button.
    return rootView;
  }
}
