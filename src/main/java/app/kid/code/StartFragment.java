/*
 * First screen of the flow. Its start button leads to AcceptTermsFragment through
 * StartClickListener, and while the screen is active the back button sends the app's task to the
 * background.
 */
package app.kid.code;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import com.norleren.gpslocator.parent.R;

public class StartFragment extends Fragment {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back press moves the task to the background instead of leaving this screen
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                StartFragment.this.requireActivity().moveTaskToBack(true);
            }
        });
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lets_start, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ((Button) view.findViewById(R.id.btn_start)).setOnClickListener(new StartClickListener(this));
    }
}
