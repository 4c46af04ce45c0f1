/*
 * Sealed set of item kinds for editorial content: a loading placeholder, a mapped content item, or
 * an ad slot with its parameters.
 */
package es.zenritec.editorialcontent.presentation.model

import es.zenritec.core.presentation.ads.model.AdsParamDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.EditorialContentDisplayModel

sealed class EditorialContentType {
    data object Loading : EditorialContentType()
    data class EditorialContent(val editorialContentDisplayModel: EditorialContentDisplayModel) : EditorialContentType()
    data class Ad(val adParam: AdsParamDisplayModel) : EditorialContentType()
}
