package app.kid.code;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.o_2;

import com.norleren.gpslocator.parent.R;

/**
 * Entry screen with a single start button that opens the terms screen.
 */
public class StartFragment extends o_2 {
    @Override
    public final void B(Bundle savedInstanceState) {
        super.B(savedInstanceState);
        // Back press moves the task to the background instead of leaving this screen
        O().r.a(this, new androidx.activity.i_2(true) {
            @Override
            public final void a() {
                StartFragment.this.O().moveTaskToBack(true);
            }
        });
    }

    @Override
    public final View C(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lets_start, container, false);
    }

    @Override
    public final void L(View view) {
        ((Button) view.findViewById(R.id.btn_start)).setOnClickListener(new StartClickListener(this));
    }
}
