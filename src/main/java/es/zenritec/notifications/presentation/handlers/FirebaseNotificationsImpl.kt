/*
 * Subscribes and unsubscribes the device from Firebase Cloud Messaging topics and mirrors the
 * result in the configuration table as one comma-separated list per topic kind. Each Firebase
 * success callback starts a coroutine on the given dispatcher. That coroutine sorts the topic by
 * its underscores and edits the matching list. Failures are only logged and leave the table
 * unchanged. A shared mutex makes each list's read-modify-write step run one at a time, and the
 * class also hands out the messaging token and cancels shown notifications by numeric id.
 */
package es.zenritec.notifications.presentation.handlers

import androidx.core.app.NotificationManagerCompat
import com.google.firebase.Firebase
import com.google.firebase.app
import com.google.firebase.messaging.messaging
import es.zenritec.db.data.dao.ConfigurationDao
import es.zenritec.db.data.model.ConfigurationDB
import es.zenritec.notifications.presentation.NotificationsContract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

class FirebaseNotificationsImpl(
    private val configurationDao: ConfigurationDao,
    private val dispatcher: CoroutineDispatcher,
) : NotificationsContract {

    /**
     * Shared by insert and remove so that two coroutines never interleave the read and the upsert
     * of a list, which would lose one of the edits.
     */
    private val topicsMutex = Mutex()

    /**
     * Adds the topic at the front of the stored list and creates the row when the key is missing.
     */
    private suspend fun insertTopicInDB(key: String, topic: String): Unit = topicsMutex.withLock {
        val topics =
            configurationDao.findByKey(key)?.payload
                .orEmpty()
                .let {
                    // Example: stored "x_y" and topic "a_b" give "a_b,x_y", while a missing or
                    // empty payload gives just "a_b".
                    if (it.isNotEmpty()) "$topic,$it"
                    else "$topic"
                }
        configurationDao.upsert(ConfigurationDB(key, topics))
    }

    /**
     * Removes only the first matching entry, and a missing row is written back as an empty list.
     */
    private suspend fun removeTopicInDB(key: String, topic: String): Unit = topicsMutex.withLock {
        val topics =
            configurationDao.findByKey(key)?.payload?.split(",").orEmpty().toMutableList()
                .also { it.remove(topic) }

        val topicsStr = if (topics.isNotEmpty()) topics.joinToString(separator = ",") else ""
        configurationDao.upsert(ConfigurationDB(key, topicsStr))
    }

    /**
     * The table changes only after Firebase confirms the subscription; on failure the exception is
     * logged and nothing is stored.
     */
    override fun subscribeTo(topic: String) {
        Firebase.messaging.subscribeToTopic(topic)
            .addOnSuccessListener {
                // The success listener is not a coroutine, so a new scope on the injected
                // dispatcher runs the suspending database write.
                CoroutineScope(dispatcher).launch {
                    Timber.tag("Firebase topic").d("Subscribed correctly to $topic")

                    // The number of underscores tells the kind of topic
                    when (topic.filter { it == '_' }.count()) {
                        1 -> insertTopicInDB(LANGUAGE_TOPICS, topic)
                        // Example: "a_b_country" has two underscores and contains "country", so it
                        // goes to COUNTRY_TOPICS; "a_b_c" goes to LANG_COUNTRY_TOPICS, and "abc"
                        // or "a_b_c_d" go to TOPIC_GENERIC.
                        2 -> {
                            if (topic.contains("country")) insertTopicInDB(COUNTRY_TOPICS, topic)
                            else insertTopicInDB(LANG_COUNTRY_TOPICS, topic)
                        }
                        else -> insertTopicInDB(TOPIC_GENERIC, topic)
                    }
                }
            }
            .addOnFailureListener { exception ->
                Timber.e(exception)
            }
    }

    override fun unsubscribeOf(topic: String) {
        Firebase.messaging.unsubscribeFromTopic(topic)
            .addOnSuccessListener {
                CoroutineScope(dispatcher).launch {
                    Timber.tag("Firebase topic").d("Unsubscribed correctly to $topic")

                    // Uses the same underscore rule as subscribeTo, so the topic is removed from
                    // the list it was added to.
                    when (topic.filter { it == '_' }.count()) {
                        2 -> {
                            if (topic.contains("country")) removeTopicInDB(COUNTRY_TOPICS, topic)
                            else removeTopicInDB(LANG_COUNTRY_TOPICS, topic)
                        }

                        1 -> removeTopicInDB(LANGUAGE_TOPICS, topic)
                        else -> removeTopicInDB(TOPIC_GENERIC, topic)
                    }
                }
            }
            .addOnFailureListener { exception ->
                Timber.e(exception)
            }
    }

    /**
     * Passes the messaging token to onResult; on failure onResult is never called.
     */
    override fun onScreenEvent(onResult: (Any?) -> Unit) {
        Firebase.messaging.token
            .addOnSuccessListener { token ->
                onResult(token)
            }
            .addOnFailureListener { exception ->
                Timber.e(exception)
            }
    }

    /**
     * The notification manager is reached through the default Firebase app's application context.
     */
    override fun cancelNotification(id: String) {
        // Ids that are not numbers match no shown notification.
        id.toIntOrNull()?.let { NotificationManagerCompat.from(Firebase.app.applicationContext).cancel(it) }
    }
}
