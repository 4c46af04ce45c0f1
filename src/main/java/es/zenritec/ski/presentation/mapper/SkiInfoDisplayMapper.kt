/*
 * Builds the ordered list of boxes for a ski station screen from a SkiInfo and a flag. The boolean
 * in the pair decides whether two ad entries are placed between the content boxes. Each box type
 * wraps already formatted values. Missing dates or piste counts become "-", and missing activity
 * or sector lists become empty lists instead of dropping the box.
 */
package es.zenritec.ski.presentation.mapper

import es.zenritec.core.domain.extensions.formatDecimal
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.domain.model.SkiExtraInfoData
import es.zenritec.core.domain.model.SkiInfo
import es.zenritec.coretemp.presentation.mapper.BaseDisplayMapper
import es.zenritec.coretemp.presentation.model.customview.IconTextDetailsDisplayModel
import es.zenritec.coretemp.presentation.model.customview.WeatherItemType
import es.zenritec.ski.presentation.model.SkiExtraInfoDisplayModel
import es.zenritec.ski.presentation.model.SkiInfoBoxTypeDisplayModel
import javax.inject.Inject

/**
 * In the input pair, first is the station data and second is the flag. Callers depend on the list
 * order, because the screen renders boxes in that order.
 */
class SkiInfoDisplayMapper @Inject constructor() : BaseDisplayMapper<Pair<SkiInfo, Boolean>, List<SkiInfoBoxTypeDisplayModel>>() {
    override fun map(
        domainModel: Pair<SkiInfo, Boolean>
    ): List<SkiInfoBoxTypeDisplayModel> = with(domainModel) {
        // The order is calendar, pistes, optional ad, activities, optional ad, sectors and source.
        // That makes seven entries when the flag is false and five when it is true.
        ArrayList<SkiInfoBoxTypeDisplayModel>().apply {
            add(
                SkiInfoBoxTypeDisplayModel.CalendarBox(
                    start = first.station.openingDate?.let { DateHelper.formatDayMonthYear(it) } ?: "-",
                    end = first.station.closingDate?.let { DateHelper.formatDayMonthYear(it) } ?: "-"
                )
            )

            // Five counts are given in a fixed order: green, red, blue, black, and then special
            // pistes shown as itineraries. Each count is "open/total" built from formatDecimal.
            // Either side becomes "-" when the level or that value is null. For example, a missing
            // red level gives "-/-".
            add(
                SkiInfoBoxTypeDisplayModel.PistesOpenByLevel(
                    arrayListOf(
                        IconTextDetailsDisplayModel(
                            value = "${first.pistes.green?.numOpen?.formatDecimal() ?: "-"}/${
                                first.pistes.green?.total?.formatDecimal() ?: "-"
                            }",
                            type = WeatherItemType.SkiGreenPistes
                        ),
                        IconTextDetailsDisplayModel(
                            value = "${first.pistes.red?.numOpen?.formatDecimal() ?: "-"}/${
                                first.pistes.red?.total?.formatDecimal() ?: "-"
                            }",
                            type = WeatherItemType.SkiRedPistes
                        ),
                        IconTextDetailsDisplayModel(
                            value = "${first.pistes.blue?.numOpen?.formatDecimal() ?: "-"}/${
                                first.pistes.blue?.total?.formatDecimal() ?: "-"
                            }",
                            type = WeatherItemType.SkiBluePistes
                        ),
                        IconTextDetailsDisplayModel(
                            value = "${first.pistes.black?.numOpen?.formatDecimal() ?: "-"}/${
                                first.pistes.black?.total?.formatDecimal() ?: "-"
                            }",
                            type = WeatherItemType.SkiBlackPistes
                        ),
                        IconTextDetailsDisplayModel(
                            value = "${first.pistes.special?.numOpen?.formatDecimal() ?: "-"}/${
                                first.pistes.special?.total?.formatDecimal() ?: "-"
                            }",
                            type = WeatherItemType.SkiItineraries
                        )
                    )
                )
            )

            // Ads are added only when the flag is false. The string id, position number and size
            // list are passed to the ad model exactly as written.
            if (!second)
                add(SkiInfoBoxTypeDisplayModel.Ad("multi_1", 1, listOf(250)))

            add(
                SkiInfoBoxTypeDisplayModel.Activities(
                    first.extra.activities?.filterIsInstance<SkiExtraInfoData>()?.map { activity ->
                        SkiExtraInfoDisplayModel(
                            title = activity.name,
                            isOpen = activity.isOpened
                        )
                    } ?: emptyList()
                )
            )

            if (!second)
                add(SkiInfoBoxTypeDisplayModel.Ad("multi_2", 2, listOf(100, 50)))

            add(
                SkiInfoBoxTypeDisplayModel.Sectors(
                    first.extra.sectors?.filterIsInstance<SkiExtraInfoData>()?.map { sector ->
                        SkiExtraInfoDisplayModel(
                            title = sector.name,
                            isOpen = sector.isOpened
                        )
                    } ?: emptyList()
                )
            )

            // The source box is always last, whatever the flag.
            add(
                SkiInfoBoxTypeDisplayModel.Source(first.source)
            )
        }
    }
}
