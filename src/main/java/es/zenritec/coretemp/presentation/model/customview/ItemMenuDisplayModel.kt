/*
 * One menu entry: label, icon, target Uri, and home or trends flags.
 */
package es.zenritec.coretemp.presentation.model.customview

import android.net.Uri

data class ItemMenuDisplayModel (
    val name : String,
    val icon : String ,
    val uri: Uri,
    val isHome : Boolean,
    val isTrends : Boolean = false
)
