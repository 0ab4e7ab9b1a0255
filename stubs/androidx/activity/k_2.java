// Stand-in for the androidx helpers the app calls: showing a fragment in myFrameLayout, and the network state.
package androidx.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norleren.gpslocator.parent.R;

public final class k_2 {
    public static void o(FragmentActivity activity, Fragment fragment, String tag) {
        BackStackRecord transaction = new BackStackRecord(activity.getSupportFragmentManager());
        transaction.replace(R.id.myFrameLayout, fragment, tag);
        transaction.commit();
    }

    public static void n(Fragment from, Fragment fragment, String tag) {
        o(from.requireActivity(), fragment, tag);
    }

    public static boolean A(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
