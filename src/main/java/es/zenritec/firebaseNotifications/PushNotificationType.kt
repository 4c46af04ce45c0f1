/*
 * Tags the two kinds of intent that NotificationHelper builds.
 */
package es.zenritec.firebaseNotifications

enum class PushNotificationType {
    NAVIGATION,
    PINPOINT,
    OTHER
}
