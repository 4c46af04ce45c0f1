/*
 * Null-tolerant checks on whether a WrapDisplayModel holds an error or data; a null wrap counts as
 * having neither. createErrorWrap builds a wrap with no data whose error has a null title and the
 * retry callback as its action.
 */
package es.zenritec.core.presentation.helpers

import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.presentation.model.display.common.ErrorDisplayModel
import es.zenritec.core.presentation.model.display.common.WrapDisplayModel

object WrapHelper {
    fun hasError(wrap: WrapDisplayModel<*>?) = wrap?.error.isNotNull()

    fun hasData(wrap: WrapDisplayModel<*>?) = wrap?.displayModel.isNotNull()

    fun createErrorWrap(retry: (() -> Unit)?) = WrapDisplayModel<Any>(
        null, ErrorDisplayModel(title = null, action = retry)
    )
}
