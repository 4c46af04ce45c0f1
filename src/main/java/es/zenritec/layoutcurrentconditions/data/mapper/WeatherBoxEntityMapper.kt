/*
 * Turns one layout box record from the data layer into a domain Box, choosing the variant by
 * matching the record's type string against the names of BoxEntityModelType. The abstract mapper
 * class only passes its type parameters to the weather-conditions mapper, and all the conversion
 * happens in one static companion function. Most variants read their fields from the record's
 * payload, and some also need the current conditions; when a required input is null, the function
 * returns null instead of building a partial box. Group variants call the same function again for
 * each nested item and keep only simple CTAs.
 */
package es.zenritec.layoutcurrentconditions.data.mapper

import es.zenritec.core.data.mapper.MetaDataEntityMapper
import es.zenritec.core.data.mapper.WeatherConditionsEntityMapper
import es.zenritec.core.domain.model.CurrentConditions
import es.zenritec.coretemp.domain.model.Box
import es.zenritec.coretemp.domain.model.PersonalizationData
import es.zenritec.coretemp.domain.model.TidePrediction
import es.zenritec.layoutcurrentconditions.data.model.BoxEntity
import es.zenritec.layoutcurrentconditions.data.model.BoxEntityModelType

/**
 * Adds no members of its own; subclasses choose the data and domain types for the inherited
 * conversions, and the companion function below can be called without an instance.
 */
