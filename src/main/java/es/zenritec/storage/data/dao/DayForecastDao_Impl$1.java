/*
 * Turns one DayForecastDB entity into the 28 parameters of an INSERT OR IGNORE statement on the
 * DayForecastDB table. Room's EntityInsertionAdapter asks createQuery for the SQL, compiles it,
 * and then calls bind for each entity before running it. Because of this, bind's parameter
 * positions must follow the column list in createQuery one for one. DayForecastDao_Impl builds a
 * single instance in its constructor and uses it for every insert.
 */
package es.zenritec.storage.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;

import es.zenritec.storage.AppDatabase;
import es.zenritec.storage.Converters;
import es.zenritec.storage.data.model.DayForecastDB;

class DayForecastDao_Impl$1 extends EntityInsertionAdapter {
    /**
     * Back-reference to the DAO that created this adapter, set once in the constructor.
     */
    public final DayForecastDao_Impl dao;

    public DayForecastDao_Impl$1(DayForecastDao_Impl day_forecast_dao_impl, AppDatabase app_database) {
        super(app_database);
        this.dao = day_forecast_dao_impl;
    }

    @Override
    public final void bind(SupportSQLiteStatement bind, Object obj) {
        // Parameters are bound by position: 1 is id and 28 is validTime, in the same order as the
        // column list in createQuery. Inserting or removing a bind without also changing the SQL
        // shifts every later value into the wrong column.
        DayForecastDB dayForecastDB = (DayForecastDB) obj;
        bind.bindLong(1, dayForecastDB.id);
        // The date is stored as the text that Converters.formatZonedDateTime produces. findByDayId
        // reads it back with Converters.parseZonedDateTime, so the two must stay in step.
        bind.bindString(2, Converters.formatZonedDateTime(dayForecastDB.date));
        // A new Gson instance serialises the icon list to JSON text on every bind. The read side
        // turns that text back into a list with Converters.iconListFromString.
        String iconListJson = new Gson().toJson(dayForecastDB.iconList);
        if (iconListJson == null) {
            bind.bindNull(3);
        } else {
            bind.bindString(3, iconListJson);
        }
        bind.bindLong(4, (long) dayForecastDB.maxTemperature);
        bind.bindLong(5, (long) dayForecastDB.minTemperature);
        // Nullable Integer columns are checked first and bound as SQL NULL. Unboxing a null here
        // would throw a NullPointerException.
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
        // The float values are widened to double for bindDouble. findByDayId narrows them back
        // with getFloat.
        bind.bindDouble(9, (double) dayForecastDB.rain);
        bind.bindDouble(10, (double) dayForecastDB.snow);
        bind.bindLong(11, (long) dayForecastDB.precipitationProb);
        bind.bindLong(12, (long) dayForecastDB.thunderProb);
        // These three strings, and timeZone below, are bound without a null check, so they must
        // not be null. The Android framework's bindString rejects null with an
        // IllegalArgumentException.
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
        // Booleans are stored as 1 or 0, and findByDayId treats any non-zero value as true.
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
        // heightId fills the height_info column. deleteById and findByDayId both filter on that
        // column.
        bind.bindLong(27, dayForecastDB.heightId);
        bind.bindLong(28, dayForecastDB.validTime);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL instead of 0. OR IGNORE means a row that breaks a
        // constraint, such as a duplicate id, is skipped without an error, and the insert then
        // reports a row id of -1.
        return "INSERT OR IGNORE INTO `DayForecastDB` (`id`,`date`,`iconList`,`maxTemperature`,`minTemperature`,`cloudiness`,`windDirection`,`windSpeed`,`rain`,`snow`,`precipitationProb`,`thunderProb`,`precipitationType`,`precipitationIntensity`,`precipitationText`,`airPressure`,`maxUv`,`timeZone`,`sunriseStartTime`,`sunriseEndTime`,`sunsetStartTime`,`sunsetEndTime`,`isPermanentDay`,`isPermanentNight`,`moonTitle`,`moonIcon`,`height_info`,`validTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
