/*
 * Singleton map holder whose tagged WebViews stay separate from other maps.
 */
package es.zenritec.coretemp.presentation.view.feature.maps

object CustomPoiMap: MapComponentView()
