package es.zenritec.model.dto.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import es.zenritec.model.dto.BeachRegionCitiesResultDTO;
import es.zenritec.model.dto.MenuItemDTO;
import es.zenritec.model.dto.ResultDTO;
import es.zenritec.model.dto.SkiReportsReportDTO;
import es.zenritec.model.dto.WarningDayResultDTO;
import es.zenritec.model.dto.WarningRegionResultDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups the Parcelable DTOs for warnings, beaches, menu and ski data. Every optional field is
 * written behind a presence byte, 1 when set and 0 when null, so that a null value survives a trip
 * through a Parcel.
 */
public class ElTiempoDTOBundle {

    /**
     * Warning lists for three consecutive days. The SerializedName keys map the JSON fields
     * "day_after", "today" and "tomorrow" when Gson builds this object.
     */
    public static class BaseWarningDayResultDTO implements Parcelable {
        @SerializedName("day_after")
        private List<WarningRegionResultDTO> dayAfter;
        @SerializedName("today")
        private List<WarningRegionResultDTO> today;
        @SerializedName("tomorrow")
        private List<WarningRegionResultDTO> tomorrow;

        public BaseWarningDayResultDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseWarningDayResultDTO() {
        }

        public void setDayAfter(final List<WarningRegionResultDTO> dayAfter) {
            this.dayAfter = dayAfter;
        }

        public List<WarningRegionResultDTO> getDayAfter() {
            return dayAfter;
        }

        public void setToday(final List<WarningRegionResultDTO> today) {
            this.today = today;
        }

        public List<WarningRegionResultDTO> getToday() {
            return today;
        }

        public void setTomorrow(final List<WarningRegionResultDTO> tomorrow) {
            this.tomorrow = tomorrow;
        }

        public List<WarningRegionResultDTO> getTomorrow() {
            return tomorrow;
        }

        /**
         * Android uses this to rebuild instances from a Parcel. It delegates to the Parcel
         * constructor, so reading follows readFromParcel exactly.
         */
        public static final Creator<BaseWarningDayResultDTO> CREATOR = new Creator<BaseWarningDayResultDTO>() {
            @Override
            public BaseWarningDayResultDTO createFromParcel(Parcel in) {
                return new BaseWarningDayResultDTO(in);
            }

            @Override
            public BaseWarningDayResultDTO[] newArray(int size) {
                return new BaseWarningDayResultDTO[size];
            }
        };

        /**
         * Zero means no file descriptors are written into the Parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes dayAfter, today and tomorrow in that order, each as a presence byte followed by
         * the typed list. readFromParcel reads the same order, so reordering either method alone
         * shifts every later field.
         */
        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            if (dayAfter != null) {
                dest.writeByte((byte) 1);
                dest.writeTypedList(dayAfter);
            } else {
                dest.writeByte((byte) 0);
            }

            if (today != null) {
                dest.writeByte((byte) 1);
                dest.writeTypedList(today);
            } else {
                dest.writeByte((byte) 0);
            }

            if (tomorrow != null) {
                dest.writeByte((byte) 1);
                dest.writeTypedList(tomorrow);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        /**
         * Must consume exactly the bytes writeToParcel produced, in the same order. When a
         * presence byte is 0 the field is not touched: a fresh instance keeps null, but a reused
         * instance keeps its old value.
         */
        public void readFromParcel(final Parcel source) {
            if (source.readByte() == 1) {
                // The new list is assigned to the field and then filled in place by readTypedList
                // with the element CREATOR.
                source.readTypedList(dayAfter = new ArrayList<WarningRegionResultDTO>(), WarningRegionResultDTO.CREATOR);
            }
            if (source.readByte() == 1) {
                source.readTypedList(today = new ArrayList<WarningRegionResultDTO>(), WarningRegionResultDTO.CREATOR);
            }
            if (source.readByte() == 1) {
                source.readTypedList(tomorrow = new ArrayList<WarningRegionResultDTO>(), WarningRegionResultDTO.CREATOR);
            }
        }
    }

    /**
     * Wraps a single WarningDayResultDTO under the JSON key "warnings".
     */
    public static class BaseWarningResponseDTO implements Parcelable {
        @SerializedName("warnings")
        private WarningDayResultDTO warnings;

        public BaseWarningResponseDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseWarningResponseDTO() {
        }

        public void setWarnings(final WarningDayResultDTO warnings) {
            this.warnings = warnings;
        }

        public WarningDayResultDTO getWarnings() {
            return warnings;
        }

