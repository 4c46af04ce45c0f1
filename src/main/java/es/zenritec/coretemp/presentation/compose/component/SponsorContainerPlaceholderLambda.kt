package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.runtime.Composer

// Placeholder that fails if it is ever invoked
class SponsorContainerPlaceholderLambda : () -> Unit {
    /**
     * Any call throws at once, so a path reaching this placeholder fails loudly.
     */
    override fun invoke() {
        throw NullPointerException()
    }
}

// Placeholder content that fails if it is ever composed
class SponsorContainerPlaceholderComposableLambda : (Composer, Int) -> Unit {
    /**
     * Throws before emitting anything, whatever the composer or changed flags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        throw NullPointerException()
    }
}
