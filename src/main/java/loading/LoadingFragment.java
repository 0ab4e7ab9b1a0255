/*
 * A placeholder screen that shows the loading layout; inflating with attach false leaves adding
 * the view to its container to the fragment system.
 */
package loading;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.norleren.gpslocator.parent.R;

/**
 * Shown while the service connects and logs in.
 */
public class LoadingFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_loading, container, false);
    }
}
