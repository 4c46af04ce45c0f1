/*
 * Draws a single icon from the type model's drawable resource at the legend spacer size, and tints
 * it with a themed color only when the display model asks for it.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource

import es.zenritec.core.presentation.extensions.getColorFromAttr
import es.zenritec.core.presentation.model.TripleIconDisplayModel
import es.zenritec.core.presentation.model.TripleIconTypeDisplayModel

private class FirstIconContent(
    private val typeModel: TripleIconTypeDisplayModel,
    private val displayModel: TripleIconDisplayModel
) {
    @Composable
    operator fun invoke() {
        Image(
            painter = painterResource(
                id = (typeModel as TripleIconTypeDisplayModel.Icon).resource
            ),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(id = R.dimen.dmnLegendSpacerSize)),
            colorFilter = if (displayModel.tintRightOneIcon) {
                ColorFilter.tint(
                    getColorFromAttr(2130968917)
                )
            } else {
                null
            }
        )
    }
}
