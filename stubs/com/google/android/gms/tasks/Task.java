// Stand-in for Play services' Task: a finished call, with its failure if it failed.
package com.google.android.gms.tasks;

public final class Task {
    private final Exception exception;

    public Task(Exception exception) {
        this.exception = exception;
    }

    public Exception getException() {
        return exception;
    }

    /** Adds a listener to completion; the call has already finished. */
    public final Task b(OnCompleteListener listener) {
        listener.onComplete(this);
        return this;
    }
}
