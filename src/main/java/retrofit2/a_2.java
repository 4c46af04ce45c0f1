/*
 * Delivers one outcome of a call to a Retrofit Callback. Mode 0 carries a Response and any other
 * mode carries a Throwable, both in the same payload field.
 */
package retrofit2;

import java.io.IOException;

public final class a_2 implements Runnable {

    public final int a;

    /**
     * The callback receives b.b, the ExecutorCallbackCall, rather than this object.
     */
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 b;

    public final Callback c;

    public final Object d;

    public a_2(DefaultCallAdapterFactory$ExecutorCallbackCall$1 call, Callback callback, Object payload, int mode) {
        this.a = mode;
        this.b = call;
        this.c = callback;
        this.d = payload;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                Response response = (Response) this.d;
                DefaultCallAdapterFactory.ExecutorCallbackCall executorCallbackCall = this.b.b;
                // When executorCallbackCall.b.c() returns true, the response is dropped and
                // onFailure instead gets an IOException with the message "Canceled".
                if (executorCallbackCall.b.c()) {
                    this.c.onFailure(executorCallbackCall, new IOException("Canceled"));
                    return;
                } else {
                    this.c.onResponse(executorCallbackCall, response);
                    return;
                }
            default:
                // The payload must be a Throwable here; it goes to onFailure unchanged.
                Throwable th = (Throwable) this.d;
                DefaultCallAdapterFactory.ExecutorCallbackCall failedCall = this.b.b;
                this.c.onFailure(failedCall, th);
                return;
        }
    }
}
