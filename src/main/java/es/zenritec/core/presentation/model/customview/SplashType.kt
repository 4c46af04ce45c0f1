/*
 * Sealed splash variants: Default carries a greeting flag, while every Sponsored field is an
 * optional string defaulting to null.
 */
package es.zenritec.core.presentation.model.customview

sealed class SplashType {
    data class Default(val withGreeting: Boolean) : SplashType()
    data class Sponsored(
        val logoId: String? = null,
        val backgroundImage: String? = null,
        val logoUrl: String? = null,
        val fadeColor: String? = null,
        val text: String? = null,
        val textColor: String? = null,
    ) : SplashType()
}
