// Stand-in for the ads SDK's banner view (outside code that can't be had here).
package j2;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import adbase.LoadError;
import adbase.Request;

public final class i_2 extends FrameLayout {
    private final h_2 size;

    public i_2(Context context, h_2 size) {
        super(context);
        this.size = size;
    }

    // Loads at once; a loaded banner shows as a plain coloured strip with a label.
    public void a(Request request) {
        LoadError error = request.send(getContext());
        if (error != null) {
            Log.d("ADS_BANNER", "Banner failed to load: " + error.message);
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        int width = size.d ? ViewGroup.LayoutParams.MATCH_PARENT : (int) (size.width * density);
        setLayoutParams(new FrameLayout.LayoutParams(width, (int) (size.height * density)));
        setBackgroundColor(Color.rgb(255, 224, 130));
        TextView label = new TextView(getContext());
        label.setText("Test banner ad");
        label.setTextColor(Color.BLACK);
        label.setGravity(Gravity.CENTER);
        removeAllViews();
        addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
