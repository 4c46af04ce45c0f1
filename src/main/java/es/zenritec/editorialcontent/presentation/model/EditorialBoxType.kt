/*
 * Closed set of the three layout kinds an editorial box can take.
 */
package es.zenritec.editorialcontent.presentation.model

sealed class EditorialBoxType {

    data object Default: EditorialBoxType()

    data object Carrousel: EditorialBoxType()

    data object List: EditorialBoxType()
}
