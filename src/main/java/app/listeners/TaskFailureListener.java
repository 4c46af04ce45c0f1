/*
 * Logs a failed task at debug level through Timber; mode 0 logs a fixed registration message with
 * the exception as its argument, and any other mode logs only the exception's message.
 */
package app.listeners;

import org.norvevik.g.tasks.OnFailureListener;

import timber.log.Timber;

public final class TaskFailureListener implements OnFailureListener {
    public final int mode;

    public TaskFailureListener(int i) {
        this.mode = i;
    }

    @Override
    public final void onFailure(Exception e) {
        switch (mode) {
            case 0:
                Timber.Forest.d("Error registering activities. %s", new Object[]{e});
                break;
            default:
                Timber.Forest.d(e.getMessage(), new Object[0]);
                break;
        }
    }
}
