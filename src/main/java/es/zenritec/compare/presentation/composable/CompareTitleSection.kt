/*
 * Shows the title of any CompareType in the shared title section, using the body1 style and a top
 * inset.
 */
package es.zenritec.compare.presentation.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import es.zenritec.compare.presentation.model.CompareType
import es.zenritec.core.presentation.composable.component.ItemTitleSection

@Composable
internal fun CompareTitleSection(
    modifier: Modifier,
    data: CompareType
) {
    // The padding is added to the caller's modifier, so the caller's own modifiers apply before
    // this inset.
    ItemTitleSection(
        modifier = modifier.padding(top = dimensionResource(id = R.dimen.space_16)),
        titleResId = data.title,
        textStyle = MaterialTheme.typography.body1
    )
}
