/*
 * Bundles background, title and logo resource ids, each with a default, so the no-argument
 * constructor works.
 */
package es.zenritec.core.presentation.model.display.common

data class SubscriptionDisplayModel(
    val background: Int = R.drawable.ic_vp_background_launcher,
    val title: Int = R.string.key_subscription_login_launch,
    val logo: Int = R.drawable.elt_ic_logo_ecp_red
)
