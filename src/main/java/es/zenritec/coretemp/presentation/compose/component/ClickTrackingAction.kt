/*
 * A function object of type (Any?) -> Unit whose behaviour is chosen by the integer kind; invoke
 * casts the untyped first and second slots differently for each kind. Kind 0, built through the
 * secondary constructor, takes a new ad layout and reports it to callback once it has been laid
 * out, but only when there is no current layout or the ad unit changed. Every other kind first
 * sends a click tracking event to callback and then calls the click handler held in one of the
 * slots. A kind whose slots hold the wrong types fails with a cast error when invoked, not when
 * constructed.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.core.view.doOnLayout
import es.zenritec.core.presentation.ads.AdManagerAdViewLayout
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel

/**
 * Shared callback for three cases, chosen by [kind]:
 * 0 – ad view update, 1 – subscription box click, other – tutorial CTA click.
 */
class ClickTrackingAction(
    private val callback: ((Any?) -> Unit)?,
    private val first: Any?,
    private val second: Any?,
    private val kind: Int
) : (Any?) -> Unit {

    /**
     * Maps onLayout to callback, currentLayout to first and adUnitId to second, with kind 0; the
     * other kinds must use the primary constructor with the slot order shown in invoke.
     */
    constructor(currentLayout: AdManagerAdViewLayout?, adUnitId: String, onLayout: ((Any?) -> Unit)?) :
        this(onLayout, currentLayout, adUnitId, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val currentLayout = first as AdManagerAdViewLayout?
                val adUnitId = second as String
                val layout = value as AdManagerAdViewLayout
                if (currentLayout == null) {
                    // doOnLayout runs the block at once if the view is already laid out, otherwise
                    // after its next layout pass.
                    layout.doOnLayout { callback?.invoke(layout) }
                } else {
                    val currentAdUnitId = currentLayout.adView?.adUnitId
                    // Example: current "a" and new "b" notifies; a null or empty current id, or an
                    // empty new id, notifies nothing.
                    if (!currentAdUnitId.isNullOrEmpty() && adUnitId.isNotEmpty()) {
                        // Only notify when the ad unit changed
                        if (currentAdUnitId != adUnitId) {
                            layout.doOnLayout { callback?.invoke(layout) }
                        }
                    }
                }
            }
            1 -> {
                val onClick = first as ((Any?) -> Unit)?
                val subscription = second as BoxDisplayModel.Subscription?
                val model = value as BoxDisplayModel
                // The last label joins model.key, so key "x" gives "access_menu_x"; the nine nulls
                // leave the middle optional fields unset.
                callback?.invoke(
                    EventTrackDisplayModel(
                        "click", "access", "access_menu", "more_all",
                        null, null, null, null, null, null, null, null, null,
                        "access_menu_" + model.key
                    )
                )
                // Tracking always precedes the handler, and the handler receives the stored
                // subscription, not the clicked model.
                onClick?.invoke(subscription)
            }
            else -> {
                // Slot order is reversed from kind 1: first holds the CTA and must be non-null,
                // second holds the handler.
                val cta = first as BoxDisplayModel.TutorialCta
                val onClick = second as ((Any?) -> Unit)?
                callback?.invoke(EventTrackDisplayModel("click", "access", cta.eventLabel, "more_all"))
                onClick?.invoke(cta)
            }
        }
    }
}