        public static final Creator<BaseWarningResponseDTO> CREATOR = new Creator<BaseWarningResponseDTO>() {
            @Override
            public BaseWarningResponseDTO createFromParcel(Parcel in) {
                return new BaseWarningResponseDTO(in);
            }

            @Override
            public BaseWarningResponseDTO[] newArray(int size) {
                return new BaseWarningResponseDTO[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            if (warnings != null) {
                dest.writeByte((byte) 1);
                // writeParcelable stores the class name before the object's own data, so the
                // reading side needs a class loader that can resolve that class.
                dest.writeParcelable(warnings, flags);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        public void readFromParcel(final Parcel source) {
            if (source.readByte() == 1) {
                // The class loader of WarningDayResultDTO resolves the class name written by
                // writeParcelable. The presence byte has already ruled out the null case.
                warnings = source.readParcelable(WarningDayResultDTO.class.getClassLoader());
            }
        }
    }

    /**
     * Beach results for one city, plus a message. The layout is the results list, then the
     * message, each behind its own presence byte.
     */
    public static class BaseBeachCityBeachesResponseDTO implements Parcelable {
        private List<ResultDTO> results;
        private String message;

        public BaseBeachCityBeachesResponseDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseBeachCityBeachesResponseDTO() {
        }

        public void setResults(final List<ResultDTO> results) {
            this.results = results;
        }

        public List<ResultDTO> getResults() {
            return results;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(final String message) {
            this.message = message;
        }

        public static final Creator<BaseBeachCityBeachesResponseDTO> CREATOR = new Creator<BaseBeachCityBeachesResponseDTO>() {
            @Override
            public BaseBeachCityBeachesResponseDTO createFromParcel(Parcel in) {
                return new BaseBeachCityBeachesResponseDTO(in);
            }

            @Override
            public BaseBeachCityBeachesResponseDTO[] newArray(int size) {
                return new BaseBeachCityBeachesResponseDTO[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            if (results != null) {
                dest.writeByte((byte) 1);
                dest.writeTypedList(results);
            } else {
                dest.writeByte((byte) 0);
            }

            if (message != null) {
                dest.writeByte((byte) 1);
                dest.writeString(message);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        /**
         * Mirrors writeToParcel: results first, then message. A 0 byte leaves the matching field
         * unchanged.
         */
        public void readFromParcel(final Parcel source) {
            if (source.readByte() == 1) {
                source.readTypedList(results = new ArrayList<ResultDTO>(), ResultDTO.CREATOR);
            }

            if (source.readByte() == 1) {
                message = source.readString();
            }
        }

    }

    /**
     * Regions with their beach cities, plus a message. Same flag-then-value layout as the city
     * beaches response.
     */
    public static class BaseBeachRegionCitiesResponseDTO implements Parcelable {
        private List<BeachRegionCitiesResultDTO> regions;
        private String message;

        public BaseBeachRegionCitiesResponseDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseBeachRegionCitiesResponseDTO() {
        }

        public void setRegions(final List<BeachRegionCitiesResultDTO> regions) {
            this.regions = regions;
        }

        public List<BeachRegionCitiesResultDTO> getRegions() {
            return regions;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(final String message) {
            this.message = message;
        }

        public static final Creator<BaseBeachRegionCitiesResponseDTO> CREATOR = new Creator<BaseBeachRegionCitiesResponseDTO>() {
            @Override
            public BaseBeachRegionCitiesResponseDTO createFromParcel(Parcel in) {
                return new BaseBeachRegionCitiesResponseDTO(in);
            }

            @Override
            public BaseBeachRegionCitiesResponseDTO[] newArray(int size) {
                return new BaseBeachRegionCitiesResponseDTO[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            if (regions != null) {
                dest.writeByte((byte) 1);
                dest.writeTypedList(regions);
            } else {
                dest.writeByte((byte) 0);
            }

            if (message != null) {
                dest.writeByte((byte) 1);
                dest.writeString(message);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        public void readFromParcel(final Parcel source) {
            if (source.readByte() == 1) {
                source.readTypedList(regions = new ArrayList<BeachRegionCitiesResultDTO>(), BeachRegionCitiesResultDTO.CREATOR);
            }

            if (source.readByte() == 1) {
                message = source.readString();
            }
        }

    }

    /**
     * Menu items, written as one optional typed list.
     */
    public static class BaseMenuResponseDTO implements Parcelable {
        private List<MenuItemDTO> items;

        public BaseMenuResponseDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseMenuResponseDTO() {
        }

        public void setItems(final List<MenuItemDTO> items) {
            this.items = items;
        }

        public List<MenuItemDTO> getItems() {
            return items;
        }

        public static final Creator<BaseMenuResponseDTO> CREATOR = new Creator<BaseMenuResponseDTO>() {
            @Override
            public BaseMenuResponseDTO createFromParcel(Parcel in) {
                return new BaseMenuResponseDTO(in);
            }

            @Override
            public BaseMenuResponseDTO[] newArray(int size) {
                return new BaseMenuResponseDTO[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            if (items != null) {
                dest.writeByte((byte) 1);
                dest.writeTypedList(items);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        public void readFromParcel(final Parcel source) {
            if (source.readByte() == 1) {
                source.readTypedList(items = new ArrayList<MenuItemDTO>(), MenuItemDTO.CREATOR);
            }
        }
    }

    /**
     * The parcel layout is token, locale, cityId, then active. token is part of that layout, so it
     * must stay in both methods even though it has no accessor here.
     */
    public static class BaseBeachCityBeachesRequestDTO implements Parcelable {
        private String token;
        private String locale;
        private String cityId;
        private Boolean active;

        public BaseBeachCityBeachesRequestDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseBeachCityBeachesRequestDTO() {
        }

        public void setLocale(final String locale) {
            this.locale = locale;
        }

        public String getLocale() {
            return locale;
        }

        public void setCityId(final String cityId) {
            this.cityId = cityId;
        }

        public String getCityId() {
            return cityId;
        }

        public Boolean getActive() {
            return active;
        }

        public void setActive(Boolean active) {
            this.active = active;
        }

        public static final Creator<BaseBeachCityBeachesRequestDTO> CREATOR = new Creator<BaseBeachCityBeachesRequestDTO>() {
            @Override
            public BaseBeachCityBeachesRequestDTO createFromParcel(Parcel in) {
                return new BaseBeachCityBeachesRequestDTO(in);
            }

            @Override
            public BaseBeachCityBeachesRequestDTO[] newArray(int size) {
                return new BaseBeachCityBeachesRequestDTO[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            if (token != null) {
                dest.writeByte((byte) 1);
                dest.writeString(token);
            } else {
                dest.writeByte((byte) 0);
            }

            if (locale != null) {
                dest.writeByte((byte) 1);
                dest.writeString(locale);
            } else {
                dest.writeByte((byte) 0);
            }

            if (cityId != null) {
                dest.writeByte((byte) 1);
                dest.writeString(cityId);
            } else {
                dest.writeByte((byte) 0);
            }

            // A non-null Boolean takes two bytes, the presence flag and then the value. For
            // example, true writes 1,1, false writes 1,0, and null writes a single 0. The reader
            // relies on this to tell false apart from null.
            if (active != null) {
                dest.writeByte((byte) 1);
                byte value = 0;
                if (active) {
                    value = 1;
                }
                dest.writeByte(value);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        public void readFromParcel(final Parcel source) {
            if (source.readByte() == 1) {
                token = source.readString();
            }
            if (source.readByte() == 1) {
                locale = source.readString();
            }
            if (source.readByte() == 1) {
                cityId = source.readString();
            }
            // The flag byte has been read, so this second byte holds the value. Any non-zero byte
            // becomes true.
            if (source.readByte() == 1) {
                boolean value = source.readByte() != 0;
                active = value;
            }
        }

    }

    /**
     * Same layout as the city beaches request, but without cityId: token, locale, active.
     */
    public static class BaseBeachRegionCitiesRequestDTO implements Parcelable {
        private String token;
        private String locale;
        private Boolean active;

        public BaseBeachRegionCitiesRequestDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseBeachRegionCitiesRequestDTO() {
        }

        public void setLocale(final String locale) {
            this.locale = locale;
        }

        public String getLocale() {
            return locale;
        }

        public Boolean getActive() {
            return active;
        }

        public void setActive(Boolean active) {
            this.active = active;
        }

        public static final Creator<BaseBeachRegionCitiesRequestDTO> CREATOR = new Creator<BaseBeachRegionCitiesRequestDTO>() {
            @Override
            public BaseBeachRegionCitiesRequestDTO createFromParcel(Parcel in) {
                return new BaseBeachRegionCitiesRequestDTO(in);
            }

            @Override
            public BaseBeachRegionCitiesRequestDTO[] newArray(int size) {
                return new BaseBeachRegionCitiesRequestDTO[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            if (token != null) {
                dest.writeByte((byte) 1);
                dest.writeString(token);
            } else {
                dest.writeByte((byte) 0);
            }

            if (locale != null) {
                dest.writeByte((byte) 1);
                dest.writeString(locale);
            } else {
                dest.writeByte((byte) 0);
            }
            // Two bytes when set (flag, then 1 or 0) and one byte when null. This must match the
            // read in readFromParcel.
            if (active != null) {
                dest.writeByte((byte) 1);
                byte value = 0;
                if (active) {
                    value = 1;
                }
                dest.writeByte(value);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        public void readFromParcel(final Parcel source) {
            if (source.readByte() == 1) {
                token = source.readString();
            }
            if (source.readByte() == 1) {
                locale = source.readString();
            }
            if (source.readByte() == 1) {
                boolean value = source.readByte() != 0;
                active = value;
            }
        }

    }

    /**
     * The layout is token, then active. There are no setters, so only a Parcel can fill these
     * fields.
     */
    public static class BaseMenuRequestDTO implements Parcelable {
        private String token;
        private Boolean active;

        public BaseMenuRequestDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseMenuRequestDTO() {
        }

        public static final Creator<BaseMenuRequestDTO> CREATOR = new Creator<BaseMenuRequestDTO>() {
            @Override
            public BaseMenuRequestDTO createFromParcel(Parcel in) {
                return new BaseMenuRequestDTO(in);
            }

            @Override
            public BaseMenuRequestDTO[] newArray(int size) {
                return new BaseMenuRequestDTO[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            if (token != null) {
                dest.writeByte((byte) 1);
                dest.writeString(token);
            } else {
                dest.writeByte((byte) 0);
            }

            // true writes 1,1, false writes 1,0, and null writes a single 0.
            if (active != null) {
                dest.writeByte((byte) 1);
                byte value = 0;
                if (active) {
                    value = 1;
                }
                dest.writeByte(value);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        public void readFromParcel(final Parcel source) {
            if (source.readByte() == 1) {
                token = source.readString();
            }

            if (source.readByte() == 1) {
                boolean value = source.readByte() != 0;
                active = value;
            }
        }

    }

    /**
     * Unlike the other DTOs, this one writes no presence byte. The list's own length prefix
     * carries the null case.
     */
    public static class BaseSkiAltitudeDTO implements Parcelable {
        private ArrayList<String> altitudes;


        /**
         * Starts with an empty list, so getAltitudes on an instance built this way never returns
         * null.
         */
        public BaseSkiAltitudeDTO() {
            altitudes = new ArrayList<>();
        }

        public ArrayList<String> getAltitudes() {
            return altitudes;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeStringList writes the size and then each string. A null list is written as
            // length -1.
            dest.writeStringList(altitudes);
        }

        protected BaseSkiAltitudeDTO(Parcel in) {
            // Reads the layout written by writeStringList. A list written as null comes back as
            // null here, not as an empty list.
            altitudes = in.createStringArrayList();
        }

        public static final Creator<BaseSkiAltitudeDTO> CREATOR = new Creator<BaseSkiAltitudeDTO>() {
            @Override
            public BaseSkiAltitudeDTO createFromParcel(Parcel in) {
                return new BaseSkiAltitudeDTO(in);
            }

            @Override
            public BaseSkiAltitudeDTO[] newArray(int size) {
                return new BaseSkiAltitudeDTO[size];
            }
        };
    }

    /**
     * Ski report summary. The layout is count, opened, then reports, each behind a presence byte.
     */
    public static class BaseSkiReportsDTO implements Parcelable {
        private Integer count;
        private Boolean opened;
        private List<SkiReportsReportDTO> reports;

        public BaseSkiReportsDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseSkiReportsDTO() {
        }

        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public void setOpened(final Boolean opened) {
            this.opened = opened;
        }

        public List<SkiReportsReportDTO> getReports() {
            return reports;
        }

        public void setReports(final List<SkiReportsReportDTO> reports) {
            this.reports = reports;
        }

        public static final Creator<BaseSkiReportsDTO> CREATOR = new Creator<BaseSkiReportsDTO>() {
            @Override
            public BaseSkiReportsDTO createFromParcel(Parcel in) {
                return new BaseSkiReportsDTO(in);
            }

            @Override
            public BaseSkiReportsDTO[] newArray(int size) {
                return new BaseSkiReportsDTO[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            // A set count takes the flag byte plus a 4-byte int. For example, 3 writes 1 followed
            // by the int 3, and null writes only 0.
            if (count != null) {
                dest.writeByte((byte) 1);
                dest.writeInt(count);
            } else {
                dest.writeByte((byte) 0);
            }
            // A set value writes 1, then 1 for true or 0 for false. Null writes a single 0.
            if (opened != null) {
                dest.writeByte((byte) 1);
                dest.writeByte((byte) (opened ? 1 : 0));
            } else {
                dest.writeByte((byte) 0);
            }

            if (reports != null) {
                dest.writeByte((byte) 1);
                dest.writeTypedList(reports);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        /**
         * Reads count, opened and reports in the order written. A field whose flag is 0 keeps its
         * current value.
         */
        public void readFromParcel(final Parcel source) {
            if (source.readByte() == 1) {
                count = source.readInt();
            }
            if (source.readByte() == 1) {
                opened = source.readByte() != 0;
            }
            if (source.readByte() == 1) {
                source.readTypedList(reports = new ArrayList<SkiReportsReportDTO>(), SkiReportsReportDTO.CREATOR);
            }
        }

    }
}
