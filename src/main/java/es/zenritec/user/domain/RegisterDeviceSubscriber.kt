/*
 * Discards both the Boolean result and any error, so a failed registration passes silently.
 */
package es.zenritec.user.domain

import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.Subscriber

class RegisterDeviceSubscriber : Subscriber<Boolean> {

    override suspend fun onSuccess(data: Boolean) {
        // Result is ignored
    }

    override suspend fun onError(error: BaseError) {
        // Errors are ignored
    }
}
