/*
 * Chooses between the default splash and a sponsored one. In the sponsored one, every image, color
 * and text field may be null, so callers must handle each missing value.
 */
package es.zenritec.coretemp.presentation.model.customview

import androidx.compose.ui.graphics.Color

sealed class SplashType {
    data object Default : SplashType()
    data class Sponsored(
        val logoId: String?,
        val backgroundImage: String?,
        val topLogoUrl: String?,
        val logoUrl: String?,
        val fadeColor: Color?,
        val text: String?,
        val textColor: Color?
    ) : SplashType()
}
