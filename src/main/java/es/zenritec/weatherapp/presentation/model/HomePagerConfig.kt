/*
 * Carries the inputs for building the home pager: the list of POIs, an optional POI returned by
 * search, an optional manually chosen POI, and a flag for a geolocated choice. All fields are val,
 * so equality and hash stay fixed once the object is built. equals compares the four constructor
 * values, while hashCode and toString also include a fixed behaviour value.
 */
package es.zenritec.weatherapp.presentation.model

import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.presentation.model.display.common.MinimalPoiDisplayModel

class HomePagerConfig(
        val poiList: List<Poi>,
        /**
         * Returned value from Search
         */
        val searchedPoi: MinimalPoiDisplayModel?,
        val manualPoi: MinimalPoiDisplayModel?,
        /**
         * True if a Geolocalized POI has been chosen
         */
        val geoPoi: Boolean
) {
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is HomePagerConfig) return false
                // poiList uses List equality, so the same POIs in a different order make two
                // configs unequal.
                if (poiList != other.poiList) return false
                if (searchedPoi != other.searchedPoi) return false
                if (manualPoi != other.manualPoi) return false
                if (geoPoi != other.geoPoi) return false
                return true
        }

        override fun hashCode(): Int {
                // The constant "default" term adds the same amount to every config, so it never
                // separates two configs that equals treats as equal.
                var result = poiList.hashCode()
                result = 31 * result + (searchedPoi?.hashCode() ?: 0)
                // The behaviour is always "default"
                result = 31 * result + "default".hashCode()
                result = 31 * result + (manualPoi?.hashCode() ?: 0)
                result = 31 * result + geoPoi.hashCode()
                return result
        }

        override fun toString(): String {
                return "HomePagerConfig(poiList=$poiList, searchedPoi=$searchedPoi, behaviour=default, manualPoi=$manualPoi, geoPoi=$geoPoi)"
        }
}
