/*
 * Formats, parses and compares dates and times for display, mostly on java.time ZonedDateTime
 * values, with Date and Calendar paths for epoch seconds and HH:mm strings. The shared mutable
 * locale drives every localized weekday and month name, so reassigning it changes the output of
 * all later calls. Parsing failures in parseDateTime and parseWeekdayName are logged to
 * Crashlytics and not thrown. The today, tomorrow and day-after-tomorrow checks compare against
 * the device's current date in its default zone.
 */
package es.zenritec.core.domain.helper

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.presentation.extensions.capitalizeFirst
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Month
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateHelper {
  /**
   * Defaults to language en with country EN and is read at call time by every name-producing
   * function.
   */
  var locale: Locale = generateLocale("en-EN")

  fun formatTimeOrDay(seconds: Long): Pair<Boolean, String> {
    // Epoch seconds are scaled to milliseconds and placed in the device zone. The Boolean tells
    // whether only HH:mm was produced for today, or the weekday plus time for any other day.
    val date = toZonedDateTime(Date(seconds * 1000))
    val today = isToday(date)
    val formatted = if (today) {
      DateTimeFormatter.ofPattern("HH:mm").format(date)
    } else {
      DateTimeFormatter.ofPattern("E HH:mm").format(date).uppercase(locale)
    }
    return Pair(today, formatted)
  }

  fun formatDateAndTime(date: ZonedDateTime, nowParam: ZonedDateTime): String {
    // Shifts the instant into the reference zone first, so day, month and time read as seen there.
    // The output is the day number, the capitalized full month, a bar, then HH:mm.
    val targetDate = date.withZoneSameInstant(nowParam.zone)
    return "${targetDate.dayOfMonth} ${fullMonthName(targetDate)} | ${
      formatHourMinute(targetDate)
    }"
  }

  fun parseDateTime(dateTime: String): ZonedDateTime {
    // Tries an offset timestamp first, then the zone-id form. If both fail, the exception is
    // recorded and the current time is returned, so callers get the current moment instead of an
    // error.
    return try {
      ZonedDateTime.parse(dateTime, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    } catch (e: Exception) {
      Firebase.crashlytics.log("Error parsing date $dateTime")
      Firebase.crashlytics.log(e.message.orEmpty())
      try {
        ZonedDateTime.parse(dateTime, DateTimeFormatter.ISO_ZONED_DATE_TIME)
      } catch (e: Exception) {
        Firebase.crashlytics.recordException(e)
        return ZonedDateTime.now()
      }
    }
  }

  fun formatIsoDate(date: ZonedDateTime): String {
    return DateTimeFormatter.ofPattern("yyyy-MM-dd").format(date)
  }

  fun formatDayMonthYear(zonedDateTime: ZonedDateTime): String {
    return DateTimeFormatter.ofPattern("dd/MM/yyyy").format(zonedDateTime)
  }

  fun formatShortWeekdayDay(date: ZonedDateTime): String {
    // Keeps the first three characters of the full localized weekday name, uppercased.
    val dayOfWeek = date.dayOfWeek.getDisplayName(TextStyle.FULL, locale).substring(0, 3)
    val dayNumber = date.dayOfMonth
    return "${dayOfWeek.uppercase(locale)} $dayNumber"
  }

  fun formatFullWeekdayDate(date: ZonedDateTime): String {
    val dayOfWeek = date.dayOfWeek.getDisplayName(TextStyle.FULL, locale)
    val dayNumber = date.dayOfMonth
    val month = shortMonthName(date)
    return "${dayOfWeek.capitalizeFirst()}, $dayNumber $month"
  }

  fun formatShortWeekdayDate(date: ZonedDateTime): String {
    return "${shortWeekdayName(date).capitalizeFirst()}, ${date.dayOfMonth} ${shortMonthName(date)}"
  }

  fun parseWeekdayName(dateTime: String?): String {
    return try {
      // Null input gives an empty string. Otherwise it returns the full localized weekday name
      // with its first character uppercased.
      dateTime?.let { parseDateTime(it).dayOfWeek.getDisplayName(TextStyle.FULL, locale).replaceFirstChar { char -> char.uppercase() } } ?: ""
    } catch (e: Exception) {
      Firebase.crashlytics.recordException(e)
      ""
    }
  }

  fun capitalizedWeekday(date: ZonedDateTime): String {
    val dayOfWeek = date.dayOfWeek.getDisplayName(TextStyle.FULL, locale)
    return dayOfWeek.replaceFirstChar { char -> char.uppercase() }
  }

  fun shortWeekdayName(date: ZonedDateTime): String {
    return date.dayOfWeek.getDisplayName(TextStyle.SHORT, locale)
  }

  fun formatDayMonthTime(date: ZonedDateTime): String {
    val formatter = DateTimeFormatter.ofPattern("dd MMM HH:mm").withLocale(locale)
    val formattedDate = formatter.format(date)

    // Adds a period after an ASCII-letter month abbreviation when the output has none, e.g. "05
    // Jan 14:30" becomes "05 Jan. 14:30". Output that already contains a dot is kept as is.
    return if (formattedDate.contains(".")) formattedDate else formattedDate.replace(Regex("(\\d{2})\\s([A-Za-z]{3,})(?!\\.)\\s"), "$1 $2. ")
  }

  fun fullMonthName(date: ZonedDateTime): String {
    val month = date.month.getDisplayName(TextStyle.FULL, locale)
    // Titlecases the first character using the shared locale. An empty name is returned unchanged.
    return if (month.isNotEmpty()) {
      month.replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }
    } else {
      month
    }
  }

  fun shortMonthName(date: ZonedDateTime): String {
    val month = date.month.getDisplayName(TextStyle.SHORT, locale)
    // Uses the same capitalization rule as fullMonthName, applied to the short month name.
    return if (month.isNotEmpty()) {
      month.replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }
    } else {
      month
    }
  }

  fun formatMonthShort(month: Month): String {
    val shortMonthName = month.getDisplayName(TextStyle.SHORT, locale)
    // Uses the same capitalization rule, applied to a bare Month.
    return if (shortMonthName.isNotEmpty()) {
      shortMonthName.replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }
    } else {
      shortMonthName
    }
  }

  fun formatIsoOffset(dateTime: ZonedDateTime): String {
    return dateTime.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
  }

  fun formatTimeFromEpoch(seconds: Float, zone: ZoneId): String {
    // toLong drops fractional seconds before they are scaled to milliseconds.
    val zonedDateTime = ZonedDateTime.ofInstant(Date(seconds.toLong() * 1000).toInstant(), zone)
    return DateTimeFormatter.ofPattern("HH:mm").format(zonedDateTime)
  }

  fun formatHourMinute(date: ZonedDateTime): String {
    return date.format(DateTimeFormatter.ofPattern("HH:mm"))
  }

  fun formatTimeAndMidnightFlag(date: ZonedDateTime): Pair<String, Boolean> {
    val formatted = formatHourMinute(date)
    // The flag is true only for exactly 00:00.
    return if (formatted == "00:00") Pair(formatted, true) else Pair(formatted, false)
  }

  fun toZonedDateTime(date: Date): ZonedDateTime {
    return date.toInstant().atZone(ZoneId.systemDefault())
  }

  fun isBeforeTimeOfDay(date: Date, currentDate: Date?): Boolean {
    // A null currentDate gives false. Otherwise only hour and minute in the device calendar are
    // compared and the day is ignored, e.g. 09:59 is before 10:00 whatever the dates.
    currentDate?.let {
      val cal1 = Calendar.getInstance().apply { time = date }
      val hour1 = cal1[Calendar.HOUR_OF_DAY]
      val minute1 = cal1[Calendar.MINUTE]

      val cal2 = Calendar.getInstance().apply { time = currentDate }
      val hour2 = cal2[Calendar.HOUR_OF_DAY]
      val minute2 = cal2[Calendar.MINUTE]

      return hour1 < hour2 || (hour1 == hour2 && minute1 < minute2)
    }
    return false
  }

  fun isDayAfterTomorrow(date: ZonedDateTime): Boolean {
    // Two days earlier matching today's device date means the date is two days ahead. The date's
    // local date is taken in its own zone.
    val twoDaysBefore = date.minusDays(2)
    return twoDaysBefore.toLocalDate() == LocalDate.now()
  }

  fun isSameDay(now: ZonedDateTime, zonedDateTime: ZonedDateTime): Boolean {
    return now.toLocalDate() == zonedDateTime.toLocalDate()
  }

  fun isToday(date: ZonedDateTime): Boolean {
    return date.toLocalDate() == LocalDate.now()
  }

  fun isTomorrow(date: ZonedDateTime): Boolean {
    val now = ZonedDateTime.now()
    // Works the same way as isDayAfterTomorrow, with a one-day shift.
    return date.minusDays(1).toLocalDate() == now.toLocalDate()
  }

  /**
   * Interpreta la fecha local en la zona indicada y la fija a su desfase horario.
   */
  fun parseLocalDateTimeInZone(input: String, zoneId: String?): ZonedDateTime {
    // The input must match this pattern exactly, or a DateTimeParseException reaches the caller.
    val pattern = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm")
    val localDateTime = LocalDateTime.parse(input, pattern)
    val zonedDateTime =
      try {
        // A null or unknown zoneId throws here and triggers the fallback below.
        ZonedDateTime.of(localDateTime, ZoneId.of(zoneId))
      } catch (e: Exception) {
        // Zona del dispositivo si la zona indicada no es válida
        ZonedDateTime.of(localDateTime, ZoneId.systemDefault())
      }
    // Replaces the region zone with its fixed offset at that moment, e.g. Madrid winter time
    // becomes +01:00, so later arithmetic no longer follows daylight-saving rules.
    return zonedDateTime.withZoneSameInstant(zonedDateTime.offset)
  }

  fun parseTime(time: String): Date? {
    return try {
      // Only the time fields are set and the date part is the epoch day. Unparseable input gives
      // null.
      SimpleDateFormat("HH:mm", locale).parse(time)
    } catch (e: ParseException) {
      null
    }
  }
}
