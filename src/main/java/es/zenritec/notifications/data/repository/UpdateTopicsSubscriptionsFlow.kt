/*
 * Subscribes to a notification topic named by generic, or for language topics to its language and
 * country variants, when the stored configuration entry does not yet contain it or completeTopic
 * is set. Matching items are then removed from the stored entries, and true is emitted; any thrown
 * exception becomes an error response.
 */
package es.zenritec.notifications.data.repository

import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.helper.DateHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

internal fun NotificationRepository.updateTopicsSubscriptionsFlow(
    isLanguage: Boolean,
    completeTopic: Boolean,
    generic: String
): Flow<DataResponse<Boolean>> = flow {
    val preferences = configurationApi.sharedPreferencesHelper.preferences
    // The country id is upper-cased, so topic names end in forms like "_ES".
    val countryId = preferences.getString("CONFIG_COUNTRY_ID", "")?.uppercase().orEmpty()

    var subscribed = true
    var subscribeLang = false
    val entityAux = configurationDao.findByKey(if (isLanguage) "language_topics" else "topic_generic")
    // A missing entry leaves subscribed true.
    entityAux?.let { subscribed = !it.contains(generic) }
    if (isLanguage) {
        configurationDao.findByKey("country_topics")
            ?.let { subscribeLang = it.contains("${generic}_country_$countryId") }
    }

    if (subscribed || completeTopic) {
        if (isLanguage) {
            // Only the base language part of the selected locale (e.g. "es" from "es-ES") is used
            var language = preferences.getString("locale_selected", "").orEmpty()
            if (language.isEmpty()) language = DateHelper.locale.language
            // With locale "es-ES", generic "news" and country "ES", this subscribes to news_es and
            // news_es_ES, and also to news_country_ES if that topic is not yet stored.
            language = language.split("-").firstOrNull() ?: DateHelper.locale.language
            notificationsContract.subscribeTo("${generic}_$language")
            notificationsContract.subscribeTo("${generic}_${language}_$countryId")
            if (!subscribeLang) notificationsContract.subscribeTo("${generic}_country_$countryId")
        } else {
            notificationsContract.subscribeTo(generic)
        }
    }

    // Pruning runs when the entry is non-empty and lacks generic, or whenever completeTopic is
    // set; a null entry is skipped.
    if (entityAux != null && ((entityAux.isNotEmpty() && !entityAux.contains(generic)) || completeTopic)) {
        entityAux.removeMatchingItem(generic)
    }

    if (isLanguage) {
        val langTopic = configurationDao.findByKey("lang_country_topics")
        if (langTopic != null && ((langTopic.isNotEmpty() && !langTopic.contains(generic)) || completeTopic)) {
            langTopic.removeMatchingItem(generic)
        }
    }

    emit(successResponse(true))
}.catch { emit(toErrorResponse(it)) }
