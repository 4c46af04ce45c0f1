/*
 * Maps one CurrentConditionsDB entity onto the 54 placeholders of an INSERT OR REPLACE statement
 * for the Room insertion adapter, which $5 uses through the DAO's insertionAdapter field. The
 * adapter takes the SQL from createQuery and calls bind for each entity, so the column order in
 * the SQL and the bind indexes must stay in step. Optional fields get a NULL branch, booleans
 * become 1 or 0, dates go through Converters and the icon list is written as JSON text with Gson.
 * $9 reads the same columns back by name.
 */
package es.zenritec.storage.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;

import es.zenritec.storage.AppDatabase;
import es.zenritec.storage.Converters;
import es.zenritec.storage.data.model.CurrentConditionsDB;

class CurrentConditionsDao_Impl$1 extends EntityInsertionAdapter {
    /**
     * The owning DAO is kept only to reach its converters object; the database passed to super is
     * the one the adapter runs its statements against.
     */
    public final CurrentConditionsDao_Impl dao;

    /**
     * The DAO constructor passes the same AppDatabase it stores, so inserts run on the database
     * whose transaction $5 opens.
     */
    public CurrentConditionsDao_Impl$1(CurrentConditionsDao_Impl dao, AppDatabase appDatabase) {
        super(appDatabase);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, while any other id is written as given. OR
        // REPLACE makes a row that clashes on a unique key replace the old row instead of failing.
        // The 54 columns are listed in the same order as bind indexes 1 to 54.
        return "INSERT OR REPLACE INTO `CurrentConditionsDB` (`id`,`poi_info`,`date`,`iconList`,`temperature`,`minTemperature`,`maxTemperature`,`feelsLike`,`cloudiness`,`windDirection`,`windSpeed`,`windGust`,`rain`,`snow`,`probability`,`probThunderstorm`,`precipitationType`,`precipitationIntensity`,`precipitationText`,`uv`,`timeZone`,`sunriseStartTime`,`sunriseEndTime`,`sunsetStartTime`,`sunsetEndTime`,`isPermanentDay`,`isPermanentNight`,`warningCount`,`warningSeverity`,`beachLevel`,`beachText`,`beachTextShort`,`beachWaterTemperature`,`marineSwellHeight`,`marineSwellPeriod`,`marineSwellHeightUnits`,`pssDescription`,`pssStartPeriod`,`ambient`,`adTargeting`,`skiIsOpen`,`skiSnowType`,`skiMinThickness`,`skiMaxThickness`,`skiPistesNumOpen`,`skiPistesTotalOpen`,`skiLiftsNumOpen`,`skiLiftsTotalOpen`,`skiKmNumOpen`,`skiKmTotalOpen`,`skiSource`,`cacheTime`,`updateTime`,`tides`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // The adapter passes entities as Object; anything other than a CurrentConditionsDB fails
        // this cast with a ClassCastException.
        CurrentConditionsDB conditionsDB = (CurrentConditionsDB) obj;
        // Index 1 feeds the nullif placeholder: id 0 binds 0 here and the SQL turns it into NULL,
        // while id 42 stays 42.
        supportSQLiteStatement.bindLong(1, conditionsDB.id);
        // poiInfo is bound with no null branch, unlike the optional columns further down;
        // findByPoiInfo matches rows on this column.
        supportSQLiteStatement.bindString(2, conditionsDB.poiInfo);
        // getClass() on converters only throws a NullPointerException if the field is null; the
        // conversion that follows is static and does not use the instance.
        this.dao.converters.getClass();
        // The date becomes text through Converters, and $9 turns it back with toZonedDateTime, so
        // the two conversions must agree on the format.
        supportSQLiteStatement.bindString(3, Converters.fromZonedDateTime(conditionsDB.date));
        this.dao.converters.getClass();
        // The icon list is turned into JSON with a new Gson instance rather than a Converters
        // method. $9 parses it back with Converters.toArrayList, so the two must agree on the JSON
        // form.
        String iconListJson = new Gson().toJson(conditionsDB.iconList);
        // A null JSON string is stored as SQL NULL, and $9 reads that NULL back as a null string
        // before its list conversion.
        if (iconListJson == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, iconListJson);
        }
        // Whole-number fields are widened to long for bindLong; $9 reads them back with getInt.
        supportSQLiteStatement.bindLong(5, (long) conditionsDB.temperature);
        supportSQLiteStatement.bindLong(6, (long) conditionsDB.minTemperature);
        supportSQLiteStatement.bindLong(7, (long) conditionsDB.maxTemperature);
        supportSQLiteStatement.bindLong(8, (long) conditionsDB.feelsLike);
        supportSQLiteStatement.bindLong(9, (long) conditionsDB.cloudiness);
        // From here on, each nullable field is copied to a local and bound as NULL when it is null
        // and as its value otherwise, so a missing value and empty text stay distinct.
        String windDirection = conditionsDB.windDirection;
        if (windDirection == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, windDirection);
        }
        String windSpeed = conditionsDB.windSpeed;
        if (windSpeed == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, windSpeed);
        }
        String windGust = conditionsDB.windGust;
        if (windGust == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12, windGust);
        }
        // rain and snow are bound as doubles; $9 reads them back with getFloat, so any precision
        // beyond a float is lost on the way back.
        supportSQLiteStatement.bindDouble(13, conditionsDB.rain);
        supportSQLiteStatement.bindDouble(14, conditionsDB.snow);
        supportSQLiteStatement.bindLong(15, (long) conditionsDB.probability);
        supportSQLiteStatement.bindLong(16, (long) conditionsDB.probThunderstorm);
        // The three precipitation texts, like timeZone at index 21, go in without a null branch,
        // and $9 reads them back without an isNull check.
        supportSQLiteStatement.bindString(17, conditionsDB.precipitationType);
        supportSQLiteStatement.bindString(18, conditionsDB.precipitationIntensity);
        supportSQLiteStatement.bindString(19, conditionsDB.precipitationText);
        // Boxed Integer fields such as uv store a missing value as NULL instead of 0: uv null
        // binds NULL, and uv 0 binds 0.
        Integer uv = conditionsDB.uv;
        if (uv == null) {
            supportSQLiteStatement.bindNull(20);
        } else {
            supportSQLiteStatement.bindLong(20, (long) uv.intValue());
        }
        supportSQLiteStatement.bindString(21, conditionsDB.timeZone);
        String sunriseStartTime = conditionsDB.sunriseStartTime;
        if (sunriseStartTime == null) {
            supportSQLiteStatement.bindNull(22);
        } else {
            supportSQLiteStatement.bindString(22, sunriseStartTime);
        }
        String sunriseEndTime = conditionsDB.sunriseEndTime;
        if (sunriseEndTime == null) {
            supportSQLiteStatement.bindNull(23);
        } else {
            supportSQLiteStatement.bindString(23, sunriseEndTime);
        }
        String sunsetStartTime = conditionsDB.sunsetStartTime;
        if (sunsetStartTime == null) {
            supportSQLiteStatement.bindNull(24);
        } else {
            supportSQLiteStatement.bindString(24, sunsetStartTime);
        }
        String sunsetEndTime = conditionsDB.sunsetEndTime;
        if (sunsetEndTime == null) {
            supportSQLiteStatement.bindNull(25);
        } else {
            supportSQLiteStatement.bindString(25, sunsetEndTime);
        }
        // Primitive booleans become 1 or 0. $9 turns any nonzero value back into true, so 1 gives
        // true and 0 gives false.
        supportSQLiteStatement.bindLong(26, (long) (conditionsDB.isPermanentDay ? 1 : 0));
        supportSQLiteStatement.bindLong(27, (long) (conditionsDB.isPermanentNight ? 1 : 0));
        Integer warningCount = conditionsDB.warningCount;
        if (warningCount == null) {
            supportSQLiteStatement.bindNull(28);
        } else {
            supportSQLiteStatement.bindLong(28, (long) warningCount.intValue());
        }
        Integer warningSeverity = conditionsDB.warningSeverity;
        if (warningSeverity == null) {
            supportSQLiteStatement.bindNull(29);
        } else {
            supportSQLiteStatement.bindLong(29, (long) warningSeverity.intValue());
        }
        String beachLevel = conditionsDB.beachLevel;
        if (beachLevel == null) {
            supportSQLiteStatement.bindNull(30);
        } else {
            supportSQLiteStatement.bindString(30, beachLevel);
        }
        String beachText = conditionsDB.beachText;
        if (beachText == null) {
            supportSQLiteStatement.bindNull(31);
        } else {
            supportSQLiteStatement.bindString(31, beachText);
        }
        String beachTextShort = conditionsDB.beachTextShort;
        if (beachTextShort == null) {
            supportSQLiteStatement.bindNull(32);
        } else {
            supportSQLiteStatement.bindString(32, beachTextShort);
        }
        Integer beachWaterTemperature = conditionsDB.beachWaterTemperature;
        if (beachWaterTemperature == null) {
            supportSQLiteStatement.bindNull(33);
        } else {
            supportSQLiteStatement.bindLong(33, (long) beachWaterTemperature.intValue());
        }
        String marineSwellHeight = conditionsDB.marineSwellHeight;
        if (marineSwellHeight == null) {
            supportSQLiteStatement.bindNull(34);
        } else {
            supportSQLiteStatement.bindString(34, marineSwellHeight);
        }
        String marineSwellPeriod = conditionsDB.marineSwellPeriod;
        if (marineSwellPeriod == null) {
            supportSQLiteStatement.bindNull(35);
        } else {
            supportSQLiteStatement.bindString(35, marineSwellPeriod);
        }
        String marineSwellHeightUnits = conditionsDB.marineSwellHeightUnits;
        if (marineSwellHeightUnits == null) {
            supportSQLiteStatement.bindNull(36);
        } else {
            supportSQLiteStatement.bindString(36, marineSwellHeightUnits);
        }
        String pssDescription = conditionsDB.pssDescription;
        if (pssDescription == null) {
            supportSQLiteStatement.bindNull(37);
        } else {
            supportSQLiteStatement.bindString(37, pssDescription);
        }
        Integer pssStartPeriod = conditionsDB.pssStartPeriod;
        if (pssStartPeriod == null) {
            supportSQLiteStatement.bindNull(38);
        } else {
            supportSQLiteStatement.bindLong(38, (long) pssStartPeriod.intValue());
        }
        String ambient = conditionsDB.ambient;
        if (ambient == null) {
            supportSQLiteStatement.bindNull(39);
        } else {
            supportSQLiteStatement.bindString(39, ambient);
        }
        String adTargeting = conditionsDB.adTargeting;
        if (adTargeting == null) {
            supportSQLiteStatement.bindNull(40);
        } else {
            supportSQLiteStatement.bindString(40, adTargeting);
        }
        // skiIsOpen has three states: null binds NULL, true binds 1 and false binds 0. $9 reverses
        // this through the same intermediate Integer.
        Boolean skiIsOpen = conditionsDB.skiIsOpen;
        Integer skiIsOpenValue = skiIsOpen == null ? null : Integer.valueOf(skiIsOpen.booleanValue() ? 1 : 0);
        if (skiIsOpenValue == null) {
            supportSQLiteStatement.bindNull(41);
        } else {
            supportSQLiteStatement.bindLong(41, (long) skiIsOpenValue.intValue());
        }
        String skiSnowType = conditionsDB.skiSnowType;
        if (skiSnowType == null) {
            supportSQLiteStatement.bindNull(42);
        } else {
            supportSQLiteStatement.bindString(42, skiSnowType);
        }
        // The Float ski fields are widened to double for bindDouble, and a null field binds NULL.
        // For example, 12.5f binds as 12.5 and $9 returns it as 12.5f.
        Float skiMinThickness = conditionsDB.skiMinThickness;
        if (skiMinThickness == null) {
            supportSQLiteStatement.bindNull(43);
        } else {
            supportSQLiteStatement.bindDouble(43, (double) skiMinThickness.floatValue());
        }
        Float skiMaxThickness = conditionsDB.skiMaxThickness;
        if (skiMaxThickness == null) {
            supportSQLiteStatement.bindNull(44);
        } else {
            supportSQLiteStatement.bindDouble(44, (double) skiMaxThickness.floatValue());
        }
        Float skiPistesNumOpen = conditionsDB.skiPistesNumOpen;
        if (skiPistesNumOpen == null) {
            supportSQLiteStatement.bindNull(45);
        } else {
            supportSQLiteStatement.bindDouble(45, (double) skiPistesNumOpen.floatValue());
        }
        Float skiPistesTotalOpen = conditionsDB.skiPistesTotalOpen;
        if (skiPistesTotalOpen == null) {
            supportSQLiteStatement.bindNull(46);
        } else {
            supportSQLiteStatement.bindDouble(46, (double) skiPistesTotalOpen.floatValue());
        }
        Float skiLiftsNumOpen = conditionsDB.skiLiftsNumOpen;
        if (skiLiftsNumOpen == null) {
            supportSQLiteStatement.bindNull(47);
        } else {
            supportSQLiteStatement.bindDouble(47, (double) skiLiftsNumOpen.floatValue());
        }
        Float skiLiftsTotalOpen = conditionsDB.skiLiftsTotalOpen;
        if (skiLiftsTotalOpen == null) {
            supportSQLiteStatement.bindNull(48);
        } else {
            supportSQLiteStatement.bindDouble(48, (double) skiLiftsTotalOpen.floatValue());
        }
        Float skiKmNumOpen = conditionsDB.skiKmNumOpen;
        if (skiKmNumOpen == null) {
            supportSQLiteStatement.bindNull(49);
        } else {
            supportSQLiteStatement.bindDouble(49, (double) skiKmNumOpen.floatValue());
        }
        Float skiKmTotalOpen = conditionsDB.skiKmTotalOpen;
        if (skiKmTotalOpen == null) {
            supportSQLiteStatement.bindNull(50);
        } else {
            supportSQLiteStatement.bindDouble(50, (double) skiKmTotalOpen.floatValue());
        }
        String skiSource = conditionsDB.skiSource;
        if (skiSource == null) {
            supportSQLiteStatement.bindNull(51);
        } else {
            supportSQLiteStatement.bindString(51, skiSource);
        }
        // cacheTime goes in as its long value unchanged, with no null branch.
        supportSQLiteStatement.bindLong(52, conditionsDB.cacheTime);
        // updateTime uses the same Converters call as date at index 3, and $9 reads it back with
        // toZonedDateTime.
        supportSQLiteStatement.bindString(53, Converters.fromZonedDateTime(conditionsDB.updateTime));
        // tides fills the last placeholder, index 54. A new column must be added both to the list
        // in createQuery and at a matching index here.
        String tides = conditionsDB.tides;
        if (tides == null) {
            supportSQLiteStatement.bindNull(54);
        } else {
            supportSQLiteStatement.bindString(54, tides);
        }
    }
}