abstract class WeatherBoxEntityMapper<DataModel, DomainModel>() :
    WeatherConditionsEntityMapper<DataModel, DomainModel>() {

    companion object {
        /**
         * Lets Java callers reach mapToBox as a static method on the class, without going through
         * Companion.
         */
        @JvmStatic
        fun mapToBox(boxEntity: BoxEntity, currentConditions: CurrentConditions?, personalization: List<PersonalizationData?>): Box? {
            // The type is uppercased with Kotlin's locale-invariant uppercase before matching, so
            // "cta_simple" finds CTA_SIMPLE. An unknown type makes find return null, which falls
            // through to the else branch and yields null.
            return when (BoxEntityModelType.values().find { it.name == boxEntity.type.uppercase() }) {
                BoxEntityModelType.AD -> {
                    // A null payload gives no ad. Missing fields default to an empty size list, an
                    // empty ad unit and position 0.
                    boxEntity.payload?.let {
                        Box.Ad(
                            id = boxEntity.id,
                            size = it.size ?: listOf<Int>(),
                            adUnit = it.adUnit ?: "",
                            adPosition = it.adPosition ?: 0
                        )
                    }
                }
                BoxEntityModelType.TODAY -> {
                    // Both current conditions and a payload are required, and either one being
                    // null gives null. The inner it is the payload; the conditions are passed by
                    // name.
                    currentConditions?.let {
                        boxEntity.payload?.let {
                            Box.Today(
                                id = boxEntity.id,
                                currentConditions = currentConditions,
                                weatherItems = it.weatherItems ?: listOf()
                            )
                        }
                    }
                }
                BoxEntityModelType.HOURS -> {
                    // Hours and Days boxes carry only the record's id, so they are built even when
                    // the payload is null.
                    Box.Hours(id = boxEntity.id)
                }
                BoxEntityModelType.DAYS -> {
                    Box.Days(id = boxEntity.id)
                }
                BoxEntityModelType.CTA_COMPOUND_LINE -> {
                    boxEntity.payload?.let {
                        // Each nested item goes through mapToBox again with an empty
                        // personalization list. The safe cast plus mapNotNullTo drops any result
                        // that is null or not a SimpleCta, so [CTA_SIMPLE, CTA_VALUE] keeps only
                        // the first. A null ctaList stays null.
                        Box.CtaGroup(
                            id = boxEntity.id,
                            title = it.title ?: "",
                            subtitle = it.subtitle,
                            // Nested boxes are mapped without personalization data
                            ctaList = it.ctaList?.mapNotNullTo(ArrayList()) { ctaGroupItem ->
                                mapToBox(ctaGroupItem, currentConditions, listOf()) as? Box.SimpleCta
                            },
                        )
                    }
                }
                BoxEntityModelType.CTA_VALUE -> {
                    boxEntity.payload?.let {
                        Box.ValueCta(
                            boxId = if (boxEntity.id.isNullOrEmpty()) {
                                it.id ?: ""
                            } else {
                                boxEntity.id
                            },
                            id = it.id ?: "",
                            title = it.title ?: "",
                            subtitle = it.subtitle,
                            uri = it.uri ?: "",
                            value = it.value ?: "",
                            backgroundColor = it.backgroundColor ?: "",
                            textColor = it.textColor ?: "",
                            sponsorTarget = it.sponsorTarget
                        )
                    }
                }
                BoxEntityModelType.LINKOUT -> {
                    boxEntity.payload?.let {
                        // The url falls back to uri and then to "". For the icon, contrastIcon
                        // wins over icon, and it is converted through MetaDataEntityMapper only
                        // when one of the two is present.
                        Box.LinkOut(
                            boxId = if (boxEntity.id.isNullOrEmpty()) {
                                it.id ?: ""
                            } else {
                                boxEntity.id
                            },
                            id = it.id ?: "",
                            title = it.title ?: "",
                            subtitle = it.subtitle,
                            color = it.color ?: "",
                            textColor = it.textColor ?: "",
                            url = it.url ?: it.uri ?: "",
                            isExternal = it.isExternal,
                            icon = (it.contrastIcon ?: it.icon)?.let { iconEntity ->
                                MetaDataEntityMapper.toIconData(iconEntity)
                            }
                        )
                    }
                }
                BoxEntityModelType.CTA_LEVEL -> {
                    boxEntity.payload?.let {
                        // A missing percent becomes 0. The icon stays null when the payload has
                        // none.
                        Box.LevelCta(
                            boxId = if (boxEntity.id.isNullOrEmpty()) {
                                it.id ?: ""
                            } else {
                                boxEntity.id
                            },
                            id = it.id ?: "",
                            uri = it.uri ?: "",
                            title = it.title ?: "",
                            subtitle = it.subtitle,
                            icon = it.icon?.let { iconEntity ->
                                MetaDataEntityMapper.toIconData(iconEntity)
                            },
                            percent = it.percent ?: 0
                        )
                    }
                }
                BoxEntityModelType.CTA_SIMPLE -> {
                    boxEntity.payload?.let {
                        // This is the only variant that survives inside CtaGroup and SkiCtaGroup,
                        // because the recursive calls there cast each result to SimpleCta.
                        Box.SimpleCta(
                            boxId = if (boxEntity.id.isNullOrEmpty()) {
                                it.id ?: ""
                            } else {
                                boxEntity.id
                            },
                            id = it.id ?: "",
                            uri = it.uri ?: "",
                            title = it.title ?: "",
                            subtitle = it.subtitle,
                            icon = it.icon?.let { iconEntity ->
                                MetaDataEntityMapper.toIconData(iconEntity)
                            },
                            sponsorTarget = it.sponsorTarget
                        )
                    }
                }
                BoxEntityModelType.CTA_SUBSCRIPTION -> {
                    boxEntity.payload?.let {
                        Box.SubscriptionCta(
                            boxId = if (boxEntity.id.isNullOrEmpty()) {
                                it.id ?: ""
                            } else {
                                boxEntity.id
                            },
                            id = it.id ?: "",
                            uri = it.uri ?: "",
                            title = it.title ?: "",
                            subtitle = it.subtitle,
                            icon = it.icon?.let { iconEntity ->
                                MetaDataEntityMapper.toIconData(iconEntity)
                            },
                            sponsorTarget = it.sponsorTarget
                        )
                    }
                }
                BoxEntityModelType.CTA_TUTORIAL -> {
                    boxEntity.payload?.let {
                        Box.TutorialCta(
                            boxId = if (boxEntity.id.isNullOrEmpty()) {
                                it.id ?: ""
                            } else {
                                boxEntity.id
                            },
                            id = it.id ?: "",
                            uri = it.uri ?: "",
                            title = it.title ?: "",
                            subtitle = it.subtitle,
                            icon = it.icon?.let { iconEntity ->
                                MetaDataEntityMapper.toIconData(iconEntity)
                            },
                            sponsorTarget = it.sponsorTarget
                        )
                    }
                }
                BoxEntityModelType.MOON -> {
                    boxEntity.payload?.let {
                        // Needs a payload only for its title and subtitle. The id is passed as the
                        // record holds it, with no fallback.
                        Box.Moon(
                            id = boxEntity.id,
                            title = it.title ?: "",
                            subtitle = it.subtitle,
                        )
                    }
                }
                BoxEntityModelType.NEWS -> {
                    // News, Historic and ski nearby stations boxes need only the id and ignore the
                    // payload.
                    Box.News(id = boxEntity.id)
                }
                BoxEntityModelType.HISTORIC -> {
                    Box.HistoricCta(id = boxEntity.id)
                }
                BoxEntityModelType.SKINEARBYSTATIONS -> {
                    Box.SkiNearByStationsCta(id = boxEntity.id)
                }
                BoxEntityModelType.SKICTA -> {
                    // Requires both current conditions and a payload. Both id and boxId use the
                    // same fallback to the payload id. Nested CTAs are filtered to SimpleCta like
                    // the CtaGroup branch, but they are collected with mapNotNull instead of into
                    // an ArrayList.
                    currentConditions?.let { _ ->
                        boxEntity.payload?.let {
                            Box.SkiCtaGroup(
                                boxId = if (boxEntity.id.isNullOrEmpty()) {
                                    it.id ?: ""
                                } else {
                                    boxEntity.id
                                },
                                id = if (boxEntity.id.isNullOrEmpty()) {
                                    it.id ?: ""
                                } else {
                                    boxEntity.id
                                },
                                title = it.title ?: "",
                                subtitle = it.subtitle,
                                skiItems = it.weatherItems ?: listOf(),
                                currentConditions = currentConditions,
                                ctaList = it.ctaList?.mapNotNull { skiCtaItem ->
                                    mapToBox(skiCtaItem, currentConditions, listOf()) as? Box.SimpleCta
                                },
                            )
                        }
                    }
                }
                BoxEntityModelType.CTA_PERSONALIZATION -> {
                    // This is the only branch that uses the personalization argument. It is built
                    // even without a payload, a null id becomes "", and the list is passed as
                    // given, including any null entries. Nested calls from the group branches pass
                    // an empty list.
                    Box.PersonalizationCta(
                        id = boxEntity.id ?: "",
                        personalizationData = personalization
                    )
                }
                BoxEntityModelType.TIDE_BOX -> {
                    currentConditions?.let { conditions ->
                        val tides = conditions.tides
                        // A null or empty tides list means no tide box at all.
                        if (!tides.isNullOrEmpty()) {
                            // filterIsInstance keeps only TidePrediction elements. So a non-empty
                            // tides list whose elements are all something else still gives a
                            // TideBox, with an empty tides list.
                            Box.TideBox(
                                id = boxEntity.id,
                                tides = tides.filterIsInstance<TidePrediction>()
                            )
                        } else null
                    }
                }
                BoxEntityModelType.CTA_RESERVOIR -> {
                    // Reservoir boxes carry only the id. Any enum value not handled here, or an
                    // unmatched type, falls to the else branch and gives null.
                    Box.Reservoir(id = boxEntity.id)
                }
                BoxEntityModelType.RESERVOIR_REGION -> {
                    Box.ReservoirRegion(id = boxEntity.id)
                }
                else -> null
            }
        }
    }
}
