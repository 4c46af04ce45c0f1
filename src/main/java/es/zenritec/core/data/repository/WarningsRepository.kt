/*
 * Fetches weather warnings from the remote warnings API, maps them into domain models and returns
 * them as DataResponse values, mostly inside cold flows whose catch turns any thrown exception
 * into an error response. The coordinate-based methods reject empty latitude or longitude,
 * truncate both and send a locale tag to the alert service. The nullable WarningDao holds the ids
 * of warnings already marked as shown; those ids feed the mappers, and setWarningsAsShowed writes
 * them. Empty remote or mapped results become BaseError.EmptyError rather than an empty success.
 */
package es.zenritec.core.data.repository

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.data.api.WarningsApi
import es.zenritec.core.data.mapper.WarningEntityMapper
import es.zenritec.core.data.mapper.WarningExtremeAlertEntityMapper
import es.zenritec.core.domain.contract.WarningsRepositoryContract
import es.zenritec.core.domain.extensions.truncateCoordinate
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.Warning
import es.zenritec.core.domain.model.WarningArea
import es.zenritec.core.domain.model.WarningExtremeAlert
import es.zenritec.core.domain.model.WarningInfo
import es.zenritec.core.domain.model.WarningSchedule
import es.zenritec.db.data.dao.PointOfInterestDao
import es.zenritec.db.data.dao.WarningDao
import es.zenritec.db.data.mapper.WarningDbMapper
import es.zenritec.storage.data.api.ConfigurationApi
import es.zenritec.storage.data.dao.ELTPointOfInterestDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

