/*
 * Declares NotificationsApi as a class with no members.
 */
package es.zenritec.notifications.data.api

class NotificationsApi
