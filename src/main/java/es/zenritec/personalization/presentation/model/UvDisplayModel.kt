/*
 * Pairs a nullable integer UV value with a nullable UvLevel.
 */
package es.zenritec.personalization.presentation.model

data class UvDisplayModel(
    val value: Int?,
    val uvLevel: UvLevel?
) {
}
