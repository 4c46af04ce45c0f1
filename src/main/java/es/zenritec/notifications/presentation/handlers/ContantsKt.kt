/*
 * Holds the configuration keys under which subscribed Firebase topics are saved, one key per topic
 * kind.
 */
@file:JvmName("ContantsKt")

package es.zenritec.notifications.presentation.handlers

/**
 * Constants for Firebase
 */
internal const val LANG_COUNTRY_TOPICS = "lang_country_topics"
internal const val COUNTRY_TOPICS = "country_topics"
internal const val LANGUAGE_TOPICS = "language_topics"
internal const val TOPIC_GENERIC = "topic_generic"
