/*
 * Turns a LayoutInflater into an ActivitySubscribeBinding for the subscription screen, offered as
 * a stateless Kotlin function reference through INSTANCE. invoke inflates the layout without a
 * parent and checks seven child views one after another, each inside the previous null check. The
 * first missing view ends the chain and is reported by resource name.
 */
package app.splash;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.seltano.mods.guns.databinding.ActivitySubscribeBinding;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

import com.seltano.mods.weapons.mcpe.R;

import app.common.ViewBinder;

import app.internal.NullChecks;

public final class SubscribeBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final SubscribeBindingInflater INSTANCE = new SubscribeBindingInflater();

    public SubscribeBindingInflater() {
        super(1, ActivitySubscribeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/seltano/mods/guns/databinding/ActivitySubscribeBinding;", 0);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        NullChecks.checkNotNullParameter(p0, "p0");
        View inflate = p0.inflate(R.layout.activity_subscribe, (ViewGroup) null, false);
        // i records the id of the current lookup and is read only on the failure path after the
        // nested checks.
        int i = R.id.description1;
        TextView textView = (TextView) ViewBinder.findChildViewById(inflate, R.id.description1);
        if (textView != null) {
            i = R.id.description2;
            TextView textView2 = (TextView) ViewBinder.findChildViewById(inflate, R.id.description2);
            if (textView2 != null) {
                i = R.id.img;
                ImageView imageView = (ImageView) ViewBinder.findChildViewById(inflate, R.id.img);
                if (imageView != null) {
                    i = R.id.layout;
                    LinearLayout linearLayout = (LinearLayout) ViewBinder.findChildViewById(inflate, R.id.layout);
                    if (linearLayout != null) {
                        // The title id comes from another library's R class rather than this
                        // app's, so the layout must give its title view that id.
                        i = com.adapty.R.id.title;
                        TextView textView3 = (TextView) ViewBinder.findChildViewById(inflate, com.adapty.R.id.title);
                        if (textView3 != null) {
                            i = R.id.tryButton;
                            Button button = (Button) ViewBinder.findChildViewById(inflate, R.id.tryButton);
                            if (button != null) {
                                i = R.id.tvCancel;
                                TextView textView4 = (TextView) ViewBinder.findChildViewById(inflate, R.id.tvCancel);
                                if (textView4 != null) {
                                    // Only the root (which must be a ConstraintLayout), both
                                    // descriptions, tryButton and tvCancel reach the binding. img,
                                    // layout and title only have to exist.
                                    return new ActivitySubscribeBinding((ConstraintLayout) inflate, textView, textView2, button, textView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with tvCancel absent, i is R.id.tvCancel and the message reads "Missing
        // required view with ID: " followed by its name in the form package:id/tvCancel.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
