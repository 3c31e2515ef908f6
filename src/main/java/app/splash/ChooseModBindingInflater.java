/*
 * Builds the ActivityChooseModBinding for the mod-selection screen from a LayoutInflater, exposed
 * as a stateless Kotlin function reference through the shared INSTANCE. invoke inflates the layout
 * without attaching it, then resolves seventeen required child views one after another: two
 * images, the loading overlay, and seven image/button pairs. Each lookup sits inside the previous
 * one's null check, so the first absent view skips every later lookup. Control then falls through
 * to a single error path that reports that view by resource name.
 */
package app.splash;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.seltano.mods.guns.databinding.ActivityChooseModBinding;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

import com.seltano.mods.weapons.mcpe.R;

import app.common.ViewBinder;

import app.internal.NullChecks;

public final class ChooseModBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final ChooseModBindingInflater INSTANCE = new ChooseModBindingInflater();

    public ChooseModBindingInflater() {
        // Arity 1, the owning binding class, and the name and JVM signature of the static
        // inflate(LayoutInflater) identify which function this object refers to.
        super(
                1,
                ActivityChooseModBinding.class,
                "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/seltano/mods/guns/databinding/ActivityChooseModBinding;",
                0);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        NullChecks.checkNotNullParameter(p0, "p0");
        // With no parent and attachToRoot false, the returned root is detached and no parent
        // layout params are applied to it.
        View inflate = p0.inflate(R.layout.activity_choose_mod, (ViewGroup) null, false);
        // i is reassigned before each lookup and read only on the failure path, so it names the
        // most recent view that was looked for.
        int i = R.id.img_bottom;
        ImageView imageView = (ImageView) ViewBinder.findChildViewById(inflate, R.id.img_bottom);
        // img_bottom, img_top and the loading overlay must exist, yet the binding constructed
        // below receives only the root and the seven mod images and buttons.
        if (imageView != null) {
            i = R.id.img_top;
            ImageView imageView2 = (ImageView) ViewBinder.findChildViewById(inflate, R.id.img_top);
            if (imageView2 != null) {
                i = R.id.loading_layout;
                // The loading overlay is fetched as a plain View and cast to FrameLayout only
                // after the null check. A view of another type under this id throws
                // ClassCastException rather than the missing-view error.
                View findChildViewById = ViewBinder.findChildViewById(inflate, R.id.loading_layout);
                if (findChildViewById != null) {
                    FrameLayout frameLayout = (FrameLayout) findChildViewById;
                    // From here the mod views come in pairs, each image checked before its button
                    // (mod1, mod1_btn, mod2, and so on). If both views of a pair are missing, the
                    // image is the one reported.
                    i = R.id.mod1;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBinder.findChildViewById(inflate, R.id.mod1);
                    if (appCompatImageView != null) {
                        i = R.id.mod1_btn;
                        AppCompatButton appCompatButton = (AppCompatButton) ViewBinder.findChildViewById(inflate, R.id.mod1_btn);
                        if (appCompatButton != null) {
                            i = R.id.mod2;
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBinder.findChildViewById(inflate, R.id.mod2);
                            if (appCompatImageView2 != null) {
                                i = R.id.mod2_btn;
                                AppCompatButton appCompatButton2 = (AppCompatButton) ViewBinder.findChildViewById(inflate, R.id.mod2_btn);
                                if (appCompatButton2 != null) {
                                    i = R.id.mod3;
                                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBinder.findChildViewById(inflate, R.id.mod3);
                                    if (appCompatImageView3 != null) {
                                        i = R.id.mod3_btn;
                                        AppCompatButton appCompatButton3 = (AppCompatButton) ViewBinder.findChildViewById(inflate, R.id.mod3_btn);
                                        if (appCompatButton3 != null) {
                                            i = R.id.mod4;
                                            AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBinder.findChildViewById(inflate, R.id.mod4);
                                            if (appCompatImageView4 != null) {
                                                i = R.id.mod4_btn;
                                                AppCompatButton appCompatButton4 = (AppCompatButton) ViewBinder.findChildViewById(inflate, R.id.mod4_btn);
                                                if (appCompatButton4 != null) {
                                                    i = R.id.mod5;
                                                    AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBinder.findChildViewById(inflate, R.id.mod5);
                                                    if (appCompatImageView5 != null) {
                                                        i = R.id.mod5_btn;
                                                        AppCompatButton appCompatButton5 = (AppCompatButton) ViewBinder.findChildViewById(inflate, R.id.mod5_btn);
                                                        if (appCompatButton5 != null) {
                                                            i = R.id.mod6;
                                                            AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewBinder.findChildViewById(inflate, R.id.mod6);
                                                            if (appCompatImageView6 != null) {
                                                                i = R.id.mod6_btn;
                                                                AppCompatButton appCompatButton6 = (AppCompatButton) ViewBinder.findChildViewById(inflate, R.id.mod6_btn);
                                                                if (appCompatButton6 != null) {
                                                                    i = R.id.mod7;
                                                                    AppCompatImageView appCompatImageView7 = (AppCompatImageView) ViewBinder.findChildViewById(inflate, R.id.mod7);
                                                                    if (appCompatImageView7 != null) {
                                                                        i = R.id.mod7_btn;
                                                                        AppCompatButton appCompatButton7 = (AppCompatButton) ViewBinder.findChildViewById(inflate, R.id.mod7_btn);
                                                                        if (appCompatButton7 != null) {
                                                                            // Arguments follow pair order, image then button,
                                                                            // for mod1 through mod7. The inflated root must be a
                                                                            // ConstraintLayout or the cast throws.
                                                                            return new ActivityChooseModBinding((ConstraintLayout) inflate, appCompatImageView, appCompatButton, appCompatImageView2, appCompatButton2, appCompatImageView3, appCompatButton3, appCompatImageView4, appCompatButton4, appCompatImageView5, appCompatButton5, appCompatImageView6, appCompatButton6, appCompatImageView7, appCompatButton7);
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
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, with mod4 present but mod4_btn
        // missing, i was last set to R.id.mod4_btn, so getResourceName gives that entry's name in
        // the form package:id/mod4_btn and the exception reports it.
        String resourceName = inflate.getResources().getResourceName(i);
        // Throwing instead of returning null means callers of invoke never receive a partially
        // built binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
