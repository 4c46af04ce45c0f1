/*
 * Forwards a task's successful result to a Kotlin callback, casting the callback by mode: 0 to
 * MixedTaskCallback, any other value to SwitchingLambda.
 */
package app.listeners;

import app.presentation.callbacks.MixedTaskCallback;

import es.zenritec.maps.presentation.feature.detail.composable.SwitchingLambda;

import kotlin.jvm.functions.Function1;

import org.norvevik.g.tasks.OnSuccessListener;

public final class TaskSuccessListener implements OnSuccessListener {
    public final int mode;
    public final Function1 callback;

    /**
     * The function must match the type its mode expects; otherwise onSuccess throws
     * ClassCastException when the task succeeds.
     */
    public TaskSuccessListener(Function1 function, int i) {
        this.mode = i;
        this.callback = function;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (mode) {
            case 0:
                ((MixedTaskCallback) callback).invoke(obj);
                break;
            case 1:
                ((SwitchingLambda) callback).invoke(obj);
                break;
            default:
                ((SwitchingLambda) callback).invoke(obj);
                break;
        }
    }
}
