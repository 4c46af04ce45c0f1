/*
 * Handles a failed task according to variant. Topic subscription failures are logged under the
 * Firebase topic tag and recorded in Crashlytics. Other failures are handed to the onError method
 * of a remote config cache callback. Both the variant and the target are fixed at construction, so
 * one instance handles one kind of failure.
 */
package es.zenritec.notifications.presentation.handlers;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.huawei.hmf.tasks.OnFailureListener;

import es.zenritec.remoteconfig.UpdateRemoteConfigCacheCallback;

import timber.log.Timber;

/**
 * The target's type depends on the variant: a String topic for 0 and 1, and a
 * UpdateRemoteConfigCacheCallback otherwise. A mismatch throws ClassCastException.
 */
public final class FailureForwardingListener implements OnFailureListener {
    // 0: unsubscribe, 1: subscribe, otherwise remote config cache update
    public final int variant;
    public final Object target;

    public FailureForwardingListener(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onFailure(Exception e) {
        switch (this.variant) {
            case 0:
                {
                    String topic = (String) this.target;
                    Timber.Forest forest = Timber.Forest;
                    // Timber applies a tag to the next log call only, so each branch sets it again
                    // before its message.
                    forest.tag("Firebase topic");
                    forest.d("Unsubscribed failed to ".concat(topic));
                    // The exception received from the task is recorded, so its own message and
                    // stack trace reach Crashlytics.
                    FirebaseCrashlytics.getInstance().recordException(e);
                    return;
                }
            case 1:
                {
                    String topic = (String) this.target;
                    Timber.Forest forest = Timber.Forest;
                    forest.tag("Firebase topic");
                    // Built with + rather than concat: for a null topic, this gives the text null,
                    // while concat in the case above would throw a NullPointerException.
                    forest.d("Subscribed failed to " + topic);
                    FirebaseCrashlytics.getInstance().recordException(e);
                    return;
                }
            // Any variant other than 0 or 1 lands here. It forwards the exception to the callback
            // without logging.
            default:
                ((UpdateRemoteConfigCacheCallback) this.target).onError(e);
                return;
        }
    }
}
