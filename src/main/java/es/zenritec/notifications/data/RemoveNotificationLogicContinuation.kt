/*
 * Calls the shared removal logic with both ids null and returns its boolean result directly,
 * emitting nothing.
 */
package es.zenritec.notifications.data

internal class RemoveNotificationLogicContinuation(
    private val repository: NotificationRepository
) {
    suspend operator fun invoke(): Boolean {
        return repository.removeNotificationLogic(null, null)
    }
}
