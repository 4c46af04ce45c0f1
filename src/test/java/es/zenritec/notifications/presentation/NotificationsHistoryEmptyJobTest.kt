package es.zenritec.notifications.presentation

import es.zenritec.core.presentation.extensions.capitalizeFirst
import es.zenritec.coretemp.presentation.model.customview.ImageInfoType
import es.zenritec.notifications.R
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The notification inbox with nothing stored: the settings' Inbox link shows the empty
 * message and the button home, both drawn readably (dark type on the light screen, whole words).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NotificationsHistoryEmptyJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun emptyInboxReadsItsMessageAndItsButtonHome() {
        start.start()
        val inbox = start.open<NotificationsHistoryFragment>("settings/show/notifications/history")
        assertEquals(ImageInfoType.EmptyData, start.waitFor { inbox.viewModel.uiState.value.infoType })
        val wanted = listOf(inbox.getString(R.string.notifications_empty_title), inbox.getString(R.string.button_home).capitalizeFirst())
        start.waitFor { start.readableTexts(inbox.binding.content).takeIf { it.containsAll(wanted) } }
    }
}
