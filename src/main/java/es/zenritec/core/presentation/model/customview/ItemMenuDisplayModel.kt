/*
 * Holds one menu entry: a name, an icon string, a target Uri and a home flag.
 */
package es.zenritec.core.presentation.model.customview

import android.net.Uri

data class ItemMenuDisplayModel(
    val name: String,
    val icon: String,
    val uri: Uri,
    val isHome: Boolean
)
