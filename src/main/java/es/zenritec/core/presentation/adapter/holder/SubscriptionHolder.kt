/*
 * Adapts a subscription box to the simple call-to-action row. It rebuilds the subscription as a
 * simple CTA model, passes it to the inherited bind, and on click first sends a tracking event and
 * then calls the item callback.
 */
package es.zenritec.core.presentation.adapter.holder

import es.zenritec.core.databinding.ItemSimpleCtaLayoutBinding
import es.zenritec.core.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.core.presentation.model.display.common.SubscriptionDisplayModel

/**
 * Keeps its own reference to the menu callback so the click lambda below can send the tracking
 * event; the same callback also goes to the parent.
 */
open class SubscriptionHolder(
    binding: ItemSimpleCtaLayoutBinding,
    private val onMenuClick: ((EventTrackDisplayModel) -> Unit)?
) : SimpleCtaHolder(binding, onMenuClick) {

    fun bind(
        subscription: BoxDisplayModel.Subscription,
        showIcon: Boolean = false,
        onItemClick: ((item: BoxDisplayModel.Subscription) -> Unit)?
    ) {
        // The subscription is shown through the simple CTA layout
        bind(
            BoxDisplayModel.SimpleCta(
                subscription.boxId,
                subscription.id,
                null,
                subscription.title,
                subscription.description,
                subscription.uri,
                subscription.iconRes,
                null,
                SubscriptionDisplayModel()
            ),
            true,
            false,
            showIcon
        ) { model ->
            onMenuClick?.invoke(
                EventTrackDisplayModel(
                    event = "click",
                    name = "access",
                    interactionAction = "access_menu",
                    interactionLocation = "more_all",
                    interactionActionDetail = "access_menu_${model.id}"
                )
            )
            // Runs after the tracking event and receives the original subscription, not the CTA
            // model given to the lambda; when onMenuClick is null, only this call happens.
            onItemClick?.invoke(subscription)
        }
    }
}
