/*
 * Pairs an untyped, nullable display model with an optional error.
 */
package es.zenritec.core.presentation.model.display.common

data class WrapDisplayModel<T>(val displayModel: Any?,
                               val error: ErrorDisplayModel?)
