package es.zenritec.model.dto.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Each nested class defines its own parcel layout in writeToParcel and reads it back in the same
 * order. The parcel carries no field names, so a skipped or reordered read shifts every later
 * value; both sides must change together.
 */
public class ElTiempoDTOBundle {
    /**
     * Parcels one optional flag. Layout: enabled null gives [0], true gives [1, 1], false gives
     * [1, 0].
     */
    public static class BaseDefaultRequestDTO implements Parcelable {
        /**
         * Tri-state: null means unset and survives a parcel round trip as null.
         */
        private Boolean enabled;

        /**
         * Returns 0 because no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by CREATOR. Fields start null, so anything the parcel marks absent stays null.
         */
        public BaseDefaultRequestDTO(Parcel in) {
            this.readFromParcel(in);
        }

        public BaseDefaultRequestDTO() {
            super();
        }

        /**
         * May return null; unboxing it into a boolean without a check throws NullPointerException.
         */
        public Boolean getEnabled() {
            return enabled;
        }

        public void setEnabled(Boolean enabled) {
            this.enabled = enabled;
        }

        /**
         * The first byte says whether a value follows; the second byte exists only when the first
         * is 1.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (enabled != null) {
                dest.writeByte((byte) 1);
                dest.writeByte((byte) (enabled ? 1 : 0));
            } else {
                dest.writeByte((byte) 0);
            }
        }

        /**
         * Reads back exactly what writeToParcel wrote, in the same order. An absent value leaves
         * the field as it was, so calling this on an instance that already holds data keeps the
         * old value rather than clearing it.
         */
        public void readFromParcel(Parcel in) {
            if (in.readByte() == 1) {
                // Any nonzero byte reads as true, though the writer only emits 0 or 1.
                this.enabled = in.readByte() != 0;
            }
        }

        /**
         * Android finds this public static field by the name CREATOR when rebuilding the object
         * from a parcel. Renaming or removing it breaks unparceling.
         */
        public static final Parcelable.Creator<BaseDefaultRequestDTO> CREATOR = new Parcelable.Creator<BaseDefaultRequestDTO>() {
            @Override
            public BaseDefaultRequestDTO createFromParcel(Parcel source) {
                return new BaseDefaultRequestDTO(source);
            }

            @Override
            public BaseDefaultRequestDTO[] newArray(int size) {
                return new BaseDefaultRequestDTO[size];
            }
        };
    }

    /**
     * Same flagged layout as BaseDefaultRequestDTO, with label after enabled. Example: enabled
     * null and label "A" gives [0, 1, "A"]; enabled false and label null gives [1, 0, 0].
     */
    public static class BaseDefaultTabletRequestDTO implements Parcelable {
        private Boolean enabled;
        private String label;

        @Override
        public int describeContents() {
            return 0;
        }

        public BaseDefaultTabletRequestDTO(Parcel in) {
            this.readFromParcel(in);
        }

        public BaseDefaultTabletRequestDTO() {
            super();
        }

