/*
 * Holds per-variant text and resource ids; the annotations let lint check the resource kinds.
 */
package es.zenritec.coretemp.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class FlavorInfo(
  val name: String,
  @DrawableRes val logo: Int?,
  @DrawableRes val logoWhite: Int?,
  @StringRes val emptySearch: Int,
  @StringRes val subscription: Int,
  val loaderAnimation: String,
  val appName: String
)
