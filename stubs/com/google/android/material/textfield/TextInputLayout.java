// Stand-in for material's TextInputLayout: a vertical framework LinearLayout that shows its error text under the field.
package com.google.android.material.textfield;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {
    private final TextView error;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        error = new TextView(context);
        error.setTextColor(Color.rgb(0xB0, 0x00, 0x20));
        error.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Added only on XML inflation, so unlike the real widget, a layout made in code never
        // shows its error.
        addView(error);
    }

    /** An empty text hides the error. */
    public void setError(CharSequence text) {
        error.setText(text);
        error.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }
}
