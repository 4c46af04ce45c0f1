/*
 * Reacts to the completion of a Huawei topic task for one topic: variant 0 handles an unsubscribe,
 * and any other value handles a subscribe. The two branches differ only in their messages and in
 * which follow-up object they create. On success, the topic and impl go into a new
 * HuaweiNotificationsImpl$unsubscribeOf$1$1 or $subscribeTo$1$1 object, which is passed together
 * with impl.coroutineContext to the calls on that line. On failure, the branch logs the message
 * and passes it, plus a new Exception, to FirebaseCrashlyticsKt.
 */
package es.zenritec.notifications.presentation.handlers;

import com.google.firebase.crashlytics.FirebaseCrashlyticsKt;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;

import timber.log.Timber;

public final class TopicSubscriptionCompleteListener implements OnCompleteListener {
    // 0: unsubscribe, otherwise subscribe
    public final int variant;
    public final String topic;
    /**
     * Supplies the coroutine context used on success, and is also passed into the follow-up
     * object.
     */
    public final HuaweiNotificationsImpl impl;

    public TopicSubscriptionCompleteListener(String topic, HuaweiNotificationsImpl impl, int variant) {
        this.variant = variant;
        this.topic = topic;
        this.impl = impl;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.variant) {
            case 0:
                {
                    // The branch depends on isSuccessful alone. The task's result and exception
                    // are not read.
                    boolean successful = task.isSuccessful();
                    String topic = this.topic;
                    if (successful) {
                        Timber.Forest forest = Timber.Forest;
                        forest.k("Firebase topic");
                        forest.b("Unsubscribed correctly to ".concat(topic));
                        HuaweiNotificationsImpl impl = this.impl;
                        // The new object receives the topic, this listener's impl and null.
                        BuildersKt.c(CoroutineScopeKt.a(impl.coroutineContext), null, null,
                                new HuaweiNotificationsImpl$unsubscribeOf$1$1(topic, impl, null), 3);
                    } else {
                        Timber.Forest forest = Timber.Forest;
                        forest.k("Firebase topic");
                        forest.b("Unsubscribed failed to ".concat(topic));
                        // The failure text goes to FirebaseCrashlyticsKt.a().a. A new Exception
                        // with no message, built here rather than taken from the task, goes to .b
                        // on the next lines.
                        FirebaseCrashlyticsKt.a().a("Unsubscribed failed to ".concat(topic));
                        Exception e = new Exception();
                        FirebaseCrashlyticsKt.a().b(e);
                    }
                    return;
                }
            default:
                {
                    // Mirrors the unsubscribe branch, but with subscribe messages built using +,
                    // so a null topic yields the text null instead of an exception.
                    boolean successful = task.isSuccessful();
                    String topic = this.topic;
                    if (successful) {
                        Timber.Forest forest = Timber.Forest;
                        forest.k("Firebase topic");
                        forest.b("Subscribed correctly to " + topic);
                        HuaweiNotificationsImpl impl = this.impl;
                        BuildersKt.c(CoroutineScopeKt.a(impl.coroutineContext), null, null,
                                new HuaweiNotificationsImpl$subscribeTo$1$1(topic, impl, null), 3);
                    } else {
                        Timber.Forest forest = Timber.Forest;
                        forest.k("Firebase topic");
                        forest.b("Subscribed failed to " + topic);
                        FirebaseCrashlyticsKt.a().a("Subscribed failed to " + topic);
                        Exception e = new Exception();
                        FirebaseCrashlyticsKt.a().b(e);
                    }
                    return;
                }
        }
    }
}
