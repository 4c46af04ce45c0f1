/*
 * Holds the state of each home screen section that is filled in on demand, with one subclass per
 * section kind. Every subclass keeps a nullable index and a nullable infoData, both assigned after
 * construction. Each also keeps a delayInfo object that is created with the instance and never
 * replaced. Each subclass writes its own equals, hashCode and toString over these fields, so
 * equality is by value within one subclass and never across subclasses. HourOnDemand and
 * DayOnDemand also compare a view holder and a height string.
 */
package es.zenritec.weatherapp.presentation.model

import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel
import androidx.recyclerview.widget.RecyclerView

/**
 * Sealed, so a when over a HomeOnDemandData value needs no else branch once every subclass is
 * listed.
 */
sealed class HomeOnDemandData {
    class EditorialOnDemand : HomeOnDemandData() {
        /**
         * index and infoData start as null and are set later. Because they are var and feed
         * hashCode, changing them while the object is in a HashSet or is a HashMap key leaves it
         * stored under its old hash.
         */
        var index: Int? = null
        var infoData: WrapDisplayModel<*>? = null
        /**
         * delayInfo is a val, so each instance gets its own DelayHolderDisplayModel at
         * construction; callers can change only what that object itself exposes.
         */
        val delayInfo: DelayHolderDisplayModel = DelayHolderDisplayModel()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The check is against EditorialOnDemand, so an object of another subclass with
            // identical field values is never equal to this one.
            if (other !is EditorialOnDemand) return false
            if (index != other.index) return false
            if (infoData != other.infoData) return false
            // delayInfo is compared with DelayHolderDisplayModel's own equals, so two fresh
            // instances are equal only if that equals treats fresh holders as equal.
            if (delayInfo != other.delayInfo) return false
            return true
        }

        override fun hashCode(): Int {
            // Null fields hash as 0. For example, index = 2 and infoData = null give 2, then 31 *
            // 2 + 0 = 62, then 1922 + delayInfo.hashCode().
            var result = index?.hashCode() ?: 0
            result = 31 * result + (infoData?.hashCode() ?: 0)
            result = 31 * result + delayInfo.hashCode()
            return result
        }

