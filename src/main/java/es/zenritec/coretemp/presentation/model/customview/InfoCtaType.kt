/*
 * Closed set of two call-to-action kinds, each a singleton object.
 */
package es.zenritec.coretemp.presentation.model.customview

sealed class InfoCtaType {
    data object PersonalizationInfo : InfoCtaType()
    data object HomeScreenInfo : InfoCtaType()
}
