/*
 * Describes a beach's size, composition, occupation and bathing conditions as nullable text, plus
 * nullable nudist and pet flags.
 */
package es.zenritec.core.domain.model

data class Characteristic(
    val description: String?,
    val length: String?,
    val composition: String?,
    val width: String?,
    val occupationLevel: String?,
    val bathConditions: String?,
    val nudist: Boolean?,
    val petFriendly: Boolean?
)
