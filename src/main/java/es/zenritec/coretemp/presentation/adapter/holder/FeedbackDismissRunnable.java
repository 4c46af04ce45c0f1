/*
 * A Runnable with two roles for a BaseFeedback. In mode 0 it puts a main-looper Handler on the
 * feedback and posts a mode-1 instance to run after 1000 ms. In mode 1 it animates the feedback
 * out using the stored function.
 */
package es.zenritec.coretemp.presentation.adapter.holder;

import android.os.Handler;
import android.os.Looper;

import es.zenritec.coretemp.presentation.model.customview.FeedbackDisplayModel;
import kotlin.jvm.functions.Function1;

public final class FeedbackDismissRunnable implements Runnable {
    // 0: schedules the dismissal, 1: dismisses the feedback
    public final int mode;
    public final BaseFeedback feedback;
    public final Function1 view;

    /**
     * Builds the dismissing instance that the scheduling run posts as its delayed task.
     */
    public FeedbackDismissRunnable(BaseFeedback feedback, Function1 view) {
        this.mode = 1;
        this.feedback = feedback;
        this.view = view;
    }

    public FeedbackDismissRunnable(BaseFeedback feedback, Function1 view, FeedbackDisplayModel model) {
        this.mode = 0;
        this.feedback = feedback;
        this.view = view;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                // The Handler is bound to the main looper, so the delayed dismissal runs on the
                // main thread whichever thread calls run.
                Handler handler = feedback.dismissHandler = new Handler(Looper.getMainLooper());
                FeedbackDismissRunnable dismiss = new FeedbackDismissRunnable(feedback, view);
                handler.postDelayed(dismiss, 1000L);
                // Kept on the feedback next to the handler that holds it, so both can be reached
                // from the feedback.
                feedback.dismissRunnable = dismiss;
                return;
            default:
                feedback.animateOut(view, null);
                return;
        }
    }
}
