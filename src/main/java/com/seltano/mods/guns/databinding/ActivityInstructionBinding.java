/*
 * Gives an instruction screen typed access to its buttons, texts, the native ad template with its
 * loading label, and the nested binding of the loading overlay; the constructor only stores what
 * it is given.
 */
package com.seltano.mods.guns.databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.ads.nativetemplates.TemplateView;

/** Views of activity_instruction; mainText is text1, secondText text2, headerText text_header. */
public final class ActivityInstructionBinding implements ViewBinding {
  private final FrameLayout rootView;
  public final Button buttonAbout;
  public final Button buttonBack;
  public final Button buttonNext;
  /**
   * A nested binding, not a view: the overlay's own views are reached through it.
   */
  public final LoadingLayoutBinding loadingBinding;
  public final ConstraintLayout mainLayout;
  public final TextView nativeLoading;
  /**
   * Same types as NativeAdHelper's template and loading text; on load it shows the template and
   * hides the text.
   */
  public final TemplateView nativeTemplate;
  public final TextView policy;
  public final TextView mainText;
  public final TextView secondText;
  public final TextView headerText;

  /**
   * Several arguments are TextView, so a swapped pair still compiles; keep the order of the
   * fields.
   */
  public ActivityInstructionBinding(FrameLayout rootView, Button buttonAbout, Button buttonBack, Button buttonNext,
      LoadingLayoutBinding loadingBinding, ConstraintLayout mainLayout, TextView nativeLoading,
      TemplateView nativeTemplate, TextView policy, TextView mainText, TextView secondText, TextView headerText) {
    this.rootView = rootView;
    this.buttonAbout = buttonAbout;
    this.buttonBack = buttonBack;
    this.buttonNext = buttonNext;
    this.loadingBinding = loadingBinding;
    this.mainLayout = mainLayout;
    this.nativeLoading = nativeLoading;
    this.nativeTemplate = nativeTemplate;
    this.policy = policy;
    this.mainText = mainText;
    this.secondText = secondText;
    this.headerText = headerText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
