// Stand-in for material's TextInputLayout: a framework LinearLayout that keeps an error text.
package com.google.android.material.textfield;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    private CharSequence error;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** An empty text clears the error. */
    public void setError(CharSequence error) {
        this.error = TextUtils.isEmpty(error) ? null : error;
    }

    public CharSequence getError() {
        return error;
    }
}
