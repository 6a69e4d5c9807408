// Stand-in for Google Play services' Task: complete when made, as the Firebase stand-ins finish at once.
package com.google.android.gms.tasks;

public class Task<TResult> {
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        // Runs inline at once, whereas Play services posts listeners to the main thread.
        listener.onComplete(this);
        return this;
    }
}
