/*
 * Holds the server's result text, compared against the OK name.
 */
package es.zenritec.notifications.model

data class ResultNotificationResponse (

	val result : String
) {
	enum class ResultNotificationResponseTypes {
		OK, ERROR
	}
}
