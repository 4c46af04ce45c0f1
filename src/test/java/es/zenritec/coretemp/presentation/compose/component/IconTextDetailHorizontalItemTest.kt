package es.zenritec.coretemp.presentation.compose.component

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import es.zenritec.coretemp.R
import es.zenritec.coretemp.presentation.model.customview.IconTextDetailsDisplayModel
import es.zenritec.coretemp.presentation.model.customview.WeatherItemType
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A grid's UV item names its index's band on the standard scale: 8 to 10 very high, 11 and above
 * extreme.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IconTextDetailHorizontalItemTest {

    @Test
    fun uvIndexNineIsVeryHighAndTwelveIsExtreme() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val veryHigh = activity.getString(R.string.uv_level_very_high)
        val extreme = activity.getString(R.string.uv_level_extreme)
        assertTrue(drawn(activity, "9").let { veryHigh in it && extreme !in it })
        assertTrue(drawn(activity, "12").let { extreme in it && veryHigh !in it })
    }

    private fun drawn(activity: ComponentActivity, uv: String): List<String> {
        activity.setContent {
            IconTextDetailHorizontalItem(Modifier, IconTextDetailsDisplayModel(type = WeatherItemType.UV, value = uv))
        }
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val root = content.getChildAt(0) as ViewRootForTest
        root.measureAndLayoutForTest()
        return texts(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
