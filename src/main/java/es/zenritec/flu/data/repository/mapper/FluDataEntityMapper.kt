/*
 * Maps the API flu entity into the domain FluData. Both date strings are parsed, regions are
 * sorted by community name and each rate is rounded to a whole number.
 */
package es.zenritec.flu.data.repository.mapper

import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.flu.data.repository.model.FluEntity
import es.zenritec.flu.domain.model.FluData
import es.zenritec.flu.domain.model.FluRegion
import java.text.SimpleDateFormat
import kotlin.math.roundToInt
import javax.inject.Inject

/**
 * Mapper for flu data
 */

class FluDataEntityMapper @Inject constructor() : FluRegionEntityMapper<FluEntity, FluData>() {

    /**
     * Delegates to transform, the same path the repository calls.
     */
    override fun map(dataModel: FluEntity): FluData {
        return transform(dataModel)
    }

    companion object {
        @JvmStatic
        fun transform(dataModel: FluEntity): FluData {
            val systemLocale = DateHelper.locale
            // A string not in this pattern throws ParseException, which the repository's catch
            // turns into an error response.
            val dateStart = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", systemLocale).parse(dataModel.dateStart)
            val dateEnd = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", systemLocale).parse(dataModel.dateEnd)
            val weekNumber = dataModel.weekNumber

            // Sorting uses plain String order, so it is case-sensitive. A rate of 12.5 becomes 13
            // and a null rate stays null.
            val regions = dataModel.regions.sortedBy { it.communityName }.mapTo(ArrayList()) {
                FluRegion(it.communityUrlized, it.communityName, it.ratePerThousand?.roundToInt())
            }
            return FluData(dateStart, dateEnd, weekNumber, regions)
        }
    }
}
