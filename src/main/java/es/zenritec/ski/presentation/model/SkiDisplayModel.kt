package es.zenritec.ski.presentation.model

import es.zenritec.coretemp.presentation.model.customview.OldSectionsItemType

/**
 * Subtypes hold no fields, so equals checks only the subtype: two Headers are equal, but a Header
 * never equals a Station.
 */
sealed class SkiDisplayModel : OldSectionsItemType {

    /**
     * Calling hashCode throws, so these items cannot be HashMap keys or HashSet elements.
     */
    class Station : SkiDisplayModel() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is Station
        }

        // Hashing this item is not supported.
        override fun hashCode(): Int = throw NullPointerException()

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

        // Hashing this item is not supported.
        override fun hashCode(): Int = throw NullPointerException()

        override fun toString(): String = "Header(name=null, viewType=null)"
    }

    class Region : SkiDisplayModel() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is Region
        }

        // Hashing this item is not supported.
        override fun hashCode(): Int = throw NullPointerException()

        override fun toString(): String =
            "Region(name=null, warningCount=null, warningSeverity=null, viewType=null)"
    }
}
