/*
 * Swaps the screen in myFrameLayout and checks connectivity. Both showFragment overloads end in a
 * replace on the activity's fragment manager, so whatever screen was there is removed. The tag
 * lets code find the screen later by findFragmentByTag, as KidSocket does with "kid_code".
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norleren.gpslocator.parent.R;

/**
 * Shows a screen in myFrameLayout, and tells whether the network is up.
 */
public final class AppUtils {
    public static void showFragment(FragmentActivity activity, Fragment fragment, String tag) {
        BackStackRecord transaction = new BackStackRecord(activity.getSupportFragmentManager());
        transaction.replace(R.id.myFrameLayout, fragment, tag);
        transaction.commit();
    }

    public static void showFragment(Fragment from, Fragment fragment, String tag) {
        // requireActivity throws when the fragment is detached.
        showFragment(from.requireActivity(), fragment, tag);
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // With no active network this returns false.
        return info != null && info.isConnected();
    }
}
