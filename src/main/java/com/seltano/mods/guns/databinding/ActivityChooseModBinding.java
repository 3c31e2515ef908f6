/*
 * Holds the picker's fourteen views as seven numbered pairs, an image and a name button for each
 * number. Nothing is looked up here: the views arrive already found, and the final fields keep
 * them for the binding's life.
 */
package com.seltano.mods.guns.databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Views of activity_choose_mod; modButtonN is the image modN, modNameButtonN the button modN_btn. */
public final class ActivityChooseModBinding implements ViewBinding {
  /**
   * Contains every pair; getRoot hands it out as the tree the screen shows.
   */
  private final ConstraintLayout rootView;
  public final AppCompatImageView modButton1;
  public final AppCompatButton modNameButton1;
  public final AppCompatImageView modButton2;
  public final AppCompatButton modNameButton2;
  public final AppCompatImageView modButton3;
  public final AppCompatButton modNameButton3;
  public final AppCompatImageView modButton4;
  public final AppCompatButton modNameButton4;
  public final AppCompatImageView modButton5;
  public final AppCompatButton modNameButton5;
  public final AppCompatImageView modButton6;
  public final AppCompatButton modNameButton6;
  public final AppCompatImageView modButton7;
  public final AppCompatButton modNameButton7;

  /**
   * Parameters alternate image and button for 1 to 7; swapping two of the same type still
   * compiles, so the order must follow the field names.
   */
  public ActivityChooseModBinding(ConstraintLayout rootView,
      AppCompatImageView modButton1, AppCompatButton modNameButton1,
      AppCompatImageView modButton2, AppCompatButton modNameButton2,
      AppCompatImageView modButton3, AppCompatButton modNameButton3,
      AppCompatImageView modButton4, AppCompatButton modNameButton4,
      AppCompatImageView modButton5, AppCompatButton modNameButton5,
      AppCompatImageView modButton6, AppCompatButton modNameButton6,
      AppCompatImageView modButton7, AppCompatButton modNameButton7) {
    // No argument is checked for null, so a missing view only shows up when it is first used.
    this.rootView = rootView;
    this.modButton1 = modButton1;
    this.modNameButton1 = modNameButton1;
    this.modButton2 = modButton2;
    this.modNameButton2 = modNameButton2;
    this.modButton3 = modButton3;
    this.modNameButton3 = modNameButton3;
    this.modButton4 = modButton4;
    this.modNameButton4 = modNameButton4;
    this.modButton5 = modButton5;
    this.modNameButton5 = modNameButton5;
    this.modButton6 = modButton6;
    this.modNameButton6 = modNameButton6;
    this.modButton7 = modButton7;
    this.modNameButton7 = modNameButton7;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
