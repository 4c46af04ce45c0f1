package es.zenritec.core.presentation.tab.adapter

import android.widget.FrameLayout
import es.zenritec.core.R
import es.zenritec.core.presentation.tab.model.TabItemDisplayModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A tab titled by a string resource with placeholders shows it filled with the tab's titleParams.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TabAdapterTest {

    @Test
    fun aTabTitleIsFormattedWithItsParams() {
        val context = RuntimeEnvironment.getApplication()
        val tab = TabItemDisplayModel(
            titleId = R.string.filter_preferences_sailing_kitesurf_and_windsurf_none,
            titleParams = listOf("10", "km/h")
        )
        val adapter = TabAdapter(listOf(tab), null)
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 0)
        val expected = context.getString(R.string.filter_preferences_sailing_kitesurf_and_windsurf_none, "10", "km/h")
        assertEquals(expected, holder.binding.textView.text.toString())
        assertEquals(expected, tab.title)
    }
}
