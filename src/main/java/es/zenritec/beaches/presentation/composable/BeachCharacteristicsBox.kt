/*
 * Shows a beach's characteristics as a titled grid. It passes the items and the title resource to
 * GridTitleBox, with the last flag set to false.
 */
package es.zenritec.beaches.presentation.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import es.zenritec.beaches.presentation.model.BeachInfoBoxTypeDisplayModel
import es.zenritec.coretemp.presentation.compose.component.GridTitleBox

@Composable
fun BeachCharacteristicsBox(
    modifier: Modifier = Modifier,
    characteristics: BeachInfoBoxTypeDisplayModel.Characteristics,
) {
    GridTitleBox(
        modifier,
        characteristics.items,
        characteristics.titleRes,
        false,
    )
}
