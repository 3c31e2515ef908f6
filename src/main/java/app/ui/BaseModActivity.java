/*
 * Base activity that builds its view binding lazily from a factory and holds lazily computed
 * values: banner size, current mod index, name, description and filter, each through a
 * LazyValueProvider of a different kind. It also keeps a lifecycle state in shared preferences.
 * Back presses by users who have not purchased save state 1, and onRestart reads the stored state,
 * saves state 2 and, for those users, sends them to Splash in a fresh task when the stored state
 * maps to index 1.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.viewbinding.ViewBinding;

import com.seltano.mods.guns.ui.Instruction6;
import com.seltano.mods.guns.ui.Splash;
import com.seltano.mods.weapons.mcpe.R;

import app.status.SubscriptionStatus;
import app.lifecycle.LifecycleStateMapper;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public abstract class BaseModActivity extends ComponentActivity {
  /**
   * Called once, by the binding lazy, with the activity's layout inflater.
   */
  public final Function1 bindingFactory;
  public final LambdaFunction adDestroyCallback;
  public final Lazy adView;
  public final Lazy binding$delegate;
  public final Lazy currentModIndex;
  public final Lazy modDescription;
  public final Lazy<String> modFilter;
  public final Lazy modName;

  public BaseModActivity(Function1 bindingFactory) {
    this.bindingFactory = bindingFactory;
    // Provider kinds: 1 binding, 0 banner size, 5 mod index, 4 name, 2 description, 3 filter; each
    // runs on first getValue, not during construction.
    this.binding$delegate = kotlin.LazyKt.lazy(new LazyValueProvider(this, 1));
    this.adView = kotlin.LazyKt.lazy(new LazyValueProvider(this, 0));
    // Kind 0 destroys an ad that arrives after this activity is destroyed.
    this.adDestroyCallback = new LambdaFunction(this, 0);
    this.currentModIndex = kotlin.LazyKt.lazy(new LazyValueProvider(this, 5));
    this.modName = kotlin.LazyKt.lazy(new LazyValueProvider(this, 4));
    this.modDescription = kotlin.LazyKt.lazy(new LazyValueProvider(this, 2));
    this.modFilter = kotlin.LazyKt.lazy(new LazyValueProvider(this, 3));
  }

  public final ViewBinding getBinding() {
    return (ViewBinding) this.binding$delegate.getValue();
  }

  public final boolean isPurchased() {
    // Only status 1 counts as purchased.
    return SubscriptionStatus.getStatus(this) == 1;
  }

  @Override
  public void onBackPressed() {
    if (!isPurchased()) {
      LifecycleStateMapper.save(this, 1);
    }
    super.onBackPressed();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This is usually the binding's first access, so the factory inflates the layout here.
    setContentView(getBinding().getRoot());
  }

  @Override
  public final void onRestart() {
    super.onRestart();
    // Instruction6 skips the whole restart check, including saving state 2.
    if (app.internal.NullChecks.areEqual(getClass(), Instruction6.class)) {
      return;
    }
    // Both the preferences file name and the key are prefixed with the package name.
    String prefsName = getPackageName() + getString(R.string.shared_pref_key);
    String lifecycleKey = getPackageName() + getString(R.string.shared_pref_lifecycle_key);
    boolean shouldRestart = false;
    // A missing key reads as "DEFAULT"; a stored string that is not a State name makes valueOf
    // throw IllegalArgumentException.
    String string = getSharedPreferences(prefsName, MODE_PRIVATE).getString(lifecycleKey, "DEFAULT");
    int stateIndex = LifecycleStateMapper.indexOf(LifecycleStateMapper.State.valueOf(string != null ? string : "DEFAULT"));
    // Index 0 means stay, index 1 means restart, and any other index throws
    // NoWhenBranchMatchedException.
    if (stateIndex != 0) {
      shouldRestart = true;
      if (stateIndex != 1) {
        throw new kotlin.NoWhenBranchMatchedException();
      }
    }
    // State 2 is saved on every restart that gets this far, before the restart decision.
    LifecycleStateMapper.save(this, 2);
    // Restart from the splash screen as a new task.
    if (!isPurchased() && shouldRestart) {
      Intent intent = new Intent(this, Splash.class);
      // Together, FLAG_ACTIVITY_CLEAR_TASK and FLAG_ACTIVITY_NEW_TASK
      // clear the existing task so Splash becomes its root.
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      startActivity(intent);
    }
  }
}
