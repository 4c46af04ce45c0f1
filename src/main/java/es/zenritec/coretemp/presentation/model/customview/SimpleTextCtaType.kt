/*
 * Closed set of simple text call-to-action kinds, so a when needs only an AddNewFavourite branch.
 */
package es.zenritec.coretemp.presentation.model.customview

sealed class SimpleTextCtaType {
    data object AddNewFavourite : SimpleTextCtaType()
}
