/*
 * Loads at most one CurrentConditionsDB for the query that findByPoiInfo builds and binds, and is
 * run by CoroutinesRoom.execute. It opens a cursor over that query and looks up every column
 * position by name. If there is a first row, it rebuilds the entity from it, turning SQL NULL into
 * Java null for optional columns and reversing the conversions that the insert adapter in $1
 * applies. The cursor and the pooled query are released when call finishes, whatever the outcome,
 * so each instance can be called only once.
 */
package es.zenritec.storage.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import es.zenritec.storage.Converters;
import es.zenritec.storage.data.model.CurrentConditionsDB;

import j$.time.ZonedDateTime;

import java.util.List;
import java.util.concurrent.Callable;

class CurrentConditionsDao_Impl$9 implements Callable {
    public final CurrentConditionsDao_Impl dao;
    /**
     * This callable owns the query once it is constructed: call releases it in its finally, so the
     * caller must not release or reuse it.
     */
    public final RoomSQLiteQuery query;

    public CurrentConditionsDao_Impl$9(CurrentConditionsDao_Impl currentConditionsDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = currentConditionsDao_Impl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() throws Exception {
        Integer uv;
        String windGust;
        CurrentConditionsDao_Impl currentConditionsDao_Impl = this.dao;
        RoomDatabase roomDatabase = currentConditionsDao_Impl.database;
        Converters converters = currentConditionsDao_Impl.converters;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        // The false argument tells Room not to copy the cursor into memory first, and the null
        // means no cancellation signal reaches this query call.
        Cursor cursor = DBUtil.query(roomDatabase, roomSQLiteQuery, false, null);
        try {
            // Every position is resolved by column name, not by its place in SELECT *.
            // getColumnIndexOrThrow throws when a column is absent, so a table that lacks any of
            // these 54 columns fails here before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int poiInfoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "poi_info");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int iconListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iconList");
            int temperatureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "temperature");
            int minTemperatureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "minTemperature");
            int maxTemperatureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxTemperature");
            int feelsLikeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "feelsLike");
            int cloudinessIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cloudiness");
            int windDirectionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "windDirection");
            int windSpeedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "windSpeed");
            int windGustIndex = CursorUtil.getColumnIndexOrThrow(cursor, "windGust");
            int rainIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rain");
            int snowIndex = CursorUtil.getColumnIndexOrThrow(cursor, "snow");
            int probabilityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "probability");
            int probThunderstormIndex = CursorUtil.getColumnIndexOrThrow(cursor, "probThunderstorm");
            int precipitationTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "precipitationType");
            int precipitationIntensityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "precipitationIntensity");
            int precipitationTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "precipitationText");
            int uvIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uv");
            int timeZoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeZone");
            int sunriseStartTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sunriseStartTime");
            int sunriseEndTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sunriseEndTime");
            int sunsetStartTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sunsetStartTime");
            int sunsetEndTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sunsetEndTime");
            int isPermanentDayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPermanentDay");
            int isPermanentNightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPermanentNight");
            int warningCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "warningCount");
            int warningSeverityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "warningSeverity");
            int beachLevelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "beachLevel");
            int beachTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "beachText");
            int beachTextShortIndex = CursorUtil.getColumnIndexOrThrow(cursor, "beachTextShort");
            int beachWaterTemperatureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "beachWaterTemperature");
            int marineSwellHeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "marineSwellHeight");
            int marineSwellPeriodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "marineSwellPeriod");
            int marineSwellHeightUnitsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "marineSwellHeightUnits");
            int pssDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pssDescription");
            int pssStartPeriodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pssStartPeriod");
            int ambientIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ambient");
            int adTargetingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adTargeting");
            int skiIsOpenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "skiIsOpen");
            int skiSnowTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "skiSnowType");
            int skiMinThicknessIndex = CursorUtil.getColumnIndexOrThrow(cursor, "skiMinThickness");
            int skiMaxThicknessIndex = CursorUtil.getColumnIndexOrThrow(cursor, "skiMaxThickness");
            int skiPistesNumOpenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "skiPistesNumOpen");
            int skiPistesTotalOpenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "skiPistesTotalOpen");
            int skiLiftsNumOpenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "skiLiftsNumOpen");
            int skiLiftsTotalOpenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "skiLiftsTotalOpen");
            int skiKmNumOpenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "skiKmNumOpen");
            int skiKmTotalOpenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "skiKmTotalOpen");
            int skiSourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "skiSource");
            int cacheTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cacheTime");
            int updateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
            int tidesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tides");
            // This stays null when the cursor is empty, which is what the caller receives when no
            // row has the requested poi_info.
            CurrentConditionsDB currentConditionsDB = null;
            // Only the first row is read, so if several rows share the poi_info the rest are
            // ignored. Which row comes first is not fixed, since the query has no ORDER BY.
            if (cursor.moveToFirst()) {
                // id, poiInfo, date and the other required columns are read without an isNull
                // check, matching the columns that $1 binds without a NULL branch.
                long id = cursor.getLong(idIndex);
                String poiInfo = cursor.getString(poiInfoIndex);
                String dateText = cursor.getString(dateIndex);
                // As in $1, this only checks that converters is not null; the conversions
                // themselves are static.
                converters.getClass();
                ZonedDateTime date = Converters.toZonedDateTime(dateText);
                // A NULL iconList column is passed on as a null string, and whatever the list
                // conversion makes of it decides whether the check below passes.
                String iconListJson = cursor.isNull(iconListIndex) ? null : cursor.getString(iconListIndex);
                List iconList = Converters.toArrayList(iconListJson);
                // The icon list must be non-null before the entity is built. Otherwise the
                // IllegalStateException below is thrown and no entity is returned, even though the
                // row exists.
                if (iconList != null) {
                    // Integer columns are read with getInt, narrowing the longs that $1 bound back
                    // to int.
                    int temperature = cursor.getInt(temperatureIndex);
                    int minTemperature = cursor.getInt(minTemperatureIndex);
                    int maxTemperature = cursor.getInt(maxTemperatureIndex);
                    int feelsLike = cursor.getInt(feelsLikeIndex);
                    int cloudiness = cursor.getInt(cloudinessIndex);
                    String windDirection = cursor.isNull(windDirectionIndex) ? null : cursor.getString(windDirectionIndex);
                    String windSpeed = cursor.isNull(windSpeedIndex) ? null : cursor.getString(windSpeedIndex);
                    // Nullable text columns check isNull first, so a stored NULL comes back as
                    // null and an empty string stays empty.
                    if (cursor.isNull(windGustIndex)) {
                        windGust = null;
                    } else {
                        windGust = cursor.getString(windGustIndex);
                    }
                    // rain and snow were bound as doubles and come back through getFloat; for
                    // example, a stored 0.25 returns as 0.25f.
                    float rain = cursor.getFloat(rainIndex);
                    float snow = cursor.getFloat(snowIndex);
                    int probability = cursor.getInt(probabilityIndex);
                    int probThunderstorm = cursor.getInt(probThunderstormIndex);
                    String precipitationType = cursor.getString(precipitationTypeIndex);
                    String precipitationIntensity = cursor.getString(precipitationIntensityIndex);
                    String precipitationText = cursor.getString(precipitationTextIndex);
                    // uv is boxed so that a stored NULL stays null instead of reading as 0 through
                    // getInt.
                    if (cursor.isNull(uvIndex)) {
                        uv = null;
                    } else {
                        uv = Integer.valueOf(cursor.getInt(uvIndex));
                    }
                    String timeZone = cursor.getString(timeZoneIndex);
                    String sunriseStartTime = cursor.isNull(sunriseStartTimeIndex) ? null : cursor.getString(sunriseStartTimeIndex);
                    String sunriseEndTime = cursor.isNull(sunriseEndTimeIndex) ? null : cursor.getString(sunriseEndTimeIndex);
                    String sunsetStartTime = cursor.isNull(sunsetStartTimeIndex) ? null : cursor.getString(sunsetStartTimeIndex);
                    String sunsetEndTime = cursor.isNull(sunsetEndTimeIndex) ? null : cursor.getString(sunsetEndTimeIndex);
                    // Any nonzero integer reads as true and 0 reads as false.
                    boolean isPermanentDay = cursor.getInt(isPermanentDayIndex) != 0;
                    boolean isPermanentNight = cursor.getInt(isPermanentNightIndex) != 0;
                    Integer warningCount = cursor.isNull(warningCountIndex) ? null : Integer.valueOf(cursor.getInt(warningCountIndex));
                    Integer warningSeverity = cursor.isNull(warningSeverityIndex) ? null : Integer.valueOf(cursor.getInt(warningSeverityIndex));
                    String beachLevel = cursor.isNull(beachLevelIndex) ? null : cursor.getString(beachLevelIndex);
                    String beachText = cursor.isNull(beachTextIndex) ? null : cursor.getString(beachTextIndex);
                    String beachTextShort = cursor.isNull(beachTextShortIndex) ? null : cursor.getString(beachTextShortIndex);
                    Integer beachWaterTemperature = cursor.isNull(beachWaterTemperatureIndex) ? null : Integer.valueOf(cursor.getInt(beachWaterTemperatureIndex));
                    String marineSwellHeight = cursor.isNull(marineSwellHeightIndex) ? null : cursor.getString(marineSwellHeightIndex);
                    String marineSwellPeriod = cursor.isNull(marineSwellPeriodIndex) ? null : cursor.getString(marineSwellPeriodIndex);
                    String marineSwellHeightUnits = cursor.isNull(marineSwellHeightUnitsIndex) ? null : cursor.getString(marineSwellHeightUnitsIndex);
                    String pssDescription = cursor.isNull(pssDescriptionIndex) ? null : cursor.getString(pssDescriptionIndex);
                    Integer pssStartPeriod = cursor.isNull(pssStartPeriodIndex) ? null : Integer.valueOf(cursor.getInt(pssStartPeriodIndex));
                    String ambient = cursor.isNull(ambientIndex) ? null : cursor.getString(ambientIndex);
                    String adTargeting = cursor.isNull(adTargetingIndex) ? null : cursor.getString(adTargetingIndex);
                    // skiIsOpen is rebuilt in two steps: NULL gives null, and otherwise the
                    // integer is tested for nonzero, so 1 gives true and 0 gives false. This keeps
                    // the three states that $1 stored.
                    Integer skiIsOpenValue = cursor.isNull(skiIsOpenIndex) ? null : Integer.valueOf(cursor.getInt(skiIsOpenIndex));
                    Boolean skiIsOpen = skiIsOpenValue == null ? null : Boolean.valueOf(skiIsOpenValue.intValue() != 0);
                    String skiSnowType = cursor.isNull(skiSnowTypeIndex) ? null : cursor.getString(skiSnowTypeIndex);
                    // The ski values were stored as doubles and are read back with getFloat into
                    // boxed Floats, with NULL kept as null.
                    Float skiMinThickness = cursor.isNull(skiMinThicknessIndex) ? null : Float.valueOf(cursor.getFloat(skiMinThicknessIndex));
                    Float skiMaxThickness = cursor.isNull(skiMaxThicknessIndex) ? null : Float.valueOf(cursor.getFloat(skiMaxThicknessIndex));
                    Float skiPistesNumOpen = cursor.isNull(skiPistesNumOpenIndex) ? null : Float.valueOf(cursor.getFloat(skiPistesNumOpenIndex));
                    Float skiPistesTotalOpen = cursor.isNull(skiPistesTotalOpenIndex) ? null : Float.valueOf(cursor.getFloat(skiPistesTotalOpenIndex));
                    Float skiLiftsNumOpen = cursor.isNull(skiLiftsNumOpenIndex) ? null : Float.valueOf(cursor.getFloat(skiLiftsNumOpenIndex));
                    Float skiLiftsTotalOpen = cursor.isNull(skiLiftsTotalOpenIndex) ? null : Float.valueOf(cursor.getFloat(skiLiftsTotalOpenIndex));
                    Float skiKmNumOpen = cursor.isNull(skiKmNumOpenIndex) ? null : Float.valueOf(cursor.getFloat(skiKmNumOpenIndex));
                    Float skiKmTotalOpen = cursor.isNull(skiKmTotalOpenIndex) ? null : Float.valueOf(cursor.getFloat(skiKmTotalOpenIndex));
                    String skiSource = cursor.isNull(skiSourceIndex) ? null : cursor.getString(skiSourceIndex);
                    // cacheTime is read as a full long, matching the unconverted long that $1
                    // bound.
                    long cacheTime = cursor.getLong(cacheTimeIndex);
                    // updateTime is read without an isNull check and parsed by the same converter
                    // as date.
                    ZonedDateTime updateTime = Converters.toZonedDateTime(cursor.getString(updateTimeIndex));
                    String tides = cursor.isNull(tidesIndex) ? null : cursor.getString(tidesIndex);
                    // The constructor arguments follow the column order of the INSERT in $1, so
                    // adding or moving a column means changing both this call and the binding
                    // indexes there.
                    currentConditionsDB = new CurrentConditionsDB(id, poiInfo, date, iconList, temperature, minTemperature, maxTemperature, feelsLike, cloudiness, windDirection, windSpeed, windGust, rain, snow, probability, probThunderstorm, precipitationType, precipitationIntensity, precipitationText, uv, timeZone, sunriseStartTime, sunriseEndTime, sunsetStartTime, sunsetEndTime, isPermanentDay, isPermanentNight, warningCount, warningSeverity, beachLevel, beachText, beachTextShort, beachWaterTemperature, marineSwellHeight, marineSwellPeriod, marineSwellHeightUnits, pssDescription, pssStartPeriod, ambient, adTargeting, skiIsOpen, skiSnowType, skiMinThickness, skiMaxThickness, skiPistesNumOpen, skiPistesTotalOpen, skiLiftsNumOpen, skiLiftsTotalOpen, skiKmNumOpen, skiKmTotalOpen, skiSource, cacheTime, updateTime, tides);
                } else {
                    // This is thrown inside the try, so the finally still closes the cursor and
                    // releases the query before the exception leaves call.
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<es.zenritec.core.domain.model.IconData>', but it was NULL.");
                }
            }
            // A null result here means no matching row; a row with a null icon list never reaches
            // this return.
            return currentConditionsDB;
        } finally {
            // The cursor is closed and the query released on every path, including the exception
            // above. release hands the RoomSQLiteQuery back to Room's pool for reuse.
            cursor.close();
            roomSQLiteQuery.release();
        }
    }
}
