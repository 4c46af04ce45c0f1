/*
 * Adapts optional callbacks to Subscriber. onStart runs first on both outcomes, then the matching
 * callback runs. Failures also hide the owning view model's loader, while success leaves it
 * showing.
 */
package es.zenritec.core.presentation.viewmodel

import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.Subscriber

class ViewModelSubscriber(
    private val onStart: (() -> Unit)?,
    private val onSuccess: ((Any) -> Unit)?,
    private val onError: ((BaseError) -> Unit)?,
    private val viewModel: BaseViewModel
) : Subscriber<Any> {
    override suspend fun onSuccess(value: Any) {
        onStart?.invoke()
        onSuccess?.invoke(value)
    }

    override suspend fun onError(error: BaseError) {
        onStart?.invoke()
        onError?.invoke(error)
        viewModel.hideLoader()
    }
}
