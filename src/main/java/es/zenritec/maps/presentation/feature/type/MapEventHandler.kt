/*
 * Dispatches one incoming value, by a fixed branch number, to a map screen action on a MapFragment
 * or a MapViewModel. The owner and extra are untyped and are cast at call time, so a branch paired
 * with the wrong objects or argument fails only when invoked. Branch 0 redraws the frame from the
 * current slider position, branch 1 forwards a result Bundle, branch 2 moves a point of interest
 * to a stored entry's coordinates, and every other branch rebuilds the layer list and its
 * selection.
 */
package es.zenritec.maps.presentation.feature.type

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import es.zenritec.core.domain.model.GeoPosition
import es.zenritec.coretemp.domain.model.WeatherPoi
import es.zenritec.coretemp.presentation.model.filter.LayerInfoDisplayModel
import es.zenritec.maps.domain.model.MapEntryBundleModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The branch is fixed at construction; the secondary constructor always produces branch 1 with the
 * fragment as owner and the LiveData as extra.
 */
class MapEventHandler(
    private val branch: Int,
    private val owner: Any?,
    private val extra: Any?,
) : Function1<Any?, Unit> {

    // Fragment result handler
    constructor(liveData: MutableLiveData<*>, fragment: MapFragment) : this(1, fragment, liveData)

    override fun invoke(p0: Any?): Unit {
        when (branch) {
            0 -> {
                val isEnabled = p0 as Boolean
                val state = (extra as StateFlow<*>)
                // A false flag does nothing, so the frame stays as it was.
                if (isEnabled) {
                    (owner as MapFragment).updateFrame((state.value as MapViewModel.UiState).sliderPosition)
                }
            }
            1 -> MapFragment.handleFragmentResult(
                (extra as MutableLiveData<Boolean?>),
                (owner as MapFragment),
                (p0 as Bundle)
            )
            2 -> {
                val mapEntryModel = (p0 as WeatherPoi)
                // Latitude is passed as it is, the longitude is turned into text and the name is
                // left empty, so an entry at longitude -3.7 yields a position whose longitude is
                // "-3.7".
                val mutablePosition = mapEntryModel.copyWithPosition(
                    GeoPosition(
                        latitude = (extra as MapEntryBundleModel).latitude,
                        longitude = (extra as MapEntryBundleModel).longitude.toString(),
                        name = ""
                    )
                )
                (owner as MapViewModel).updatePoiDisplayOnly(mutablePosition)
            }
            else -> {
                val layers = (p0 as List<LayerInfoDisplayModel>)
                val items = (extra as String?)
                val output = (owner as MapViewModel).filterLayerDisplayMapper.mapList(layers)
                if (items != null) {
                    // Only an item whose id equals the given string stays selected. For example,
                    // with ids "radar" and "wind" and the string "wind", only "wind" is selected.
                    // A null string keeps whatever selection the mapper produced.
                    output.forEach { it.isSelected = it.id == items }
                }
                val selected = output.find { it.isSelected }
                // If no item is selected, selectedLayer keeps its old value. The state is updated
                // before the new list is published to mutableLayerFlow.
                if (selected != null) {
                    (owner as MapViewModel)._uiState.update {
                        it.copy(selectedLayer = selected)
                    }
                }
                (owner as MapViewModel).mutableLayerFlow.value = output
            }
        }
    }
}
