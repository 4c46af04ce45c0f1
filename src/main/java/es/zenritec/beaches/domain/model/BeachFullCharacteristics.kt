/*
 * Bundles a beach's descriptive attributes: length, width and levels are kept as text, while
 * yes-or-no features are nullable flags.
 */
package es.zenritec.beaches.domain.model

data class BeachFullCharacteristics(
    val description: String?,
    val length: String?,
    val width: String?,
    val occupationLevel: String?,
    val urbanizationLevel: String?,
    val composition: String?,
    val sandType: String?,
    val nudist: Boolean?,
    val bathConditions: String?,
    val anchoringArea: Boolean?,
    val scubaArea: Boolean?
)
