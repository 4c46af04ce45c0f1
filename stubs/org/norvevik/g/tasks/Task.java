// Stand-in for the G+H tasks adapter layer org.norvevik.g.tasks (absent from the tree, not served): only the members the app calls.
package org.norvevik.g.tasks;

/** A task that is complete when it is handed out: listeners run at once. */
public class Task<TResult> {
    private final TResult result;
    private final Exception exception;

    protected Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> Task<T> forResult(T result) { return new Task<>(result, null); }

    public static <T> Task<T> forException(Exception e) { return new Task<>(null, e); }

    public boolean isComplete() { return true; }

    public boolean isSuccessful() { return exception == null; }

    public TResult getResult() { return result; }

    public Exception getException() { return exception; }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        if (exception == null) listener.onSuccess(result);
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        if (exception != null) listener.onFailure(exception);
        return this;
    }

    /** These tasks are never cancelled. */
    public Task<TResult> addOnCanceledListener(OnCanceledListener listener) { return this; }
}
