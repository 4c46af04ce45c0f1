/*
 * Converts stored strings and numbers to and from IconData, lists of IconData, ZonedDateTime and
 * Date. Room registers only the four annotated methods as type converters. The other methods are
 * plain helpers that reuse those four or call Gson directly. Each JSON read builds a new Gson.
 */
package es.zenritec.db.data

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import es.zenritec.core.domain.model.IconData
import java.time.ZonedDateTime
import java.util.Date

object Converters {
    @TypeConverter
    fun iconFromString(value: String?): IconData? {
        // A null string and an empty string both read back as null, so an empty column and a
        // missing one give the same result.
        if (value.isNullOrEmpty()) return null
        val iconType = object : TypeToken<IconData>() {}.type
        return Gson().fromJson(value, iconType)
    }

    @TypeConverter
    fun fromString(value: String?): List<IconData>? {
        if (value.isNullOrEmpty()) return null
        val listType = object : TypeToken<List<IconData>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun parseDateTime(value: String): ZonedDateTime {
        return ZonedDateTime.parse(value)
    }

    @TypeConverter
    fun formatDateTime(zonedDateTime: ZonedDateTime): String {
        return zonedDateTime.toString()
    }

    fun fromDateTime(zonedDateTime: ZonedDateTime): String = formatDateTime(zonedDateTime)

    fun toDateTime(value: String?): ZonedDateTime? = value?.let { parseDateTime(it) }

    fun toIconData(value: String?): IconData = Gson().fromJson(value, IconData::class.java)

    /**
     * A Date is stored as milliseconds since the epoch, restoreDate reverses this, and null passes
     * through both.
     */
    fun reconvertDate(value: Date?): Long? = value?.time

    fun restoreDate(value: Long?): Date? = value?.let { Date(it) }
}
