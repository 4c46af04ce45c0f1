/*
 * Carries the Uri of a bitmap to share, tagged with either the point of interest it shows or an
 * optional warning message.
 */
package es.zenritec.coretemp.presentation.model.customview

import android.net.Uri

import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel

sealed class BitmapTypeShare(val uri: Uri) {
    class Weather(uri: Uri, val poi: PoiDisplayModel) :
        BitmapTypeShare(uri)
    class Warning(uri: Uri, val message: String?) :
        BitmapTypeShare(uri)
}
