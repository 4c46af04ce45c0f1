/*
 * Domain contract that delivers warnings as Flows, either those for one named area or the whole
 * WarningInfo.
 */
package es.zenritec.warnings.domain

import es.zenritec.warnings.domain.model.WarningArea
import es.zenritec.warnings.domain.model.WarningInfo
import kotlinx.coroutines.flow.Flow

interface WarningsRepositoryContract {
    fun getWarningsByArea(area: String): Flow<WarningArea>
    fun getWarningInfo(): Flow<WarningInfo>
}
