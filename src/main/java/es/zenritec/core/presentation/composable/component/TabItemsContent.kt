/*
 * Emits one Surface per tab model in the caller's layout. The tab at selectedIndex gets the
 * selected colour and 3 dp corners, plus a thin border and shadow when showBorder is set; the
 * other tabs get square corners and the unselected colour. Each Surface's content is
 * ResultCallback, which is given the tab's index, title and colours together with onTabSelected.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import es.zenritec.core.R
import es.zenritec.core.presentation.model.TabItemDisplayModel
import es.zenritec.core.presentation.theme.TabBorderColor

@Composable
fun TabItemsContent(
    items: List<TabItemDisplayModel>,
    selectedIndex: Int,
    selectedColor: Color,
    unselectedColor: Color,
    showBorder: Boolean,
    onTabSelected: (Int) -> Unit,
    selectedTextColor: Color,
    unselectedTextColor: Color
) {
    items.forEachIndexed { index, item ->
        // A resolved resource title is stored back on the model
        val title = item.titleResId?.let { stringResource(it.toInt()).also { resolved -> item.title = resolved } } ?: item.title
        // A selectedIndex outside the list leaves every tab unselected.
        val backgroundColor = if (index == selectedIndex) selectedColor else unselectedColor
        val cornerRadius = if (index == selectedIndex) 3.dp else 0.dp
        val borderModifier = if (showBorder && index == selectedIndex) {
            Modifier.border(
                width = 0.1f.dp,
                color = TabBorderColor,
                shape = RoundedCornerShape(cornerRadius)
            )
        } else Modifier

        // Keying remember on the four inputs keeps the same layer object across recompositions
        // until one of them changes, which lets graphicsLayer reuse it.
        val graphicsLayerBlock = remember(index, selectedIndex, showBorder, cornerRadius) {
            TabItemGraphicsLayer(index, selectedIndex, showBorder, cornerRadius)
        }

        // The Surface is transparent, so the rounded background modifier supplies the tab colour.
        // Padding comes before the border in the chain, so the border is drawn inside the padded
        // area.
        Surface(
            modifier = Modifier
                .height(dimensionResource(R.dimen.abl_tab_height))
                .padding(dimensionResource(R.dimen.abl_tab_padding))
                .then(borderModifier)
                .graphicsLayer(graphicsLayerBlock)
                .background(backgroundColor, RoundedCornerShape(cornerRadius))
                .fillMaxWidth(),
            color = Color.Transparent,
            elevation = dimensionResource(com.rensavel.abl.R.dimen.abl_elevation_4)
        ) {
            ResultCallback(
                item,
                onTabSelected,
                index,
                title,
                selectedIndex,
                selectedTextColor,
                unselectedTextColor
            )
        }
    }
}
