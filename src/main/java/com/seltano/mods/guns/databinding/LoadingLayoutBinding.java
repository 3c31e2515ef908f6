/*
 * View binding for the loading layout, whose root view is itself the loading frame, so getRoot and
 * the public loadingLayout field hand out the same kind of view.
 */
package com.seltano.mods.guns.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/** Views of loading_layout (its root is the loading layout itself). */
public final class LoadingLayoutBinding implements ViewBinding {
  private final FrameLayout rootView;
  public final FrameLayout loadingLayout;

  public LoadingLayoutBinding(FrameLayout rootView, FrameLayout loadingLayout) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
