// Stand-in for the drawable lookup of the warning status icon.
package m0;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.norleren.gpslocator.parent.R;

public final class h0_2 {
    public static Drawable e(Context context) {
        return context.getDrawable(R.drawable.ic_status_warning);
    }
}
