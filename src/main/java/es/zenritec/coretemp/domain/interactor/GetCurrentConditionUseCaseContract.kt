package es.zenritec.coretemp.domain.interactor

import es.zenritec.core.data.model.DiadDataType
import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.core.domain.model.ConfigurationSettings

/**
 * The default methods fix the data-type list, and implementers supply the fetch methods.
 */
interface GetCurrentConditionUseCaseContract {
    /**
     * Obtiene el tiempo actual de una ciudad con los tipos de datos por defecto
     * (días, salud, horas, información del POI y UV).
     *
     * @param cityId El identificador de la ciudad de la cual se obtiene el tiempo actual.
     * @param subscriber Callback que recibe la información meteorológica o el error.
     */
    suspend fun getCurrentCondition(
        cityId: String,
        subscriber: Subscriber<Any>,
    ) = fetchConditionForTypes(
        cityId = cityId,
        types = listOf(
            DiadDataType.DAYS,
            DiadDataType.HEALTH,
            DiadDataType.HOURS,
            DiadDataType.POI_TYPE_INFO,
            DiadDataType.UV,
        ),
        subscriber = subscriber,
    )

    /**
     * Obtiene el tiempo actual de un lugar (POI) y su ciudad con los tipos de datos por defecto
     * (días, salud, horas, información del POI y UV).
     *
     * @param placeId Identificador del lugar
     * @param cityId Identificador de la ciudad
     * @param subscriber Callback que recibe la información meteorológica o el error.
     */
    suspend fun getCurrentConditionForPlace(
        placeId: String,
        cityId: String,
        subscriber: Subscriber<Any>,
    ) = fetchConditionForRange(
        idArea = placeId,
        idPlace = cityId,
        types = listOf(
            DiadDataType.DAYS,
            DiadDataType.HEALTH,
            DiadDataType.HOURS,
            DiadDataType.POI_TYPE_INFO,
            DiadDataType.UV,
        ),
        subscriber = subscriber,
    )

    /**
     * Returns the result directly instead of through a subscriber. The return type is nullable.
     */
    suspend fun getConditionByCoordinates(
        latitude: Double,
        longitude: Double,
        settings: ConfigurationSettings,
        types: List<DiadDataType>,
    ): Any?

    suspend fun fetchConditionForTypes(
        cityId: String,
        types: List<DiadDataType>,
        subscriber: Subscriber<Any>,
    )

    /**
     * Longitude comes before latitude here, unlike in getConditionByCoordinates, and both may be
     * null.
     */
    suspend fun fetchConditionByCoordinates(
        query: String,
        longitude: Double?,
        latitude: Double?,
        fromMap: Boolean,
        subscriber: Subscriber<Any>,
    )

    /**
     * Takes no types list, so the implementation decides which data types are requested.
     */
    suspend fun fetchConditionForPlace(
        placeId: String,
        cityId: String,
        subscriber: Subscriber<Any>,
    )

    /**
     * getCurrentConditionForPlace passes placeId as idArea and cityId as idPlace.
     */
    suspend fun fetchConditionForRange(
        idArea: String,
        idPlace: String,
        types: List<DiadDataType>,
        subscriber: Subscriber<Any>,
    )

    /**
     * Returns the result directly and nullable, like getConditionByCoordinates.
     */
    suspend fun fetchConditionWithSettings(
        id: String,
        configurationSettings: ConfigurationSettings,
        dataType: List<DiadDataType>,
    ): Any?

    suspend fun fetchConditionByName(
        cityName: String,
        subscriber: Subscriber<Any>,
    )

    suspend fun fetchConditionWithFlag(
        query: String,
        id: String,
        fromList: Boolean,
        subscriber: Subscriber<Any>,
    )
}
