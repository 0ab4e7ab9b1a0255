/*
 * Screen where the code is typed and sent. CodeTextWatcher enables the send button only while the
 * field has text, CodeSubmitClickListener locks the form and sends the code, and
 * CodeNotFoundRunnable or CodeSuccessRunnable later restore it. Those helpers read and write the
 * public view fields directly, so the fields are only usable after onViewCreated has bound them.
 */
package app.kid.code;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.norleren.gpslocator.parent.R;

public class CodeFragment extends Fragment {
    public EditText etCode;
    public Button btnSend;
    public TextInputLayout tilCode;
    public ProgressBar progressBar;

    /**
     * Attaches an empty argument bundle; no values are passed to the fragment.
     */
    public static CodeFragment newInstance() {
        CodeFragment codeFragment = new CodeFragment();
        Bundle bundle = new Bundle();
        codeFragment.setArguments(bundle);
        return codeFragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_code, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Log.d("kid_code", "onViewCreated");
        tilCode = view.findViewById(R.id.til_code_first);
        etCode = view.findViewById(R.id.et_code_first);
        btnSend = view.findViewById(R.id.btn_send_code);
        progressBar = view.findViewById(R.id.progress_bar_code);
        // Progress is hidden and sending is disabled until the field gets text, because the
        // watcher added below only reacts to changes.
        progressBar.setVisibility(View.INVISIBLE);
        btnSend.setEnabled(false);
        Activity activity = getActivity();
        if (activity != null) {
            // Show the soft keyboard for entering the code
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
        // AllCaps upper-cases entered letters, so the code string read on submit is already upper
        // case.
        etCode.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        etCode.addTextChangedListener(new CodeTextWatcher(this));
        btnSend.setOnClickListener(new CodeSubmitClickListener(this));
    }
}
