package es.zenritec.weather.presentation.composable

import androidx.compose.runtime.Composer

/**
 * Content placeholder of the inlined constraint layout; running it past the skip check throws.
 */
class WeatherDetailConstraintContent : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Low bits equal to 2 mean nothing changed, so a skipping composer skips.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        throw NullPointerException()
    }
}
