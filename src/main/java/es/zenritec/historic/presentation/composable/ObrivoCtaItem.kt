/*
 * Compose pieces for the historic screen: a width-capped card holding the call-to-action content
 * for a month, and a faint row divider.
 */
package es.zenritec.historic.presentation.composable

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import obrivo.ui.ObrivoCtaContent
import es.zenritec.core.presentation.composable.component.BoxCardContainer
import es.zenritec.core.presentation.theme.dividerColor
import es.zenritec.historic.R
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel
import es.zenritec.historic.presentation.model.ObrivoMonthDisplayModel

/**
 * Passes the optional month model and the click handler straight into the card's content, so a
 * null model is forwarded unchanged.
 */
@Composable
internal fun ObrivoCtaItem(
    modifier: Modifier,
    model: WrapDisplayModel<ObrivoMonthDisplayModel>?,
    padding: PaddingValues,
    handler: () -> Unit
) {
    // Width may shrink to zero but never exceeds the max_width_content dimension, so the card
    // stays bounded on wide screens.
    BoxCardContainer(
        modifier.widthIn(min = 0.dp, max = dimensionResource(id = R.dimen.max_width_content)),
        padding,
        content = { ObrivoCtaContent(model = model, handler = handler, kind = 2)() }
    )
}

@Composable
fun rowDivider(modifier: Modifier) {
    // Uses the shared divider color at 30% opacity rather than at full strength.
    Divider(
        modifier,
        color = dividerColor.copy(alpha = 0.3f)
    )
}

// True when days is 3 and the remainder is 1, or when days is 2 and the remainder is at most 1
fun Int.isDaysOfPrecipValid(days: Int) =
        days == 3 && this % days == 1 || days == 2 && this % days <= 1
