/*
 * Static helpers, also callable from Java, that wrap either a display model or a retry-capable
 * error into WrapDisplayModel, and test which of the two is set.
 */
package es.zenritec.coretemp.presentation.helpers

import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.coretemp.presentation.model.display.common.ErrorDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel

object WrapHelper {

    @JvmStatic
    fun <T : Any> hasError(wrap: WrapDisplayModel<T>?) =
        wrap?.error.isNotNull()

    @JvmStatic
    fun <T : Any> hasData(wrap: WrapDisplayModel<T>?) =
        wrap?.displayModel.isNotNull()

    @JvmStatic
    fun <T : Any> wrapData(displayModel: T?) =
        WrapDisplayModel(displayModel, null)

    /**
     * T cannot be inferred from the arguments, so callers must give it explicitly.
     */
    @JvmStatic
    fun <T : Any> wrapError(onRetry: () -> Unit) =
        WrapDisplayModel<T>(null, ErrorDisplayModel(onRetry))
}
