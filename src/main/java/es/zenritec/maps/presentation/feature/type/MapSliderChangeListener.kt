/*
 * Writes the Material slider's chosen frame into the map view model's UI state, and cycles
 * playback when the slider is locked. It reads and writes currentFrameIndex and sliderPosition,
 * which are shared with the player in MapViewModel. Nothing happens while playerChanged is set.
 */
package es.zenritec.maps.presentation.feature.type

import com.google.android.material.slider.Slider

class MapSliderChangeListener(private val fragment: MapFragment) : Slider.OnChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        val viewModel = fragment.viewModel as MapViewModel
        if (viewModel.uiState.value.playerChanged) return
        val stateFlow = viewModel._uiState

        // When the index is still 0, the position is written first. The duplicate check below then
        // always returns early. For example, value 3.7 writes (3, true), sets the index to 3 and
        // stops there.
        if (viewModel.currentFrameIndex == 0) {
            while (true) {
                val currentState = stateFlow.value
                if (stateFlow.compareAndSet(
                        currentState,
                        currentState.copy(sliderPosition = Pair(value.toInt(), true))
                    )
                ) break
            }
        }

        viewModel.currentFrameIndex = value.toInt()
        val sliderPositionPair = viewModel.uiState.value.sliderPosition
        // This skips a second write when the state already holds this frame, so drags within one
        // integer frame, such as 3.2 then 3.8, write once.
        if (sliderPositionPair != null && sliderPositionPair.first == viewModel.currentFrameIndex) return

        while (true) {
            val currentState = stateFlow.value
            if (stateFlow.compareAndSet(
                    currentState,
                    currentState.copy(
                        sliderPosition = Pair(
                            viewModel.currentFrameIndex,
                            true
                        )
                    )
                )
            ) break
        }

        // Only a locked, unpaused player is paused and then resumed, in that order; a paused
        // player stays paused.
        if (viewModel.sliderLocked && !viewModel.playerPaused) {
            viewModel.pausePlayer()
            viewModel.resumePlayer()
        }
    }
}
