/*
 * Holds the subscribe screen's two description texts and two actions, each stored once; getRoot
 * gives the layout containing them.
 */
package com.seltano.mods.guns.databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Views of activity_subscribe; secondaryButton is tryButton, primaryButton is tvCancel. */
public final class ActivitySubscribeBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final TextView description1;
  public final TextView description2;
  public final Button secondaryButton;
  /**
   * Typed as TextView, not Button, so Button-only calls need a cast; any view still takes a click
   * listener.
   */
  public final TextView primaryButton;

  /**
   * Three of the arguments are TextView, so swapping them still compiles.
   */
  public ActivitySubscribeBinding(ConstraintLayout rootView, TextView description1, TextView description2,
      Button secondaryButton, TextView primaryButton) {
    this.rootView = rootView;
    this.description1 = description1;
    this.description2 = description2;
    this.secondaryButton = secondaryButton;
    this.primaryButton = primaryButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
