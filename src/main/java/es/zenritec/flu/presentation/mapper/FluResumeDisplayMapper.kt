/*
 * Copies the week number and the start and end dates of the domain flu data into a summary row,
 * without changing them.
 */
package es.zenritec.flu.presentation.mapper

import es.zenritec.coretemp.presentation.mapper.BaseDisplayMapper
import es.zenritec.flu.domain.model.FluData
import es.zenritec.flu.presentation.model.FluDisplayModel
import javax.inject.Inject

class FluResumeDisplayMapper @Inject constructor() : BaseDisplayMapper<FluData, FluDisplayModel.Resume>() {

    override fun map(domainModel: FluData): FluDisplayModel.Resume {
        val week = domainModel.weekNumber
        val dateStart = domainModel.dateStart
        val dateEnd = domainModel.dateEnd

        // The row starts with null defaults and is filled through apply, so a null source value
        // stays null.
        return FluDisplayModel.Resume().apply {
            this.week = week
            this.dateStart = dateStart
            this.dateEnd = dateEnd
        }
    }
}
