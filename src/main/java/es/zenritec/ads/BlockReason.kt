/*
 * Enumerates block reasons, each carrying a readable description string that getDescription
 * returns unchanged.
 */
package es.zenritec.ads

enum class BlockReason(private val description: String) {
    BLOCK_TIME("Time Conditions"),
    BLOCK_TAKE_OVER("Take Over Enabled"),
    BLOCK_CITY_SHOW_MORE("City Screen Coming from Show More"),
    BLOCK_ERROR("Page Error"),
    BLOCK_BY_NOTIFICATIONS("Blocked For Coming From Notifications");

    fun getDescription() = description
}
