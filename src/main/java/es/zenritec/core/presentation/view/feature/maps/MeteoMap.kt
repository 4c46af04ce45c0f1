/*
 * One app-wide map cache, shared by every caller of MapComponentView.
 */
package es.zenritec.core.presentation.view.feature.maps

import android.annotation.SuppressLint

@SuppressLint("StaticFieldLeak")
object MeteoMap : MapComponentView()
