/*
 * Sealed set of call-to-action kinds, holding only the AddNewFavourite singleton.
 */
package es.zenritec.core.presentation.model.customview

sealed class SimpleTextCtaType {

    object AddNewFavourite : SimpleTextCtaType()

}
