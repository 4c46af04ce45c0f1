package es.zenritec.core.presentation.composable.component

/**
 * Stages of a load; only Loading carries a progress value.
 */
sealed class LoadingState {
    /**
     * Generic Loading State
     */
    data object Initializing : LoadingState()

    /**
     * Loading in progress, with the current [progress].
     */
    data class Loading(
        val progress: Float
    ) : LoadingState()

    /**
     * Finished Loading State
     */
    data object Finished : LoadingState()
}
