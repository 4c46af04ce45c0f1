/*
 * Pairs a nullable display model with a nullable error, and is covariant in T.
 */
package es.zenritec.coretemp.presentation.model.display.common

data class WrapDisplayModel<out T : Any>(val displayModel : T?, val error: ErrorDisplayModel?)
