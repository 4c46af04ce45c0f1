package es.zenritec.weatherapp.presentation.adapter.holder

import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.weatherapp.presentation.adapter.BoxActionCallback

// Runs the action only when the text passes the isNotNull check
class PersonalizationCtaIfTextAction(val text: String?, val action: BoxActionCallback) {
    operator fun invoke() {
        // When the check fails the action is skipped; the text itself is never passed to the
        // action.
        text.takeIf { isNotNull(it) } ?.let { action() }
    }
}
