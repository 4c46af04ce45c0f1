/*
 * Stores and reads per-widget weather data and configuration through the widget DAO, built on a
 * base point-of-interest repository that receives the remaining DAOs, mappers and API. Writes are
 * cold flows: their DAO calls run only when collected, then a success flag is emitted, and any
 * thrown error is turned into an error response by catch. Reads are a suspend call that maps the
 * stored row into a domain config.
 */
package es.zenritec.weatherapp.data.repository

import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.extensions.toJson2
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.db.data.dao.HeightsDao
import es.zenritec.db.data.dao.RegionDao
import es.zenritec.db.data.mapper.PoiDbMapper
import es.zenritec.db.data.mapper.RegionDbMapper
import es.zenritec.storage.data.api.ConfigurationApi
import es.zenritec.storage.data.dao.BookmarkDao
import es.zenritec.storage.data.dao.ELTPointOfInterestDao
import es.zenritec.storage.data.dao.RecentDao
import es.zenritec.storage.data.dao.WidgetDataDao
import es.zenritec.storage.data.model.WidgetDB
import es.zenritec.storage.data.repository.ElTBasePoiRepository
import es.zenritec.weatherapp.data.mapper.WidgetConfigMapper
import es.zenritec.weatherapp.data.mapper.WidgetDbMapper
import es.zenritec.weatherapp.domain.contract.WidgetRepositoryContract
import es.zenritec.weatherapp.domain.model.WidgetConfig
import es.zenritec.weatherapp.presentation.model.CurrentWidgetWeatherDisplayModel
import es.zenritec.weatherapp.presentation.model.WarningWidgetWeatherDisplayModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/**
 * Only widgetDataDao and the two widget mappers are kept as fields; every other dependency goes
 * straight to ElTBasePoiRepository.
 */
class WidgetRepository @Inject constructor(
    private val widgetDataDao: WidgetDataDao,
    pointOfInterestDao: ELTPointOfInterestDao,
    private val configMapper: WidgetConfigMapper,
    api: ConfigurationApi,
    private val widgetDbMapper: WidgetDbMapper,
    heightsDao: HeightsDao,
    regionDao: RegionDao,
    poiDbMapper: PoiDbMapper,
    regionDbMapper: RegionDbMapper,
    recentDao: RecentDao,
    bookmarkDao: BookmarkDao): ElTBasePoiRepository(pointOfInterestDao,
    poiDbMapper,
    regionDao,
    regionDbMapper,
    api,recentDao,bookmarkDao,heightsDao), WidgetRepositoryContract {

    override fun saveWidgetData(
        widgetId: Int,
        currentModel: CurrentWidgetWeatherDisplayModel,
        forecastList: List<*>,
        firstText: String,
        secondText: String,
        thirdText: String,
        warningModel: WarningWidgetWeatherDisplayModel?,
        updatedAt: Long
    ): Flow<DataResponse<Boolean>> = flow<DataResponse<Boolean>> {
        // The three DAO calls run one after another; an exception in any of them skips the
        // remaining ones, and catch emits an error response instead of success. Here firstText is
        // stored as rensavelId, secondText as lat and thirdText as lng.
        widgetDataDao.updateWidget(
            widgetId = widgetId,
            rensavelId = firstText,
            data = currentModel.toJson2(),
            lat = secondText,
            lng = thirdText,
            lastUpdated = updatedAt
        )
        // The forecast list is serialised with toJson2 and written together with the same
        // updatedAt timestamp.
        widgetDataDao.updateUpdateTime(
            widgetId,
            forecastList.toJson2(),
            updatedAt
        )

        // With a null warning model, severity and both counts are stored as 0 and the date as
        // null.
        widgetDataDao.updateSchedule(
            widgetId,
            warningSeverity = warningModel?.warningSeverity ?: 0,
            warningDate = warningModel?.warningDate,
            warningsTypeCount = warningModel?.warningsTypeCount ?: 0,
            warningsCount = warningModel?.warningsCount ?: 0
        )

        // Reached only after all three writes return without throwing.
        emit(successResponse(true))
    }.catch { emit(it.toErrorResponse()) }

    override fun updateWidgetConfig(config: WidgetConfig): Flow<DataResponse<Boolean>> = flow<DataResponse<Boolean>> {
        // The config is converted by widgetDbMapper before being upserted.
        widgetDataDao.upsert(config.toWidgetDb())
        emit(successResponse(true))
    }.catch { emit(it.toErrorResponse()) }

    private fun WidgetConfig.toWidgetDb() = widgetDbMapper.map(this)

    /**
     * A missing row and a row failing isNotNull both produce ErrorResponse with EmptyError.
     */
    override suspend fun getWidgetConfig(widgetId: Int): DataResponse<WidgetConfig?> {
        return widgetDataDao.findById(widgetId)?.let {
            if (it.isNotNull())
                DataResponse.SuccessResponse(it.toWidgetConfig())
            else
                DataResponse.ErrorResponse(BaseError.EmptyError)
        } ?: DataResponse.ErrorResponse(BaseError.EmptyError)
    }

    private fun WidgetDB.toWidgetConfig() = configMapper.map(this)

}
