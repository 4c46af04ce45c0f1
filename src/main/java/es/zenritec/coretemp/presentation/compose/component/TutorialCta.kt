/*
 * Shows a tutorial box by copying its box id, id, title, description, uri and icon into a
 * SimpleCta model, with the three other slots left null. It then renders that model through
 * SimpleCta and passes trackEvent straight through.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel

@Composable
fun TutorialCta(
    modifier: Modifier = Modifier,
    boxDisplayModel: BoxDisplayModel.TutorialCta,
    showDivider: Boolean = false,
    showArrow: Boolean = false,
    onBoxSelected: (BoxDisplayModel) -> Unit,
    trackEvent: (EventTrackDisplayModel) -> Unit
) {
    val cta = boxDisplayModel

    // Nothing remembers this model, so it is rebuilt each time this function recomposes.
    val simpleCta = BoxDisplayModel.SimpleCta(
        cta.boxId,
        cta.id,
        null,
        cta.title,
        cta.description,
        cta.uri,
        cta.icon,
        null,
        null
    )

    // The click reports the tutorial box, not the rebuilt one.
    SimpleCta(
        modifier = modifier,
        boxDisplayModel = simpleCta,
        showDivider = showDivider,
        showArrow = showArrow,
        onBoxSelected = { onBoxSelected(cta) },
        trackEvent = trackEvent
    )
}
