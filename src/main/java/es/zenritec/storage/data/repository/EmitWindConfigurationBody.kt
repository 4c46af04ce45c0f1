/*
 * Declares a string-response collector extension whose empty body emits nothing.
 */
package es.zenritec.storage.data.repository

import es.zenritec.core.domain.helper.DataResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<DataResponse<String>>.emitWindConfigurationBody() {
}
