/*
 * Zero-argument provider behind BaseModActivity's lazy values, chosen by kind. Kind 0 computes an
 * adaptive banner size from the screen width, 1 inflates the binding through the activity's
 * factory, and 2, 3 and 4 look up the current mod's description, filter and name strings. Any
 * other kind returns the current mod index. The string lookups turn the 1-based mod index into a
 * list position through modOrder.
 */
package app.ui;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.ads.zzbzk;

import app.data.ModData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LazyValueProvider extends Lambda implements Function0 {
  public final int kind;
  public final BaseModActivity activity;

  public LazyValueProvider(BaseModActivity baseModActivity, int i) {
    super(0);
    this.kind = i;
    this.activity = baseModActivity;
  }

  public final String getModLabel() {
    switch (this.kind) {
      case 2: {
        // Both indices are 1-based: current index 1 reads modOrder.get(0), and if that holds 4,
        // the string id comes from position 3 of the list.
        int index = ModData.getCurrentModIndex(this.activity) - 1;
        int modIndex = ((Number) ModData.modOrder.get(index)).intValue() - 1;
        return this.activity.getString(((Number) ModData.modDescriptions.get(modIndex)).intValue());
      }
      case 3: {
        int index = ModData.getCurrentModIndex(this.activity) - 1;
        int modIndex = ((Number) ModData.modOrder.get(index)).intValue() - 1;
        return this.activity.getString(((Number) ModData.modFilters.get(modIndex)).intValue());
      }
      default: {
        int index = ModData.getCurrentModIndex(this.activity) - 1;
        int modIndex = ((Number) ModData.modOrder.get(index)).intValue() - 1;
        return this.activity.getString(((Number) ModData.modNames.get(modIndex)).intValue());
      }
    }
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        // Banner size fitted to the screen width in dp.
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // Pixels divided by density give the width in dp, cut to an int: 1080 px at density 2.75
        // gives 392.
        j2.h_2 fluidWidths = zzbzk.zzc(this.activity, (int) (displayMetrics.widthPixels / displayMetrics.density), 50, 0);
        fluidWidths.d = true;
        return fluidWidths;
      case 1:
        Function1 function1 = activity.bindingFactory;
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        // The factory runs once, because this provider backs a lazy value.
        return (ViewBinding) function1.invoke(layoutInflater);
      case 2:
        return getModLabel();
      case 3:
        return getModLabel();
      case 4:
        return getModLabel();
      default:
        // Boxed because the lazy holds an object.
        return Integer.valueOf(ModData.getCurrentModIndex(this.activity));
    }
  }
}
