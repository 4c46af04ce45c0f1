/*
 * Completion listener for Firebase topic tasks. type 0 means an unsubscribe and any other value a
 * subscribe. On success it launches subscribeOf or unsubscribeOf on a new scope built from the
 * delegated instance's dispatcher. Otherwise it logs the topic with Timber and sends Crashlytics a
 * message and an exception with no cause.
 */
package es.zenritec.notifications.presentation.handlers

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class TopicCompleteListener(
    private val delegated: FirebaseNotificationsImpl,
    private val topic: String,
    private val type: Int
) : OnCompleteListener<Any>{

    /**
     * Every value other than 0, negatives included, is handled as a subscribe.
     */
    override fun onComplete(p0: Task<Any>) {
        when (type) {
            0 -> unsubscribe(p0, topic, delegated)
            else -> subscribe(p0, topic, delegated)
        }
    }

    private fun subscribe(
        task: Task<Any>,
        topic: String,
        delegated: FirebaseNotificationsImpl
    ){
        if (task.isSuccessful) {
            // The follow-up runs in a coroutine so the completion callback returns at once; the
            // scope belongs to no lifecycle.
            CoroutineScope(delegated.dispatcher).launch {
                subscribeOf(topic, delegated)
            }
        } else {
            val errorMessage = "Subscribed failed to $topic"
            Timber.tag("Firebase topic").d(errorMessage)
            Firebase.crashlytics.log("Subscribed failed to $topic")
            Firebase.crashlytics.recordException(Exception())

        }
    }

    private fun unsubscribe(
        task: Task<Any>,
        topic: String,
        delegated: FirebaseNotificationsImpl
    ){
        if (task.isSuccessful) {
            CoroutineScope(delegated.dispatcher).launch {
                unsubscribeOf(topic, delegated)
            }
        } else {
            val errorMessage = "Unsubscribed failed to $topic"
            Timber.tag("Firebase topic").d(errorMessage)
            Firebase.crashlytics.log("Unsubscribed failed to $topic")
            Firebase.crashlytics.recordException(Exception())
        }
    }
}
