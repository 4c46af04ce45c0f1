/*
 * Shows a tutorial call-to-action through the simple CTA layout: bindTutorial copies the
 * tutorial's fields into a SimpleCta and binds it with the background icon on and the small arrow
 * off. A click first sends a tracking event labelled with the box id, then passes the original
 * TutorialCta, not the copy, to onAction.
 */
package es.zenritec.core.presentation.adapter.holder

import es.zenritec.core.databinding.ItemSimpleCtaLayoutBinding
import es.zenritec.core.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel

class TutorialCtaHolder(
    binding: ItemSimpleCtaLayoutBinding,
    private val trackListener: ((EventTrackDisplayModel) -> Unit)?
) : SimpleCtaHolder(binding, null) {

    fun bindTutorial(
        cta: BoxDisplayModel.TutorialCta,
        isReported: Boolean = false,
        onAction: ((BoxDisplayModel.Action) -> Unit)?
    ) {
        // Captured once, so the tracking label always matches the box this row was bound with.
        val boxId = cta.boxId
        bind(
            BoxDisplayModel.SimpleCta(
                boxId,
                cta.id17,
                null,
                cta.title,
                cta.description,
                cta.uri,
                cta.icon,
            ),
            showBackgroundIcon = true,
            showSmallArrow = false,
            isReported = isReported,
            onAction = {
                trackListener?.invoke(
                    EventTrackDisplayModel(
                        category = "click",
                        event = "access",
                        label = boxId,
                        tag = "more_all",
                    )
                )
                onAction?.invoke(cta)
            })
    }

}
