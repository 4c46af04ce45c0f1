/*
 * Binds BaseStorageMapper to SponsorEntity, Sponsor and SponsorDB; every conversion is inherited,
 * nothing is added here.
 */
package es.zenritec.db.data.mapper

import es.zenritec.storage.data.mapper.BaseStorageMapper
import es.zenritec.core.data.model.SponsorEntity
import es.zenritec.core.domain.model.Sponsor
import es.zenritec.db.data.model.SponsorDB
import javax.inject.Inject

class SponsorDbMapper @Inject constructor() : BaseStorageMapper<SponsorEntity, Sponsor, SponsorDB>()
