// Stand-in for the drawable lookup of the all-good status icon.
package m0;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.norleren.gpslocator.parent.R;

public final class i0_2 {
    public static Drawable h(Context context) {
        return context.getDrawable(R.drawable.ic_status_ok);
    }
}
