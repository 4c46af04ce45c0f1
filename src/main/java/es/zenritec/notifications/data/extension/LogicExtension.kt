/*
 * Chooses which notification topics to keep, based on the per-topic settings in ConfigurationApi
 * and on whether the personalized menu is shown.
 */
package es.zenritec.notifications.data.extension

import es.zenritec.storage.data.api.ConfigurationApi
import java.util.Locale

fun filterEnabledNotifications(
  configurationApi: ConfigurationApi,
  notificationToCheck: List<String>,
  showPersonalizedMenu: Boolean
): ArrayList<String> {
  // Kept topics are added lowercased, in input order. For example, ["POLLEN", "PRECIPITATIONS"]
  // with both enabled and no personalized menu gives ["pollen", "precipitations"].
  val filterList = ArrayList<String>()
  notificationToCheck.forEach { topic ->
    when (topic) {
      "PRECIPITATIONS" -> {
        if (configurationApi.isNotificationEnabled("PRECIPITATIONS")) {
          filterList.add(topic.lowercase(Locale.ROOT))
        }
      }
      "WARNINGS" -> {
        // WARNINGS and POLLEN are dropped whenever showPersonalizedMenu is true, whatever their
        // setting.
        if (!showPersonalizedMenu && configurationApi.isNotificationEnabled("WARNINGS")) {
          filterList.add(topic.lowercase(Locale.ROOT))
        }
      }
      "POLLEN" -> {
        if (!showPersonalizedMenu && configurationApi.isNotificationEnabled("POLLEN")) {
          filterList.add(topic.lowercase(Locale.ROOT))
        }
      }
      "GEO", "INFO" -> {}
      "TEMPERATURE" -> {}
    }
  }
  return filterList
}
