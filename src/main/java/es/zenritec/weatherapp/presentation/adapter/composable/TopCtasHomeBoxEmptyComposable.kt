package es.zenritec.weatherapp.presentation.adapter.composable

import androidx.compose.runtime.Composer

internal class TopCtasHomeBoxEmptyComposable : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Only the skipped state is handled; composing anything else fails.
        if ((changed and 0xb) != 2 || !composer.skipping) {
            throw NullPointerException()
        }
        // Skips this group, so the composer keeps what it composed before and emits nothing new.
        composer.skipToGroupEnd()
    }
}
