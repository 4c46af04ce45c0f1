package es.zenritec.model.dto.base;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds no state of its own. It only groups three Parcelable DTOs. Each nested class is static, so
 * CREATOR can build instances without an enclosing object.
 */
public class ElTiempoDTOBundle {

    /**
     * All fields are boxed or String, so any of them can be null. The parcel format keeps that
     * null through a write and read round trip.
     */
    public static class BaseResultDTO implements Parcelable {

        /**
         * code has no setter or getter. Within this class it gets a value only in readFromParcel,
         * so an object built with the no-arg constructor always writes a 0 flag for it.
         */
        private String code;

        private String reference;

        private String date;

        private String time;

        private String comment;

        private String name;

        private String description;

        private String source;

        /**
         * Boxed rather than double, so an unknown coordinate (null) stays distinct from 0.0, which
         * is a real position.
         */
        private Double latitude;

        private Double longitude;

        private String city;

        private String province;

        private String country;

        private String timezone;

        private String url;

        private String alias;

        private String category;

        private String label;

        /**
         * rank and total are boxed for the same reason: null means absent, and 0 is a legal value
         * that is written with a 1 flag.
         */
        private Integer rank;

        private Integer total;

        /**
         * Leaves every field null. Callers fill it in with setters before writing it to a parcel.
         */
        public BaseResultDTO() {
        }

        /**
         * Used only by CREATOR. It reads fields in exactly the order writeToParcel wrote them.
         */
        public BaseResultDTO(Parcel in) {
            readFromParcel(in);
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }



        public void setDescription(String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }


        public void setSource(String source) {
            this.source = source;
        }


        public void setLatitude(Double latitude) {
            this.latitude = latitude;
        }

        public Double getLatitude() {
            return latitude;
        }

        public void setLongitude(Double longitude) {
            this.longitude = longitude;
        }

        public Double getLongitude() {
            return longitude;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCity() {
            return city;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getProvince() {
            return province;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getCountry() {
            return country;
        }

        public void setTimezone(String timezone) {
            this.timezone = timezone;
        }

        public String getTimezone() {
            return timezone;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public Integer getRank() {
            return rank;
        }

        public void setRank(Integer rank) {
            this.rank = rank;
        }


        public void setReference(String reference) {
            this.reference = reference;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        // ------- PARCELABLE ------------------------------------

        @Override
        public int describeContents() {
            // Only strings and numbers are written, with no file descriptors, so no content flags
            // are reported.
            return 0;
        }

        /**
         * The Creator is raw, so the overridden methods return Object. The typed helpers below do
         * the actual work. The framework calls createFromParcel once per object and newArray when
         * reading arrays of this type.
         */
        public static final Parcelable.Creator<BaseResultDTO> CREATOR = new Parcelable.Creator() {
            @Override
            public Object createFromParcel(Parcel parcel) {
                return parseParcel(parcel);
            }

            @Override
            public Object[] newArray(int i) {
                return createArray(i);
            }

            public BaseResultDTO parseParcel(Parcel in) {
                return new BaseResultDTO(in);
            }

            public BaseResultDTO[] createArray(int i) {
                return new BaseResultDTO[i];
            }
        };

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Every nullable field is preceded by a presence byte (1 = value follows, 0 = null)

            if (this.code != null) {
                // The order of these blocks is the wire format, and readFromParcel must read them
                // in the same order. The order in which fields are declared plays no part. A new
                // field must go at the same position in both methods, or every later field is read
                // from the wrong bytes.
                parcel.writeByte((byte) 1);
                parcel.writeString(this.code);
            } else {
                parcel.writeByte((byte) 0);
            }


            if (this.name != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.name);
            } else {
                parcel.writeByte((byte) 0);
            }


            if (this.description != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.description);
            } else {
                parcel.writeByte((byte) 0);
            }


            if (this.source != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.source);
            } else {
                parcel.writeByte((byte) 0);
            }


            // writeDouble unboxes latitude. The null check above it is what keeps a null from
            // throwing a NullPointerException here.
            if (this.latitude != null) {
                parcel.writeByte((byte) 1);
                parcel.writeDouble(this.latitude);
            } else {
                parcel.writeByte((byte) 0);
            }


            if (this.longitude != null) {
                parcel.writeByte((byte) 1);
                parcel.writeDouble(this.longitude);
            } else {
                parcel.writeByte((byte) 0);
            }


            if (this.city != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.city);
            } else {
                parcel.writeByte((byte) 0);
            }


            if (this.province != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.province);
            } else {
                parcel.writeByte((byte) 0);
            }


