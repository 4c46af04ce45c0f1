/*
 * Keeps HMS push topic subscriptions in step with lists stored in the configuration table, and
 * fetches the push token. subscribeTo and unsubscribeOf ask HmsMessaging to change a subscription.
 * Only after the task succeeds do they launch a coroutine that edits a comma-separated list under
 * one of four keys, chosen from the topic's shape. Both list edits run under topicsMutex. Failures
 * are logged with Timber and sent to Crashlytics.
 */
package es.zenritec.notifications.presentation.handlers

import android.app.Application
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.huawei.agconnect.AGConnectOptionsBuilder
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException
import com.huawei.hms.push.HmsMessaging
import es.zenritec.db.data.dao.ConfigurationDao
import es.zenritec.db.data.model.ConfigurationDB
import es.zenritec.notifications.presentation.NotificationsContract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

class HuaweiNotificationsImpl(
    private val application: Application,
    private val configurationDao: ConfigurationDao,
    private val dispatcher : CoroutineDispatcher
) : NotificationsContract {

    /**
     * One lock for all keys. Without it, two callbacks finishing together could read the same
     * payload, and the later upsert would drop the other's change.
     */
    private val topicsMutex = Mutex()

    override fun subscribeTo(topic: String) {
        HmsMessaging.getInstance(application).subscribe(topic)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // Each success starts its own scope on the injected dispatcher, tied to no
                    // lifecycle, so the database write leaves the listener callback.
                    CoroutineScope(dispatcher).launch {
                        Timber.tag("Firebase topic").d(
                            "Subscribed correctly to $topic"
                        )

                        // The topic category is given by the number of '_' separators
                        val split: Int = topic.count { it == '_' }

                        // For example, "news_en" goes to language_topics, "country_es_north" to
                        // country_topics, "news_en_es" to lang_country_topics, and "news" or
                        // "a_b_c_d" to topic_generic.
                        when (split) {
                            1 -> insertTopicInDB("language_topics", topic)
                            2 -> if (topic.startsWith("country")){
                                insertTopicInDB("country_topics", topic)
                            } else {
                                insertTopicInDB("lang_country_topics", topic)
                            }
                            else -> insertTopicInDB("topic_generic", topic)
                        }
                    }
                } else {
                    // This branch records a new exception with no cause, while the failure
                    // listener below records the task's own exception.
                    val errorMessage = "Subscribed failed to $topic"
                    Timber.tag("Firebase topic").d(errorMessage)
                    Firebase.crashlytics.apply {
                        log(errorMessage)
                        recordException(Exception())
                    }
                }
            }
            .addOnFailureListener { exception ->
                val errorMessage = "Subscribed failed to $topic"
                Timber.tag("Firebase topic").d(errorMessage)
                Firebase.crashlytics.recordException(exception)
            }
    }

    override fun unsubscribeOf(topic: String) {
        HmsMessaging.getInstance(application).unsubscribe(topic)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    CoroutineScope(dispatcher).launch {
                        Timber.tag("Firebase topic").d(
                            "Unsubscribed correctly to $topic"
                        )

                        // If this diverged from subscribeTo's rule, the removal would target a
                        // list that never held the topic.
                        val split: Int = topic.count { it == '_' }
                        // Topics are removed from the same key that subscribeTo uses.
                        if(split==2){
                            if (topic.startsWith("country")) {
                                removeTopicInDB("country_topics", topic)
                            } else {
                                removeTopicInDB("lang_country_topics", topic)
                            }
                        }else if(split==1){
                            removeTopicInDB("language_topics", topic)
                        }else{
                            removeTopicInDB("topic_generic", topic)
                        }
                    }
                } else {
                    val errorMessage = "Unsubscribed failed to $topic"
                    Timber.tag("Firebase topic").d(errorMessage)
                    Firebase.crashlytics.apply {
                        log(errorMessage)
                        recordException(Exception())
                    }
                }
            }
            .addOnFailureListener { exception ->
                val errorMessage = "Unsubscribed failed to $topic"
                Timber.tag("Firebase topic").d(errorMessage)
                Firebase.crashlytics.recordException(exception)
            }
    }


    /**
     * Turns push on without awaiting it, then fetches the token on a new thread because getToken
     * blocks. The callback runs on that thread and is skipped when the token is empty or an
     * ApiException is caught.
     */
    override fun onScreenEvent(callback: (Any?) -> Unit) {

        HmsMessaging.getInstance(application).turnOnPush()

        object : Thread() {
            override fun run() {
                try {
                    // Reads the app id from the bundled AppGallery Connect configuration; getToken
                    // then uses it with the "HCM" scope.
                    val id = AGConnectOptionsBuilder()
                        .build(application)
                        .getString("client/app_id")
                    Timber.tag("App hms").d("Refreshed appId: $id")
                    val token = HmsInstanceId.getInstance(application).getToken(id, "HCM")
                    if(token.isNotEmpty()) {
                        Timber.tag("App hms").d("Refreshed token")
                        callback.invoke(token)
                        return
                    }
                    Firebase.crashlytics.log("hms empty token")
                    val exception = Exception()
                    Firebase.crashlytics.recordException(exception)
                    return
                } catch (apiException: ApiException) {
                    Timber.e("error token")
                    Timber.e(apiException)
                    Firebase.crashlytics.log("error getting token")
                    Firebase.crashlytics.recordException(apiException)
                    return
                }
            }
        }.start()
    }

    /**
     * cancel(Int) clears the notification posted with that id and no tag, so "42" cancels id 42.
     */
    override fun cancelNotification(id: String) {
        // Ids that are not numbers match no shown notification.
        id.toIntOrNull()?.let { NotificationManagerCompat.from(application).cancel(it) }
    }

    /**
     * Prepends the topic, so payload "a,b" plus "c" stores "c,a,b"; a missing or empty payload
     * stores just "c". No duplicate check is made.
     */
    private suspend fun insertTopicInDB(key: String, topic: String) {
        topicsMutex.withLock {
        val topics = configurationDao.findByKey(key)?.payload
        val newTopics = if (topics.isNullOrEmpty()) topic else "$topic,$topics"
        configurationDao.upsert(ConfigurationDB(key = key, payload = newTopics))
        }
    }

    /**
     * Only the first match is removed, so "c,a,c" minus "c" gives "a,c". A missing row ends as an
     * empty payload.
     */
    private suspend fun removeTopicInDB(key: String, topic: String) {
        topicsMutex.withLock {
        val dbTopics = configurationDao.findByKey(key)?.payload

        var mutableList : MutableList<String>
        if(dbTopics != null) {
            val topicsArray : Array<String> = dbTopics.split(",").toTypedArray()
            mutableList = topicsArray.toMutableList()
        } else mutableList = mutableListOf()
            mutableList.remove(topic)
        val topics = mutableList.joinToString(",")

        configurationDao.upsert(ConfigurationDB(key = key, payload = topics))
        }
    }
}
