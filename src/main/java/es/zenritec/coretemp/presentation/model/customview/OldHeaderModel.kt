/*
 * Section header with title, subtitle, drawable id and optional description.
 */
package es.zenritec.coretemp.presentation.model.customview

import androidx.annotation.DrawableRes

data class OldHeaderModel (val title: String,val subtitle: String, @DrawableRes val icon: Int, val description: String? = null):OldSectionsItemType
