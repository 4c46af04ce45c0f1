/*
 * Pairs a personalization type with whether its switch is activated.
 */
package es.zenritec.personalization.presentation.model

data class PersonalizationSwitchDisplayModel(
    val type: PersonalizationType,
    val isActivated: Boolean,
)
