package es.zenritec.notifications.data

import es.zenritec.core.data.repository.BasePoiRepository
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.coretemp.data.model.ApiResponseEntity
import es.zenritec.coretemp.presentation.model.NotificationsConfigTypes
import es.zenritec.db.data.dao.ConfigurationDao
import es.zenritec.db.data.dao.RegionDao
import es.zenritec.db.data.mapper.PoiDbMapper
import es.zenritec.db.data.mapper.RegionDbMapper
import es.zenritec.notifications.data.mapper.NotificationHistoryDbMapper
import es.zenritec.notifications.domain.NotificationsRepositoryContract
import es.zenritec.notifications.domain.model.NotificationHistory
import es.zenritec.notifications.presentation.NotificationsContract
import es.zenritec.storage.data.api.ConfigurationApi
import es.zenritec.storage.data.dao.ELTPointOfInterestDao
import es.zenritec.storage.data.dao.NotificationDao
import es.zenritec.storage.data.dao.NotificationGeoDao
import es.zenritec.storage.data.dao.NotificationHistoryDao
import es.zenritec.storage.data.model.GeoNotificationDB
import es.zenritec.storage.data.model.NotificationDB
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import javax.inject.Inject
import java.util.Date

class NotificationRepository @Inject constructor(
    private val notificationDao: NotificationDao,
    private val notificationGeoDao: NotificationGeoDao,
    private val notificationApi: NotificationsApi,
    pointOfInterestDao: ELTPointOfInterestDao,
    regionDao: RegionDao,
    poiDbMapper: PoiDbMapper,
    regionDbMapper: RegionDbMapper,
    val configurationApi: ConfigurationApi,
    val configurationDao: ConfigurationDao,
    internal val notificationHistoryDao: NotificationHistoryDao,
    private val notificationHistoryDbMapper: NotificationHistoryDbMapper,
    private val notificationsContract: NotificationsContract
) : BasePoiRepository(
    pointOfInterestDao, poiDbMapper, regionDao, regionDbMapper, null
), NotificationsRepositoryContract {

    /**
     * Any exception from the API or the database is emitted as errorResponse, so collectors get a
     * value instead of an exception.
     */
    override fun updateNotification(poiId: String, notificationType: String): Flow<Any> {
        return flow<Any> {
            emit(successResponse(updateNotification(false, poiId, notificationType)))
        }.catch {
            emit(it.toErrorResponse())
        }
    }

    // Guarda en configuración si hay alguna notificación activa del tipo indicado.
    private suspend fun getPoiNotificationAndSaveEnabled(notificationsConfig: NotificationsConfigTypes) {
        // A null result from the DAO and an empty list both count as disabled.
        val isEnabled = notificationDao.findByType(notificationsConfig.displayLabel)?.isNotEmpty() ?: false
        configurationApi.setNotificationEnabled(notificationsConfig.displayLabel, isEnabled)
    }

    override fun getPoiNotificationByType(notificationType: String): Flow<Any> {
        // A null lookup becomes an empty list, so the success payload is never null.
        return flow<Any> { emit(successResponse(notificationDao.findByType(notificationType) ?: arrayListOf<NotificationDB>())) }.catch {
            emit(it.toErrorResponse())
        }
    }

    override fun removeNotification(poiId: String, notificationType: String): Flow<Any> {
        return flow<Any> {
            emit(successResponse(removeNotificationLogic(poiId, notificationType)))
        }.catch {
            emit(it.toErrorResponse())
        }
    }

    override fun updateGeoNotification(notificationType: String): Flow<Any> {
        return flow<Any> {
            // Geo subscriptions register under the fixed id "current", the same id
            // removeNotificationLogic sends when given a null id.
            emit(successResponse(updateNotification(true, "current", notificationType)))
        }.catch {
            emit(it.toErrorResponse())
        }
    }

    override fun removeGeoNotification(notificationType: String): Flow<Any> {
        return flow<Any> {
            // A null id makes removeNotificationLogic send "current" and look up geo notifications
            // instead of POI ones.
            emit(successResponse(removeNotificationLogic(null, notificationType)))
        }.catch {
            emit(it.toErrorResponse())
        }
    }

    override fun getGeoPoiNotificationByType(notificationType: String): Flow<Any> {
        return flow<Any> {
            emit(successResponse(notificationGeoDao.findByType(notificationType)))
        }.catch {
            emit(it.toErrorResponse())
        }
    }

    override fun isGeoPoiNotificationTracking(): Flow<Any> {
        return flow<Any> {
            // A null result and an empty list both mean no geo notification is tracked.
            emit(successResponse(!notificationGeoDao.findAll().isNullOrEmpty()))
        }.catch {
            emit(it.toErrorResponse())
        }
    }

    override fun howManyGeoNotifications(): Flow<Any> {
        return flow<Any> {
            // A null result from the DAO counts as zero.
            emit(successResponse(notificationGeoDao.findAll()?.size ?: 0))
        }.catch {
            emit(it.toErrorResponse())
        }
    }

    override fun removeNotificationType(notificationType: String): Flow<Any> {
        return flow<Any> {
            notificationGeoDao.deleteByType(notificationType)
            emit(successResponse(true))
        }.catch {
            emit(it.toErrorResponse())
        }
    }

    override fun updateTopicsSubscriptions(topic: String, isSubscribed: Boolean): Flow<Any> {
        return flow<Any> {
            // Only the stored preference changes; no API request is made here.
            configurationApi.setNotificationEnabled(topic, isSubscribed)
            emit(successResponse(isSubscribed))
        }.catch {
            emit(it.toErrorResponse())
        }
    }

    override fun configureAutomaticNotifications(): Flow<DataResponse<Boolean>> {
        // Solo se configura una vez; la preferencia indica si ya se hizo.
        return flow<DataResponse<Boolean>> {
            // The flag is set only after all four types are saved. If any step throws, catch emits
            // an error, the flag stays unset, and the whole block runs again on the next call.
            // Emits true when this block ran and false when it had already run.
            if (!configurationApi.sharedPreferencesHelper.getBooleanOrLegacy("AUTOMATIC_NOTIFICATIONS_2", false)) {
                getPoiNotificationAndSaveEnabled(NotificationsConfigTypes.PRECIPITATIONS)
                getPoiNotificationAndSaveEnabled(NotificationsConfigTypes.WARNINGS)
                getPoiNotificationAndSaveEnabled(NotificationsConfigTypes.POLLEN)
                configurationApi.sharedPreferencesHelper.putBoolean("AUTOMATIC_NOTIFICATIONS_2", true)
                emit(successResponse(true))
            } else {
                emit(successResponse(false))
            }
        }.catch {
            emit(it.toErrorResponse())
        }
    }

    override fun getNotificationsHistory(): Flow<Any> {
        return flow<Any> {
            // A null result becomes an empty list.
            emit(successResponse(notificationHistoryDao.getAll()))
        }.catch {
            emit(it.toErrorResponse())
        }
    }

    override fun insertOrUpdateNotificationHistory(notificationHistory: NotificationHistory): Flow<Any> {
        return flow<Any> {
            notificationHistoryDao.upsert(notificationHistoryDbMapper.toDb(notificationHistory))
            emit(successResponse(true))
        }.catch {
            emit(it.toErrorResponse())
        }
    }

    override fun removeNotificationsHistory(ids: ArrayList<String?>): Flow<Any> {
        return flow<Any> {
            // Null ids are skipped both for deletion and when building the list used to match
            // notifications.
            ids.forEach { id ->
                // Se elimina el registro de la notificación de la base de datos.
                id?.let {
                    notificationHistoryDao.deleteById(it.toLong())
                    // Se elimina la notificación del centro de notificaciones.
                    removeMatchingNotification(ids.filterNotNull().joinToString(","), it)
                }
            }
            emit(successResponse(true))
        }.catch {
            emit(it.toErrorResponse())
        }
    }

    // Cancela la notificación cuyo identificador coincide con el indicado
    private fun removeMatchingNotification(notificationIds: String, notificationId: String) {
        // Ids are joined with commas and split again, so an id containing a comma is split into
        // pieces. The match requires the whole id to be equal. Because the id itself is in the
        // list, some entry always matches.
        val matchingId = notificationIds.split(",").firstOrNull { it == notificationId }
        matchingId?.let {
            notificationsContract.cancelNotification(it)
        }
    }

    /**
     * Marca como leídas las notificaciones indicadas.
     *
     * @param [ids] Identificadores de las notificaciones.
     */
    override fun setReadNotificationsHistory(ids: List<String>): Flow<Any> {
        return flow<Any> {
            notificationHistoryDao.markAsRead(ids.map { it.toLong() })
            emit(successResponse(true))
        }.catch {
            emit(it.toErrorResponse())
        }
    }

    /**
     * Marca como no leídas las notificaciones indicadas.
     *
     * @param [ids] Identificadores de las notificaciones.
     */
    override fun setUnreadNotificationsHistory(ids: ArrayList<String>): Flow<Any> {
        return flow<Any> {
            notificationHistoryDao.markAsUnread(ids.map { it.toLong() })
            emit(successResponse(true))
        }.catch {
            emit(it.toErrorResponse())
        }
    }

    /**
     * Obtiene el número de notificaciones no leídas.
     */
    override fun getUnreadNotificationsCounter(): Flow<Any> {
        return flow<Any> {
            // A null count is reported as 0.
            emit(successResponse(notificationHistoryDao.getAll().count { !it.isRead }))
        }.catch {
            emit(it.toErrorResponse())
        }
    }

    //region NOTIFICATIONS_API
    /**
     * Función que se encarga de eliminar una notificación de la API.
     * @param [notificationId] Identificador de la notificación con el que está registrado en la API.
     * @param [notificationType] Tipo de notificación.
     * @return true si la API responde 200.
     */
    internal suspend fun removeNotificationLogic(
        notificationId: String?, notificationType: String
    ): Boolean {
        //Se llama al endPoint para eliminar la suscripción al canal.
        val countryId = configurationApi.sharedPreferencesHelper.getOrCreateUserId()
        val appLanguageId = configurationApi.sharedPreferencesHelper.getOrCreateUserId()
        // A null id means a geo notification, which is registered as "current".
        val idRegistered = notificationId ?: "current"
        // Only the channel sent to the API is lowercased. The DAO deletes below use
        // notificationType as given.
        val channel: String = notificationType.lowercase()
        val result: ApiResponseEntity? = notificationApi.notificationsService
            .deleteGeoNotification(countryId, appLanguageId, idRegistered, channel)
        //Si la notificación se ha eliminado de la API correctamente.
        if (result?.code == 200) {
            // This branch and the geo branch both return true whenever the API answered 200.
            if (notificationId != null) {
                val poiId = notificationId
                notificationDao.deleteByPoiIdAndType(poiId, notificationType)
            } else {
                notificationGeoDao.deleteByType(notificationType)
            }
            return true
        }
        return false
    }

    /**
     * Función que se encarga de guardar una notificación en la API.
     * @param [isGeo] Indica si es una notificación geolocalizada.
     * @param [id] Identificador del punto de interés.
     * @param [notificationType] Tipo de notificación.
     * @return true si la API responde 200 o 201.
     */
    private suspend fun updateNotification(
        isGeo: Boolean, id: String, notificationType: String
    ): Boolean {
        //Se llama al endPoint para registrar la suscripción al canal.
        val countryId = configurationApi.sharedPreferencesHelper.getOrCreateUserId()
        val appLanguageId = configurationApi.sharedPreferencesHelper.getOrCreateUserId()
        val channel: String = notificationType.lowercase()
        val result: ApiResponseEntity? = notificationApi.notificationsService
            .addGeoNotification(countryId, appLanguageId, id, channel)

        //si el registro en la api es correcto o si ya estaba registrado
        if (result?.code == 200 || result?.code == 201) {
            //Se guarda una notificación de tiempo en la base de datos.
            if (!isGeo) {
                // Both 200 and 201 reach this insert, so a subscription the API already had is
                // still stored. The row keeps the original case of notificationType.
                notificationDao.insert(
                    NotificationDB(
                        id = 0,
                        poiId = id,
                        type = notificationType
                    )
                )
            } else {
                // saveDate is the time of this insert, not a time returned by the API.
                notificationGeoDao.insert(
                    GeoNotificationDB(
                        id = 0,
                        type = notificationType,
                        createdAt = Date()
                    )
                )
            }
            return true
        }
        return false
    }
    //endregion NOTIFICATIONS_API
}
