/*
 * Converts a domain Coast into its display model by copying name, region and urlized field for
 * field, through the shared display mapper base and with an injectable no-argument constructor.
 */
package es.zenritec.coasts.presentation.mapper

import es.zenritec.coasts.domain.model.Coast
import es.zenritec.coasts.presentation.model.CoastDisplayModel
import es.zenritec.coretemp.presentation.mapper.BaseDisplayMapper
import javax.inject.Inject

class CoastDisplayMapper @Inject constructor() :
    BaseDisplayMapper<Coast, CoastDisplayModel>() {
    override fun map(domainModel: Coast): CoastDisplayModel = CoastDisplayModel(
        name = domainModel.name,
        region = domainModel.region,
        urlized = domainModel.urlized
    )
}
