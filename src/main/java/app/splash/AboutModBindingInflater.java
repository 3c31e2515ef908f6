/*
 * Builds the about screen's ActivityAboutModBinding from a LayoutInflater, wrapped as a stateless
 * Kotlin function reference whose shared INSTANCE can be passed wherever a one-argument inflate
 * function is expected. invoke inflates the layout without attaching it to a parent. It then
 * checks four required child views in a fixed order and, if any lookup comes back null, throws an
 * exception naming the first missing view.
 */
package app.splash;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.seltano.mods.guns.databinding.ActivityAboutModBinding;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

import com.seltano.mods.weapons.mcpe.R;

import app.common.ViewBinder;

import app.internal.NullChecks;

public final class AboutModBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final AboutModBindingInflater INSTANCE = new AboutModBindingInflater();

    public AboutModBindingInflater() {
        super(
                1,
                ActivityAboutModBinding.class,
                "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/seltano/mods/guns/databinding/ActivityAboutModBinding;",
                0);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        NullChecks.checkNotNullParameter(p0, "p0");
        View inflate = p0.inflate(R.layout.activity_about_mod, (ViewGroup) null, false);
        // i is set before each lookup, so the failure path below reports the exact view that was
        // absent.
        int i = R.id.ad_view_container;
        FrameLayout frameLayout = (FrameLayout) ViewBinder.findChildViewById(inflate, R.id.ad_view_container);
        if (frameLayout != null) {
            i = R.id.button_back;
            Button button = (Button) ViewBinder.findChildViewById(inflate, R.id.button_back);
            if (button != null) {
                i = com.adapty.R.id.text;
                TextView textView = (TextView) ViewBinder.findChildViewById(inflate, com.adapty.R.id.text);
                if (textView != null) {
                    i = com.adapty.R.id.title;
                    TextView textView2 = (TextView) ViewBinder.findChildViewById(inflate, com.adapty.R.id.title);
                    if (textView2 != null) {
                        // The root must be a NestedScrollView or this cast throws. Both text views
                        // must exist, but the binding is built only from the root, the ad
                        // container and the back button.
                        return new ActivityAboutModBinding((NestedScrollView) inflate, frameLayout, button);
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
