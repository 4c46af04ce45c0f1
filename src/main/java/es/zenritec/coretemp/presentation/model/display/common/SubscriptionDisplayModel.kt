/*
 * Groups resource IDs for a subscription card; the defaults point at the premium favorite-offer
 * drawables and banner string.
 */
package es.zenritec.coretemp.presentation.model.display.common

import es.zenritec.coretemp.R

data class SubscriptionDisplayModel(
    val background: Int = R.drawable.bg_subscription_premium_favorite_card,
    val title: Int = R.string.favorite_offer_premium_banner_credit,
    val logo: Int = R.drawable.ic_offer_premium_favorite
)
