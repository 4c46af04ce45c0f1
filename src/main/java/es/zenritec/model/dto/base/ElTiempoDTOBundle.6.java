package es.zenritec.model.dto.base;

import android.os.Parcel;
import android.os.Parcelable;
import es.zenritec.model.dto.ResultDTO;
import es.zenritec.model.dto.SkiAltitudeDTO;
import es.zenritec.model.dto.SkiExtendedWeatherDTO;
import es.zenritec.model.dto.SkiReportsDTO;
import es.zenritec.model.dto.SkiTableDTO;
import es.zenritec.model.dto.SkiWebCamsDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Holder for the Parcelable request and response types. Each nested class writes and reads its own
 * fields in one fixed order, and both sides must keep that order.
 */
public class ElTiempoDTOBundle {

    /**
     * Response payload. Every nullable field travels behind a presence byte, so a null survives
     * the trip as null instead of becoming an empty string or false.
     */
    public static class BaseWeatherResponseDTO implements Parcelable {

        private String title;
        private String forecast;
        private String updated;
        private String sunrise;
        private String sunset;
        private ResultDTO result;
        private Boolean enabled;
        private String status;
        private List<SkiTableDTO> tables;
        private List<SkiTableDTO> forecastTables;
        private Boolean cached;
        private SkiExtendedWeatherDTO extendedWeather;
        private SkiAltitudeDTO altitude;
        private Boolean open;
        private String region;
        private SkiReportsDTO reports;
        private SkiWebCamsDTO webCams;
        private String lang;
        private String unit;
        private String url;
        private Boolean snowing;

        /**
         * Used by CREATOR. The object starts with every field null, so a field whose presence byte
         * is 0 stays null.
         */
        public BaseWeatherResponseDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseWeatherResponseDTO() {

        }

        public String getLang() {
            return lang;
        }

        public void setLang(String lang) {
            this.lang = lang;
        }

        public void setTitle(String title) {
            this.title = title;
        }
        public String getTitle() {
            return title;
        }
        public void setResult(ResultDTO result) {
            this.result = result;
        }
        public ResultDTO getResult() {
            return result;
        }

        public void setForecast(String forecast) {
            this.forecast = forecast;
        }

        public String getForecast() {
            return forecast;
        }

        public void setUpdated(String updated) {
            this.updated = updated;
        }

