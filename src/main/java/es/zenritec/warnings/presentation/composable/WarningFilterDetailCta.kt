/*
 * Draws a card that summarises a group of warnings as "(severity) count" and hands the whole group
 * back through onFilter when the text is tapped.
 */
package es.zenritec.warnings.presentation.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import es.zenritec.core.presentation.composable.component.BoxCardContainer
import es.zenritec.coretemp.presentation.model.WarningDisplayModel
import es.zenritec.warnings.R

@Composable
fun WarningFilterDetailCta(
    modifier: Modifier?,
    warningDisplayModel: Pair<String, List<WarningDisplayModel>>,
    onFilter: ((Pair<String, List<WarningDisplayModel>>) -> Unit)?
){
    // The list must be non-empty, because last() below throws on an empty list before anything is
    // drawn.
    val list = warningDisplayModel.second
    val numWarnings = list.size
    // The shown level is the last warning's severity, so it is the highest only if the list is
    // ordered by ascending severity; three warnings whose last has severity S give "(S) 3".
    val maxLevel = list.last().severity
    // A null modifier falls back to the plain Modifier.
    BoxCardContainer(
        modifier = modifier ?: Modifier,
        contentPadding = PaddingValues(horizontal = dimensionResource(R.dimen.warning_detail_card_padding)),
        shape = MaterialTheme.shapes.medium
    ) {
        // Only the text is clickable, not the whole card, and with a null onFilter a tap does
        // nothing.
        Text(
            text = "($maxLevel) $numWarnings",
            modifier = Modifier.clickable { onFilter?.invoke(warningDisplayModel) }
        )
    }
}
