/*
 * Room type converters that store Date as epoch milliseconds and ZonedDateTime as its ISO text,
 * and that read a JSON list of IconData with Gson. fromDate and dateFromTimestamp are inverses, as
 * are formatZonedDateTime and parseZonedDateTime, and null dates pass through as null.
 */
package es.zenritec.storage

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import es.zenritec.core.domain.model.IconData
import java.time.ZonedDateTime
import java.util.Date

object Converters {
    @TypeConverter
    fun fromDate(value: Date?): Long? = value?.time

    @TypeConverter
    fun fromString(value: String?): List<IconData> {
        // The anonymous TypeToken subclass keeps List<IconData> at runtime, so Gson builds
        // IconData elements rather than generic maps.
        val listType = object : TypeToken<List<IconData>>() {}.type
        return Gson().fromJson<List<IconData>>(value, listType)
    }

    @TypeConverter
    fun dateFromTimestamp(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    fun parseZonedDateTime(value: String): ZonedDateTime {
        return ZonedDateTime.parse(value)
    }

    @TypeConverter
    fun formatZonedDateTime(zonedDateTime: ZonedDateTime): String = zonedDateTime.toString()
}
