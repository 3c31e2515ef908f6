/*
 * Kotlin function object used as the binding factory: it inflates activity_instruction without a
 * parent, looks up each required child by id and builds ActivityInstructionBinding from them. The
 * lookups run in a fixed order, and i holds the id being checked, so the first lookup that returns
 * null makes the exception name that id. The superclass call records it as a reference to
 * ActivityInstructionBinding.inflate. AdBaseActivity passes the single shared INSTANCE to
 * BaseModActivity.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.seltano.mods.guns.databinding.ActivityInstructionBinding;
import com.seltano.mods.guns.databinding.LoadingLayoutBinding;
import com.seltano.mods.weapons.mcpe.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class InstructionBindingInflater extends FunctionReferenceImpl implements Function1 {
  /**
   * Holds no state, so one instance serves every activity.
   */
  public static final InstructionBindingInflater INSTANCE = new InstructionBindingInflater();

  public InstructionBindingInflater() {
    // Arity 1, owner class, member name and JVM signature for Kotlin's function-reference
    // metadata.
    super(1, ActivityInstructionBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/seltano/mods/guns/databinding/ActivityInstructionBinding;", 0);
  }

  @Override
  public final Object invoke(Object obj) {
    LayoutInflater layoutInflater = (LayoutInflater) obj;
    // No parent and attachToRoot false: the root is returned unattached, and
    // BaseModActivity.onCreate later attaches it with setContentView.
    View root = layoutInflater.inflate(R.layout.activity_instruction, null, false);
    // Each id is stored in i before its lookup, so after a failed lookup i still holds the missing
    // id.
    int i = R.id.button_about;
    Button buttonAbout = (Button) app.common.ViewBinder.findChildViewById(root, R.id.button_about);
    if (buttonAbout != null) {
      i = R.id.button_back;
      Button buttonBack = (Button) app.common.ViewBinder.findChildViewById(root, R.id.button_back);
      if (buttonBack != null) {
        i = R.id.button_next;
        Button buttonNext = (Button) app.common.ViewBinder.findChildViewById(root, R.id.button_next);
        if (buttonNext != null) {
          i = R.id.buttons_layout;
          LinearLayout buttonsLayout = (LinearLayout) app.common.ViewBinder.findChildViewById(root, R.id.buttons_layout);
          if (buttonsLayout != null) {
            i = R.id.loading_layout;
            View loadingView = app.common.ViewBinder.findChildViewById(root, R.id.loading_layout);
            if (loadingView != null) {
              // The included loading layout is a FrameLayout, passed both as the binding's root
              // and as its loadingLayout, which showLoading and hideLoading toggle.
              FrameLayout frameLayout = (FrameLayout) loadingView;
              LoadingLayoutBinding loadingLayoutBinding = new LoadingLayoutBinding(frameLayout, frameLayout);
              i = R.id.main_layout;
              ConstraintLayout mainLayout = (ConstraintLayout) app.common.ViewBinder.findChildViewById(root, R.id.main_layout);
              if (mainLayout != null) {
                i = R.id.native_loading;
                TextView nativeLoading = (TextView) app.common.ViewBinder.findChildViewById(root, R.id.native_loading);
                if (nativeLoading != null) {
                  i = R.id.native_template;
                  TemplateView nativeTemplate = (TemplateView) app.common.ViewBinder.findChildViewById(root, R.id.native_template);
                  if (nativeTemplate != null) {
                    i = R.id.policy;
                    TextView policy = (TextView) app.common.ViewBinder.findChildViewById(root, R.id.policy);
                    if (policy != null) {
                      i = R.id.text1;
                      TextView text1 = (TextView) app.common.ViewBinder.findChildViewById(root, R.id.text1);
                      if (text1 != null) {
                        // This id comes from the com.adapty R class, not from the app's own R.
                        i = com.adapty.R.id.text2;
                        TextView text2 = (TextView) app.common.ViewBinder.findChildViewById(root, com.adapty.R.id.text2);
                        if (text2 != null) {
                          i = R.id.text_header;
                          TextView textHeader = (TextView) app.common.ViewBinder.findChildViewById(root, R.id.text_header);
                          if (textHeader != null) {
                            // The layout's root view must be a FrameLayout for this cast to
                            // succeed.
                            return new ActivityInstructionBinding((FrameLayout) root, buttonAbout, buttonBack, buttonNext, loadingLayoutBinding, mainLayout, nativeLoading, nativeTemplate, policy, text1, text2, textHeader);
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // For example, if native_template is absent, i equals R.id.native_template and the message
    // ends with that resource's full name, in the form package:id/native_template.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
  }
}
