package es.zenritec.editorialcontent.presentation.composable

/**
 * The protected constructor of this final class keeps outside code from creating instances.
 */
class NewsContentConstraintLayoutContent protected constructor() : () -> Unit {
    // Placeholder callback that is never meant to run.
    override fun invoke() {
        // Calling this always throws, so no caller may reach it.
        throw NullPointerException()
    }
}
