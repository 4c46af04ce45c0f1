/*
 * Renders one tab's label inside a column. The label comes from the tab's literal text, or from
 * its string resource when that text is missing. Opacity reflects whether the tab is enabled and
 * whether it is the selected one. Padding and horizontal alignment depend on whether the bar type
 * is TitleWithLongIndicator. The label is a single line that ends in an ellipsis when it is too
 * long.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import com.google.android.gms.ads.nonagon.signalgeneration.a_2
import es.zenritec.airquality.presentation.view.AirQualityViewUtils
import es.zenritec.coretemp.presentation.model.customview.AnimatedTabItemDisplayModel
import es.zenritec.coretemp.presentation.view.customview.AnimatedTabBarType

/**
 * Each invocation draws the label for the tab at index, styled against selectedIndex, tabBarType,
 * contentColor and textStyle.
 */
class TabContent(
    val tabItem: AnimatedTabItemDisplayModel,
    val selectedIndex: Int,
    val index: Int,
    val tabBarType: AnimatedTabBarType,
    val contentColor: Color,
    val textStyle: TextStyle
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // The body is skipped only when changed and 0x11 equals 16, meaning nothing changed and
        // nothing forces a run.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -957336619,
                    changed,
                    -1,
                    "es.zenritec.coretemp.presentation.compose.component.AnimatedScrollTabBar.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AnimatedTabBar.kt:288)"
                )
            }
            composer.startReplaceGroup(-877484873)
            // A null text is handled the same way as an empty one.
            var text: String = tabItem.text ?: ""
            // Fall back to the string resource when no literal text is set
            if (text.length == 0) {
                val textRes = tabItem.textRes
                val resolved: String?
                if (textRes == null) {
                    // An empty group is opened and closed here so this branch keeps a group
                    // structure, as the resource branch does, when textRes switches between null
                    // and set.
                    composer.startReplaceGroup(239210749)
                    composer.endReplaceGroup()
                    resolved = null
                } else {
                    resolved = AirQualityViewUtils.stringResourceFromInteger(composer, 239210750, textRes, composer, 0)
                }
                text = resolved ?: ""
            }
            composer.endReplaceGroup()
            val overflow = TextOverflow.Ellipsis
            // A disabled tab gets 0.1 even if it is selected; an enabled tab gets 0.5 when
            // unselected and 1.0 when selected.
            val modifier = Modifier.alpha(
                if (!tabItem.isEnabled) 0.1f else if (selectedIndex != index) 0.5f else 1.0f
            )
            val isLongIndicator = tabBarType is AnimatedTabBarType.TitleWithLongIndicator
            val groupKey: Int
            val paddingRes: Int
            // Each branch picks its own group key and padding resource, and both go into the call
            // that yields the horizontal padding.
            if (isLongIndicator) {
                groupKey = -1431223133
                paddingRes = R.dimen.weather_map_legend_small_space
            } else {
                groupKey = -1431080068
                paddingRes = 2131165386
            }
            Text(
                text,
                modifier
                    .padding(horizontal = a_2.a(composer, groupKey, paddingRes, composer, 0))
                    .wrapContentWidth(if (isLongIndicator) Alignment.CenterHorizontally else Alignment.Start),
                contentColor,
                overflow = overflow,
                maxLines = 1,
                style = textStyle
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
