/*
 * Pairs an icon name with five asset strings, Lottie and PNG variants.
 */
package es.zenritec.weatherapp.presentation.model

data class DebugIconDisplayModel(
    val name: String,
    val lottie32: String,
    val lottie72: String,
    val png32: String,
    val png72: String,
    val animLottie: String
)