        public Boolean getEnabled() {
            return enabled;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setEnabled(Boolean enabled) {
            this.enabled = enabled;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (enabled != null) {
                dest.writeByte((byte) 1);
                dest.writeByte((byte) (enabled ? 1 : 0));
            } else {
                dest.writeByte((byte) 0);
            }
            // The label flag comes after one or two enabled entries, so its position depends on
            // whether enabled was set.
            if (label != null) {
                dest.writeByte((byte) 1);
                dest.writeString(label);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        /**
         * The enabled block must be read first. Reading label first would take the enabled flag as
         * the label flag.
         */
        public void readFromParcel(Parcel in) {
            if (in.readByte() == 1) {
                this.enabled = in.readByte() != 0;
            }
            if (in.readByte() == 1) {
                this.label = in.readString();
            }
        }

        public static final Parcelable.Creator<BaseDefaultTabletRequestDTO> CREATOR = new Parcelable.Creator<BaseDefaultTabletRequestDTO>() {
            @Override
            public BaseDefaultTabletRequestDTO createFromParcel(Parcel source) {
                return new BaseDefaultTabletRequestDTO(source);
            }

            @Override
            public BaseDefaultTabletRequestDTO[] newArray(int size) {
                return new BaseDefaultTabletRequestDTO[size];
            }
        };
    }

    /**
     * Gson maps the annotated fields from JSON. The parcel layout, described above writeToParcel,
     * does not depend on the JSON keys.
     */
    public static class BaseWeatherPointDTO implements Parcelable {

        @SerializedName("temperature")
        private Float temperature;

        @SerializedName("wind")
        private String wind;

        @SerializedName("windDirection")
        private String windDirection;

        @SerializedName("symbol")
        private String symbol;

        @SerializedName("humidity")
        private Float humidity;

        @SerializedName("airPressure")
        private String airPressure;

        @SerializedName("windSymbol")
        private String windSymbol;

        @SerializedName("gusts")
        private String gusts;

        @SerializedName("feelsLike")
        private String feelsLike;

        @SerializedName("hour")
        private String hour;

        @SerializedName("stationName")
        private String stationName;

        @SerializedName("observationTime")
        private String observationTime;

        @SerializedName("thunderProb")
        private Float thunderProb;

        @SerializedName("rainProb")
        private Float rainProb;

        @SerializedName("cloudiness")
        private Float cloudiness;

        @SerializedName("precipitation")
        private String precipitation;

        /**
         * The JSON key is "uv_level" while the field is uvLevel. The annotation keeps them apart,
         * so renaming the field does not change the key.
         */
        @SerializedName("uv_level")
        private String uvLevel;

        @SerializedName("snow")
        private String snow;

        /**
         * detail and summary carry no annotation, so Gson derives their keys from the field names
         * under its naming policy. Renaming these fields changes the keys they map to.
         */
        private String detail;

        private String summary;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fields the parcel marks absent stay null. uvLevel is always null on an instance built
         * here, because readFromParcel never reads it.
         */
        public BaseWeatherPointDTO(Parcel in) {
            this.readFromParcel(in);
        }

        public BaseWeatherPointDTO() {
            super();
        }

        public void setTemperature(Float temperature) {
            this.temperature = temperature;
        }

        public Float getTemperature() {
            return temperature;
        }

        public void setWind(String wind) {
            this.wind = wind;
        }

        public String getWind() {
            return wind;
        }

        public void setWindDirection(String windDirection) {
            this.windDirection = windDirection;
        }

        public String getWindDirection() {
            return windDirection;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public String getSymbol() {
            return symbol;
        }

        public void setHumidity(Float humidity) {
            this.humidity = humidity;
        }

        public Float getHumidity() {
            return humidity;
        }

        public void setAirPressure(String airPressure) {
            this.airPressure = airPressure;
        }

        public String getAirPressure() {
            return airPressure;
        }

        public void setWindSymbol(String windSymbol) {
            this.windSymbol = windSymbol;
        }

        public String getWindSymbol() {
            return windSymbol;
        }

        public void setGusts(String gusts) {
            this.gusts = gusts;
        }

        public String getGusts() {
            return gusts;
        }

        public void setFeelsLike(String feelsLike) {
            this.feelsLike = feelsLike;
        }

        public String getFeelsLike() {
            return feelsLike;
        }

        public void setUvLevel(String uvLevel) {
            this.uvLevel = uvLevel;
        }

        public String getUvLevel() {
            return uvLevel;
        }

        public void setHour(String hour) {
            this.hour = hour;
        }

        public String getHour() {
            return hour;
        }

        public void setThunderProb(Float thunderProb) {
            this.thunderProb = thunderProb;
        }

        public Float getThunderProb() {
            return thunderProb;
        }

        public void setRainProb(Float rainProb) {
            this.rainProb = rainProb;
        }

        public Float getRainProb() {
            return rainProb;
        }

        public void setCloudiness(Float cloudiness) {
            this.cloudiness = cloudiness;
        }

        public Float getCloudiness() {
            return cloudiness;
        }

        public void setPrecipitation(String precipitation) {
            this.precipitation = precipitation;
        }

        public String getPrecipitation() {
            return precipitation;
        }

        public String getSnow() {
            return snow;
        }

        public void setSnow(String snow) {
            this.snow = snow;
        }

        /**
         * Required under this name, as on the other classes.
         */
        public static final Creator<BaseWeatherPointDTO> CREATOR = new Creator<BaseWeatherPointDTO>() {
            @Override
            public BaseWeatherPointDTO createFromParcel(Parcel source) {
                return new BaseWeatherPointDTO(source);
            }

            @Override
            public BaseWeatherPointDTO[] newArray(int size) {
                return new BaseWeatherPointDTO[size];
            }
        };

        // Each value is preceded by a presence flag; uvLevel is not written to the parcel.
        @Override
        public void writeToParcel(Parcel dest, int flags) {

            // Each Float is unboxed only after its null check, since writeFloat on a null Float
            // would throw NullPointerException.
            if (temperature != null) {
                dest.writeByte((byte) 1);
                dest.writeFloat(temperature);
            } else {
                dest.writeByte((byte) 0);
            }
            if (wind != null) {
                dest.writeByte((byte) 1);
                dest.writeString(wind);
            } else {
                dest.writeByte((byte) 0);
            }
            if (windDirection != null) {
                dest.writeByte((byte) 1);
                dest.writeString(windDirection);
            } else {
                dest.writeByte((byte) 0);
            }
            if (symbol != null) {
                dest.writeByte((byte) 1);
                dest.writeString(symbol);
            } else {
                dest.writeByte((byte) 0);
            }
            if (humidity != null) {
                dest.writeByte((byte) 1);
                dest.writeFloat(humidity);
            } else {
                dest.writeByte((byte) 0);
            }
            if (airPressure != null) {
                dest.writeByte((byte) 1);
                dest.writeString(airPressure);
            } else {
                dest.writeByte((byte) 0);
            }
            if (windSymbol != null) {
                dest.writeByte((byte) 1);
                dest.writeString(windSymbol);
            } else {
                dest.writeByte((byte) 0);
            }
            if (gusts != null) {
                dest.writeByte((byte) 1);
                dest.writeString(gusts);
            } else {
                dest.writeByte((byte) 0);
            }
            if (feelsLike != null) {
                dest.writeByte((byte) 1);
                dest.writeString(feelsLike);
            } else {
                dest.writeByte((byte) 0);
            }
            if (hour != null) {
                dest.writeByte((byte) 1);
                dest.writeString(hour);
            } else {
                dest.writeByte((byte) 0);
            }
            if (stationName != null) {
                dest.writeByte((byte) 1);
                dest.writeString(stationName);
            } else {
                dest.writeByte((byte) 0);
            }
            if (observationTime != null) {
                dest.writeByte((byte) 1);
                dest.writeString(observationTime);
            } else {
                dest.writeByte((byte) 0);
            }
            if (thunderProb != null) {
                dest.writeByte((byte) 1);
                dest.writeFloat(thunderProb);
            } else {
                dest.writeByte((byte) 0);
            }
            if (rainProb != null) {
                dest.writeByte((byte) 1);
                dest.writeFloat(rainProb);
            } else {
                dest.writeByte((byte) 0);
            }
            if (cloudiness != null) {
                dest.writeByte((byte) 1);
                dest.writeFloat(cloudiness);
            } else {
                dest.writeByte((byte) 0);
            }
            if (precipitation != null) {
                dest.writeByte((byte) 1);
                dest.writeString(precipitation);
            } else {
                dest.writeByte((byte) 0);
            }
            if (snow != null) {
                dest.writeByte((byte) 1);
                dest.writeString(snow);
            } else {
                dest.writeByte((byte) 0);
            }
            if (detail != null) {
                dest.writeByte((byte) 1);
                dest.writeString(detail);
            } else {
                dest.writeByte((byte) 0);
            }
            if (summary != null) {
                dest.writeByte((byte) 1);
                dest.writeString(summary);
            } else {
                dest.writeByte((byte) 0);
            }

        }

        /**
         * Reads nineteen flag-and-value pairs in the same order as writeToParcel: temperature
         * through snow, then detail and summary. A new field needs its write and its read at the
         * same position in both methods.
         */
        public void readFromParcel(Parcel in) {

            // A float follows the flag for temperature, humidity, thunderProb, rainProb and
            // cloudiness, and a string follows the others. Reading the wrong type here misreads
            // every later field.
            if (in.readByte() == 1) {
                this.temperature = in.readFloat();
            }
            if (in.readByte() == 1) {
                this.wind = in.readString();
            }
            if (in.readByte() == 1) {
                this.windDirection = in.readString();
            }
            if (in.readByte() == 1) {
                this.symbol = in.readString();
            }
            if (in.readByte() == 1) {
                this.humidity = in.readFloat();
            }
            if (in.readByte() == 1) {
                this.airPressure = in.readString();
            }
            if (in.readByte() == 1) {
                this.windSymbol = in.readString();
            }
            if (in.readByte() == 1) {
                this.gusts = in.readString();
            }
            if (in.readByte() == 1) {
                this.feelsLike = in.readString();
            }
            if (in.readByte() == 1) {
                this.hour = in.readString();
            }
            if (in.readByte() == 1) {
                this.stationName = in.readString();
            }
            if (in.readByte() == 1) {
                this.observationTime = in.readString();
            }
            if (in.readByte() == 1) {
                this.thunderProb = in.readFloat();
            }
            if (in.readByte() == 1) {
                this.rainProb = in.readFloat();
            }
            if (in.readByte() == 1) {
                this.cloudiness = in.readFloat();
            }
            if (in.readByte() == 1) {
                this.precipitation = in.readString();
            }
            if (in.readByte() == 1) {
                this.snow = in.readString();
            }
            if (in.readByte() == 1) {
                this.detail = in.readString();
            }
            if (in.readByte() == 1) {
                this.summary = in.readString();
            }

        }
    }

    /**
     * Two flagged strings, regionCode then cityName.
     */
    public static class BaseBeachRegionCitiesResultDTO implements Parcelable {
        private String regionCode;

        private String cityName;

        @Override
        public int describeContents() {
            return 0;
        }

        public BaseBeachRegionCitiesResultDTO(Parcel in) {
            this.readFromParcel(in);
        }

        public BaseBeachRegionCitiesResultDTO() {
            super();
        }

        public void setRegionCode(String regionCode) {
            this.regionCode = regionCode;
        }

        public String getRegionCode() {
            return regionCode;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (regionCode != null) {
                dest.writeByte((byte) 1);
                dest.writeString(regionCode);
            } else {
                dest.writeByte((byte) 0);
            }
            if (cityName != null) {
                dest.writeByte((byte) 1);
                dest.writeString(cityName);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        /**
         * regionCode must be read before cityName to match the write order.
         */
        public void readFromParcel(Parcel in) {
            if (in.readByte() == 1) {
                this.regionCode = in.readString();
            }
            if (in.readByte() == 1) {
                this.cityName = in.readString();
            }
        }

        public static final Parcelable.Creator<BaseBeachRegionCitiesResultDTO> CREATOR = new Parcelable.Creator<BaseBeachRegionCitiesResultDTO>() {
            @Override
            public BaseBeachRegionCitiesResultDTO createFromParcel(Parcel source) {
                return new BaseBeachRegionCitiesResultDTO(source);
            }

            @Override
            public BaseBeachRegionCitiesResultDTO[] newArray(int size) {
                return new BaseBeachRegionCitiesResultDTO[size];
            }
        };
    }

    /**
     * Unlike the other classes, strings and position carry no presence flag here, and only enabled
     * uses the flag scheme. The layout is five strings, one tagged value for position, eighteen
     * more strings, then the enabled flag.
     */
    public static class BaseMenuItemDTO implements Parcelable {
        private String key;
        private String title;
        private String subtitle;
        private String url;
        private String icon;
        private Integer position;
        private String target;
        private String parentId;
        private String badge;
        private String description;
        private String color;
        private String iconUrl;
        private String label;
        private String route;
        private String section;
        private String tag;
        private String category;
        private String hint;
        private String footer;
        private String header;
        private String caption;
        private String summary;
        private String note;
        private Boolean enabled;

        public BaseMenuItemDTO() {
            super();
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getIcon() {
            return icon;
        }

        public void setPosition(Integer position) {
            this.position = position;
        }

        public Integer getPosition() {
            return position;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public String getTarget() {
            return target;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getBadge() {
            return badge;
        }

        public void setBadge(String badge) {
            this.badge = badge;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getRoute() {
            return route;
        }

        public void setRoute(String route) {
            this.route = route;
        }

        public String getSection() {
            return section;
        }

        public void setSection(String section) {
            this.section = section;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getHint() {
            return hint;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }

        public String getFooter() {
            return footer;
        }

        public void setFooter(String footer) {
            this.footer = footer;
        }

        public String getHeader() {
            return header;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public String getCaption() {
            return caption;
        }

        public void setCaption(String caption) {
            this.caption = caption;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public Boolean getEnabled() {
            return enabled;
        }

        public void setEnabled(Boolean enabled) {
            this.enabled = enabled;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeString accepts null and readString returns it as null, so these fields need no
            // flag byte.
            dest.writeString(this.key);
            dest.writeString(this.title);
            dest.writeString(this.subtitle);
            dest.writeString(this.url);
            dest.writeString(this.icon);
            // writeValue stores a type tag with the value, so a null position comes back as null
            // rather than 0.
            dest.writeValue(this.position);
            dest.writeString(this.target);
            dest.writeString(this.parentId);
            dest.writeString(this.badge);
            dest.writeString(this.description);
            dest.writeString(this.color);
            dest.writeString(this.iconUrl);
            dest.writeString(this.label);
            dest.writeString(this.route);
            dest.writeString(this.section);
            dest.writeString(this.tag);
            dest.writeString(this.category);
            dest.writeString(this.hint);
            dest.writeString(this.footer);
            dest.writeString(this.header);
            dest.writeString(this.caption);
            dest.writeString(this.summary);
            dest.writeString(this.note);
            if (enabled != null) {
                dest.writeByte((byte) 1);
                dest.writeByte((byte) (enabled ? 1 : 0));
            } else {
                dest.writeByte((byte) 0);
            }
        }

        /**
         * This constructor is the only reader of this layout, and CREATOR calls it. Each read must
         * match the write at the same position.
         */
        protected BaseMenuItemDTO(Parcel in) {
            this.key = in.readString();
            this.title = in.readString();
            this.subtitle = in.readString();
            this.url = in.readString();
            this.icon = in.readString();
            // The cast holds because only an Integer or null is written at this position.
            // readValue uses the given class loader to resolve the tagged type.
            this.position = (Integer) in.readValue(Integer.class.getClassLoader());
            this.target = in.readString();
            this.parentId = in.readString();
            this.badge = in.readString();
            this.description = in.readString();
            this.color = in.readString();
            this.iconUrl = in.readString();
            this.label = in.readString();
            this.route = in.readString();
            this.section = in.readString();
            this.tag = in.readString();
            this.category = in.readString();
            this.hint = in.readString();
            this.footer = in.readString();
            this.header = in.readString();
            this.caption = in.readString();
            this.summary = in.readString();
            this.note = in.readString();
            // enabled comes last; its flag byte is 1 only when a value byte follows.
            if (in.readByte() == 1) {
                this.enabled = in.readByte() != 0;
            }
        }

        /**
         * Required under the name CREATOR. It can reach the protected constructor because it is
         * declared inside this class.
         */
        public static final Parcelable.Creator<BaseMenuItemDTO> CREATOR = new Parcelable.Creator<BaseMenuItemDTO>() {
            @Override
            public BaseMenuItemDTO createFromParcel(Parcel source) {
                return new BaseMenuItemDTO(source);
            }

            @Override
            public BaseMenuItemDTO[] newArray(int size) {
                return new BaseMenuItemDTO[size];
            }
        };
    }
}
