/*
 * Extends the boot handling: it also rebuilds the widget data list from WidgetSettings on a
 * background coroutine and stores it through WidgetRepository, while still refreshing widgets and
 * rescheduling geofencing.
 */
package es.zenritec.receiver

import android.content.Context
import android.content.Intent
import es.zenritec.home.repository.WidgetSettings
import es.zenritec.widget.WidgetUpdater
import es.zenritec.widget.data2.WidgetRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class AppUpgradeReceiver : BootReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null && context != null) {
            // launch returns at once, so refreshWidgets below runs before the list is stored; the
            // coroutine refreshes all widgets again once the insert is done.
            CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
                val widgetSettings = WidgetSettings(context)
                val list = widgetSettings.buildWidgetDataList()
                // An empty list skips both the insert and the second refresh.
                if (list.isNotEmpty()) {
                    WidgetRepository.getInstance(context).insertWidgetDataList(list)
                    WidgetUpdater.updateAllWidgets(context)
                }
            }
            refreshWidgets(context)
            context.getSharedPreferences("ElTiempoPreferencesHelper", Context.MODE_PRIVATE)
                .getBoolean("notifications_enabled", false)
                .also {
                    if (it) {
                        scheduleGeofencing(context)
                    }
                }
        }
    }
}