        public String getUpdated() {
            return updated;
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

        public List<SkiTableDTO> getTables() {
            return tables;
        }

        public void setTables(List<SkiTableDTO> tables) {
            this.tables = tables;
        }

        public Boolean getEnabled() {
            return enabled;
        }

        public void setEnabled(Boolean enabled) {
            this.enabled = enabled;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public Boolean getCached() {
            return cached;
        }

        public void setCached(Boolean cached) {
            this.cached = cached;
        }

        public SkiExtendedWeatherDTO getExtendedWeather() {
            return extendedWeather;
        }

        public void setExtendedWeather(SkiExtendedWeatherDTO extendedWeather) {
            this.extendedWeather = extendedWeather;
        }

        public SkiAltitudeDTO getAltitude() {
            return altitude;
        }

        public void setAltitude(SkiAltitudeDTO altitude) {
            this.altitude = altitude;
        }

        public void setOpen(Boolean open) {
            this.open = open;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public SkiWebCamsDTO getWebCams() {
            return webCams;
        }

        public void setWebCams(SkiWebCamsDTO webCams) {
            this.webCams = webCams;
        }

        public SkiReportsDTO getReports() {
            return reports;
        }

        public void setReports(SkiReportsDTO reports) {
            this.reports = reports;
        }

        public void setUnit(String unit){
            this.unit = unit;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public Boolean getSnowing() {
            return snowing;
        }

        public void setSnowing(Boolean snowing) {
            this.snowing = snowing;
        }

        private String message;

        public void setMessage(String message) {
            this.message = message;
        }

        public List<SkiTableDTO> getForecastTables() {
            return forecastTables;
        }

        public void setForecastTables(List<SkiTableDTO> forecastTables) {
            this.forecastTables = forecastTables;
        }

        /**
         * 0 means no file descriptors are carried. None of the fields written here hold one.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        // Every field is preceded by a marker byte: 1 when a value follows, 0 when it is null.
        @Override
        public void writeToParcel(Parcel dest, int flags) {

            // Write order is the wire format. readFromParcel must consume the same fields in the
            // same sequence, or every later read lands on the wrong bytes.
            if(title != null) {
                dest.writeByte( (byte) 1);
                dest.writeString(title);
            } else {
                dest.writeByte( (byte) 0);
            }

            if(forecast != null) {
                dest.writeByte( (byte) 1);
                dest.writeString(forecast);
            } else {
                dest.writeByte( (byte) 0);
            }

            if(updated != null) {
                dest.writeByte( (byte) 1);
                dest.writeString(updated);
            } else {
                dest.writeByte( (byte) 0);
            }

            if(sunrise != null) {
                dest.writeByte( (byte) 1);
                dest.writeString(sunrise);
            } else {
                dest.writeByte( (byte) 0);
            }

            if(sunset != null) {
                dest.writeByte( (byte) 1);
                dest.writeString(sunset);
            } else {
                dest.writeByte( (byte) 0);
            }

            // writeParcelable stores the class name before the content. The reader needs a class
            // loader that can resolve that class.
            if(result != null) {
                dest.writeByte( (byte) 1);
                dest.writeParcelable(result, flags);
            } else {
                dest.writeByte( (byte) 0);
            }

            // A Boolean takes two bytes: the presence marker, then the value. For example, true
            // gives 1,1, false gives 1,0 and null gives a single 0.
            if(enabled != null) {
                dest.writeByte( (byte) 1);
                dest.writeByte((byte) (enabled ? 1 : 0));
            } else {
                dest.writeByte( (byte) 0);
            }

            // snowing is written right after enabled, not in declaration order. The reader expects
            // it in this slot.
            if(snowing != null) {
                dest.writeByte( (byte) 1);
                dest.writeByte((byte) (snowing ? 1 : 0));
            } else {
                dest.writeByte( (byte) 0);
            }

            if(status != null) {
                dest.writeByte( (byte) 1);
                dest.writeString(status);
            } else {
                dest.writeByte( (byte) 0);
            }

            // message is declared further down but belongs in this slot, between status and
            // tables, on both sides.
            if(message != null) {
                dest.writeByte( (byte) 1);
                dest.writeString(message);
            } else {
                dest.writeByte( (byte) 0);
            }

            // The presence byte keeps a null list apart from an empty one. An empty list gives 1
            // followed by a count of 0, and null gives just 0.
            if(tables != null) {
                dest.writeByte( (byte) 1);
                dest.writeTypedList(tables);
            } else {
                dest.writeByte( (byte) 0);
            }

            if(forecastTables != null) {
                dest.writeByte( (byte) 1);
                dest.writeTypedList(forecastTables);
            } else {
                dest.writeByte( (byte) 0);
            }

            if(cached != null) {
                dest.writeByte( (byte) 1);
                dest.writeByte((byte) (cached ? 1 : 0));
            } else {
                dest.writeByte( (byte) 0);
            }

            if(extendedWeather != null) {
                dest.writeByte( (byte) 1);
                dest.writeParcelable(extendedWeather, flags);
            } else {
                dest.writeByte( (byte) 0);
            }

            if(altitude != null) {
                dest.writeByte( (byte) 1);
                dest.writeParcelable(altitude, flags);
            } else {
                dest.writeByte( (byte) 0);
            }

            if(open != null) {
                dest.writeByte( (byte) 1);
                dest.writeByte((byte) (open ? 1 : 0));
            } else {
                dest.writeByte( (byte) 0);
            }

            if(region != null) {
                dest.writeByte( (byte) 1);
                dest.writeString(region);
            } else {
                dest.writeByte( (byte) 0);
            }

            if(reports != null) {
                dest.writeByte( (byte) 1);
                dest.writeParcelable(reports, flags);
            } else {
                dest.writeByte( (byte) 0);
            }

            if(webCams != null) {
                dest.writeByte( (byte) 1);
                dest.writeParcelable(webCams, flags);
            } else {
                dest.writeByte( (byte) 0);
            }

            if(lang != null) {
                dest.writeByte( (byte) 1);
                dest.writeString(lang);
            } else {
                dest.writeByte( (byte) 0);
            }

            if(unit != null) {
                dest.writeByte( (byte) 1);
                dest.writeString(unit);
            } else {
                dest.writeByte( (byte) 0);
            }

            if(url != null) {
                dest.writeByte( (byte) 1);
                dest.writeString(url);
            } else {
                dest.writeByte( (byte) 0);
            }
        }

        /**
         * Reads fields in exactly the order writeToParcel wrote them. Only a marker of 1 assigns a
         * field. On an instance that already holds data, a field whose marker is 0 keeps its old
         * value instead of being cleared.
         */
        public void readFromParcel(Parcel in) {

            // The marker is tested for exactly 1, which is the only non-zero value the writer
            // emits.
            if( in.readByte() == 1) {
                this.title = in.readString();
            }

            if( in.readByte() == 1) {
                this.forecast = in.readString();
            }

            if( in.readByte() == 1) {
                this.updated = in.readString();
            }

            if( in.readByte() == 1) {
                this.sunrise = in.readString();
            }

            if( in.readByte() == 1) {
                this.sunset = in.readString();
            }

            if( in.readByte() == 1) {
                // The class loader from ResultDTO lets readParcelable resolve the class name
                // stored by writeParcelable.
                this.result = (ResultDTO) in.readParcelable(ResultDTO.class.getClassLoader());
            }

            if( in.readByte() == 1) {
                // Any non-zero value byte reads as true, matching the 1/0 the writer emits.
                this.enabled = in.readByte() != 0;
            }

            if(in.readByte() == 1) {
                this.snowing = in.readByte() != 0;
            }

            if( in.readByte() == 1) {
                this.status = in.readString();
            }

            if( in.readByte() == 1) {
                this.message = in.readString();
            }

            if( in.readByte() == 1) {
                // readTypedList fills the list passed in, so a fresh list is created before
                // reading. It is built only when the marker says a list was written.
                this.tables = new ArrayList<SkiTableDTO>();
                in.readTypedList(tables, SkiTableDTO.CREATOR);
            }

            if( in.readByte() == 1) {
                this.forecastTables = new ArrayList<>();
                in.readTypedList(forecastTables, SkiTableDTO.CREATOR);
            }

            if( in.readByte() == 1) {
                this.cached = in.readByte() != 0;
            }

            if( in.readByte() == 1) {
                this.extendedWeather = (SkiExtendedWeatherDTO) in.readParcelable(SkiExtendedWeatherDTO.class.getClassLoader());
            }

            if( in.readByte() == 1) {
                this.altitude = (SkiAltitudeDTO) in.readParcelable(SkiAltitudeDTO.class.getClassLoader());
            }

            if( in.readByte() == 1) {
                this.open = in.readByte() != 0;
            }

            if( in.readByte() == 1) {
                this.region = in.readString();
            }

            if( in.readByte() == 1) {
                this.reports = (SkiReportsDTO) in.readParcelable(SkiReportsDTO.class.getClassLoader());
            }

            if( in.readByte() == 1) {
                this.webCams = (SkiWebCamsDTO) in.readParcelable(SkiWebCamsDTO.class.getClassLoader());
            }

            if( in.readByte() == 1) {
                this.lang = in.readString();
            }

            if( in.readByte() == 1) {
                this.unit = in.readString();
            }

            if( in.readByte() == 1) {
                this.url = in.readString();
            }
        }

        /**
         * Android looks up this public static field named CREATOR to rebuild instances and arrays
         * of them from a Parcel.
         */
        public static final Creator<BaseWeatherResponseDTO> CREATOR = new Creator<BaseWeatherResponseDTO>() {
            @Override
            public BaseWeatherResponseDTO createFromParcel(Parcel in) {
                return new BaseWeatherResponseDTO(in);
            }

            @Override
            public BaseWeatherResponseDTO[] newArray(int size) {
                return new BaseWeatherResponseDTO[size];
            }
        };
    }

    /**
     * Request parameters. The same presence-byte scheme applies, with its own field order that is
     * independent of the response classes.
     */
    public static class BaseWeatherRequestDTO implements Parcelable {

        private String query;
        private Boolean active;
        private String country;
        private String city;
        private String sport;
        private String region;
        private String startDate;

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        private String endDate;

        /**
         * Fields are filled in the order written by writeToParcel below, not in the order they are
         * declared.
         */
        public BaseWeatherRequestDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseWeatherRequestDTO() {

        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setSport(String sport) {
            this.sport = sport;
        }

        public void setQuery(String query) {

            this.query = query;
        }

        public String getQuery() {
            return query;
        }

        public Boolean getActive() {
            return active;
        }

        public void setActive(Boolean active) {
            this.active = active;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCountry() {
            return country;
        }

        public String getCity() {
            return city;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

            // Order on the wire: query, city, country, active, region, sport, startDate, endDate.
            // readFromParcel must match it.
            if(query != null) {
                dest.writeByte( (byte) 1);
                dest.writeString(query);
            } else {
                dest.writeByte( (byte) 0);
            }

            if(city != null) {
                dest.writeByte( (byte) 1);
                dest.writeString(city);
            } else {
                dest.writeByte( (byte) 0);
            }

            if(country != null) {
                dest.writeByte( (byte) 1);
                dest.writeString(country);
            } else {
                dest.writeByte( (byte) 0);
            }

            if(active != null) {
                dest.writeByte( (byte) 1);
                // Same two-byte Boolean encoding as the response: marker, then 1 or 0.
                dest.writeByte((byte) (active ? 1 : 0));
            } else {
                dest.writeByte( (byte) 0);
            }

            if(region != null) {
                dest.writeByte( (byte) 1);
                dest.writeString(region);
            } else {
                dest.writeByte( (byte) 0);
            }

            if(sport != null) {
                dest.writeByte( (byte) 1);
                dest.writeString(sport);
            } else {
                dest.writeByte( (byte) 0);
            }

            if(startDate != null) {
                dest.writeByte( (byte) 1);
                dest.writeString(startDate);
            } else {
                dest.writeByte( (byte) 0);
            }

            if(endDate != null) {
                dest.writeByte( (byte) 1);
                dest.writeString(endDate);
            } else {
                dest.writeByte( (byte) 0);
            }

        }

        /**
         * Mirrors writeToParcel field for field. Adding a field means adding it at the same
         * position in both methods.
         */
        public void readFromParcel(Parcel in) {

            if( in.readByte() == 1) {
                this.query = in.readString();
            }

            if( in.readByte() == 1) {
                this.city = in.readString();
            }

            if( in.readByte() == 1) {
                this.country = in.readString();
            }

            if( in.readByte() == 1) {
                this.active = in.readByte() != 0;
            }

            if( in.readByte() == 1) {
                this.region = in.readString();
            }

            if( in.readByte() == 1) {
                this.sport = in.readString();
            }

            if( in.readByte() == 1) {
                this.startDate = in.readString();
            }

            if( in.readByte() == 1) {
                this.endDate = in.readString();
            }
        }

        public static final Creator<BaseWeatherRequestDTO> CREATOR = new Creator<BaseWeatherRequestDTO>() {
            @Override
            public BaseWeatherRequestDTO createFromParcel(Parcel in) {
                return new BaseWeatherRequestDTO(in);
            }

            @Override
            public BaseWeatherRequestDTO[] newArray(int size) {
                return new BaseWeatherRequestDTO[size];
            }
        };
    }

    /**
     * Search result list plus an optional message. message is written before results, the reverse
     * of the declaration order.
     */
    public static class BaseSearchResponseDTO implements Parcelable {
        private List<ResultDTO> results;
        private String message;

        public BaseSearchResponseDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseSearchResponseDTO() {

        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setResults(List<ResultDTO> results) {
            this.results = results;
        }

        public List<ResultDTO> getResults() {
            return results;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // message goes first. readFromParcel depends on this order.
            if(message != null) {
                dest.writeByte( (byte) 1);
                dest.writeString(message);
            } else {
                dest.writeByte( (byte) 0);
            }

            if(results != null) {
                dest.writeByte( (byte) 1);
                // Elements are written through their own writeToParcel. ResultDTO.CREATOR must
                // read back exactly what that writes.
                dest.writeTypedList(results);
            } else {
                dest.writeByte( (byte) 0);
            }
        }

        /**
         * A list marker of 0 leaves results null. Callers of getResults must handle null as well
         * as empty.
         */
        public void readFromParcel(Parcel in) {

            if( in.readByte() == 1) {
                this.message = in.readString();
            }

            if( in.readByte() == 1) {
                this.results = new ArrayList<ResultDTO>();
                in.readTypedList(results, ResultDTO.CREATOR);
            }
        }

        public static final Creator<BaseSearchResponseDTO> CREATOR = new Creator<BaseSearchResponseDTO>() {
            @Override
            public BaseSearchResponseDTO createFromParcel(Parcel in) {
                return new BaseSearchResponseDTO(in);
            }

            @Override
            public BaseSearchResponseDTO[] newArray(int size) {
                return new BaseSearchResponseDTO[size];
            }
        };
    }

    /**
     * Paging and filter options for a search. Numbers and flags are boxed, so "not set" can travel
     * as distinct from 0 or false.
     */
    public static class BaseSearchRequestDTO implements Parcelable {
        private String keyword;
        private Integer pageSize;
        private Integer page;
        private Boolean ascending;
        private Integer maxResults;

        private Boolean includeClosed;

        public BaseSearchRequestDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseSearchRequestDTO() {
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setPage(Integer page) {
            this.page = page;
        }

        public Integer getPage() {
            return page;
        }

        public void setPageSize(Integer pageSize) {
            this.pageSize = pageSize;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public Boolean getAscending() {
            return ascending;
        }

        public void setAscending(Boolean ascending) {
            this.ascending = ascending;
        }

        public Integer getMaxResults() {
            return maxResults;
        }

        public void setMaxResults(Integer maxResults) {
            this.maxResults = maxResults;
        }

        public Boolean getIncludeClosed() {
            return includeClosed;
        }

        public void setIncludeClosed(Boolean includeClosed) {
            this.includeClosed = includeClosed;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

            if(keyword != null) {
                dest.writeByte( (byte) 1);
                dest.writeString(keyword);
            } else {
                dest.writeByte( (byte) 0);
            }

            // An Integer costs five bytes when present: the marker plus a 4-byte int. For example,
            // page 3 writes 1 followed by the int 3, and null writes a single 0.
            if(page != null) {
                dest.writeByte( (byte) 1);
                dest.writeInt(page);
            } else {
                dest.writeByte( (byte) 0);
            }

            // pageSize goes after page even though it is declared first. The reader follows this
            // write order.
            if(pageSize != null) {
                dest.writeByte( (byte) 1);
                dest.writeInt(pageSize);
            } else {
                dest.writeByte( (byte) 0);
            }

            if(ascending != null) {
                dest.writeByte( (byte) 1);
                dest.writeByte((byte) (ascending ? 1 : 0));
            } else {
                dest.writeByte( (byte) 0);
            }

            if(maxResults != null) {
                dest.writeByte( (byte) 1);
                dest.writeInt(maxResults);
            } else {
                dest.writeByte( (byte) 0);
            }

            if(includeClosed != null) {
                dest.writeByte( (byte) 1);
                dest.writeByte((byte) (includeClosed ? 1 : 0));
            } else {
                dest.writeByte( (byte) 0);
            }
        }

        /**
         * Order is keyword, page, pageSize, ascending, maxResults, includeClosed, matching
         * writeToParcel.
         */
        public void readFromParcel(Parcel in) {

            if( in.readByte() == 1) {
                this.keyword = in.readString();
            }

            if( in.readByte() == 1) {
                // Unboxing happens only when the marker is 1, so a missing value stays null rather
                // than turning into 0.
                this.page = in.readInt();
            }

            if( in.readByte() == 1) {
                this.pageSize = in.readInt();
            }

            if( in.readByte() == 1) {
                this.ascending = in.readByte() != 0;
            }

            if( in.readByte() == 1) {
                this.maxResults = in.readInt();
            }

            if( in.readByte() == 1) {
                this.includeClosed = in.readByte() != 0;
            }
        }

        /**
         * Required by Parcelable for unmarshalling. newArray only allocates the array, and the
         * elements stay null until they are filled.
         */
        public static final Creator<BaseSearchRequestDTO> CREATOR = new Creator<BaseSearchRequestDTO>() {
            @Override
            public BaseSearchRequestDTO createFromParcel(Parcel in) {
                return new BaseSearchRequestDTO(in);
            }

            @Override
            public BaseSearchRequestDTO[] newArray(int size) {
                return new BaseSearchRequestDTO[size];
            }
        };
    }

}
