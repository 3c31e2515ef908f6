/*
 * Creates the ActivityPrivacyPolicyBinding from a LayoutInflater as a stateless Kotlin function
 * reference. invoke inflates the layout unattached, then requires the back button and two text
 * views, in that order, and throws an exception naming the first one that is missing.
 */
package app.splash;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.seltano.mods.guns.databinding.ActivityPrivacyPolicyBinding;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

import com.seltano.mods.weapons.mcpe.R;

import app.common.ViewBinder;

import app.internal.NullChecks;

public final class PrivacyPolicyBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final PrivacyPolicyBindingInflater INSTANCE = new PrivacyPolicyBindingInflater();

    public PrivacyPolicyBindingInflater() {
        super(1, ActivityPrivacyPolicyBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/seltano/mods/guns/databinding/ActivityPrivacyPolicyBinding;", 0);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        NullChecks.checkNotNullParameter(p0, "p0");
        View inflate = p0.inflate(R.layout.activity_privacy_policy, (ViewGroup) null, false);
        // i tracks the id being looked up, so the failure message below names the view that was
        // not found.
        int i = R.id.button_back;
        Button button = (Button) ViewBinder.findChildViewById(inflate, R.id.button_back);
        if (button != null) {
            i = R.id.text1_view;
            TextView textView = (TextView) ViewBinder.findChildViewById(inflate, R.id.text1_view);
            if (textView != null) {
                i = R.id.text2_view;
                TextView textView2 = (TextView) ViewBinder.findChildViewById(inflate, R.id.text2_view);
                if (textView2 != null) {
                    // Both text views must exist, but the binding is built only from the back
                    // button and the root, which must be a NestedScrollView or the cast throws.
                    return new ActivityPrivacyPolicyBinding((NestedScrollView) inflate, button);
                }
            }
        }
        // For example, if text2_view is missing, i is R.id.text2_view and the exception message
        // ends with that view's full resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
