/*
 * Shows a subscription box by copying its fields into a SimpleCta model and drawing it with the
 * SimpleCta composable. The divider, arrow and tracking options are passed through unchanged.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.core.presentation.model.display.common.SubscriptionDisplayModel
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel

@Composable
fun SubscriptionCta(
    modifier: Modifier = Modifier,
    boxDisplayModel: BoxDisplayModel.Subscription,
    showDivider: Boolean = false,
    showArrow: Boolean = false,
    onBoxSelected: (BoxDisplayModel) -> Unit,
    trackEvent: (EventTrackDisplayModel) -> Unit
) {
    val subscription = boxDisplayModel
    // The two positional null arguments and the new default SubscriptionDisplayModel() are not
    // taken from subscription. Whatever the subscription holds in those slots never reaches
    // SimpleCta.
    val cta = BoxDisplayModel.SimpleCta(
        boxId = subscription.boxId,
        id = subscription.id,
        null,
        title = subscription.title,
        description = subscription.description,
        uri = subscription.uri,
        icon = subscription.icon,
        null,
        SubscriptionDisplayModel()
    )
    // The click reports the original subscription, not the rebuilt cta.
    SimpleCta(
        modifier = modifier,
        boxDisplayModel = cta,
        showDivider = showDivider,
        showArrow = showArrow,
        onBoxSelected = { onBoxSelected(subscription) },
        trackEvent = trackEvent
    )
}
