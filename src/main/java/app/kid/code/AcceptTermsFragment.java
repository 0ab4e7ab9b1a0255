/*
 * Shows the terms screen, where the accept button stays disabled until the checkbox is ticked.
 * TermsCheckListener copies the checkbox state onto the button, and TermsAcceptClickListener
 * records acceptance and moves on to the code screen.
 */
package app.kid.code;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;

import com.norleren.gpslocator.parent.R;

import app.home2.GpsEnableClick;
import app.home2.LocationRationaleClick;

public class AcceptTermsFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    public CheckBox cbAccept;
    public Button btnAccept;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_accept_terms, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.cbAccept = view.findViewById(R.id.cb_accept);
        this.btnAccept = view.findViewById(R.id.btn_accept);
        // Starts disabled because an unticked checkbox fires no change event, so nothing else
        // would disable the button before the first toggle.
        this.btnAccept.setEnabled(false);
        // The listeners are created after both views are bound, since they reach cbAccept and
        // btnAccept through this fragment.
        this.cbAccept.setOnCheckedChangeListener(new TermsCheckListener(this));
        this.btnAccept.setOnClickListener(new TermsAcceptClickListener(this));
        view.findViewById(R.id.btn_privacy_policy).setOnClickListener(new LocationRationaleClick(1, this));
        view.findViewById(R.id.btn_terms_of_use).setOnClickListener(new GpsEnableClick(1, this));
    }
}
