/*
 * Routes one callback value into ReservoirBoxViewModel, choosing the branch by kind: a reservoir
 * list is narrowed to the entry matching the view model's poi and passed to onSuccess, while an
 * error only triggers onFailure.
 */
package es.zenritec.reservoir.presentation

import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.reservoir.domain.model.ReservoirData

class ReservoirBoxCallback(
    private val viewModel: ReservoirBoxViewModel,
    // 0 handles the loaded reservoirs, any other value handles an error
    private val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val result = value as List<ReservoirData>
                val reservoir = result.firstOrNull { it.poi?.id == viewModel.poi?.id }
                // Null reaches onSuccess when no poi is set, nothing matches, or the mapped model
                // has hasError set.
                viewModel.onSuccess(
                    reservoir
                        ?.takeIf { viewModel.poi.isNotNull() }
                        ?.let { viewModel.reservoirMapper.toDisplayModel(it) }
                        ?.takeIf { !it.hasError },
                )
            }
            else -> {
                value as BaseError
                viewModel.onFailure()
            }
        }
    }
}
