/*
 * Defines the two row kinds of the flu list, both usable as section items; being sealed lets the
 * screen's when branch on each kind.
 */
package es.zenritec.flu.presentation.model

import es.zenritec.coretemp.presentation.model.customview.OldSectionsItemType

import java.util.Date

sealed class FluDisplayModel : OldSectionsItemType {

    data class Resume(
        var week: Int? = null,
        var dateStart: Date? = null,
        var dateEnd: Date? = null
    ) : FluDisplayModel()

    data class Region(
        var communityUrlized: String,
        var communityName: String,
        var fluLevel: FluLevelType
    ) : FluDisplayModel()
}
