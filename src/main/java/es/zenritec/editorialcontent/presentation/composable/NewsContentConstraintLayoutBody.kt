package es.zenritec.editorialcontent.presentation.composable

import androidx.compose.runtime.Composable

/**
 * The protected constructor of this final class keeps outside code from creating instances.
 */
class NewsContentConstraintLayoutBody protected constructor() {
    // Placeholder content that is never meant to run.
    @Composable
    operator fun invoke() {
        // Calling this always throws, so no caller may reach it.
        throw NullPointerException()
    }
}
