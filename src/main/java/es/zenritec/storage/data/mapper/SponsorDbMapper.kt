/*
 * Maps sponsors between SponsorEntity, Sponsor and SponsorDB, with all behaviour inherited from
 * BaseStorageMapper.
 */
package es.zenritec.storage.data.mapper

import es.zenritec.core.data.model.SponsorEntity
import es.zenritec.core.domain.model.Sponsor
import es.zenritec.db.data.model.SponsorDB

class SponsorDbMapper : BaseStorageMapper<SponsorEntity, Sponsor, SponsorDB>() {

}
