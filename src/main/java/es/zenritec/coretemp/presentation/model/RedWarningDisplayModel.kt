/*
 * Wraps a red warning for display as either a custom or a default model, so callers can branch
 * exhaustively.
 */
package es.zenritec.coretemp.presentation.model

sealed class RedWarningDisplayModel {
    data class Custom(
        val redWarning: CustomRedWarningDisplayModel,
    ) : RedWarningDisplayModel()

    data class Default(
        val redWarning: DefaultRedWarningDisplayModel,
    ) : RedWarningDisplayModel()
}
