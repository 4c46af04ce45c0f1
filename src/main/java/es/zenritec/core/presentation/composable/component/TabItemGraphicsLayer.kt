/*
 * Supplies graphics-layer settings for one tab: rounded clipping with the given corner radius and
 * the tab border colour as the ambient shadow. A 2 px shadow elevation is set only when the tab is
 * selected and borders are shown.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Dp

import es.zenritec.core.presentation.theme.TabBorderColor

class TabItemGraphicsLayer(
    private val index: Int,
    private val selectedIndex: Int,
    private val showBorder: Boolean,
    private val cornerRadius: Dp
) : (GraphicsLayerScope) -> Unit {

    override fun invoke(scope: GraphicsLayerScope) {
        scope.shadowElevation = if (index == selectedIndex && showBorder) 2f else 0f
        scope.shape = RoundedCornerShape(cornerRadius)
        scope.ambientShadowColor = TabBorderColor
        scope.clip = true
    }
}
