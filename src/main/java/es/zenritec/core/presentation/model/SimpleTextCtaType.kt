/*
 * Closed set of call-to-action kinds with one singleton member.
 */
package es.zenritec.core.presentation.model

sealed class SimpleTextCtaType {
    data object AddNewFavourite : SimpleTextCtaType()

}
