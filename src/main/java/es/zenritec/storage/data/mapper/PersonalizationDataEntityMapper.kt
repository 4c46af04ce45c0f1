/*
 * Maps a stored personalization row to its domain model, copying type and order.
 */
package es.zenritec.storage.data.mapper

import es.zenritec.core.data.mapper.BaseEntityMapper
import es.zenritec.coretemp.domain.model.PersonalizationData
import es.zenritec.storage.data.model.PersonalizationDB
import javax.inject.Inject

class PersonalizationDataEntityMapper @Inject constructor() :
    BaseEntityMapper<PersonalizationDB, PersonalizationData>() {

    override fun map(dataModel: PersonalizationDB): PersonalizationData {
        // enabled is always true; nothing from the stored row feeds it.
        return PersonalizationData(
            type = dataModel.type,
            order = dataModel.order,
            enabled = true
        )
    }

}
