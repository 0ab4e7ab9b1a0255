// Stand-in for Play services' GoogleApi: runs an API call against the host.
package com.google.android.gms.common.api;

import android.content.Context;

import com.google.android.gms.tasks.Task;

public abstract class b_2 {
    public final Context context;

    public b_2(Context context) {
        this.context = context;
    }

    /** Runs the call; the task holds its outcome. */
    public final Task c(int type, z2.q_2 call) {
        return call.a.run(context);
    }
}
