/*
 * Maps a raw beach-information entity to the BeachInfo domain model, one section at a time. Each
 * nested entity section is copied field by field into its domain counterpart. A missing section
 * becomes null instead of an empty object, so consumers must check each section on its own.
 * Nothing is validated or changed here; values pass through with the same names.
 */
package es.zenritec.beaches.data.mapper

import es.zenritec.beaches.domain.model.BeachAccesses
import es.zenritec.beaches.domain.model.BeachBus
import es.zenritec.beaches.domain.model.BeachEnvironmental
import es.zenritec.beaches.domain.model.BeachFullCharacteristics
import es.zenritec.beaches.domain.model.BeachHospital
import es.zenritec.beaches.domain.model.BeachInfo
import es.zenritec.beaches.domain.model.BeachMunicipality
import es.zenritec.beaches.domain.model.BeachParking
import es.zenritec.beaches.domain.model.BeachServices
import es.zenritec.core.data.mapper.WeatherConditionsEntityMapper
import es.zenritec.core.data.model.BeachInfoEntity
import javax.inject.Inject

class BeachInfoEntityMapper @Inject constructor() : WeatherConditionsEntityMapper<BeachInfoEntity, BeachInfo>() {
    /**
     * map only delegates to the private extension, so the full conversion lives in toBeachInfo.
     */
    override fun map(dataModel: BeachInfoEntity): BeachInfo {
        return dataModel.toBeachInfo()
    }

    /**
     * id is filled from poi.id. Each section is null when beachInformation or that
     * section is absent. photos and source pass through unchanged.
     */
    private fun BeachInfoEntity.toBeachInfo() = BeachInfo(
        id = poi.id,
        url = poi.url,
        characteristics = beachInformation?.characteristics?.run {
            // run makes the characteristics object the receiver. Names such as description and
            // length resolve against it first, before any member of BeachInfoEntity with the same
            // name.
            BeachFullCharacteristics(
                description = description,
                length = length,
                width = width,
                occupationLevel = occupationLevel,
                urbanizationLevel = urbanizationLevel,
                composition = composition,
                sandType = sandType,
                nudist = nudist,
                bathConditions = bathConditions,
                anchoringArea = anchoringArea,
                scubaArea = scubaArea
            )
        },
        services = beachInformation?.services?.let {
            // Every service flag is copied one to one. A field added to BeachServices must also be
            // wired here, or it will never be filled from the entity.
            BeachServices(
                toilets = it.toilets,
                showers = it.showers,
                footBaths = it.footBaths,
                umbrellasRental = it.umbrellasRental,
                hammocksRental = it.hammocksRental,
                nauticalsRental = it.nauticalsRental,
                nauticalClub = it.nauticalClub,
                restaurants = it.restaurants,
                beachBars = it.beachBars,
                cleaning = it.cleaning,
                litterBins = it.litterBins,
                telephoneBooths = it.telephoneBooths
            )
        },
        accesses = beachInformation?.accesses?.let {
            // Access options are copied unchanged, with no defaults. An absent value stays absent
            // and is not turned into false.
            BeachAccesses(
                car = it.car,
                foot = it.foot,
                handicapped = it.handicapped,
                signposted = it.signposted
            )
        },
        environmental = beachInformation?.environmental?.let {
            // blueFlag is copied as-is here, while BeachEntityMapper turns a missing flag into
            // false. The two mappers can therefore disagree for the same beach.
            BeachEnvironmental(
                blueFlag = it.blueFlag,
                protectedArea = it.protectedArea,
                vegetation = it.vegetation
            )
        },
        bus = beachInformation?.bus?.let {
            BeachBus(
                line = it.line,
                available = it.available
            )
        },
        parking = beachInformation?.parking?.let {
            BeachParking(
                size = it.size,
                available = it.available
            )
        },
        hospital = beachInformation?.hospital?.let {
            // The hospital contact data and distance are passed through without formatting or unit
            // conversion.
            BeachHospital(
                name = it.name,
                address = it.address,
                telephone = it.telephone,
                distance = it.distance
            )
        },
        municipality = beachInformation?.municipality?.let {
            // The municipality keeps its own id and urlized slug, which are separate from the
            // beach's poi id and url used above.
            BeachMunicipality(
                id = it.id,
                name = it.name,
                urlized = it.urlized,
                web = it.web,
                sportsPort = it.sportsPort
            )
        },
        photos = beachInformation?.photos,
        source = beachInformation?.source
    )

}
