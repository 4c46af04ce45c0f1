/*
 * Gives the pollen mappers a common base and a shared helper that turns a level word into a rank.
 */
package es.zenritec.pollen.data.mapper

import es.zenritec.core.data.mapper.BaseEntityMapper

abstract class BasePollenEntityMapper<DataModel, DomainModel>: BaseEntityMapper<DataModel, DomainModel>() {
    companion object {
        /**
         * "nothing" through "high" map to 1 to 4, so ranks can be compared; null or any other
         * word, including other casing, gives 0.
         */
        fun levelToValue(level: String?): Int {
            return when (level) {
                "nothing" -> 1
                "low" -> 2
                "moderate" -> 3
                "high" -> 4
                else -> 0
            }
        }
    }
}
