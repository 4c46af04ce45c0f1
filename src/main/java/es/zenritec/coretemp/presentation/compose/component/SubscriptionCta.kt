package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.SubscriptionDisplayModel

@Composable
fun SubscriptionCta(
    modifier: Modifier = Modifier,
    subscription: BoxDisplayModel.Subscription,
    enabled: Boolean,
    selected: Boolean = false,
    showNotification: Boolean,
    onTrack: (declarativeTrackerBuilder: DeclarativeTrackerBuilder) -> Unit,
    onClick: (BoxDisplayModel) -> Unit,
    onDismiss: ((BoxDisplayModel) -> Unit)? = null
) {
    // The subscription is rebuilt as a SimpleCta so SimpleCta can render it. The unnamed arguments
    // fill their slots with null, plus a default SubscriptionDisplayModel.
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
    // The tracking click reports the original subscription, not the rebuilt cta, and then hands
    // the tracker builder to onTrack.
    return SimpleCta(
        modifier = modifier,
        simpleCta = cta,
        enabled = enabled,
        selected = selected,
        showNotification = showNotification,
        clickTrackingAction = { trackerBuilder ->
            onClick(subscription)
            onTrack(trackerBuilder)
        },
        onClick = onClick,
        onDismiss = onDismiss
    )
}
