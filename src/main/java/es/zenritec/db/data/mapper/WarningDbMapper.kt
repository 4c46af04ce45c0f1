/*
 * Turns a Warning into a WarningShowedDB record; map just delegates to the companion function, so
 * both give the same result.
 */
package es.zenritec.db.data.mapper

import es.zenritec.core.data.mapper.BaseEntityMapper
import es.zenritec.core.domain.model.Warning
import es.zenritec.db.data.model.WarningShowedDB
import java.time.Instant
import javax.inject.Inject

class WarningDbMapper @Inject constructor() : BaseEntityMapper<Warning, WarningShowedDB>() {
    override fun map(dataModel: Warning): WarningShowedDB = with(dataModel) {
        toWarningShowedDb(this)
    }

    companion object {
        fun toWarningShowedDb(dataModel: Warning): WarningShowedDB {
            // tableId is always 0L; validTime is the warning's endsAt in epoch milliseconds, or
            // the current instant when endsAt is null.
            return WarningShowedDB(
                tableId = 0L,
                validTime = dataModel.endsAt?.toInstant()?.toEpochMilli() ?: Instant.now().toEpochMilli(),
                id = dataModel.id
            )
        }
    }
}
