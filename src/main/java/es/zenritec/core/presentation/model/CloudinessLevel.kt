/*
 * Four closed cloud-cover categories, from Clear through Cover, each a single data object.
 */
package es.zenritec.core.presentation.model

sealed class CloudinessLevel {
    data object Clear : CloudinessLevel()

    data object PartlyCloudy : CloudinessLevel()

    data object Cloudy : CloudinessLevel()

    data object Cover : CloudinessLevel()
}