open class WarningsRepository(
    private val api: WarningsApi,
    private val entityMapper: WarningEntityMapper,
    private val mapper: WarningExtremeAlertEntityMapper,
    private val warningDao: WarningDao?,
    private val dbMapper: WarningDbMapper,
    poiDao: ELTPointOfInterestDao?,
    private val configurationApi: ConfigurationApi
)
    : BaseRepository(), WarningsRepositoryContract {

    /**
     * Narrows the ELTPointOfInterestDao constructor argument to its PointOfInterestDao type, which
     * only compiles because it is a subtype; only findByKey is called on it.
     */
    private val poiDao: PointOfInterestDao? = poiDao

    /**
     * Pairs every remote warning with the full list of locally stored ids so the mapper can check
     * each one against it; a null DAO gives an empty id list.
     */
    private suspend fun getData(): List<WarningInfo> {
        val warningsLocalId =
                warningDao?.getAll()?.map { it.id } ?: emptyList()
        return api.warningsService.getWarningList().map { entityMapper.toWarningInfo(Pair(it, warningsLocalId)) }
    }

    // Regional Spanish variants also request "es-es" as a fallback
    private fun getLocaleTag(): String {
        // Lowercased example: language "ca" with country "ES" gives "ca-es,es-es", "es" with "ES"
        // stays "es-es", and "en" with "GB" gives "en-gb".
        val localTag = "${DateHelper.locale.language}-${DateHelper.locale.country}"
        return localTag.lowercase().let {
            if (it.endsWith("-es") && it != "es-es") "$it,es-es" else it
        }
    }

    /**
     * A null warningId is passed straight to the schedule builder; failures in getData, including
     * the DAO read, reach the catch below.
     */
    override fun getWarningDetails(warningId: String?): Flow<DataResponse<WarningSchedule>> = flow<DataResponse<WarningSchedule>> {
        val list = getData()

        if (list.isEmpty()) {
            emit(DataResponse.ErrorResponse(BaseError.EmptyError))
        } else {
            emit(successResponse(entityMapper.buildWarningSchedule(list, warningId)))
        }
    }.catch {
        emit(it.toErrorResponse())
    }



    override fun getWarningScheduledLatLong(
        latitude: String,
        longitude: String,
        settings: ConfigurationSettings
    ): Flow<DataResponse<WarningSchedule>> = flow<DataResponse<WarningSchedule>> {
        // Logs and records the empty coordinates, emits a single error and returns so the API is
        // never called with blank values.
        if (latitude.isEmpty() || longitude.isEmpty()) {
            Firebase.crashlytics.log("getWarnings empty coordinates")
            Firebase.crashlytics
                .recordException(Exception("Empty coordinates getWarnings"))
            emit(DataResponse.ErrorResponse(BaseError.EmptyError))
            return@flow
        }

        val response = api.warningsRensavelService.getRensavelWarnings(
            latitude.truncateCoordinate(),
            longitude.truncateCoordinate(),
            getLocaleTag()
        )
        // groupBy keeps first-seen order, so areaDesc values A, B, A give two areas, A holding two
        // warnings; a null areaDesc becomes the area name "". Null alerts leave this null.
        val warningAreas = response.alerts?.groupBy { it.areaDesc }?.map {
            WarningArea(it.key ?: "", it.value.map { dto -> entityMapper.toWarning(dto, emptyList()) })
        }

        // All areas go into one WarningInfo, and settings.now is the time given to the schedule
        // builder.
        val warnings = arrayListOf(WarningInfo(emptyList(), areaList = warningAreas ?: emptyList()))
        emit(
            successResponse(
                entityMapper.buildWarningSchedule(
                    warningInfoList = warnings,
                    now = settings.now
                )
            )
        )
    }.catch {
        Firebase.crashlytics.log("error api - getWarningsLatLong $latitude $longitude")
        emit(it.toErrorResponse())
    }

    /**
     * Unlike the flow variants this has no catch, so API or mapper exceptions propagate to the
     * suspending caller.
     */
    override suspend fun getWidgetWarningsLatLong(
        latitude: String,
        longitude: String
    ): DataResponse<List<Warning>> {
        if (latitude.isEmpty() || longitude.isEmpty()) {
            Firebase.crashlytics.log("getWarnings empty coordinates")
            Firebase.crashlytics
                .recordException(Exception("Empty coordinates getWarnings"))
            return DataResponse.ErrorResponse(BaseError.EmptyError)
        }

        val response = api.warningsRensavelService.getRensavelWarnings(
            latitude.truncateCoordinate(),
            longitude.truncateCoordinate(),
            getLocaleTag()
        )

        // Two separate empty checks: null or empty alerts fail before mapping, and a mapping that
        // yields no warnings fails afterwards.
        return if (response.alerts.isNullOrEmpty()) DataResponse.ErrorResponse(BaseError.EmptyError)
        else entityMapper.toWarnings(response = response, showed = emptyList())
            .takeIf { it.isNotEmpty() }?.let {
                successResponse(it)
            } ?: DataResponse.ErrorResponse(BaseError.EmptyError)
    }

    override fun getWarningsLatLong(
        latitude: String,
        longitude: String
    ): Flow<DataResponse<List<Warning>>> = flow<DataResponse<List<Warning>>> {
        if (latitude.isEmpty() || longitude.isEmpty()) {
            Firebase.crashlytics.log("getWarnings empty coordinates")
            Firebase.crashlytics
                .recordException(Exception("Empty coordinates getWarnings"))
            emit(DataResponse.ErrorResponse(BaseError.EmptyError))
            return@flow
        }

        val response = api.warningsRensavelService.getRensavelWarnings(
            latitude.truncateCoordinate(),
            longitude.truncateCoordinate(),
            getLocaleTag()
        )

        // Stored ids are read after the API call and passed as showed; a null DAO means none count
        // as shown.
        val warningsLocalId = warningDao?.getAll()?.map { it.id } ?: emptyList()

        val warningsLocation =
            entityMapper.toWarnings(response = response, showed = warningsLocalId)
        // An empty mapped list is reported as EmptyError, not as an empty success.
        if (warningsLocation.isNotEmpty()) emit(successResponse(data = warningsLocation))
        else emit(DataResponse.ErrorResponse(BaseError.EmptyError))
    }.catch {
        Firebase.crashlytics.log("error api - getWarningsLatLong $latitude $longitude")
        emit(it.toErrorResponse())
    }

    override fun getWarningExtremeAlert(): Flow<DataResponse<WarningExtremeAlert>> = flow<DataResponse<WarningExtremeAlert>> {
        // The API call and the mapping run in one emission, so a failure in either goes to the
        // catch.
        emit(successResponse(mapper.toWarningExtremeAlert(api.warningsService.getExtremeAlert())))
    }.catch {
        Firebase.crashlytics.log("error api - getWarningExtremeAlert")
        emit(it.toErrorResponse())
    }

    /**
     * Inserts one row per warning; an empty list or a null DAO still emits true, and an insert
     * that throws leaves earlier rows stored while the catch emits the error.
     */
    override fun setWarningsAsShowed(warnings: List<Warning>): Flow<DataResponse<Boolean>>  = flow<DataResponse<Boolean>> {
        warnings.forEach {
            warningDao?.insert(WarningDbMapper.toWarningShowedDb(it))
        }
        emit(successResponse(data = true))
    }.catch {
        emit(it.toErrorResponse())
    }

    override fun getWarningsSchedule(): Flow<DataResponse<WarningSchedule>> = flow<DataResponse<WarningSchedule>> {
        val list = getData()

        if (list.isEmpty()) {
            emit(DataResponse.ErrorResponse(BaseError.EmptyError))
            return@flow
        }

        // The first element of the last-access pair is used as a point-of-interest key; a null or
        // empty key, a null DAO or an unknown key all yield a null priority id.
        val lastAccess = configurationApi.getLastAccess()
        val lastAccessId = if (lastAccess.first.isNullOrEmpty()) {
            null
        } else {
            poiDao?.findByKey(lastAccess.first)?.regionId
        }


        // The region id of the last accessed point, when found, is handed to the builder as
        // priorityId.
        emit(
            successResponse(
                entityMapper.buildWarningSchedule(
                    warningInfoList = list,
                    priorityId = lastAccessId
                )
            )
        )
    }.catch {
        Firebase.crashlytics.log("error api - getWarnings")
        emit(it.toErrorResponse())
    }
}