            if (this.country != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.country);
            } else {
                parcel.writeByte((byte) 0);
            }


            if (this.timezone != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.timezone);
            } else {
                parcel.writeByte((byte) 0);
            }


            if (this.url != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.url);
            } else {
                parcel.writeByte((byte) 0);
            }


            if (this.rank != null) {
                // rank is written with writeInt, so it must be read back with readInt. A width
                // mismatch on one side shifts every field after it.
                parcel.writeByte((byte) 1);
                parcel.writeInt(this.rank);
            } else {
                parcel.writeByte((byte) 0);
            }

            if (this.reference != null) {
                // reference, date, time, category, alias, label, comment and total follow rank in
                // this order. reference, category, alias, label and comment have no getters here,
                // so they travel only through the parcel.
                parcel.writeByte((byte) 1);
                parcel.writeString(this.reference);
            } else {
                parcel.writeByte((byte) 0);
            }

            if (this.date != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.date);
            } else {
                parcel.writeByte((byte) 0);
            }

            if (this.time != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.time);
            } else {
                parcel.writeByte((byte) 0);
            }

            if (this.category != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.category);
            } else {
                parcel.writeByte((byte) 0);
            }

            if (this.alias != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.alias);
            } else {
                parcel.writeByte((byte) 0);
            }


            if (this.label != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.label);
            } else {
                parcel.writeByte((byte) 0);
            }


            if (this.comment != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.comment);
            } else {
                parcel.writeByte((byte) 0);
            }

            if (this.total != null) {
                // total is the last entry. Here a BaseResultDTO with only name set emits flag 0
                // for code, then flag 1 with the name string, then flag 0 for each of the other 18
                // fields: 20 flags and one string in all.
                parcel.writeByte((byte) 1);
                parcel.writeInt(this.total);
            } else {
                parcel.writeByte((byte) 0);
            }

        }

        /**
         * Each presence byte is consumed even when it is 0, which keeps the next read aligned. Any
         * flag other than 1 leaves the field unchanged. On an instance from the Parcel constructor
         * that field stays null, but on a reused instance its earlier value survives.
         */
        public void readFromParcel(Parcel in) {
            if (in.readByte() == 1) {
                this.code = in.readString();
            }


            if (in.readByte() == 1) {
                this.name = in.readString();
            }


            if (in.readByte() == 1) {
                this.description = in.readString();
            }


            if (in.readByte() == 1) {
                this.source = in.readString();
            }


            if (in.readByte() == 1) {
                // readDouble returns a primitive, which is boxed into the Double field. It is
                // reached only after a flag of 1, so the bytes that are read belong to this field.
                this.latitude = in.readDouble();
            }


            if (in.readByte() == 1) {
                this.longitude = in.readDouble();
            }


            if (in.readByte() == 1) {
                this.city = in.readString();
            }


            if (in.readByte() == 1) {
                this.province = in.readString();
            }


            if (in.readByte() == 1) {
                this.country = in.readString();
            }


            if (in.readByte() == 1) {
                this.timezone = in.readString();
            }


            if (in.readByte() == 1) {
                this.url = in.readString();
            }


            if (in.readByte() == 1) {
                // Read with readInt to match writeInt in writeToParcel.
                this.rank = in.readInt();
            }

            if (in.readByte() == 1) {
                this.reference = in.readString();
            }

            if (in.readByte() == 1) {
                this.date = in.readString();
            }

            if (in.readByte() == 1) {
                this.time = in.readString();
            }

            if (in.readByte() == 1) {
                this.category = in.readString();
            }

            if (in.readByte() == 1) {
                this.alias = in.readString();
            }

            if (in.readByte() == 1) {
                this.label = in.readString();
            }

            if (in.readByte() == 1) {
                this.comment = in.readString();
            }

            if (in.readByte() == 1) {
                this.total = in.readInt();
            }

        }

        // ------- PARCELABLE ------------------------------------

    }


    /**
     * temperature and humidity are stored as Float. Every other reading is kept as the string it
     * was set with, so no parsing or unit conversion happens in this class.
     */
    public static class BaseWeatherCurrentConditionsDTO implements  Parcelable{

        private Float temperature;

        private String iconCode;

        private String windDirection;

        private String windSpeed;

        private String updateTime;

        private Float humidity;

        private String pressure;

        private String visibility;

        private String dewPoint;

        private String feelsLike;

        private String uvIndex;


        /**
         * observationTime has a setter but no getter. Its value leaves the object only through the
         * parcel.
         */
        private String observationTime;

        /**
         * Used only by CREATOR. It reads the 12 fields in the order writeToParcel wrote them.
         */
        public BaseWeatherCurrentConditionsDTO(Parcel in) {
            readFromParcel(in);
        }

        /**
         * Leaves every field null until the setters are called.
         */
        public BaseWeatherCurrentConditionsDTO(){}

        public void setTemperature(Float temperature) {
            this.temperature = temperature;
        }

        public Float getTemperature() {
            return temperature;
        }


        public void setIconCode(String iconCode) {
            this.iconCode = iconCode;
        }

        public String getIconCode() {
            return iconCode;
        }


        public void setWindDirection(String windDirection) {
            this.windDirection = windDirection;
        }

        public String getWindDirection() {
            return windDirection;
        }

        public void setWindSpeed(String windSpeed) {
            this.windSpeed = windSpeed;
        }

        public String getWindSpeed() {
            return windSpeed;
        }

        public void setHumidity(Float humidity) {
            this.humidity = humidity;
        }

        public Float getHumidity() {
            return humidity;
        }


        public void setPressure(String pressure) {
            this.pressure = pressure;
        }

        public String getPressure() {
            return pressure;
        }


        public void setVisibility(String visibility) {
            this.visibility = visibility;
        }

        public String getVisibility() {
            return visibility;
        }


        public void setDewPoint(String dewPoint) {
            this.dewPoint = dewPoint;
        }

        public String getDewPoint() {
            return dewPoint;
        }


        public void setFeelsLike(String feelsLike) {
            this.feelsLike = feelsLike;
        }

        public String getFeelsLike() {
            return feelsLike;
        }


        public void setUvIndex(String uvIndex) {
            this.uvIndex = uvIndex;
        }

        public String getUvIndex() {
            return uvIndex;
        }


        public void setObservationTime(String observationTime) {
            this.observationTime = observationTime;
        }


        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        // ------- PARCELABLE ------------------------------------

        @Override
        public int describeContents() {
            // The content is only strings and floats, so there are no special objects to report.
            return 0;
        }

        /**
         * This is a raw Creator like the one in BaseResultDTO. The typed helpers build the
         * instance and the array.
         */
        public static final Parcelable.Creator<BaseWeatherCurrentConditionsDTO> CREATOR = new Parcelable.Creator() {
            @Override
            public Object createFromParcel(Parcel parcel) {
                return parseParcel(parcel);
            }

            @Override
            public Object[] newArray(int i) {
                return createArray(i);
            }

            public BaseWeatherCurrentConditionsDTO parseParcel(Parcel in) {
                return new BaseWeatherCurrentConditionsDTO(in);
            }

            public BaseWeatherCurrentConditionsDTO[] createArray(int i) {
                return new BaseWeatherCurrentConditionsDTO[i];
            }
        };

        @Override
        public void writeToParcel(Parcel parcel, int i) {

            if (this.temperature != null) {
                // Wire order is: temperature, iconCode, windDirection, windSpeed, humidity,
                // pressure, visibility, dewPoint, feelsLike, uvIndex, observationTime, updateTime.
                // readFromParcel must keep this exact order and use the same read type for each
                // field.
                parcel.writeByte((byte) 1);
                // writeFloat unboxes temperature. The null check is what keeps a null from
                // throwing.
                parcel.writeFloat(this.temperature);
            } else {
                parcel.writeByte((byte) 0);
            }


            if (this.iconCode != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.iconCode);
            } else {
                parcel.writeByte((byte) 0);
            }


            if (this.windDirection != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.windDirection);
            } else {
                parcel.writeByte((byte) 0);
            }


            if (this.windSpeed != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.windSpeed);
            } else {
                parcel.writeByte((byte) 0);
            }


            if (this.humidity != null) {
                // humidity is a Float, so it is written with writeFloat and read back with
                // readFloat. Changing it to String on one side only misaligns every later field.
                parcel.writeByte((byte) 1);
                parcel.writeFloat(this.humidity);
            } else {
                parcel.writeByte((byte) 0);
            }


            if (this.pressure != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.pressure);
            } else {
                parcel.writeByte((byte) 0);
            }


            if (this.visibility != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.visibility);
            } else {
                parcel.writeByte((byte) 0);
            }


            if (this.dewPoint != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.dewPoint);
            } else {
                parcel.writeByte((byte) 0);
            }


            if (this.feelsLike != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.feelsLike);
            } else {
                parcel.writeByte((byte) 0);
            }


            if (this.uvIndex != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.uvIndex);
            } else {
                parcel.writeByte((byte) 0);
            }


            if (this.observationTime != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.observationTime);
            } else {
                parcel.writeByte((byte) 0);
            }


            if (this.updateTime != null) {
                // updateTime is written last, after observationTime, although it is declared
                // earlier. Only this order matters on the wire.
                parcel.writeByte((byte) 1);
                parcel.writeString(this.updateTime);
            } else {
                parcel.writeByte((byte) 0);
            }

        }

        public void readFromParcel(Parcel in) {
            // A flag that is not 1 leaves the field as it was. On a fresh instance it stays null.
            if (in.readByte() == 1) {
                this.temperature = in.readFloat();
            }


            if (in.readByte() == 1) {
                this.iconCode = in.readString();
            }


            if (in.readByte() == 1) {
                this.windDirection = in.readString();
            }


            if (in.readByte() == 1) {
                this.windSpeed = in.readString();
            }


            if (in.readByte() == 1) {
                this.humidity = in.readFloat();
            }


            if (in.readByte() == 1) {
                this.pressure = in.readString();
            }


            if (in.readByte() == 1) {
                this.visibility = in.readString();
            }


            if (in.readByte() == 1) {
                this.dewPoint = in.readString();
            }


            if (in.readByte() == 1) {
                this.feelsLike = in.readString();
            }


            if (in.readByte() == 1) {
                this.uvIndex = in.readString();
            }


            if (in.readByte() == 1) {
                this.observationTime = in.readString();
            }


            if (in.readByte() == 1) {
                this.updateTime = in.readString();
            }

        }

        // ------- PARCELABLE ------------------------------------

    }



    /**
     * Every number is a Float and every other value is a String. All 17 fields are nullable and
     * travel with a presence byte each.
     */
    public static class BaseWeatherPremiumDayExtendedDTO implements  Parcelable {


        private Float maxTemperature;

        private Float minTemperature;


        private String dayIcon;

        private String dayText;

        private String nightIcon;

        private Float apparentMaxTemperature;

        private Float apparentMinTemperature;

        private String dayWind;

        private String nightWind;

        private String moonPhase;

        private String precipitationText;

        private String humidityText;

        private String uvText;

        private String sunrise;

        private String sunset;

        private String summary;

        private Float precipitation;


        /**
         * Used only by CREATOR. It reads the 17 fields in the order writeToParcel wrote them.
         */
        public BaseWeatherPremiumDayExtendedDTO(Parcel in) {
            readFromParcel(in);
        }

        /**
         * Leaves every field null until the setters are called.
         */
        public BaseWeatherPremiumDayExtendedDTO(){

        }


        public void setMaxTemperature(Float maxTemperature) {
            this.maxTemperature = maxTemperature;
        }

        public Float getMaxTemperature() {
            return maxTemperature;
        }


        public void setMinTemperature(Float minTemperature) {
            this.minTemperature = minTemperature;
        }

        public Float getMinTemperature() {
            return minTemperature;
        }


        public void setDayIcon(String dayIcon) {
            this.dayIcon = dayIcon;
        }

        public String getDayIcon() {
            return dayIcon;
        }


        public void setDayText(String dayText) {
            this.dayText = dayText;
        }

        public String getDayText() {
            return dayText;
        }


        public void setNightIcon(String nightIcon) {
            this.nightIcon = nightIcon;
        }

        public String getNightIcon() {
            return nightIcon;
        }


        public void setApparentMaxTemperature(Float apparentMaxTemperature) {
            this.apparentMaxTemperature = apparentMaxTemperature;
        }

        public Float getApparentMaxTemperature() {
            return apparentMaxTemperature;
        }


        public void setApparentMinTemperature(Float apparentMinTemperature) {
            this.apparentMinTemperature = apparentMinTemperature;
        }

        public Float getApparentMinTemperature() {
            return apparentMinTemperature;
        }


        public void setDayWind(String dayWind) {
            this.dayWind = dayWind;
        }

        public String getDayWind() {
            return dayWind;
        }


        public void setNightWind(String nightWind) {
            this.nightWind = nightWind;
        }

        public String getNightWind() {
            return nightWind;
        }


        public void setPrecipitationText(String precipitationText) {
            this.precipitationText = precipitationText;
        }

        public String getPrecipitationText() {
            return precipitationText;
        }


        public void setHumidityText(String humidityText) {
            this.humidityText = humidityText;
        }

        public String getHumidityText() {
            return humidityText;
        }


        public void setUvText(String uvText) {
            this.uvText = uvText;
        }

        public String getUvText() {
            return uvText;
        }





        public void setSunrise(String sunrise) {
            this.sunrise = sunrise;
        }

        public String getSunrise() {
            return sunrise;
        }


        public void setSunset(String sunset) {
            this.sunset = sunset;
        }

        public String getSunset() {
            return sunset;
        }


        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getSummary() {
            return summary;
        }

        public String getMoonPhase() {
            return moonPhase;
        }

        public void setMoonPhase(String moonPhase) {
            this.moonPhase = moonPhase;
        }

        public Float getPrecipitation() {
            return precipitation;
        }

        public void setPrecipitation(Float precipitation) {
            this.precipitation = precipitation;
        }

        // ------- PARCELABLE ------------------------------------

        @Override
        public int describeContents() {
            // The content is only strings and floats, so there are no special objects to report.
            return 0;
        }

        /**
         * This is a raw Creator like the other two. The typed helpers build the instance and the
         * array.
         */
        public static final Parcelable.Creator<BaseWeatherPremiumDayExtendedDTO> CREATOR = new Parcelable.Creator() {
            @Override
            public Object createFromParcel(Parcel parcel) {
                return parseParcel(parcel);
            }

            @Override
            public Object[] newArray(int i) {
                return createArray(i);
            }

            public BaseWeatherPremiumDayExtendedDTO parseParcel(Parcel in) {
                return new BaseWeatherPremiumDayExtendedDTO(in);
            }

            public BaseWeatherPremiumDayExtendedDTO[] createArray(int i) {
                return new BaseWeatherPremiumDayExtendedDTO[i];
            }
        };

        @Override
        public void writeToParcel(Parcel parcel, int i) {

            if (this.maxTemperature != null) {
                // Wire order is: maxTemperature, minTemperature, dayIcon, dayText, nightIcon,
                // apparentMaxTemperature, apparentMinTemperature, dayWind, nightWind, moonPhase,
                // precipitationText, humidityText, uvText, sunrise, sunset, summary,
                // precipitation. readFromParcel mirrors this order block for block.
                parcel.writeByte((byte) 1);
                parcel.writeFloat(this.maxTemperature);
            } else {
                parcel.writeByte((byte) 0);
            }


            if (this.minTemperature != null) {
                parcel.writeByte((byte) 1);
                parcel.writeFloat(this.minTemperature);
            } else {
                parcel.writeByte((byte) 0);
            }


            if (this.dayIcon != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.dayIcon);
            } else {
                parcel.writeByte((byte) 0);
            }


            if (this.dayText != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.dayText);
            } else {
                parcel.writeByte((byte) 0);
            }


            if (this.nightIcon != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.nightIcon);
            } else {
                parcel.writeByte((byte) 0);
            }


            if (this.apparentMaxTemperature != null) {
                // The four temperature fields are Floats, written with writeFloat. A null one
                // writes only its 0 flag, so it takes up no float slot.
                parcel.writeByte((byte) 1);
                parcel.writeFloat(this.apparentMaxTemperature);
            } else {
                parcel.writeByte((byte) 0);
            }


            if (this.apparentMinTemperature != null) {
                parcel.writeByte((byte) 1);
                parcel.writeFloat(this.apparentMinTemperature);
            } else {
                parcel.writeByte((byte) 0);
            }


            if (this.dayWind != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.dayWind);
            } else {
                parcel.writeByte((byte) 0);
            }


            if (this.nightWind != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.nightWind);
            } else {
                parcel.writeByte((byte) 0);
            }



            if (this.moonPhase != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.moonPhase);
            } else {
                parcel.writeByte((byte) 0);
            }


            if (this.precipitationText != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.precipitationText);
            } else {
                parcel.writeByte((byte) 0);
            }


            if (this.humidityText != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.humidityText);
            } else {
                parcel.writeByte((byte) 0);
            }


            if (this.uvText != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.uvText);
            } else {
                parcel.writeByte((byte) 0);
            }





            if (this.sunrise != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.sunrise);
            } else {
                parcel.writeByte((byte) 0);
            }


            if (this.sunset != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.sunset);
            } else {
                parcel.writeByte((byte) 0);
            }


            if (this.summary != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.summary);
            } else {
                parcel.writeByte((byte) 0);
            }


            if (this.precipitation != null) {
                // precipitation is the last entry. A new field should be added after it in both
                // writeToParcel and readFromParcel.
                parcel.writeByte((byte) 1);
                parcel.writeFloat(this.precipitation);
            } else {
                parcel.writeByte((byte) 0);
            }


        }

        public void readFromParcel(Parcel in) {
            // Each presence byte is read even when it is 0, so the next field starts at the right
            // position. A flag other than 1 leaves the field unchanged.
            if (in.readByte() == 1) {
                this.maxTemperature = in.readFloat();
            }


            if (in.readByte() == 1) {
                this.minTemperature = in.readFloat();
            }


            if (in.readByte() == 1) {
                this.dayIcon = in.readString();
            }


            if (in.readByte() == 1) {
                this.dayText = in.readString();
            }


            if (in.readByte() == 1) {
                this.nightIcon = in.readString();
            }


            if (in.readByte() == 1) {
                this.apparentMaxTemperature = in.readFloat();
            }


            if (in.readByte() == 1) {
                this.apparentMinTemperature = in.readFloat();
            }


            if (in.readByte() == 1) {
                this.dayWind = in.readString();
            }


            if (in.readByte() == 1) {
                this.nightWind = in.readString();
            }



            if (in.readByte() == 1) {
                this.moonPhase = in.readString();
            }


            if (in.readByte() == 1) {
                this.precipitationText = in.readString();
            }


            if (in.readByte() == 1) {
                this.humidityText = in.readString();
            }


            if (in.readByte() == 1) {
                this.uvText = in.readString();
            }



            if (in.readByte() == 1) {
                this.sunrise = in.readString();
            }


            if (in.readByte() == 1) {
                this.sunset = in.readString();
            }


            if (in.readByte() == 1) {
                this.summary = in.readString();
            }


            if (in.readByte() == 1) {
                // readFloat returns a primitive, which is boxed into the Float field. It is read
                // only after a flag of 1.
                this.precipitation = in.readFloat();
            }

        }

        // ------- PARCELABLE ------------------------------------


    }





}
