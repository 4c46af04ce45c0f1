/*
 * Binds one DayForecastDB entity into an UPDATE OR ABORT statement that rewrites every column of
 * the row whose id matches the entity's id. Room's EntityDeletionOrUpdateAdapter gets the SQL from
 * createQuery, compiles it, and calls bind for each entity. Parameters 1 to 28 are the new column
 * values, in the same order as the SET list, and parameter 29 is the WHERE key.
 * DayForecastDao_Impl uses one instance for both update and updateAll.
 */
package es.zenritec.storage.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;

import es.zenritec.storage.AppDatabase;
import es.zenritec.storage.Converters;
import es.zenritec.storage.data.model.DayForecastDB;

class DayForecastDao_Impl$2 extends EntityDeletionOrUpdateAdapter {
    /**
     * Back-reference to the DAO that created this adapter, set once in the constructor.
     */
    public final DayForecastDao_Impl dao;

    public DayForecastDao_Impl$2(DayForecastDao_Impl day_forecast_dao_impl, AppDatabase app_database) {
        super(app_database);
        this.dao = day_forecast_dao_impl;
    }

    @Override
    public final void bind(SupportSQLiteStatement bind, Object obj) {
        // Positions 1 to 28 follow the SET list in createQuery exactly. Positions 1 to 28 match
        // the insert adapter in DayForecastDao_Impl$1, so a schema change has to be made in both
        // files.
        DayForecastDB dayForecastDB = (DayForecastDB) obj;
        bind.bindLong(1, dayForecastDB.id);
        // The date is written as Converters.formatZonedDateTime text, the same form the insert
        // adapter uses and findByDayId parses.
        bind.bindString(2, Converters.formatZonedDateTime(dayForecastDB.date));
        // A new Gson instance serialises the icon list to JSON text on every bind.
        String iconListJson = new Gson().toJson(dayForecastDB.iconList);
        if (iconListJson == null) {
            bind.bindNull(3);
        } else {
            bind.bindString(3, iconListJson);
        }
        bind.bindLong(4, (long) dayForecastDB.maxTemperature);
        bind.bindLong(5, (long) dayForecastDB.minTemperature);
        // Nullable Integer and String columns are bound as SQL NULL when absent, instead of being
        // unboxed or passed on as null.
        Integer cloudiness = dayForecastDB.cloudiness;
        if (cloudiness == null) {
            bind.bindNull(6);
        } else {
            bind.bindLong(6, (long) cloudiness.intValue());
        }
        String windDirection = dayForecastDB.windDirection;
        if (windDirection == null) {
            bind.bindNull(7);
        } else {
            bind.bindString(7, windDirection);
        }
        String windSpeed = dayForecastDB.windSpeed;
        if (windSpeed == null) {
            bind.bindNull(8);
        } else {
            bind.bindString(8, windSpeed);
        }
        // The float values are widened to double. Reading them back with getFloat narrows them
        // again.
        bind.bindDouble(9, (double) dayForecastDB.rain);
        bind.bindDouble(10, (double) dayForecastDB.snow);
        bind.bindLong(11, (long) dayForecastDB.precipitationProb);
        bind.bindLong(12, (long) dayForecastDB.thunderProb);
        // These strings, and timeZone below, are bound without a null check and must be non-null.
        // The Android framework's bindString throws IllegalArgumentException on null.
        bind.bindString(13, dayForecastDB.precipitationType);
        bind.bindString(14, dayForecastDB.precipitationIntensity);
        bind.bindString(15, dayForecastDB.precipitationText);
        Integer airPressure = dayForecastDB.airPressure;
        if (airPressure == null) {
            bind.bindNull(16);
        } else {
            bind.bindLong(16, (long) airPressure.intValue());
        }
        Integer maxUv = dayForecastDB.maxUv;
        if (maxUv == null) {
            bind.bindNull(17);
        } else {
            bind.bindLong(17, (long) maxUv.intValue());
        }
        bind.bindString(18, dayForecastDB.timeZone);
        String sunriseStartTime = dayForecastDB.sunriseStartTime;
        if (sunriseStartTime == null) {
            bind.bindNull(19);
        } else {
            bind.bindString(19, sunriseStartTime);
        }
        String sunriseEndTime = dayForecastDB.sunriseEndTime;
        if (sunriseEndTime == null) {
            bind.bindNull(20);
        } else {
            bind.bindString(20, sunriseEndTime);
        }
        String sunsetStartTime = dayForecastDB.sunsetStartTime;
        if (sunsetStartTime == null) {
            bind.bindNull(21);
        } else {
            bind.bindString(21, sunsetStartTime);
        }
        String sunsetEndTime = dayForecastDB.sunsetEndTime;
        if (sunsetEndTime == null) {
            bind.bindNull(22);
        } else {
            bind.bindString(22, sunsetEndTime);
        }
        // Booleans are written as 1 or 0.
        bind.bindLong(23, (long) (dayForecastDB.isPermanentDay ? 1 : 0));
        bind.bindLong(24, (long) (dayForecastDB.isPermanentNight ? 1 : 0));
        String moonTitle = dayForecastDB.moonTitle;
        if (moonTitle == null) {
            bind.bindNull(25);
        } else {
            bind.bindString(25, moonTitle);
        }
        String moonIcon = dayForecastDB.moonIcon;
        if (moonIcon == null) {
            bind.bindNull(26);
        } else {
            bind.bindString(26, moonIcon);
        }
        bind.bindLong(27, dayForecastDB.heightId);
        bind.bindLong(28, dayForecastDB.validTime);
        // The id is bound a second time as the WHERE key. For an entity with id 7, positions 1 and
        // 29 both get 7, so row 7 is rewritten and keeps its id. If no row has that id, nothing
        // changes and no error is raised. Unlike the insert adapter, there is no nullif here.
        bind.bindLong(29, dayForecastDB.id);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation fail this statement with an exception. Inside the
        // DAO's transaction, that exception ends the transaction without it being marked
        // successful.
        return "UPDATE OR ABORT `DayForecastDB` SET `id` = ?,`date` = ?,`iconList` = ?,`maxTemperature` = ?,`minTemperature` = ?,`cloudiness` = ?,`windDirection` = ?,`windSpeed` = ?,`rain` = ?,`snow` = ?,`precipitationProb` = ?,`thunderProb` = ?,`precipitationType` = ?,`precipitationIntensity` = ?,`precipitationText` = ?,`airPressure` = ?,`maxUv` = ?,`timeZone` = ?,`sunriseStartTime` = ?,`sunriseEndTime` = ?,`sunsetStartTime` = ?,`sunsetEndTime` = ?,`isPermanentDay` = ?,`isPermanentNight` = ?,`moonTitle` = ?,`moonIcon` = ?,`height_info` = ?,`validTime` = ? WHERE `id` = ?";
    }
}
