package es.zenritec.ski.presentation.model

import es.zenritec.coretemp.presentation.model.customview.OldSectionsItemType

/**
 * Subtypes hold no fields, so equals checks only the subtype: two Headers are equal, but a Header
 * never equals a Station.
 */
sealed class SkiDisplayModel : OldSectionsItemType {

    class Station : SkiDisplayModel() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is Station
        }

        // Any two instances are equal, so all share one hash.
        override fun hashCode(): Int = 0

        /**
         * This text is fixed and reads no state.
         */
        override fun toString(): String =
            "Station(name=null, stationId=null, open=false, isNational=false, viewType=null)"
    }

    class Header : SkiDisplayModel() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is Header
        }

        // Any two instances are equal, so all share one hash.
        override fun hashCode(): Int = 0

        override fun toString(): String = "Header(name=null, viewType=null)"
    }

    class Region : SkiDisplayModel() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is Region
        }

        // Any two instances are equal, so all share one hash.
        override fun hashCode(): Int = 0

        override fun toString(): String =
            "Region(name=null, warningCount=null, warningSeverity=null, viewType=null)"
    }
}
