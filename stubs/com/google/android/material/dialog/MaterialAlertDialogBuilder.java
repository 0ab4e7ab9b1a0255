// Stand-in for material's MaterialAlertDialogBuilder, building a framework AlertDialog.
package com.google.android.material.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public final class MaterialAlertDialogBuilder {
    private final AlertDialog.Builder builder;

    public MaterialAlertDialogBuilder(Context context) {
        // Builds a plain framework AlertDialog, where the real builder makes a Material-themed
        // appcompat AlertDialog.
        builder = new AlertDialog.Builder(context);
    }

    public final MaterialAlertDialogBuilder setTitle(CharSequence title) {
        builder.setTitle(title);
        return this;
    }

    public final MaterialAlertDialogBuilder setMessage(CharSequence message) {
        builder.setMessage(message);
        return this;
    }

    public final MaterialAlertDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    public final MaterialAlertDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public final AlertDialog create() {
        return builder.create();
    }
}
