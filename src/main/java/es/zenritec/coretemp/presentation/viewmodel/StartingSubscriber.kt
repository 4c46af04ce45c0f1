/*
 * A Subscriber that runs onStart before either outcome callback. On error, it also tells the given
 * view model to hide its loader, after the error callback has run.
 */
package es.zenritec.coretemp.presentation.viewmodel

import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.Subscriber

class StartingSubscriber(
    private val onStart: OnSubscriberStartCallback?,
    private val onSuccess: OnSuccessCallback?,
    private val onError: OnErrorCallback?,
    private val viewModel: BaseViewModel
) : Subscriber<Any?> {

    override suspend fun onSuccess(model: Any?) {
        onStart?.invoke()
        onSuccess?.invoke(model)
    }

    override suspend fun onError(error: BaseError) {
        onStart?.invoke()
        onError?.invoke(error)
        viewModel.hideLoader()
    }
}