        override fun toString(): String {
            return "EditorialOnDemand(index=$index, infoData=$infoData, delayInfo=$delayInfo)"
        }


    }

    class MoonOnDemand : HomeOnDemandData() {
        var index: Int? = null
        var infoData: WrapDisplayModel<*>? = null
        val delayInfo: DelayHolderDisplayModel = DelayHolderDisplayModel()
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // equals ignores the empty holder slot, which is consistent with hashCode: objects
            // with equal index, infoData and delayInfo always get the same hash.
            if (other !is MoonOnDemand) return false
            if (index != other.index) return false
            if (infoData != other.infoData) return false
            if (delayInfo != other.delayInfo) return false
            return true
        }

        override fun hashCode(): Int {
            // With index = 1 and infoData = null, the steps give 1, then 31, then 961 after the
            // empty slot, and finally 29791 + delayInfo.hashCode(). EditorialOnDemand with the
            // same fields ends at 961 + delayInfo.hashCode().
            var result = index?.hashCode() ?: 0
            result = 31 * result + (infoData?.hashCode() ?: 0)
            // The moon holder slot is always empty and hashes as 0
            result = 31 * result
            result = 31 * result + delayInfo.hashCode()
            return result
        }

        override fun toString(): String {
            // moonHolder=null is fixed text in the output, not a stored field.
            return "MoonOnDemand(index=$index, infoData=$infoData, moonHolder=null, delayInfo=$delayInfo)"
        }
    }

    class SkiNearbyStationsOnDemand : HomeOnDemandData() {
        var index: Int? = null
        var infoData: WrapDisplayModel<*>? = null
        val delayInfo: DelayHolderDisplayModel = DelayHolderDisplayModel()
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The type check makes a SkiNearbyStationsOnDemand equal only to another
            // SkiNearbyStationsOnDemand, even when a MoonOnDemand holds the same three values.
            if (other !is SkiNearbyStationsOnDemand) return false
            if (index != other.index) return false
            if (infoData != other.infoData) return false
            if (delayInfo != other.delayInfo) return false
            return true
        }

        override fun hashCode(): Int {
            var result = index?.hashCode() ?: 0
            result = 31 * result + (infoData?.hashCode() ?: 0)
            // The ski stations holder slot is always empty and hashes as 0
            result = 31 * result
            result = 31 * result + delayInfo.hashCode()
            return result
        }

        override fun toString(): String {
            // skiNearbyStationsHolder=null is literal text; no such field exists on the object.
            return "SkiNearbyStationsOnDemand(index=$index, infoData=$infoData, skiNearbyStationsHolder=null, delayInfo=$delayInfo)"
        }
    }

    class WeatherSegmentsOnDemand : HomeOnDemandData() {
        var index: Int? = null
        var infoData: WrapDisplayModel<*>? = null

        val delayInfo: DelayHolderDisplayModel = DelayHolderDisplayModel()
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WeatherSegmentsOnDemand) return false
            if (index != other.index) return false
            if (infoData != other.infoData) return false
            if (delayInfo != other.delayInfo) return false
            return true
        }

        /**
         * The hash is built the same way as in MoonOnDemand, so equal fields give the same number
         * across these two types. Only equals keeps them apart.
         */
        override fun hashCode(): Int {
            var result = index?.hashCode() ?: 0
            result = 31 * result + (infoData?.hashCode() ?: 0)
            // The historic holder slot is always empty and hashes as 0
            result = 31 * result
            result = 31 * result + delayInfo.hashCode()
            return result
        }

        override fun toString(): String {
            // The label printed here is historicHolder=null, the same text that HistoricOnDemand
            // prints.
            return "WeatherSegmentsOnDemand(index=$index, infoData=$infoData, historicHolder=null, delayInfo=$delayInfo)"
        }
    }

    class HistoricOnDemand : HomeOnDemandData() {
        var index: Int? = null
        var infoData: WrapDisplayModel<*>? = null

        val delayInfo: DelayHolderDisplayModel = DelayHolderDisplayModel()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // As in the other subclasses, null index or infoData equals only null in the matching
            // field.
            if (other !is HistoricOnDemand) return false
            if (index != other.index) return false
            if (infoData != other.infoData) return false
            if (delayInfo != other.delayInfo) return false
            return true
        }

        override fun hashCode(): Int {
            var result = index?.hashCode() ?: 0
            result = 31 * result + (infoData?.hashCode() ?: 0)
            // The historic holder slot is always empty and hashes as 0
            result = 31 * result
            result = 31 * result + delayInfo.hashCode()
            return result
        }

        override fun toString(): String {
            return "HistoricOnDemand(index=$index, infoData=$infoData, historicHolder=null, delayInfo=$delayInfo)"
        }
    }

    class HourOnDemand : HomeOnDemandData() {
        var index: Int? = null
        var infoData: WrapDisplayModel<*>? = null
        /**
         * Unlike the subclasses above, hourHolder and height take part in equals and hashCode. Two
         * HourOnDemand objects with the same index and infoData still differ if either of these
         * differs.
         */
        // The hours box holder of this version is a plain view holder (the weather part's
        // HoursBoxHolder is another version's, written for bindings this tree does not have).
        var hourHolder: RecyclerView.ViewHolder? = null
        /**
         * height is a nullable string compared as text, so "10" and "10.0" make two HourOnDemand
         * objects unequal.
         */
        var height: String? = null
        val delayInfo: DelayHolderDisplayModel = DelayHolderDisplayModel()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HourOnDemand) return false
            if (index != other.index) return false
            if (infoData != other.infoData) return false
            // hourHolder is compared through the holder's own equals after index and infoData, and
            // null matches only null.
            if (hourHolder != other.hourHolder) return false
            if (height != other.height) return false
            if (delayInfo != other.delayInfo) return false
            return true
        }

        override fun hashCode(): Int {
            var result = index?.hashCode() ?: 0
            result = 31 * result + (infoData?.hashCode() ?: 0)
            // Both extra fields feed the hash in the same order that equals checks them, and each
            // contributes 0 when null.
            result = 31 * result + (hourHolder?.hashCode() ?: 0)
            result = 31 * result + (height?.hashCode() ?: 0)
            result = 31 * result + delayInfo.hashCode()
            return result
        }

        override fun toString(): String {
            return "HourOnDemand(index=$index, infoData=$infoData, hourHolder=$hourHolder, height=$height, delayInfo=$delayInfo)"
        }
    }

    class DayOnDemand : HomeOnDemandData() {
        var index: Int? = null
        var infoData: WrapDisplayModel<*>? = null
        /**
         * Same shape as HourOnDemand, with the days box holder in place of the hour holder.
         */
        var dayHolder: RecyclerView.ViewHolder? = null
        /**
         * height is compared as text, the same way as in HourOnDemand.
         */
        var height: String? = null
        val delayInfo: DelayHolderDisplayModel = DelayHolderDisplayModel()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DayOnDemand) return false
            if (index != other.index) return false
            if (infoData != other.infoData) return false
            if (dayHolder != other.dayHolder) return false
            if (height != other.height) return false
            if (delayInfo != other.delayInfo) return false
            return true
        }

        override fun hashCode(): Int {
            var result = index?.hashCode() ?: 0
            result = 31 * result + (infoData?.hashCode() ?: 0)
            // dayHolder takes the slot that hourHolder has in HourOnDemand, so the arithmetic
            // matches HourOnDemand's step for step.
            result = 31 * result + (dayHolder?.hashCode() ?: 0)
            result = 31 * result + (height?.hashCode() ?: 0)
            result = 31 * result + delayInfo.hashCode()
            return result
        }

        override fun toString(): String {
            return "DayOnDemand(index=$index, infoData=$infoData, dayHolder=$dayHolder, height=$height, delayInfo=$delayInfo)"
        }
    }
}
