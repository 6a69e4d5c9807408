// Stand-in for Google Play services' Task: the stand-ins of Firebase finish their work at once, so
// a Task is complete when made and tells each listener as it is added.
package com.google.android.gms.tasks;

public class Task<TResult> {
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        listener.onComplete(this);
        return this;
    }
}
