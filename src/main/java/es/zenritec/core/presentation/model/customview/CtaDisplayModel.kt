/*
 * Carries one call-to-action's text, drawable icon resource, target URI and optional severity.
 */
package es.zenritec.core.presentation.model.customview

import androidx.annotation.DrawableRes

data class CtaDisplayModel(
    val id: String,
    val title: String,
    @DrawableRes val icon: Int,
    val uri: String,
    val severity: Int?,
)
