/*
 * Maps a received Poi to a minimal display model and completes the deferred with it, so a
 * coroutine awaiting that deferred resumes with the result.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.presentation.model.display.common.MinimalPoiDisplayModel
import kotlinx.coroutines.CompletableDeferred

internal class PoiDeferredHandler(
    private val deferred: CompletableDeferred<MinimalPoiDisplayModel?>,
    private val viewModel: HomePagerViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        // Any payload that is not a Poi throws here, before the deferred is completed.
        val poi = item as Poi
        when (kind) {
            0 -> {
                deferred.complete(
                    value = viewModel.displayMapper.toMinimalPoiDisplayModel(poi),
                )
            }
            else -> {
                deferred.complete(
                    value = viewModel.displayMapper.toMinimalPoiDisplayModel(poi),
                )
            }
        }
    }
}
