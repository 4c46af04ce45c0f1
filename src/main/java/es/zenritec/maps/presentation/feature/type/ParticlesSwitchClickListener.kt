/*
 * Toggles the wind particles overlay when the switch view is clicked. It flips the switch, sends
 * the selected layer's particles configuration to the map script (or an empty JSON array to clear
 * it), reports the new setting to the view model and logs an analytics event. All three steps read
 * the switch state after the flip.
 */
package es.zenritec.maps.presentation.feature.type

import android.view.View
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.maps.databinding.MapFragmentBinding

class ParticlesSwitchClickListener(
    private val binding: MapFragmentBinding,
    private val fragment: MapFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        binding.particlesSwitch.setEnabledState(!binding.particlesSwitch.switchEnabled)
        val paramsActivated = if (binding.particlesSwitch.switchEnabled) {
            // The state is read after the flip. A null particles value is serialised by Gson as
            // the text null.
            val layerParams = fragment.gson.toJson(
                fragment.viewModel.uiState.value.selectedLayer?.particles
            )
            fragment.evaluateMapScript("urlWebGLLayers", layerParams)
            "on"
        } else {
            fragment.evaluateMapScript("urlWebGLLayers", "[]")
            "off"
        }

        fragment.viewModel.onChangeParticleConfiguration(
            fragment.binding.particlesSwitch.switchEnabled
        )

        // For example, switching on gives the destination select_settings_switch_on.
        val interactionDest = "select_settings_switch_${paramsActivated}"
        val currentScreen = fragment.analyticsMaps?.screenViewModel?.screenName
        fragment.trackEvent(
            EventTrackDisplayModel(
                event = "click",
                name = "select",
                interactionAction = "select_settings",
                interactionLocation = currentScreen,
                interactionDestination = interactionDest,
                errorType = "wind_particles"
            )
        )
    }
}
