/*
 * Shows the pistes open by level as a grid box, handing the level's items and layoutId straight to
 * GridIconTextDetailBox.
 */
package es.zenritec.ski.presentation.composable

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import es.zenritec.coretemp.presentation.compose.component.GridIconTextDetailBox
import es.zenritec.ski.presentation.model.SkiInfoBoxTypeDisplayModel

@Composable
fun SkiOpenPistesBox(
    modifier: Modifier = Modifier,
    level: SkiInfoBoxTypeDisplayModel.PistesOpenByLevel,
    contentPadding: PaddingValues
) {
    // The fourth argument is always false here, and only contentPadding is passed by name.
    GridIconTextDetailBox(modifier, level.items, level.layoutId, false, contentPadding = contentPadding)
}
