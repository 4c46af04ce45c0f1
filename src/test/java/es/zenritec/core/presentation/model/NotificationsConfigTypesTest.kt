package es.zenritec.core.presentation.model

import androidx.core.app.NotificationManagerCompat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationsConfigTypesTest {

    @Test
    fun followMeChannelIsLowImportanceOthersDefault() {
        val context = RuntimeEnvironment.getApplication()
        val manager = NotificationManagerCompat.from(context)
        NotificationsConfigTypes.GEO.instance.createChannel(manager, context)
        NotificationsConfigTypes.INFO.instance.createChannel(manager, context)
        assertEquals(NotificationManagerCompat.IMPORTANCE_LOW, manager.getNotificationChannel("follow_me_channel")?.importance)
        assertEquals(NotificationManagerCompat.IMPORTANCE_DEFAULT, manager.getNotificationChannel("info_channel")?.importance)
    }
}
