/*
 * Groups Parcelable data holders whose fields are strings, boxed numbers, booleans, dates and
 * lists of other DTO types. Each nested class writes its fields into an Android Parcel in
 * writeToParcel, and its CREATOR rebuilds an instance through a Parcel constructor that reads the
 * same fields back in exactly the same order. Most classes put a presence byte before every
 * nullable field: 1 when a value follows and 0 when it is null. A few classes rely instead on the
 * null handling built into writeString, writeValue, writeTypedList, writeStringList and
 * writeParcelable. Nested values are read back through the CREATOR or class loader of other DTO
 * types, so those layouts must stay in step as well.
 */
package es.zenritec.model.dto.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import es.zenritec.home.model.fullstatus.BabyBanner;
import es.zenritec.model.container.ShareContent;
import es.zenritec.model.container.Ski.FormattedData;
import es.zenritec.model.container.Ski.SkiData;
import es.zenritec.model.container.VideoItemContainer;
import es.zenritec.model.dto.BeachRegionCitiesResultDTO;
import es.zenritec.model.dto.BeachRegionsResultDTO;
import es.zenritec.model.dto.CoastCityResultDTO;
import es.zenritec.model.dto.CoastResultDTO;
import es.zenritec.model.dto.MapDetailResultDTO;
import es.zenritec.model.dto.MapResultDTO;
import es.zenritec.model.dto.MenuItemDTO;
import es.zenritec.model.dto.ResultDTO;
import es.zenritec.model.dto.SkiAltitudeDTO;
import es.zenritec.model.dto.SkiExtendedWeatherDTO;
import es.zenritec.model.dto.SkiImageCamDTO;
import es.zenritec.model.dto.SkiReportsDTO;
import es.zenritec.model.dto.SkiReportsReportDTO;
import es.zenritec.model.dto.SkiResultDTO;
import es.zenritec.model.dto.SkiTableDTO;
import es.zenritec.model.dto.SkiWebCamsDTO;
import es.zenritec.model.dto.StarredDataDTO;
import es.zenritec.model.dto.WarningDayResultDTO;
import es.zenritec.model.dto.WarningRegionResultDTO;
import es.zenritec.model.dto.WarningResultDTO;
import es.zenritec.model.dto.WeatherResponseDTO;
import es.zenritec.model.dto.WidgetDataDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Base DTO's
 */
public class ElTiempoDTOBundle {

    /**
     * Wraps one list of WidgetDataDTO so the whole list can travel as a single Parcelable. A
     * presence byte in front of the list keeps null and empty apart: null round-trips as null, and
     * an empty list round-trips as an empty list.
     */
    public static class BaseWidgetDataListDTO implements Parcelable {
        /**
         * Stays null until setWidgetData is called or until readFromParcel reads a presence byte
         * of 1. The elements use WidgetDataDTO's own parcel layout.
         */
        List<WidgetDataDTO> widgetData;

        /**
         * CREATOR calls this when unparcelling. It delegates to readFromParcel, so the same
         * reading steps can also refill an instance that already exists.
         */
        public BaseWidgetDataListDTO(Parcel in) {
            this.readFromParcel(in);
        }

        /**
         * Leaves widgetData null, which writeToParcel encodes as the single marker 0.
         */
        public BaseWidgetDataListDTO() {
        }

        public List<WidgetDataDTO> getWidgetData() {
            return widgetData;
        }

        /**
         * Stores the caller's list itself, not a copy, so later changes to that list are seen by
         * the next writeToParcel.
         */
        public void setWidgetData(List<WidgetDataDTO> widgetData) {
            this.widgetData = widgetData;
        }

        /**
         * The Parcelable contract requires a public static field with exactly this name. The
         * platform looks it up when reading a parcel, so renaming it stops this type from being
         * unparcelled.
         */
        public static final Parcelable.Creator<BaseWidgetDataListDTO> CREATOR = new Parcelable.Creator<BaseWidgetDataListDTO>() {
            public BaseWidgetDataListDTO createFromParcel(Parcel in) {
                return new BaseWidgetDataListDTO(in);
            }

            // Only allocates an array of nulls of the requested size; the platform fills it by
            // calling createFromParcel once per element.
            public BaseWidgetDataListDTO[] newArray(int size) {
                return new BaseWidgetDataListDTO[size];
            }
        };

        /**
         * Returns 0 because nothing written here is a file descriptor, which is the only special
         * content this bitmask reports.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // For a two-element list the parcel receives 1, then the list length, then both
            // elements as written by their own writeToParcel. For null it receives only 0.
            if (widgetData != null) {
                dest.writeByte((byte) (1));
                dest.writeTypedList(widgetData);
            } else {
                dest.writeByte((byte) (0));
            }
        }

        /**
         * Mirrors writeToParcel: the marker is read first, and only a value of exactly 1 leads to
         * reading a list. Any other marker leaves widgetData untouched, which is null on a freshly
         * constructed instance.
         */
        public void readFromParcel(Parcel in) {
            byte widgetDataVal = in.readByte();
            if (widgetDataVal == 1) {
                // readTypedList fills a list that the caller supplies instead of returning one, so
                // the ArrayList must exist before the call.
                widgetData = new ArrayList<WidgetDataDTO>();
                in.readTypedList(widgetData, WidgetDataDTO.CREATOR);
            }
        }
    }

    /**
     * Holds one entry made of an id, a name, a rank, a timestamp, a nested WeatherResponseDTO,
     * some text and an enabled flag. Each field is parcelled behind its own presence byte, in the
     * order id, name, rank, timestamp, weather, text, enabled.
     */
    public static class BaseWidgetDataDTO implements Parcelable {
        Integer id;
        String name;
        Integer rank;
        Long timestamp;
        /**
         * Written with writeParcelable, so the parcel carries this object's class name ahead of
         * its fields.
         */
        WeatherResponseDTO weather;
        String text;
        /**
         * Starts as false rather than null. readFromParcel assigns it only when its marker is 1,
         * so a value set to null before writing comes back as false, not null, after a round trip.
         */
        Boolean enabled = false;

        /**
         * Runs after the field initializers, so enabled is already false when readFromParcel
         * starts.
         */
        public BaseWidgetDataDTO(Parcel in) {
            this.readFromParcel(in);
        }

        public BaseWidgetDataDTO() {
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRank(Integer rank) {
            this.rank = rank;
        }

        public void setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
        }

        public void setWeather(WeatherResponseDTO weather) {
            this.weather = weather;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setEnabled(Boolean enabled) {
            this.enabled = enabled;
        }

        public static final Parcelable.Creator<BaseWidgetDataDTO> CREATOR = new Parcelable.Creator<BaseWidgetDataDTO>() {
            public BaseWidgetDataDTO createFromParcel(Parcel in) {
                return new BaseWidgetDataDTO(in);
            }

            public BaseWidgetDataDTO[] newArray(int size) {
                return new BaseWidgetDataDTO[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The blocks below share one shape: marker 1 plus the value, or marker 0 alone. Their
            // sequence is the wire format, so moving a block without moving its counterpart in
            // readFromParcel shifts every later field.
            if (id != null) {
                dest.writeByte((byte) (1));
                dest.writeInt(id);
            } else {
                dest.writeByte((byte) (0));
            }
            if (name != null) {
                dest.writeByte((byte) (1));
                dest.writeString(name);
            } else {
                dest.writeByte((byte) (0));
            }
            // rank is a boxed Integer. It is unboxed only inside the non-null branch, so a null
            // rank never reaches writeInt.
            if (rank != null) {
                dest.writeByte((byte) (1));
                dest.writeInt(rank);
            } else {
                dest.writeByte((byte) (0));
            }
            // timestamp is a Long and is written with writeLong, so the reader must use readLong
            // at this position. Reading an int here would misalign every field that follows.
            if (timestamp != null) {
                dest.writeByte((byte) (1));
                dest.writeLong(timestamp);
            } else {
                dest.writeByte((byte) (0));
            }
            // writeParcelable records the nested object's class name before its own fields and
            // passes the incoming flags on to it.
            if (weather != null) {
                dest.writeByte((byte) (1));
                dest.writeParcelable(this.weather, flags);
            } else {
                dest.writeByte((byte) (0));
            }
            if (text != null) {
                dest.writeByte((byte) (1));
                dest.writeString(text);
            } else {
                dest.writeByte((byte) (0));
            }
            // When present, the flag takes two bytes: true writes 1 then 1, false writes 1 then 0,
            // and null writes a single 0.
            if (enabled != null) {
                dest.writeByte((byte) (1));
                dest.writeByte((byte) ((enabled) ? 1 : 0));
            } else {
                dest.writeByte((byte) (0));
            }
        }

        /**
         * Reads the seven markers and values in the writer's order. Each marker is kept in a local
         * and compared with 1; on any other value the field keeps what it already holds.
         */
        public void readFromParcel(Parcel in) {
            byte idVal = in.readByte();
            if (idVal == 1) {
                id = in.readInt();
            }
            byte nameVal = in.readByte();
            if (nameVal == 1) {
                name = in.readString();
            }
            byte rankVal = in.readByte();
            if (rankVal == 1) {
                rank = in.readInt();
            }
            byte timestampVal = in.readByte();
            if (timestampVal == 1) {
                timestamp = in.readLong();
            }
            byte weatherVal = in.readByte();
            if (weatherVal == 1) {
                // The class loader lets readParcelable resolve the class name written earlier; a
                // null written there comes back as null.
                weather = in.readParcelable(WeatherResponseDTO.class.getClassLoader());
            }
            byte textVal = in.readByte();
            if (textVal == 1) {
                text = in.readString();
            }
            byte enabledVal = in.readByte();
            if (enabledVal == 1) {
                // Any non-zero byte counts as true, which covers the 1 the writer uses for true.
                enabled = in.readByte() != 0;
            }
        }
    }

    /**
     * Gathers display strings, flags, counters and nested results into one Parcelable. Unlike most
     * holders here it writes no presence bytes. Strings use writeString, boxed numbers and
     * booleans use writeValue, nested objects use writeParcelable, and lists use writeTypedList or
     * writeList; each of these records null on its own.
     */
    public static class BaseFullStatusDTO implements Parcelable {
        String headline;
        String dayLabel;
        String nightLabel;
        String mapCaption;
        /**
         * alertsEnabled, notificationsEnabled and bannersEnabled start as true for instances made
         * with the no-argument constructor. The Parcel constructor overwrites them with whatever
         * was written, including null.
         */
        Boolean alertsEnabled = true;
        Boolean notificationsEnabled = true;
        String weatherTitle;
        String weatherSummary;
        String weatherDetail;
        Integer count;
        /**
         * Written with writeList, which tags each element with its type, so every element must be
         * something writeValue accepts, such as a Parcelable.
         */
        ArrayList<VideoItemContainer> videos;
        String skiSummary;
        String skiStatus;
        ArrayList<ShareContent> shares;
        Boolean premium;
        String longDate;
        String shortDate;
        Integer priority;
        Integer rating;
        Boolean bannersEnabled = true;
        /**
         * New instances start at 10000. Like the boolean defaults, it is replaced by the parcelled
         * value when reading; writeValue stores it as a Long, so the cast on read matches.
         */
        Long refreshInterval = Long.valueOf(10000);
        String country;
        String region;
        String city;
        String footer;
        Boolean sponsored;
        String sponsorUrl;
        Integer fontSize;
        Integer maxItems;
        String adsText;
        Boolean adsEnabled;
        String subHeadline;
        String lastUpdate;
        /**
         * beachRegions, menuItems and skiResults travel with writeTypedList and come back through
         * each element type's CREATOR. coast, map and warning travel with writeParcelable and come
         * back through their class loaders.
         */
        List<BeachRegionsResultDTO> beachRegions;
        CoastResultDTO coast;
        List<MenuItemDTO> menuItems;
        MapResultDTO map;
        List<SkiResultDTO> skiResults;
        WarningDayResultDTO warning;
        List<BabyBanner> babyBanners;

        /**
         * Reads in a fixed order that differs from the declaration order. It must match
         * writeToParcel entry by entry, from beachRegions first to babyBanners last, so a new
         * field has to go at the same position in both methods.
         */
        protected BaseFullStatusDTO(Parcel in) {
            // createTypedArrayList returns a new list, or null when the writer stored a null list,
            // so these typed lists keep their null state across a round trip.
            beachRegions = in.createTypedArrayList(BeachRegionsResultDTO.CREATOR);
            coast = in.readParcelable(CoastResultDTO.class.getClassLoader());
            menuItems = in.createTypedArrayList(MenuItemDTO.CREATOR);
            dayLabel = in.readString();
            nightLabel = in.readString();
            map = in.readParcelable(MapResultDTO.class.getClassLoader());
            mapCaption = in.readString();
            // readValue returns a boxed object or null. The Boolean cast holds only while
            // writeToParcel keeps calling writeValue with a Boolean at this position.
            alertsEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
            notificationsEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
            skiResults = in.createTypedArrayList(SkiResultDTO.CREATOR);
            skiStatus = in.readString();
            skiSummary = in.readString();
            weatherSummary = in.readString();
            weatherDetail = in.readString();
            weatherTitle = in.readString();
            count = (Integer) in.readValue(Integer.class.getClassLoader());
            // readList fills a list it is given, so videos, shares and babyBanners are each
            // created first. As a result all three are non-null once this constructor returns.
            videos = new ArrayList<VideoItemContainer>();
            in.readList(videos, VideoItemContainer.class.getClassLoader());
            shares = new ArrayList<ShareContent>();
            in.readList(shares, ShareContent.class.getClassLoader());
            premium = (Boolean) in.readValue(Boolean.class.getClassLoader());
            priority = (Integer) in.readValue(Integer.class.getClassLoader());
            warning = in.readParcelable(WarningDayResultDTO.class.getClassLoader());
            rating = (Integer) in.readValue(Integer.class.getClassLoader());
            footer = in.readString();
            bannersEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
            // A Long was written here by writeValue. Writing any other boxed type at this position
            // would make this cast throw ClassCastException.
            refreshInterval = (Long) in.readValue(Long.class.getClassLoader());
            country = in.readString();
            region = in.readString();
            city = in.readString();
            shortDate = in.readString();
            longDate = in.readString();
            sponsored = (Boolean) in.readValue(Boolean.class.getClassLoader());
            sponsorUrl = in.readString();
            adsEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
            adsText = in.readString();
            fontSize = (Integer) in.readValue(Integer.class.getClassLoader());
            maxItems = (Integer) in.readValue(Integer.class.getClassLoader());
            lastUpdate = in.readString();
            babyBanners = new ArrayList<>();
            in.readList(babyBanners, BabyBanner.class.getClassLoader());
        }

        /**
         * Keeps the field initializer values: the three enabled flags are true, refreshInterval is
         * 10000, and every other field is null.
         */
        public BaseFullStatusDTO() {
        }

        public String getHeadline() {
            return headline;
        }

        public void setHeadline(String headline) {
            this.headline = headline;
        }

        public String getLongDate() {
            return longDate;
        }

        public void setLongDate(String longDate) {
            this.longDate = longDate;
        }

        public String getShortDate() {
            return shortDate;
        }

        public void setShortDate(String shortDate) {
            this.shortDate = shortDate;
        }

        public Boolean getPremium() {
            return premium;
        }

        public void setPremium(Boolean premium) {
            this.premium = premium;
        }

        public Integer getPriority() {
            return priority;
        }

        public void setPriority(Integer priority) {
            this.priority = priority;
        }

        public String getWeatherTitle() {
            return weatherTitle;
        }

        public void setWeatherTitle(String weatherTitle) {
            this.weatherTitle = weatherTitle;
        }

        /**
         * Returns the stored list itself, so a caller that modifies it changes what writeToParcel
         * later writes.
         */
        public ArrayList<ShareContent> getShares() {
            return shares;
        }

        public void setShares(ArrayList<ShareContent> shares) {
            this.shares = shares;
        }

        public String getWeatherSummary() {
            return weatherSummary;
        }

        public void setWeatherSummary(String weatherSummary) {
            this.weatherSummary = weatherSummary;
        }

        public String getWeatherDetail() {
            return weatherDetail;
        }

        public void setWeatherDetail(String weatherDetail) {
            this.weatherDetail = weatherDetail;
        }

        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public ArrayList<VideoItemContainer> getVideos() {
            return videos;
        }

        public void setVideos(ArrayList<VideoItemContainer> videos) {
            this.videos = videos;
        }

        public List<BeachRegionsResultDTO> getBeachRegions() {
            return beachRegions;
        }

        public void setBeachRegions(List<BeachRegionsResultDTO> beachRegions) {
            this.beachRegions = beachRegions;
        }

        public CoastResultDTO getCoast() {
            return coast;
        }

        public void setCoast(CoastResultDTO coast) {
            this.coast = coast;
        }

        public List<MenuItemDTO> getMenuItems() {
            return menuItems;
        }

        public void setMenuItems(List<MenuItemDTO> menuItems) {
            this.menuItems = menuItems;
        }

        public String getDayLabel() {
            return dayLabel;
        }

        public void setDayLabel(String dayLabel) {
            this.dayLabel = dayLabel;
        }

        public String getNightLabel() {
            return nightLabel;
        }

        public void setNightLabel(String nightLabel) {
            this.nightLabel = nightLabel;
        }

        public MapResultDTO getMap() {
            return map;
        }

        public void setMap(MapResultDTO map) {
            this.map = map;
        }

        public String getMapCaption() {
            return mapCaption;
        }

        public void setMapCaption(String mapCaption) {
            this.mapCaption = mapCaption;
        }

        public Boolean getAlertsEnabled() {
            return alertsEnabled;
        }

        public void setAlertsEnabled(Boolean alertsEnabled) {
            this.alertsEnabled = alertsEnabled;
        }

        public Boolean getNotificationsEnabled() {
            return notificationsEnabled;
        }

        public void setNotificationsEnabled(Boolean notificationsEnabled) {
            this.notificationsEnabled = notificationsEnabled;
        }

        public List<SkiResultDTO> getSkiResults() {
            return skiResults;
        }

        public void setSkiResults(List<SkiResultDTO> skiResults) {
            this.skiResults = skiResults;
        }

        public String getSkiStatus() {
            return skiStatus;
        }

        public void setSkiStatus(String skiStatus) {
            this.skiStatus = skiStatus;
        }

        public String getSkiSummary() {
            return skiSummary;
        }

        public void setSkiSummary(String skiSummary) {
            this.skiSummary = skiSummary;
        }

        public WarningDayResultDTO getWarning() {
            return warning;
        }

        public void setWarning(WarningDayResultDTO warning) {
            this.warning = warning;
        }

        public Integer getRating() {
            return rating;
        }

        public void setRating(Integer rating) {
            this.rating = rating;
        }

        public String getFooter() {
            return footer;
        }

        public void setFooter(String footer) {
            this.footer = footer;
        }

        public Boolean getBannersEnabled() {
            return bannersEnabled;
        }

        public void setBannersEnabled(Boolean bannersEnabled) {
            this.bannersEnabled = bannersEnabled;
        }

        public Long getRefreshInterval() {
            return refreshInterval;
        }

        public void setRefreshInterval(Long refreshInterval) {
            this.refreshInterval = refreshInterval;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public Boolean getSponsored() {
            return sponsored;
        }

        public void setSponsored(Boolean sponsored) {
            this.sponsored = sponsored;
        }

        public String getSponsorUrl() {
            return sponsorUrl;
        }

        public void setSponsorUrl(String sponsorUrl) {
            this.sponsorUrl = sponsorUrl;
        }

        public String getAdsText() {
            return adsText;
        }

        public void setAdsText(String adsText) {
            this.adsText = adsText;
        }

        public Boolean getAdsEnabled() {
            return adsEnabled;
        }

        public void setAdsEnabled(Boolean adsEnabled) {
            this.adsEnabled = adsEnabled;
        }

        public Integer getFontSize() {
            return fontSize;
        }

        public void setFontSize(Integer fontSize) {
            this.fontSize = fontSize;
        }

        public Integer getMaxItems() {
            return maxItems;
        }

        public void setMaxItems(Integer maxItems) {
            this.maxItems = maxItems;
        }

        public String getSubHeadline() {
            return subHeadline;
        }

        public void setSubHeadline(String subHeadline) {
            this.subHeadline = subHeadline;
        }

        public String getLastUpdate() {
            return lastUpdate;
        }

        public void setLastUpdate(String lastUpdate) {
            this.lastUpdate = lastUpdate;
        }

        public List<BabyBanner> getBabyBanners() {
            return babyBanners;
        }

        public void setBabyBanners(List<BabyBanner> babyBanners) {
            this.babyBanners = babyBanners;
        }

        public static final Parcelable.Creator<BaseFullStatusDTO> CREATOR = new Parcelable.Creator<BaseFullStatusDTO>() {
            public BaseFullStatusDTO createFromParcel(Parcel in) {
                return new BaseFullStatusDTO(in);
            }

            public BaseFullStatusDTO[] newArray(int size) {
                return new BaseFullStatusDTO[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the fields in the exact order the Parcel constructor reads them. No markers are
         * needed because each writer used here records null itself.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // An empty list is written as length 0 and reads back as an empty list. A null list is
            // written with a negative length and reads back as null.
            dest.writeTypedList(beachRegions);
            dest.writeParcelable(coast, flags);
            dest.writeTypedList(menuItems);
            // writeString handles null itself, and the matching readString returns that same null.
            dest.writeString(dayLabel);
            dest.writeString(nightLabel);
            dest.writeParcelable(map, flags);
            dest.writeString(mapCaption);
            // writeValue tags the value with its type before storing it, which is why readValue
            // can return a Boolean or null without any extra marker.
            dest.writeValue(alertsEnabled);
            dest.writeValue(notificationsEnabled);
            dest.writeTypedList(skiResults);
            dest.writeString(skiStatus);
            dest.writeString(skiSummary);
            dest.writeString(weatherSummary);
            dest.writeString(weatherDetail);
            dest.writeString(weatherTitle);
            dest.writeValue(count);
            // videos and shares go through writeList. Its per-element type tags let the reader
            // rebuild each entry using the class loader it is given.
            dest.writeList(videos);
            dest.writeList(shares);
            dest.writeValue(premium);
            dest.writeValue(priority);
            // The warning is stored with its class name so readParcelable can recreate it; a null
            // warning is recorded as such and reads back as null.
            dest.writeParcelable(warning, flags);
            dest.writeValue(rating);
            dest.writeString(footer);
            dest.writeValue(bannersEnabled);
            dest.writeValue(refreshInterval);
            dest.writeString(country);
            dest.writeString(region);
            dest.writeString(city);
            dest.writeString(shortDate);
            dest.writeString(longDate);
            dest.writeValue(sponsored);
            dest.writeString(sponsorUrl);
            dest.writeValue(adsEnabled);
            dest.writeString(adsText);
            dest.writeValue(fontSize);
            dest.writeValue(maxItems);
            dest.writeString(lastUpdate);
            // babyBanners is the last entry. Anything appended after it must also be read after
            // babyBanners in the Parcel constructor.
            dest.writeList(babyBanners);
        }
    }

    /**
     * Holds a starred item's id, title, subtitle, description, url, rating, date, rank and total.
     * Each is parcelled behind its own presence byte, in that declaration order.
     */
    public static class BaseStarredDataDTO implements Parcelable {
        Integer id;
        String title;
        String subtitle;
        String description;
        String url;
        Float rating;
        /**
         * Parcelled as its millisecond value, not as an object, so reading produces a new Date
         * equal to the original but not the same instance.
         */
        Date date;
        Integer rank;
        Integer total;

        /**
         * Delegates to readFromParcel. Fields whose marker is 0 stay null, because nothing else
         * initializes them.
         */
        public BaseStarredDataDTO(Parcel in) {
            this.readFromParcel(in);
        }

        public BaseStarredDataDTO() {
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setRating(Float rating) {
            this.rating = rating;
        }

        public void setDate(Date date) {
            this.date = date;
        }

        public Integer getRank() {
            return rank;
        }

        public void setRank(Integer rank) {
            this.rank = rank;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        public static final Parcelable.Creator<BaseStarredDataDTO> CREATOR = new Parcelable.Creator<BaseStarredDataDTO>() {
            public BaseStarredDataDTO createFromParcel(Parcel in) {
                return new BaseStarredDataDTO(in);
            }

            public BaseStarredDataDTO[] newArray(int size) {
                return new BaseStarredDataDTO[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (id != null) {
                dest.writeByte((byte) (1));
                dest.writeInt(id);
            } else {
                dest.writeByte((byte) (0));
            }
            // Each string field writes marker 1 and then the string, or marker 0 alone, so a null
            // string is never passed to writeString here.
            if (title != null) {
                dest.writeByte((byte) (1));
                dest.writeString(title);
            } else {
                dest.writeByte((byte) (0));
            }
            if (subtitle != null) {
                dest.writeByte((byte) (1));
                dest.writeString(subtitle);
            } else {
                dest.writeByte((byte) (0));
            }
            if (description != null) {
                dest.writeByte((byte) (1));
                dest.writeString(description);
            } else {
                dest.writeByte((byte) (0));
            }
            if (url != null) {
                dest.writeByte((byte) (1));
                dest.writeString(url);
            } else {
                dest.writeByte((byte) (0));
            }
            // rating is a Float and pairs writeFloat with readFloat; changing its type would
            // require changing both methods.
            if (rating != null) {
                dest.writeByte((byte) (1));
                dest.writeFloat(rating);
            } else {
                dest.writeByte((byte) (0));
            }
            // Example: a date whose getTime is 1500000000000 writes marker 1 followed by that
            // long, and readFromParcel passes the same long to new Date.
            if (date != null) {
                dest.writeByte((byte) (1));
                dest.writeLong(date.getTime());
            } else {
                dest.writeByte((byte) (0));
            }
            if (rank != null) {
                dest.writeByte((byte) (1));
                dest.writeInt(rank);
            } else {
                dest.writeByte((byte) (0));
            }
            if (total != null) {
                dest.writeByte((byte) (1));
                dest.writeInt(total);
            } else {
                dest.writeByte((byte) (0));
            }
        }

        /**
         * Reads nine markers in the writer's order; a field whose marker is not 1 keeps its
         * previous value.
         */
        public void readFromParcel(Parcel in) {
            byte idVal = in.readByte();
            if (idVal == 1) {
                id = in.readInt();
            }
            byte titleVal = in.readByte();
            if (titleVal == 1) {
                title = in.readString();
            }
            byte subtitleVal = in.readByte();
            if (subtitleVal == 1) {
                subtitle = in.readString();
            }
            byte descriptionVal = in.readByte();
            if (descriptionVal == 1) {
                description = in.readString();
            }
            byte urlVal = in.readByte();
            if (urlVal == 1) {
                url = in.readString();
            }
            byte ratingVal = in.readByte();
            if (ratingVal == 1) {
                rating = in.readFloat();
            }
            byte dateVal = in.readByte();
            if (dateVal == 1) {
                // A new Date is built from the stored milliseconds. Time zones play no part,
                // because only the instant is stored.
                date = new Date(in.readLong());
            }
            byte rankVal = in.readByte();
            if (rankVal == 1) {
                rank = in.readInt();
            }
            byte totalVal = in.readByte();
            if (totalVal == 1) {
                total = in.readInt();
            }
        }
    }


   /**
    * Wraps a list of StarredDataDTO behind one presence byte, so null and empty lists stay
    * distinct after parcelling.
    */
   public static class BaseStarredInfoDTO implements Parcelable{

        /**
         * starredData has no initializer, so it stays null unless the marker read here is 1.
         */
        public BaseStarredInfoDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseStarredInfoDTO(){

        }
        ArrayList<StarredDataDTO> starredData;

        public ArrayList<StarredDataDTO> getStarredData() {
            return starredData;
        }

        /**
         * Stores the given list directly, so modifying that list afterwards changes what gets
         * parcelled.
         */
        public void setStarredData(ArrayList<StarredDataDTO> starredData) {
            this.starredData = starredData;
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

            // Writes marker 1 and then the typed list, or marker 0 alone; readFromParcel reads
            // this marker before anything else.
            if(starredData!=null){
                dest.writeByte((byte) 1);
                dest.writeTypedList(starredData);
            }else{
                dest.writeByte((byte) 0);
            }
        }

        /**
         * Reads exactly one marker. Only when it is 1 is a new list allocated and filled through
         * StarredDataDTO.CREATOR.
         */
        public void readFromParcel(Parcel source) {

            if(source.readByte()==1){
                starredData=new ArrayList<StarredDataDTO>();
                source.readTypedList(starredData,StarredDataDTO.CREATOR);
            }

        }


        /**
         * createFromParcel hands the parcel to the Parcel constructor above; newArray only
         * allocates the array.
         */
        public static final Creator<BaseStarredInfoDTO> CREATOR = new Creator<BaseStarredInfoDTO>() {
            public BaseStarredInfoDTO createFromParcel(Parcel in) {
                return new BaseStarredInfoDTO(in);
            }

            public BaseStarredInfoDTO[] newArray(int size) {
                return new BaseStarredInfoDTO[size];
            }
        };
    }

    /**
     * Holds a title, a subtitle and six lists. writeToParcel and readFromParcel handle stations,
     * title, descriptions, flags, photos, links and notes in that order, each behind a presence
     * byte.
     */
    public static class BaseSkiResultDTO implements Parcelable{
        public BaseSkiResultDTO(Parcel in) {
            readFromParcel(in);
        }
        public BaseSkiResultDTO(){

        }
        private String title;
        private List<String> stations;
        private String subtitle;
        private List<String> descriptions;
        /**
         * Has the same name as the int parameter of writeToParcel, so inside that method this list
         * has to be reached as this.flags.
         */
        private List<Boolean> flags;
        private List<String> photos;
        private List<String> links;
        private List<String> notes;


        public List<String> getStations() {
            return stations;
        }

        public void setStations(List<String> stations) {
            this.stations = stations;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public List<String> getDescriptions() {
            return descriptions;
        }

        public void setDescriptions(List<String> descriptions) {
            this.descriptions = descriptions;
        }

        public List<Boolean> getFlags() {
            return flags;
        }

        public void setFlags(List<Boolean> flags) {
            this.flags = flags;
        }

        public List<String> getPhotos() {
            return photos;
        }

        public void setPhotos(List<String> photos) {
            this.photos = photos;
        }

        public List<String> getLinks() {
            return links;
        }

        public void setLinks(List<String> links) {
            this.links = links;
        }

        public List<String> getNotes() {
            return notes;
        }

        public void setNotes(List<String> notes) {
            this.notes = notes;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // String lists use writeStringList, which readStringList expects on the reading side.
            // The Boolean list uses writeList because it holds boxed values.
            if(stations!=null){
                dest.writeByte((byte) 1);
                dest.writeStringList(stations);
            }else{
                dest.writeByte((byte) 0);
            }
            if(title!=null){
                dest.writeByte((byte) 1);
                dest.writeString(title);
            }else{
                dest.writeByte((byte) 0);
            }
            if(descriptions!=null){
                dest.writeByte((byte) 1);
                dest.writeStringList(descriptions);
            }else{
                dest.writeByte((byte) 0);
            }
            // this.flags is needed because the plain name flags means the int parameter here, and
            // comparing an int with null would not compile.
            if(this.flags!=null){
                dest.writeByte((byte) 1);
                // writeList tags each Boolean with its type; null elements are accepted too and
                // come back as null.
                dest.writeList(this.flags);
            }else{
                dest.writeByte((byte) 0);
            }
            if(photos!=null){
                dest.writeByte((byte) 1);
                dest.writeStringList(photos);
            }else{
                dest.writeByte((byte) 0);
            }
            if(links!=null){
                dest.writeByte((byte) 1);
                dest.writeStringList(links);
            }else{
                dest.writeByte((byte) 0);
            }
            if(notes!=null){
                dest.writeByte((byte) 1);
                dest.writeStringList(notes);
            }else{
                dest.writeByte((byte) 0);
            }

        }

        /**
         * Reads the markers in the writer's order. Each present list is created fresh before
         * readStringList or readList fills it.
         */
        public void readFromParcel(Parcel source) {
            if(source.readByte()==1){
                stations=new ArrayList<String>();
                source.readStringList(stations);
            }
            if(source.readByte()==1){
                title=source.readString();
            }
            if(source.readByte()==1){
                descriptions=new ArrayList<String>();
                source.readStringList(descriptions);
            }
            if(source.readByte()==1){
                flags=new ArrayList<Boolean>();
                // Matches the writeList used for this.flags; readList requires a class loader
                // argument.
                source.readList(flags,Boolean.class.getClassLoader() );
            }
            if(source.readByte()==1){
                photos=new ArrayList<String>();
                source.readStringList(photos);
            }
            if(source.readByte()==1){
                links=new ArrayList<String>();
                source.readStringList(links);
            }
            if(source.readByte()==1){
                notes=new ArrayList<String>();
                source.readStringList(notes);
            }
        }


        /**
         * createFromParcel delegates to the Parcel constructor, which calls readFromParcel.
         */
        public static final Creator<BaseSkiResultDTO> CREATOR = new Creator<BaseSkiResultDTO>() {
            public BaseSkiResultDTO createFromParcel(Parcel in) {
                return new BaseSkiResultDTO(in);
            }

            public BaseSkiResultDTO[] newArray(int size) {
                return new BaseSkiResultDTO[size];
            }
        };
    }

    /**
     * Wraps a list of SkiResultDTO behind one presence byte.
     */
    public static class BaseSkiResponseDTO implements Parcelable{

        public BaseSkiResponseDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseSkiResponseDTO(){

        }

        /**
         * Declared after the constructors; the parcel holds it as a marker followed by a typed
         * list.
         */
        private List<SkiResultDTO> results;

        public void setResults(List<SkiResultDTO> results) {
            this.results = results;
        }

        public List<SkiResultDTO> getResults() {
            return results;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

            // Marker 1 and the list, or marker 0. An empty list still writes 1, followed by a
            // length of 0.
            if(results!=null){
                dest.writeByte((byte) 1);
                dest.writeTypedList(results);
            }else{
                dest.writeByte((byte) 0);
            }
        }

        /**
         * Only marker 1 leads to a new list filled by SkiResultDTO.CREATOR; otherwise results
         * stays as it was.
         */
        public void readFromParcel(Parcel source) {

            if(source.readByte()==1){
                results=new ArrayList<SkiResultDTO>();
                source.readTypedList(results,SkiResultDTO.CREATOR);
            }

        }


        public static final Creator<BaseSkiResponseDTO> CREATOR = new Creator<BaseSkiResponseDTO>() {
            public BaseSkiResponseDTO createFromParcel(Parcel in) {
                return new BaseSkiResponseDTO(in);
            }

            public BaseSkiResponseDTO[] newArray(int size) {
                return new BaseSkiResponseDTO[size];
            }
        };
    }

    /**
     * Carries a name, an id and a rank, parcelled in that order with one presence byte each.
     */
    public static class BaseCoastCityResultDTO implements Parcelable{

        public BaseCoastCityResultDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseCoastCityResultDTO(){

        }
        private String name;
        private Integer id;
        private Integer rank;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getRank() {
            return rank;
        }

        public void setRank(Integer rank) {
            this.rank = rank;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Example: name "A", id null and rank 3 are written as 1, "A", 0, 1, 3. readFromParcel
            // then sets name and rank and leaves id null.
            if(name!=null){
                dest.writeByte((byte) 1);
                dest.writeString(name);
            }else{
                dest.writeByte((byte) 0);
            }
            if(id!=null){
                dest.writeByte((byte) 1);
                dest.writeInt(id);
            }else{
                dest.writeByte((byte) 0);
            }
            if(rank!=null){
                dest.writeByte((byte) 1);
                dest.writeInt(rank);
            }else{
                dest.writeByte((byte) 0);
            }

        }

        /**
         * Reads the three markers in the writer's order; the ints read here are auto-boxed into
         * the Integer fields.
         */
        public void readFromParcel(Parcel source) {
            if(source.readByte()==1){
                name=source.readString();
            }
            if(source.readByte()==1){
                id=source.readInt();
            }
            if(source.readByte()==1){
                rank=source.readInt();
            }
        }

        /**
         * createFromParcel delegates to the Parcel constructor; newArray only allocates.
         */
        public static final Creator<BaseCoastCityResultDTO> CREATOR = new Creator<BaseCoastCityResultDTO>() {
            public BaseCoastCityResultDTO createFromParcel(Parcel in) {
                return new BaseCoastCityResultDTO(in);
            }

            public BaseCoastCityResultDTO[] newArray(int size) {
                return new BaseCoastCityResultDTO[size];
            }
        };

    }

    /**
     * Makes an ArrayList of CoastCityResultDTO Parcelable in its own right, so a whole list can be
     * an element of a typed list, as in BaseCoastResultDTO.cities.
     */
    public static class ParcelableCoastCityResultArrayList extends ArrayList<CoastCityResultDTO> implements Parcelable{

        public ParcelableCoastCityResultArrayList() {
            super();

        }

        /**
         * Fills this instance from what writeList stored; the class loader lets readList resolve
         * each element's recorded class.
         */
        protected ParcelableCoastCityResultArrayList(Parcel in) {
            super();
            in.readList(this, CoastCityResultDTO.class.getClassLoader());
        }

        /**
         * Lets writeTypedList and readTypedList in BaseCoastResultDTO treat each inner list as one
         * element.
         */
        public static final Creator<ParcelableCoastCityResultArrayList> CREATOR = new Creator<ParcelableCoastCityResultArrayList>() {
            public ParcelableCoastCityResultArrayList createFromParcel(Parcel in) {
                return new ParcelableCoastCityResultArrayList(in);
            }

            public ParcelableCoastCityResultArrayList[] newArray(int size) {
                return new ParcelableCoastCityResultArrayList[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeList stores the size and then each element with a type tag. An empty instance
            // writes size 0 and reads back empty.
            dest.writeList(this);
        }


    }

    /**
     * Holds a list of city lists plus lists of open flags, integer codes, dates and times. Each is
     * behind a presence byte, in the order cities, openFlags, codes, dates, times.
     */
    public static class BaseCoastResultDTO implements Parcelable{

        public BaseCoastResultDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseCoastResultDTO(){

        }
        /**
         * A list of lists: each inner element is a ParcelableCoastCityResultArrayList, written
         * through writeTypedList and rebuilt through that class's CREATOR.
         */
        private   List<ParcelableCoastCityResultArrayList> cities;
        private   List<Boolean> openFlags;
        private   List<Integer> codes;
        private   List<String> dates;
        private   List<String> times;

        public List<ParcelableCoastCityResultArrayList> getCities() {
            return cities;
        }

        public void setCities(List<ParcelableCoastCityResultArrayList> cities) {
            this.cities = cities;
        }

        public List<Boolean> getOpenFlags() {
            return openFlags;
        }

        public void setOpenFlags(List<Boolean> openFlags) {
            this.openFlags = openFlags;
        }

        public List<Integer> getCodes() {
            return codes;
        }

        public void setCodes(List<Integer> codes) {
            this.codes = codes;
        }

        public List<String> getDates() {
            return dates;
        }

        public void setDates(List<String> dates) {
            this.dates = dates;
        }

        public List<String> getTimes() {
            return times;
        }

        public void setTimes(List<String> times) {
            this.times = times;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeTypedList calls each inner list's writeToParcel, which uses writeList, so the
            // outer length and every inner length are recorded.
            if(cities!=null){
                dest.writeByte((byte) 1);
                dest.writeTypedList(cities);
            }else{
                dest.writeByte((byte) 0);
            }
            if(openFlags!=null){
                dest.writeByte((byte) 1);
                dest.writeList(openFlags);
            }else{
                dest.writeByte((byte) 0);
            }
            // openFlags and codes hold boxed values and use writeList, while dates and times use
            // writeStringList. Each reader call must match the method used to write that position.
            if(codes!=null){
                dest.writeByte((byte) 1);
                dest.writeList(codes);
            }else{
                dest.writeByte((byte) 0);
            }
            if(dates!=null){
                dest.writeByte((byte) 1);
                dest.writeStringList(dates);
            }else{
                dest.writeByte((byte) 0);
            }
            if(times!=null){
                dest.writeByte((byte) 1);
                dest.writeStringList(times);
            }else{
                dest.writeByte((byte) 0);
            }

        }

        /**
         * Mirrors the writer's five markers, allocating each list only when its marker is 1.
         */
        public void readFromParcel(Parcel source) {
            if(source.readByte()==1){
                cities=new ArrayList<ParcelableCoastCityResultArrayList>();
                // Each inner list is created by ParcelableCoastCityResultArrayList.CREATOR, which
                // runs that class's Parcel constructor.
                source.readTypedList(cities,ParcelableCoastCityResultArrayList.CREATOR);
            }
            if(source.readByte()==1){
                openFlags=new ArrayList<Boolean>();
                source.readList(openFlags,Boolean.class.getClassLoader());
            }
            if(source.readByte()==1){
                codes=new ArrayList<Integer>();
                source.readList(codes,Integer.class.getClassLoader());
            }
            if(source.readByte()==1){
                dates=new ArrayList<>();
                source.readStringList(dates);
            }
            if(source.readByte()==1){
                times=new ArrayList<String>();
                source.readStringList(times);
            }

        }


        public static final Creator<BaseCoastResultDTO> CREATOR = new Creator<BaseCoastResultDTO>() {
            public BaseCoastResultDTO createFromParcel(Parcel in) {
                return new BaseCoastResultDTO(in);
            }

            public BaseCoastResultDTO[] newArray(int size) {
                return new BaseCoastResultDTO[size];
            }
        };

    }

    /**
     * Wraps a list of CoastResultDTO behind one presence byte.
     */
    public static class BaseCoastResponseDTO implements Parcelable{

        public BaseCoastResponseDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseCoastResponseDTO(){

        }

        private List<CoastResultDTO> coasts;

        public void setCoasts(List<CoastResultDTO> coasts) {
            this.coasts = coasts;
        }

        public List<CoastResultDTO> getCoasts() {
            return coasts;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

            // Marker 1 comes before a typed list whose elements use CoastResultDTO's own layout.
            if(coasts!=null){
                dest.writeByte((byte) 1);
                dest.writeTypedList(coasts);
            }else{
                dest.writeByte((byte) 0);
            }
        }

        /**
         * A list is allocated only when the marker is 1, so a null list written earlier stays
         * null.
         */
        public void readFromParcel(Parcel source) {

            if(source.readByte()==1){
                coasts=new ArrayList<CoastResultDTO>();
                source.readTypedList(coasts,CoastResultDTO.CREATOR);
            }

        }


        public static final Creator<BaseCoastResponseDTO> CREATOR = new Creator<BaseCoastResponseDTO>() {
            public BaseCoastResponseDTO createFromParcel(Parcel in) {
                return new BaseCoastResponseDTO(in);
            }

            public BaseCoastResponseDTO[] newArray(int size) {
                return new BaseCoastResponseDTO[size];
            }
        };


    }

    /**
     * Describes a region by name, string id, country, province and zone, plus two nested lists of
     * regions. Every field is parcelled behind a presence byte, in declaration order.
     */
    public static class BaseBeachRegionsResultDTO implements Parcelable{

        public BaseBeachRegionsResultDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseBeachRegionsResultDTO(){

        }

        private String name;
        /**
         * This id is a String, unlike the Integer ids in neighbouring classes, so it is parcelled
         * with writeString.
         */
        private String id;
        private String country;
        private String province;
        private String zone;
        /**
         * regions and subRegions share an element type, a writer and a reader, so only their
         * position in the parcel tells them apart.
         */
        private  List<BeachRegionsResultDTO> regions;
        private  List<BeachRegionsResultDTO> subRegions;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getZone() {
            return zone;
        }

        public void setZone(String zone) {
            this.zone = zone;
        }

        public List<BeachRegionsResultDTO> getRegions() {
            return regions;
        }

        public void setRegions(List<BeachRegionsResultDTO> regions) {
            this.regions = regions;
        }

        public List<BeachRegionsResultDTO> getSubRegions() {
            return subRegions;
        }

        public void setSubRegions(List<BeachRegionsResultDTO> subRegions) {
            this.subRegions = subRegions;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if(name!=null){
                dest.writeByte((byte) 1);
                dest.writeString(name);
            }else{
                dest.writeByte((byte) 0);
            }
            if(id!=null){
                dest.writeByte((byte) 1);
                dest.writeString(id);
            }else{
                dest.writeByte((byte) 0);
            }
            if(country!=null){
                dest.writeByte((byte) 1);
                dest.writeString(country);
            }else{
                dest.writeByte((byte) 0);
            }
            if(province!=null){
                dest.writeByte((byte) 1);
                dest.writeString(province);
            }else{
                dest.writeByte((byte) 0);
            }
            if(zone!=null){
                dest.writeByte((byte) 1);
                dest.writeString(zone);
            }else{
                dest.writeByte((byte) 0);
            }
            // The two region lists are the last two entries, with regions before subRegions.
            if(regions!=null){
                dest.writeByte((byte) 1);
                dest.writeTypedList(regions);
            }else{
                dest.writeByte((byte) 0);
            }
            if(subRegions!=null){
                dest.writeByte((byte) 1);
                dest.writeTypedList(subRegions);
            }else{
                dest.writeByte((byte) 0);
            }

        }

        /**
         * Package-private, unlike the other readers here, so only code in this package can call it
         * directly; the Parcel constructor uses it.
         */
        void readFromParcel(Parcel source) {
            if(source.readByte()==1){
                name=source.readString();
            }
            if(source.readByte()==1){
                id=source.readString();
            }
            if(source.readByte()==1){
                country=source.readString();
            }
            if(source.readByte()==1){
                province=source.readString();
            }
            if(source.readByte()==1){
                zone=source.readString();
            }
            // Each nested region is rebuilt by BeachRegionsResultDTO.CREATOR.
            if(source.readByte()==1){
                regions=new ArrayList<BeachRegionsResultDTO>();
                source.readTypedList(regions,BeachRegionsResultDTO.CREATOR);
            }
            if(source.readByte()==1){
                subRegions=new ArrayList<BeachRegionsResultDTO>();
                source.readTypedList(subRegions,BeachRegionsResultDTO.CREATOR);
            }

        }


        public static final Creator<BaseBeachRegionsResultDTO> CREATOR = new Creator<BaseBeachRegionsResultDTO>() {
            public BaseBeachRegionsResultDTO createFromParcel(Parcel in) {
                return new BaseBeachRegionsResultDTO(in);
            }

            public BaseBeachRegionsResultDTO[] newArray(int size) {
                return new BaseBeachRegionsResultDTO[size];
            }
        };


    }

    /**
     * Wraps a list of BeachRegionsResultDTO behind one presence byte.
     */
    public static class BaseBeachRegionsResponseDTO implements Parcelable{

        public BaseBeachRegionsResponseDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseBeachRegionsResponseDTO(){

        }

        private List<BeachRegionsResultDTO> regions;

        public void setRegions(List<BeachRegionsResultDTO> regions) {
            this.regions = regions;
        }

        public List<BeachRegionsResultDTO> getRegions() {
            return regions;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

            // Marker 1 and then the typed list, or marker 0 alone.
            if(regions!=null){
                dest.writeByte((byte) 1);
                dest.writeTypedList(regions);
            }else{
                dest.writeByte((byte) 0);
            }
        }

        public void readFromParcel(Parcel source) {

            // Only marker 1 creates and fills a new list.
            if(source.readByte()==1){
                regions=new ArrayList<BeachRegionsResultDTO>();
                source.readTypedList(regions,BeachRegionsResultDTO.CREATOR);
            }

        }


        public static final Creator<BaseBeachRegionsResponseDTO> CREATOR = new Creator<BaseBeachRegionsResponseDTO>() {
            public BaseBeachRegionsResponseDTO createFromParcel(Parcel in) {
                return new BaseBeachRegionsResponseDTO(in);
            }

            public BaseBeachRegionsResponseDTO[] newArray(int size) {
                return new BaseBeachRegionsResponseDTO[size];
            }
        };


    }


	/**
	 * This is the DTO holding the parameters of a map detail request
	 */
	public static class BaseMapDetailRequestDTO implements Parcelable {
		/**
		 * region, country and enabled are parcelled in this order, each behind a presence byte.
		 * The no-argument constructor leaves all three null.
		 */
		private String region;
		private String country;
		private Boolean enabled;

        public BaseMapDetailRequestDTO(){}

        public String getRegion() {
			return region;
		}

		public void setRegion(String region) {
			this.region = region;
		}

		public String getCountry() {
			return country;
		}

		public void setCountry(String country) {
            // "united kingdom" in any letter case is stored as "uk": "United Kingdom" becomes
            // "uk", while "UK" or "Spain" are kept as given. The argument must be non-null,
            // because equalsIgnoreCase is called on it.
            if(country.equalsIgnoreCase("united kingdom")){
                country="uk";
            }
			// Values restored by readFromParcel do not pass through this setter, so they are
			// stored exactly as they were written.
			this.country = country;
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
			if (region != null){
				dest.writeByte((byte)1);
				dest.writeString(region);
			} else {
				dest.writeByte((byte)0);
			}
			if (country != null){
				dest.writeByte((byte)1);
				dest.writeString(country);
			} else {
				dest.writeByte((byte)0);
			}
			// enabled is stored as marker 1 and then 1 for true or 0 for false, computed through
			// an int before the byte cast.
			if (enabled != null){
				dest.writeByte((byte)1);
				int parcelableBoolean=0;
				if (enabled){
					parcelableBoolean = 1;
				}
				dest.writeByte((byte)parcelableBoolean);
			} else {
				dest.writeByte((byte)0);
			}
		}

		/**
		 * Reads region, country and enabled in the writer's order, each only when its marker
		 * equals 1.
		 */
		public void readFromParcel(Parcel dest) {
			if (dest.readByte() == (byte)1){
				region = dest.readString();
			}
			if (dest.readByte() == (byte)1){
				country = dest.readString();
			}
			if (dest.readByte() == (byte)1){
				int parcelableBoolean = dest.readByte();

				// Starts at false and switches to true on any non-zero byte, so a flag that was
				// present is never left null.
				enabled = false;

				if (parcelableBoolean != 0){
					enabled = true;
				}
			}
		}

		/**
		 * createFromParcel uses the Parcel constructor declared after this field; where it is
		 * declared in the class does not matter.
		 */
		public static final Parcelable.Creator<BaseMapDetailRequestDTO> CREATOR = new Parcelable.Creator<BaseMapDetailRequestDTO>() {

			public BaseMapDetailRequestDTO createFromParcel(Parcel in) {
				return new BaseMapDetailRequestDTO(in);
			}

			public BaseMapDetailRequestDTO[] newArray(int size) {
				return new BaseMapDetailRequestDTO[size];
			}
		};

		/**
		 * Delegates to readFromParcel, so a new instance holds exactly the fields whose markers
		 * were 1.
		 */
		public BaseMapDetailRequestDTO(Parcel in) {
			readFromParcel(in);
		}
	}

	/**
	 * This is the DTO for obtaining map details related data.
	 */
	public static class BaseMapDetailResponseDTO implements Parcelable {
		/**
		 * Null until set; parcelled as a marker followed by a typed list of MapDetailResultDTO.
		 */
		private List<MapDetailResultDTO> details;

		public BaseMapDetailResponseDTO(){

		}

		public void setDetails(List<MapDetailResultDTO> details){
			this.details = details;
		}

		public List<MapDetailResultDTO> getDetails(){
			return details;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// Marker 1 and the typed list, or marker 0.
			if (details != null){
				dest.writeByte((byte)1);
				dest.writeTypedList(details);
			} else {
				dest.writeByte((byte)0);
			}
		}

		/**
		 * Only a marker of 1 leads to a new list filled by MapDetailResultDTO.CREATOR.
		 */
		public void readFromParcel(Parcel dest) {
			if (dest.readByte() == (byte)1){
				details = new ArrayList<MapDetailResultDTO>();
				dest.readTypedList(details, MapDetailResultDTO.CREATOR);
			}
		}

		public static final Parcelable.Creator<BaseMapDetailResponseDTO> CREATOR = new Parcelable.Creator<BaseMapDetailResponseDTO>() {

			public BaseMapDetailResponseDTO createFromParcel(Parcel in) {
				return new BaseMapDetailResponseDTO(in);
			}

			public BaseMapDetailResponseDTO[] newArray(int size) {
				return new BaseMapDetailResponseDTO[size];
			}
		};

		public BaseMapDetailResponseDTO(Parcel in) {
			readFromParcel(in);
		}
	}

	/**
	 * This is the DTO containing data about map details
	 */
	public static class BaseMapDetailResultDTO implements Parcelable {
		/**
		 * code, title, summary, tags and rank are parcelled in this order, each behind a presence
		 * byte.
		 */
		private Integer code;
		private String title;
		private String summary;
		/**
		 * A plain string list, so it uses writeStringList and readStringList rather than the
		 * typed-list calls.
		 */
		private List<String> tags;
		private Integer rank;

        public BaseMapDetailResultDTO(){

		}

		public Integer getCode() {
			return code;
		}

		public void setCode(Integer code) {
			this.code = code;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getSummary() {
			return summary;
		}

		public void setSummary(String summary) {
			this.summary = summary;
		}

		public void setTags(List<String> tags){
			this.tags=tags;
		}

		public Integer getRank() {
			return rank;
		}

		public void setRank(Integer rank) {
			this.rank = rank;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// Integer fields are unboxed only inside their non-null branch, so null never reaches
			// writeInt.
			if (code != null){
				dest.writeByte((byte)1);
				dest.writeInt(code);
			} else {
				dest.writeByte((byte)0);
			}
			if (title != null){
				dest.writeByte((byte)1);
				dest.writeString(title);
			} else {
				dest.writeByte((byte)0);
			}
			if (summary != null){
				dest.writeByte((byte)1);
				dest.writeString(summary);
			} else {
				dest.writeByte((byte)0);
			}
			if (tags != null){
				dest.writeByte((byte)1);
				dest.writeStringList(tags);
			} else {
				dest.writeByte((byte)0);
			}
			if (rank != null){
				dest.writeByte((byte)1);
				dest.writeInt(rank);
			} else {
				dest.writeByte((byte)0);
			}
		}

		/**
		 * Reads the five markers in the writer's order, creating the tags list only when its
		 * marker is 1.
		 */
		public void readFromParcel(Parcel dest) {
			if (dest.readByte() == (byte)1){
				code = dest.readInt();
			}
			if (dest.readByte() == (byte)1){
				title = dest.readString();
			}
			if (dest.readByte() == (byte)1){
				summary = dest.readString();
			}
			if (dest.readByte() == (byte)1){
				tags = new ArrayList<String>();
				dest.readStringList(tags);
			}
			if (dest.readByte() == (byte)1){
				rank = dest.readInt();
			}
		}

		public static final Parcelable.Creator<BaseMapDetailResultDTO> CREATOR = new Parcelable.Creator<BaseMapDetailResultDTO>() {

			public BaseMapDetailResultDTO createFromParcel(Parcel in) {
				return new BaseMapDetailResultDTO(in);
			}

			public BaseMapDetailResultDTO[] newArray(int size) {
				return new BaseMapDetailResultDTO[size];
			}
		};

		public BaseMapDetailResultDTO(Parcel in) {
			readFromParcel(in);
		}
	}

	/**
	 * An ArrayList of String that is itself Parcelable, which lets BaseMapResultDTO.groups hold a
	 * list of string lists through writeTypedList.
	 */
	public static class ParcelableStringArrayList extends ArrayList<String> implements Parcelable{

		public ParcelableStringArrayList(){

		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// writeList stores the size and then each string with a type tag.
			dest.writeList(this);
		}

		/**
		 * The implicit super() call has already created the empty backing list that readList
		 * fills.
		 */
		protected ParcelableStringArrayList(Parcel in) {
			in.readList(this, String.class.getClassLoader());
		}

		public static final Parcelable.Creator<ParcelableStringArrayList> CREATOR = new Parcelable.Creator<ParcelableStringArrayList>() {

			public ParcelableStringArrayList createFromParcel(Parcel in) {
				return new ParcelableStringArrayList(in);
			}

			public ParcelableStringArrayList[] newArray(int size) {
				return new ParcelableStringArrayList[size];
			}
		};
	}

	/**
	 * This the DTO containing map data
	 */
	public static class BaseMapResultDTO implements Parcelable {
		/**
		 * Six lists, each parcelled behind one presence byte, in the order availability, labels,
		 * notes, groups, alerts, extras.
		 */
		private List<Boolean> availability;
		private List<String> labels;
		private List<String> notes;
		/**
		 * A list of string lists; each inner list writes itself through
		 * ParcelableStringArrayList.writeToParcel.
		 */
		private List<ParcelableStringArrayList> groups;
        private List<Boolean> alerts;
        private List<String> extras;

        public BaseMapResultDTO(){

		}

		public List<Boolean> getAvailability() {
			return availability;
		}

		public void setAvailability(List<Boolean> availability) {
			this.availability = availability;
		}

		public List<String> getLabels() {
			return labels;
		}

		public void setLabels(List<String> labels) {
			this.labels = labels;
		}

		public List<ParcelableStringArrayList> getGroups() {
			return groups;
		}

		public void setGroups(List<ParcelableStringArrayList> groups) {
			this.groups = groups;
		}

        public List<Boolean> getAlerts() {
			return alerts;
		}

		public void setAlerts(List<Boolean> alerts) {
			this.alerts = alerts;
		}

        public List<String> getNotes() {
			return notes;
		}

		public void setNotes(List<String> notes) {
			this.notes = notes;
		}

        public List<String> getExtras() {
            return extras;
        }

        public void setExtras(List<String> extras) {
            this.extras = extras;
        }

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// Boolean lists use writeList, string lists use writeStringList, and groups uses
			// writeTypedList so every inner list applies its own layout.
			if (availability != null){
				dest.writeByte((byte)1);
				dest.writeList(availability);
			} else {
				dest.writeByte((byte)0);
			}
			if (labels != null){
				dest.writeByte((byte)1);
				dest.writeStringList(labels);
			} else {
				dest.writeByte((byte)0);
			}
			if (notes != null){
				dest.writeByte((byte)1);
				dest.writeStringList(notes);
			} else {
				dest.writeByte((byte)0);
			}
			if (groups != null){
				dest.writeByte((byte)1);
				dest.writeTypedList(groups);
			} else {
				dest.writeByte((byte)0);
			}
			if (alerts != null){
				dest.writeByte((byte)1);
				dest.writeList(alerts);
			} else {
				dest.writeByte((byte)0);
			}
            // extras is written with writeList rather than writeStringList, so the reader must use
            // readList at this position.
            if (extras != null){
                dest.writeByte((byte)1);
                dest.writeList(extras);
            } else {
                dest.writeByte((byte)0);
            }
		}

		/**
		 * Mirrors the six markers of writeToParcel, allocating each list only when its marker is
		 * 1.
		 */
		public void readFromParcel(Parcel dest) {
			if (dest.readByte() == (byte)1){
				availability = new ArrayList<Boolean>();
				dest.readList(availability, Boolean.class.getClassLoader());
			}
			if (dest.readByte() == (byte)1){
				labels = new ArrayList<String>();
				dest.readStringList(labels);
			}
			if (dest.readByte() == (byte)1){
				notes = new ArrayList<String>();
				dest.readStringList(notes);
			}
			if (dest.readByte() == (byte)1){
				// Inner groups are rebuilt by ParcelableStringArrayList.CREATOR.
				groups = new ArrayList<ParcelableStringArrayList>();
				dest.readTypedList(groups, ParcelableStringArrayList.CREATOR);
			}
			if (dest.readByte() == (byte)1){
				alerts = new ArrayList<Boolean>();
				dest.readList(alerts, Boolean.class.getClassLoader());
			}
			if (dest.readByte() == (byte)1){
                extras = new ArrayList<String>();
                dest.readList(extras, Boolean.class.getClassLoader());
            }
		}

		public static final Parcelable.Creator<BaseMapResultDTO> CREATOR = new Parcelable.Creator<BaseMapResultDTO>() {

			public BaseMapResultDTO createFromParcel(Parcel in) {
				return new BaseMapResultDTO(in);
			}

			public BaseMapResultDTO[] newArray(int size) {
				return new BaseMapResultDTO[size];
			}
		};

		public BaseMapResultDTO(Parcel in) {
			readFromParcel(in);
		}
	}

	/**
	 * This is the DTO for obtaining map base reponse.
	 */
	public static class BaseMapResponseDTO implements Parcelable {

		/**
		 * Parcelled as a marker followed by a typed list of MapResultDTO.
		 */
		private List<MapResultDTO> results;

		public BaseMapResponseDTO(){

		}

		public void setResults(List<MapResultDTO> results){
			this.results = results;
		}

		public List<MapResultDTO> getResults(){
			return results;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// Marker 1 and then the typed list, or marker 0 alone.
			if (results != null){
				dest.writeByte((byte)1);
				dest.writeTypedList(results);
			} else {
				dest.writeByte((byte)0);
			}
		}

		/**
		 * Only a marker of 1 creates a list, which MapResultDTO.CREATOR then fills.
		 */
		public void readFromParcel(Parcel dest) {
			if (dest.readByte() == (byte)1){
				results = new ArrayList<MapResultDTO>();
				dest.readTypedList(results, MapResultDTO.CREATOR);
			}
		}

		public static final Parcelable.Creator<BaseMapResponseDTO> CREATOR = new Parcelable.Creator<BaseMapResponseDTO>() {

			public BaseMapResponseDTO createFromParcel(Parcel in) {
				return new BaseMapResponseDTO(in);
			}

			public BaseMapResponseDTO[] newArray(int size) {
				return new BaseMapResponseDTO[size];
			}
		};

		public BaseMapResponseDTO(Parcel in) {
			readFromParcel(in);
		}
	}

	/**
	 * This is the DTO for obtaining all warnings related data.
	 */
	public static class BaseWarningResultDTO implements Parcelable {
		@SerializedName("start")
		private Integer start;
		@SerializedName("end")
		private Integer end;
		/**
		 * Gson reads the JSON key region_name into regionName.
		 */
		@SerializedName("region_name")
		private String regionName;
		@SerializedName("severity")
		private Integer severity;
		@SerializedName("area")
		private String area;
		/**
		 * Gson fills warningType from the JSON key type.
		 */
		@SerializedName("type")
		private String warningType;
		/**
		 * Gson treats the dot as part of a single literal key, so this field is filled only from a
		 * member named exactly texts.Probability, not from a nested texts object.
		 */
		@SerializedName("texts.Probability")
		private String probabilityText;
		@SerializedName("texts.general")
		private String generalText;

        public BaseWarningResultDTO(){

		}

		public void setArea(String area){
			this.area = area;
		}

		public String getArea(){
			return area;
		}

		public void setEnd(Integer end){
			this.end = end;
		}

		public Integer getEnd(){
			return end;
		}

		public void setRegionName(String regionName){
			this.regionName = regionName;
		}

		public String getRegionName(){
			return regionName;
		}

		public void setSeverity(Integer severity){
			this.severity = severity;
		}

		public Integer getSeverity(){
			return severity;
		}

		public void setStart(Integer start){
			this.start = start;
		}

		public Integer getStart(){
			return start;
		}

		public void setGeneralText(String generalText){
			this.generalText = generalText;
		}

		public String getGeneralText(){
			return generalText;
		}

		public void setProbabilityText(String probabilityText){
			this.probabilityText = probabilityText;
		}

		public String getProbabilityText(){
			return probabilityText;
		}

		public void setWarningType(String warningType) {
			this.warningType = warningType;
		}

		public String getWarningType() {
			return warningType;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// The parcel order is area, end, regionName, severity, start, generalText,
			// probabilityText, warningType, which differs from the declaration order;
			// readFromParcel follows this same sequence.
			if (area != null){
				dest.writeByte((byte)1);
				dest.writeString(area);
			} else {
				dest.writeByte((byte)0);
			}
			if (end != null){
				dest.writeByte((byte)1);
				dest.writeInt(end);
			} else {
				dest.writeByte((byte)0);
			}
			if (regionName != null){
				dest.writeByte((byte)1);
				dest.writeString(regionName);
			} else {
				dest.writeByte((byte)0);
			}
			if (severity != null){
				dest.writeByte((byte)1);
				dest.writeInt(severity);
			} else {
				dest.writeByte((byte)0);
			}
			if (start != null){
				dest.writeByte((byte)1);
				dest.writeInt(start);
			} else {
				dest.writeByte((byte)0);
			}
			if (generalText != null){
				dest.writeByte((byte)1);
				dest.writeString(generalText);
			} else {
				dest.writeByte((byte)0);
			}
			if (probabilityText != null){
				dest.writeByte((byte)1);
				dest.writeString(probabilityText);
			} else {
				dest.writeByte((byte)0);
			}
			if (warningType != null){
				dest.writeByte((byte)1);
				dest.writeString(warningType);
			} else {
				dest.writeByte((byte)0);
			}
		}

		/**
		 * Reads the eight markers in the writer's order; fields whose marker is not 1 keep their
		 * current values.
		 */
		public void readFromParcel(Parcel dest) {
			if (dest.readByte() == (byte)1){
				area = dest.readString();
			}
			if (dest.readByte() == (byte)1){
				end = dest.readInt();
			}
			if (dest.readByte() == (byte)1){
				regionName = dest.readString();
			}
			if (dest.readByte() == (byte)1){
				severity = dest.readInt();
			}
			if (dest.readByte() == (byte)1){
				start = dest.readInt();
			}
			if (dest.readByte() == (byte)1){
				generalText = dest.readString();
			}
			if (dest.readByte() == (byte)1){
				probabilityText = dest.readString();
			}
			if (dest.readByte() == (byte)1){
				warningType = dest.readString();
			}
		}

		public static final Parcelable.Creator<BaseWarningResultDTO> CREATOR = new Parcelable.Creator<BaseWarningResultDTO>() {

			public BaseWarningResultDTO createFromParcel(Parcel in) {
				return new BaseWarningResultDTO(in);
			}

			public BaseWarningResultDTO[] newArray(int size) {
				return new BaseWarningResultDTO[size];
			}
		};

		public BaseWarningResultDTO(Parcel in) {
			readFromParcel(in);
		}
	}

	/**
	 * This is the DTO for obtaining all warnings data.
	 */
	public static class BaseWarningRegionResultDTO implements Parcelable {
        /**
         * Gson maps region_id, region_urlized, community_urlized and region_name onto the
         * camelCase fields.
         */
        @SerializedName("region_id")
        private String regionId;
        @SerializedName("region_urlized")
        private String regionUrlized;
        @SerializedName("community_urlized")
        private String communityUrlized;
        @SerializedName("region_name")
        private String regionName;
        /**
         * A list of WarningResultDTO, parcelled last.
         */
        @SerializedName("warnings")
        private List<WarningResultDTO> warnings;

		public BaseWarningRegionResultDTO(){

		}

		public void setRegionName(String regionName){
			this.regionName = regionName;
		}

		public String getRegionName(){
			return regionName;
		}

		public void setWarnings(List<WarningResultDTO> warnings){
			this.warnings = warnings;
		}

		public List<WarningResultDTO> getWarnings(){
			return warnings;
		}

        public String getRegionId() {
            return regionId;
        }

        public void setRegionId(String regionId) {
            this.regionId = regionId;
        }

        public String getRegionUrlized() {
            return regionUrlized;
        }

        public void setRegionUrlized(String regionUrlized) {
            this.regionUrlized = regionUrlized;
        }

        public String getCommunityUrlized() {
            return communityUrlized;
        }

        public void setCommunityUrlized(String communityUrlized) {
            this.communityUrlized = communityUrlized;
        }

        @Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// regionName is written first, then regionId, regionUrlized, communityUrlized and
			// warnings, which is not the declaration order.
			if (regionName != null){
				dest.writeByte((byte)1);
				dest.writeString(regionName);
			} else {
				dest.writeByte((byte)0);
			}
            if (regionId != null){
				dest.writeByte((byte)1);
				dest.writeString(regionId);
			} else {
				dest.writeByte((byte)0);
			}
            if (regionUrlized != null){
				dest.writeByte((byte)1);
				dest.writeString(regionUrlized);
			} else {
				dest.writeByte((byte)0);
			}
            if (communityUrlized != null){
				dest.writeByte((byte)1);
				dest.writeString(communityUrlized);
			} else {
				dest.writeByte((byte)0);
			}
			if (warnings != null){
				dest.writeByte((byte)1);
				dest.writeTypedList(warnings);
			} else {
				dest.writeByte((byte)0);
			}
		}

		/**
		 * Reads the five markers in the writer's order.
		 */
		public void readFromParcel(Parcel dest) {
			if (dest.readByte() == (byte)1){
				regionName = dest.readString();
			}
            if (dest.readByte() == (byte)1){
				regionId = dest.readString();
			}
            if (dest.readByte() == (byte)1){
				regionUrlized = dest.readString();
			}
            if (dest.readByte() == (byte)1){
				communityUrlized = dest.readString();
			}
			if (dest.readByte() == (byte)1){
				// Each warning is rebuilt through WarningResultDTO.CREATOR.
				warnings = new ArrayList<WarningResultDTO>();
				dest.readTypedList(warnings, WarningResultDTO.CREATOR);
			}
		}

		public static final Parcelable.Creator<BaseWarningRegionResultDTO> CREATOR = new Parcelable.Creator<BaseWarningRegionResultDTO>() {

			public BaseWarningRegionResultDTO createFromParcel(Parcel in) {
				return new BaseWarningRegionResultDTO(in);
			}

			public BaseWarningRegionResultDTO[] newArray(int size) {
				return new BaseWarningRegionResultDTO[size];
			}
		};

		public BaseWarningRegionResultDTO(Parcel in) {
			readFromParcel(in);
		}
	}


    /**
     * Holds region warning lists for three days, each behind its own presence byte, parcelled as
     * dayAfter, today, tomorrow.
     */
    public static class BaseWarningDayResultDTO implements Parcelable {
        /**
         * Gson fills dayAfter from the JSON key day_after; today and tomorrow use keys equal to
         * their names.
         */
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            // dayAfter comes before today and tomorrow in the parcel, and readFromParcel reads
            // them in that same order.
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
         * Reads the three markers in the writer's order.
         */
        public void readFromParcel(final Parcel source) {
            if (source.readByte() == 1) {
                // The assignment inside the argument list stores the new list in dayAfter and
                // passes that same list to readTypedList to fill.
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
     * Wraps one WarningDayResultDTO under the Gson key warnings.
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
                // writeParcelable records the class name, which readParcelable later resolves with
                // WarningDayResultDTO's class loader.
                dest.writeParcelable(warnings, flags);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        /**
         * Reads one marker. On 1 the nested object is recreated; otherwise warnings stays as it
         * was.
         */
        public void readFromParcel(final Parcel source) {
            if (source.readByte() == 1) {
                warnings = source.readParcelable(WarningDayResultDTO.class.getClassLoader());
            }
        }
    }

    /**
     * Holds a list of ResultDTO and a message, parcelled in that order, each behind a presence
     * byte.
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
            // results comes before message in the parcel.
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
         * Reads the two markers in the writer's order.
         */
        public void readFromParcel(final Parcel source) {
            if (source.readByte() == 1) {
                // ResultDTO.CREATOR rebuilds each entry into the list that the assignment creates.
                source.readTypedList(results = new ArrayList<ResultDTO>(), ResultDTO.CREATOR);
            }

            if (source.readByte() == 1) {
                message = source.readString();
            }
        }

    }

    /**
     * Holds a list of BeachRegionCitiesResultDTO and a message, parcelled in that order behind
     * presence bytes.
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
            // regions comes before message in the parcel.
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
                // Each region is rebuilt by BeachRegionCitiesResultDTO.CREATOR into the newly
                // assigned list.
                source.readTypedList(regions = new ArrayList<BeachRegionCitiesResultDTO>(), BeachRegionCitiesResultDTO.CREATOR);
            }

            if (source.readByte() == 1) {
                message = source.readString();
            }
        }

    }

    /**
     * Wraps a list of MenuItemDTO behind one presence byte.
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
            // Marker 1 and the typed list, or marker 0.
            if (items != null) {
                dest.writeByte((byte) 1);
                dest.writeTypedList(items);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        public void readFromParcel(final Parcel source) {
            if (source.readByte() == 1) {
                // Each item is rebuilt by MenuItemDTO.CREATOR into the newly assigned list.
                source.readTypedList(items = new ArrayList<MenuItemDTO>(), MenuItemDTO.CREATOR);
            }
        }
    }

    /**
     * Holds request parameters token, locale, cityId and active, each parcelled behind a presence
     * byte in that order.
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

            // active writes marker 1 and then 1 or 0. false becomes 1, 0 and reads back as false;
            // null writes a single 0 and stays null.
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

        /**
         * Reads the four markers in the writer's order.
         */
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
            if (source.readByte() == 1) {
                active = source.readByte() != 0;
            }
        }

    }

    /**
     * Holds request parameters token, locale and active, each parcelled behind a presence byte in
     * that order.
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
            // Same two-byte flag form as the other request holders: 1 then 1 for true, 1 then 0
            // for false.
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

        /**
         * Reads the three markers in the writer's order.
         */
        public void readFromParcel(final Parcel source) {
            if (source.readByte() == 1) {
                token = source.readString();
            }
            if (source.readByte() == 1) {
                locale = source.readString();
            }
            if (source.readByte() == 1) {
                active = source.readByte() != 0;
            }
        }

    }

    /**
     * Holds two fields, token and active, both parcelled behind presence bytes.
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
            // token is written first, then the flag in its two-byte form.
            if (token != null) {
                dest.writeByte((byte) 1);
                dest.writeString(token);
            } else {
                dest.writeByte((byte) 0);
            }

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

        /**
         * Reads token, then active, each only when its marker is 1.
         */
        public void readFromParcel(final Parcel source) {
            if (source.readByte() == 1) {
                token = source.readString();
            }

            if (source.readByte() == 1) {
                active = source.readByte() != 0;
            }
        }

    }

    /**
     * Holds one list of strings and writes it without a presence byte; writeStringList records the
     * length itself, and createStringArrayList rebuilds the list.
     */
    public static class BaseSkiAltitudeDTO implements Parcelable {
        private ArrayList<String> altitudes;


        /**
         * Starts with an empty list, so instances made this way never return null from
         * getAltitudes.
         */
        public BaseSkiAltitudeDTO() {
            altitudes = new ArrayList<>();
        }

        /**
         * Returns the internal list itself, so entries added by callers are part of the next
         * writeToParcel.
         */
        public ArrayList<String> getAltitudes() {
            return altitudes;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the list length followed by each string; a null list would be recorded with a
            // negative length.
            dest.writeStringList(altitudes);
        }

        protected BaseSkiAltitudeDTO(Parcel in) {
            // createStringArrayList returns a new list, or null when a null list was written; the
            // empty list from the other constructor plays no part here.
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
     * Holds a count, an opened flag and a list of reports, each behind a presence byte, in that
     * order.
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
            if (count != null) {
                dest.writeByte((byte) 1);
                dest.writeInt(count);
            } else {
                dest.writeByte((byte) 0);
            }
            if (opened != null) {
                dest.writeByte((byte) 1);
                // opened is written as marker 1 and then 1 for true or 0 for false.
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
         * Reads count, opened and reports in the writer's order.
         */
        public void readFromParcel(final Parcel source) {
            if (source.readByte() == 1) {
                count = source.readInt();
            }
            if (source.readByte() == 1) {
                opened = source.readByte() != 0;
            }
            if (source.readByte() == 1) {
                // The assignment inside the call stores the new list in reports and fills it
                // through SkiReportsReportDTO.CREATOR.
                source.readTypedList(reports = new ArrayList<SkiReportsReportDTO>(), SkiReportsReportDTO.CREATOR);
            }
        }

    }


    /**
     * Holds four strings, parcelled in the order thumbnailUrl, name, location, imageUrl.
     */
    public static class BaseSkiImageCamDTO implements Parcelable {

        private String thumbnailUrl;
        private String name;
        private String location;
        private String imageUrl;

        public BaseSkiImageCamDTO() {

        }

        public static final Parcelable.Creator<BaseSkiImageCamDTO> CREATOR
                = new Parcelable.Creator<BaseSkiImageCamDTO>() {
            public BaseSkiImageCamDTO createFromParcel(Parcel in) {
                return new BaseSkiImageCamDTO(in);
            }

            public BaseSkiImageCamDTO[] newArray(int size) {
                return new BaseSkiImageCamDTO[size];
            }
        };

        public BaseSkiImageCamDTO(Parcel in) {
            readFromParcel(in);
        }

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public void setThumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
        }


        public void setName(String text) {
            this.name = text;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each field is preceded by a presence byte: 1 if written, 0 if null
            if (thumbnailUrl != null) {
                dest.writeByte((byte) 1);
                dest.writeString(thumbnailUrl);
            } else {
                dest.writeByte((byte) 0);
            }
            if (name != null) {
                dest.writeByte((byte) 1);
                dest.writeString(name);
            } else {
                dest.writeByte((byte) 0);
            }
            if (location != null) {
                dest.writeByte((byte) 1);
                dest.writeString(location);
            } else {
                dest.writeByte((byte) 0);
            }
            if (imageUrl != null) {
                dest.writeByte((byte) 1);
                dest.writeString(imageUrl);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        /**
         * Assigns through the setters, unlike most readers here, so any logic added to those
         * setters also runs when unparcelling.
         */
        public void readFromParcel(Parcel in) {
            if (in.readByte() == 1) {
                setThumbnailUrl(in.readString());
            }
            if (in.readByte() == 1) {
                setName(in.readString());
            }
            if (in.readByte() == 1) {
                setLocation(in.readString());
            }
            if (in.readByte() == 1) {
                setImageUrl(in.readString());
            }
        }
    }

    /**
     * Holds an id, a title and a list of SkiImageCamDTO, each behind a presence byte, in that
     * order.
     */
    public static class BaseSkiWebCamsDTO implements Parcelable {

        private String id;
        private String title;
        private List<SkiImageCamDTO> cams;

        public BaseSkiWebCamsDTO() {

        }

        public static final Parcelable.Creator<BaseSkiWebCamsDTO> CREATOR
                = new Parcelable.Creator<BaseSkiWebCamsDTO>() {
            public BaseSkiWebCamsDTO createFromParcel(Parcel in) {
                return new BaseSkiWebCamsDTO(in);
            }

            public BaseSkiWebCamsDTO[] newArray(int size) {
                return new BaseSkiWebCamsDTO[size];
            }
        };

        public BaseSkiWebCamsDTO(Parcel in) {
            readFromParcel(in);
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<SkiImageCamDTO> getCams() {
            return cams;
        }

        public void setCams(List<SkiImageCamDTO> cams) {
            this.cams = cams;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (id != null) {
                dest.writeByte((byte) 1);
                dest.writeString(id);
            } else {
                dest.writeByte((byte) 0);
            }
            if (title != null) {
                dest.writeByte((byte) 1);
                dest.writeString(title);
            } else {
                dest.writeByte((byte) 0);
            }
            // cams is written with writeTypedList, so each element uses SkiImageCamDTO's own
            // layout.
            if (cams != null) {
                dest.writeByte((byte) 1);
                dest.writeTypedList(cams);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        /**
         * id and title go through their setters, while cams is assigned directly.
         */
        public void readFromParcel(Parcel in) {
            if (in.readByte() == 1) {
                setId(in.readString());
            }
            if (in.readByte() == 1) {
                setTitle(in.readString());
            }

            if (in.readByte() == 1) {
                cams = new ArrayList<>();
                // Each entry is rebuilt by SkiImageCamDTO.CREATOR, which runs the setter-based
                // reader of that class.
                in.readTypedList(cams, SkiImageCamDTO.CREATOR);
            }
        }
    }


    /**
     * Holds thirty-seven public String fields, reportFieldA to reportFieldZ followed by
     * reportFieldUpperA to reportFieldUpperK. Each is parcelled behind its own presence byte, in
     * declaration order.
     */
    public static class BaseSkiReportsReportDTO implements Parcelable {

        /**
         * Fields are public and also have setters; readFromParcel assigns them through the
         * setters.
         */
        public String reportFieldA;
        public String reportFieldB;
        public String reportFieldC;
        public String reportFieldD;
        public String reportFieldE;
        public String reportFieldF;
        public String reportFieldG;
        public String reportFieldH;
        public String reportFieldI;
        public String reportFieldJ;
        public String reportFieldK;
        public String reportFieldL;
        public String reportFieldM;
        public String reportFieldN;
        public String reportFieldO;
        public String reportFieldP;
        public String reportFieldQ;
        public String reportFieldR;
        public String reportFieldS;
        public String reportFieldT;
        public String reportFieldU;
        public String reportFieldV;
        public String reportFieldW;
        public String reportFieldX;
        public String reportFieldY;
        public String reportFieldZ;
        public String reportFieldUpperA;
        public String reportFieldUpperB;
        public String reportFieldUpperC;
        public String reportFieldUpperD;
        public String reportFieldUpperE;
        public String reportFieldUpperF;
        public String reportFieldUpperG;
        public String reportFieldUpperH;
        public String reportFieldUpperI;
        public String reportFieldUpperJ;
        public String reportFieldUpperK;

        public BaseSkiReportsReportDTO() {

        }

        public static final Creator<BaseSkiReportsReportDTO> CREATOR
                = new Creator<BaseSkiReportsReportDTO>() {
            public BaseSkiReportsReportDTO createFromParcel(Parcel in) {
                return new BaseSkiReportsReportDTO(in);
            }

            public BaseSkiReportsReportDTO[] newArray(int size) {
                return new BaseSkiReportsReportDTO[size];
            }
        };

        /**
         * Delegates to readFromParcel; unset fields remain null.
         */
        public BaseSkiReportsReportDTO(Parcel in) {
            readFromParcel(in);
        }

        public void setReportFieldA(String reportFieldA) {
            this.reportFieldA = reportFieldA;
        }

        public void setReportFieldB(String reportFieldB) {
            this.reportFieldB = reportFieldB;
        }

        public void setReportFieldC(String reportFieldC) {
            this.reportFieldC = reportFieldC;
        }

        public void setReportFieldD(String reportFieldD) {
            this.reportFieldD = reportFieldD;
        }

        public void setReportFieldE(String reportFieldE) {
            this.reportFieldE = reportFieldE;
        }

        public void setReportFieldF(String reportFieldF) {
            this.reportFieldF = reportFieldF;
        }

        public void setReportFieldG(String reportFieldG) {
            this.reportFieldG = reportFieldG;
        }

        public void setReportFieldH(String reportFieldH) {
            this.reportFieldH = reportFieldH;
        }

        public void setReportFieldI(String reportFieldI) {
            this.reportFieldI = reportFieldI;
        }

        public void setReportFieldJ(String reportFieldJ) {
            this.reportFieldJ = reportFieldJ;
        }

        public void setReportFieldK(String reportFieldK) {
            this.reportFieldK = reportFieldK;
        }

        public void setReportFieldL(String reportFieldL) {
            this.reportFieldL = reportFieldL;
        }

        public void setReportFieldM(String reportFieldM) {
            this.reportFieldM = reportFieldM;
        }

        public void setReportFieldN(String reportFieldN) {
            this.reportFieldN = reportFieldN;
        }

        public void setReportFieldO(String reportFieldO) {
            this.reportFieldO = reportFieldO;
        }

        public void setReportFieldP(String reportFieldP) {
            this.reportFieldP = reportFieldP;
        }

        public void setReportFieldQ(String reportFieldQ) {
            this.reportFieldQ = reportFieldQ;
        }

        public void setReportFieldR(String reportFieldR) {
            this.reportFieldR = reportFieldR;
        }

        public void setReportFieldS(String reportFieldS) {
            this.reportFieldS = reportFieldS;
        }

        public void setReportFieldT(String reportFieldT) {
            this.reportFieldT = reportFieldT;
        }

        public void setReportFieldU(String reportFieldU) {
            this.reportFieldU = reportFieldU;
        }

        public void setReportFieldV(String reportFieldV) {
            this.reportFieldV = reportFieldV;
        }

        public void setReportFieldW(String reportFieldW) {
            this.reportFieldW = reportFieldW;
        }

        public void setReportFieldX(String reportFieldX) {
            this.reportFieldX = reportFieldX;
        }

        public void setReportFieldY(String reportFieldY) {
            this.reportFieldY = reportFieldY;
        }

        public void setReportFieldZ(String reportFieldZ) {
            this.reportFieldZ = reportFieldZ;
        }

        public void setReportFieldUpperA(String reportFieldUpperA) {
            this.reportFieldUpperA = reportFieldUpperA;
        }

        public void setReportFieldUpperB(String reportFieldUpperB) {
            this.reportFieldUpperB = reportFieldUpperB;
        }

        public void setReportFieldUpperC(String reportFieldUpperC) {
            this.reportFieldUpperC = reportFieldUpperC;
        }

        public void setReportFieldUpperD(String reportFieldUpperD) {
            this.reportFieldUpperD = reportFieldUpperD;
        }

        public void setReportFieldUpperE(String reportFieldUpperE) {
            this.reportFieldUpperE = reportFieldUpperE;
        }

        public void setReportFieldUpperF(String reportFieldUpperF) {
            this.reportFieldUpperF = reportFieldUpperF;
        }

        public void setReportFieldUpperG(String reportFieldUpperG) {
            this.reportFieldUpperG = reportFieldUpperG;
        }

        public void setReportFieldUpperH(String reportFieldUpperH) {
            this.reportFieldUpperH = reportFieldUpperH;
        }

        public void setReportFieldUpperI(String reportFieldUpperI) {
            this.reportFieldUpperI = reportFieldUpperI;
        }

        public void setReportFieldUpperJ(String reportFieldUpperJ) {
            this.reportFieldUpperJ = reportFieldUpperJ;
        }

        public void setReportFieldUpperK(String reportFieldUpperK) {
            this.reportFieldUpperK = reportFieldUpperK;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must stay A to Z and then UpperA to UpperK to match readFromParcel;
            // inserting a field anywhere shifts every later value.
            if (reportFieldA != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldA);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldB != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldB);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldC != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldC);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldD != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldD);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldE != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldE);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldF != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldF);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldG != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldG);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldH != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldH);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldI != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldI);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldJ != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldJ);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldK != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldK);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldL != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldL);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldM != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldM);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldN != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldN);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldO != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldO);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldP != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldP);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldQ != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldQ);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldR != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldR);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldS != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldS);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldT != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldT);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldU != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldU);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldV != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldV);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldW != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldW);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldX != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldX);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldY != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldY);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldZ != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldZ);
            } else {
                dest.writeByte((byte) 0);
            }
            // Example: an instance where only reportFieldUpperA is set writes 26 zero markers,
            // then 1 and that string, then ten more zeros.
            if (reportFieldUpperA != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldUpperA);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldUpperB != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldUpperB);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldUpperC != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldUpperC);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldUpperD != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldUpperD);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldUpperE != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldUpperE);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldUpperF != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldUpperF);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldUpperG != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldUpperG);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldUpperH != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldUpperH);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldUpperI != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldUpperI);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldUpperJ != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldUpperJ);
            } else {
                dest.writeByte((byte) 0);
            }
            if (reportFieldUpperK != null) {
                dest.writeByte((byte) 1);
                dest.writeString(reportFieldUpperK);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        /**
         * Reads thirty-seven markers in the same order and assigns through each setter when the
         * marker is 1.
         */
        public void readFromParcel(Parcel in) {
            if (in.readByte() == 1) {
                setReportFieldA(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldB(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldC(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldD(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldE(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldF(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldG(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldH(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldI(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldJ(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldK(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldL(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldM(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldN(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldO(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldP(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldQ(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldR(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldS(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldT(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldU(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldV(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldW(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldX(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldY(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldZ(in.readString());
            }
            // The Upper fields follow reportFieldZ here exactly as they do in writeToParcel.
            if (in.readByte() == 1) {
                setReportFieldUpperA(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldUpperB(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldUpperC(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldUpperD(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldUpperE(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldUpperF(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldUpperG(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldUpperH(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldUpperI(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldUpperJ(in.readString());
            }
            if (in.readByte() == 1) {
                setReportFieldUpperK(in.readString());
            }
        }
    }

    /**
     * Holds a list of forecast lines and, like BaseSkiAltitudeDTO, writes it without a presence
     * byte.
     */
    public static class BaseSkiExtendedWeatherDTO implements Parcelable {

        public BaseSkiExtendedWeatherDTO() {
            // Makes new instances start with an empty list rather than null, since the field
            // declared below has no initializer.
            forecastLines = new ArrayList<>();
        }

        private ArrayList<String> forecastLines;

        public static final Creator<BaseSkiExtendedWeatherDTO> CREATOR =
                new Creator<BaseSkiExtendedWeatherDTO>() {
                    @Override
                    public BaseSkiExtendedWeatherDTO createFromParcel(Parcel in) {
                        return new BaseSkiExtendedWeatherDTO(in);
                    }

                    @Override
                    public BaseSkiExtendedWeatherDTO[] newArray(int size) {
                        return new BaseSkiExtendedWeatherDTO[size];
                    }
                };

        protected BaseSkiExtendedWeatherDTO(Parcel in) {
            // createStringArrayList returns a new list, or null if a null list was written.
            forecastLines = in.createStringArrayList();
        }

        /**
         * Returns the internal list, so lines added by callers are included the next time the
         * object is parcelled.
         */
        public ArrayList<String> getForecastLines() {
            return forecastLines;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeStringList(forecastLines);
        }
    }

    /**
     * Holds a resort name, an update time, labels, a summary and two nested Parcelables. They are
     * written without presence bytes, in the order resortName, updatedAt, labels, summary,
     * skiData, formattedData.
     */
    public static class BaseSkiTableDTO implements Parcelable {

        private List<String> labels;
        private String resortName;
        private String updatedAt;
        private SkiData skiData;
        private FormattedData formattedData;
        private String summary;


        public void setLabels(List<String> labels) {
            this.labels = labels;
        }

        public void setResortName(String resortName) {
            this.resortName = resortName;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public SkiData getSkiData() {
            return skiData;
        }

        public void setSkiData(SkiData skiData) {
            this.skiData = skiData;
        }

        public FormattedData getFormattedData() {
            return formattedData;
        }

        public void setFormattedData(FormattedData formattedData) {
            this.formattedData = formattedData;
        }

        public BaseSkiTableDTO() {
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public static final Creator<BaseSkiTableDTO> CREATOR =
                new Creator<BaseSkiTableDTO>() {
                    @Override
                    public BaseSkiTableDTO createFromParcel(Parcel in) {
                        return new BaseSkiTableDTO(in);
                    }

                    @Override
                    public BaseSkiTableDTO[] newArray(int size) {
                        return new BaseSkiTableDTO[size];
                    }
                };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The int parameter holds the write flags and is passed on to both nested writeParcelable
         * calls.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(resortName);
            parcel.writeString(updatedAt);
            parcel.writeStringList(labels);
            parcel.writeString(summary);
            // writeParcelable accepts null and records it, so a missing skiData or formattedData
            // reads back as null.
            parcel.writeParcelable(skiData, i);
            parcel.writeParcelable(formattedData, i);
        }

        /**
         * Reads the six entries in the writer's order. No markers are read, because writeString,
         * writeStringList and writeParcelable already record null.
         */
        protected BaseSkiTableDTO(Parcel in) {
            resortName = in.readString();
            updatedAt = in.readString();
            labels = in.createStringArrayList();
            summary = in.readString();
            skiData = in.readParcelable(SkiData.class.getClassLoader());
            formattedData = in.readParcelable(FormattedData.class.getClassLoader());
        }
    }


    /**
     * Holds a response made of text fields, four Boolean flags, a nested ResultDTO, two
     * SkiTableDTO lists and several nested ski objects.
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

        /**
         * Declared apart from the other fields, yet parcelled tenth, right after status.
         */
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

        @Override
        public int describeContents() {
            return 0;
        }

        // Every field is preceded by a marker byte: 1 when a value follows, 0 when it is null.
        @Override
        public void writeToParcel(Parcel dest, int flags) {

            // The full sequence is title, forecast, updated, sunrise, sunset, result, enabled,
            // snowing, status, message, tables, forecastTables, cached, extendedWeather, altitude,
            // open, region, reports, webCams, lang, unit, url, and readFromParcel follows it
            // exactly.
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

            // The nested result is written with its class name so that readParcelable can recreate
            // it.
            if(result != null) {
                dest.writeByte( (byte) 1);
                dest.writeParcelable(result, flags);
            } else {
                dest.writeByte( (byte) 0);
            }

            // When present, Boolean flags take two bytes; for example, enabled true followed by
            // snowing null gives 1, 1 and then 0.
            if(enabled != null) {
                dest.writeByte( (byte) 1);
                dest.writeByte((byte) (enabled ? 1 : 0));
            } else {
                dest.writeByte( (byte) 0);
            }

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

            if(message != null) {
                dest.writeByte( (byte) 1);
                dest.writeString(message);
            } else {
                dest.writeByte( (byte) 0);
            }

            // Both table lists are written with writeTypedList, so each table applies
            // SkiTableDTO's layout, which has no markers of its own.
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

            // extendedWeather, altitude, reports and webCams are each written with writeParcelable
            // behind their own marker, so null is never passed to writeParcelable here.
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
         * Reads the twenty-two markers in the writer's order; a field whose marker is not 1 keeps
         * its current value.
         */
        public void readFromParcel(Parcel in) {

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
                // The cast relies on the writer storing a ResultDTO at this position;
                // readParcelable resolves it through ResultDTO's class loader.
                this.result = (ResultDTO) in.readParcelable(ResultDTO.class.getClassLoader());
            }

            if( in.readByte() == 1) {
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
                this.tables = new ArrayList<SkiTableDTO>();
                in.readTypedList(tables, SkiTableDTO.CREATOR);
            }

            if( in.readByte() == 1) {
                // forecastTables is created with the diamond form but filled the same way as
                // tables.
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
     * Holds query parameters query, active, country, city, sport, region, startDate and endDate.
     * The parcel order is query, city, country, active, region, sport, startDate, endDate, each
     * behind a presence byte.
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

        /**
         * Declared after its setter, but parcelled last.
         */
        private String endDate;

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

            // city is written before country, the reverse of the declaration order, and
            // readFromParcel matches that.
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

            // active writes marker 1 and then 1 or 0.
            if(active != null) {
                dest.writeByte( (byte) 1);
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
         * Reads the eight markers in the same order as writeToParcel.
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
     * Holds a list of ResultDTO and a message; message is parcelled first.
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
            // message comes before results in the parcel, the reverse of the declaration order.
            if(message != null) {
                dest.writeByte( (byte) 1);
                dest.writeString(message);
            } else {
                dest.writeByte( (byte) 0);
            }

            if(results != null) {
                dest.writeByte( (byte) 1);
                dest.writeTypedList(results);
            } else {
                dest.writeByte( (byte) 0);
            }
        }

        /**
         * Reads message and then results, each only when its marker is 1.
         */
        public void readFromParcel(Parcel in) {

            if( in.readByte() == 1) {
                this.message = in.readString();
            }

            if( in.readByte() == 1) {
                // Each result is rebuilt by ResultDTO.CREATOR.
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
     * Holds keyword, page, pageSize, ascending, maxResults and includeClosed, parcelled in that
     * order behind presence bytes.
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

            // page is written before pageSize although it is declared after it; the reader uses
            // the same order.
            if(page != null) {
                dest.writeByte( (byte) 1);
                dest.writeInt(page);
            } else {
                dest.writeByte( (byte) 0);
            }

            if(pageSize != null) {
                dest.writeByte( (byte) 1);
                dest.writeInt(pageSize);
            } else {
                dest.writeByte( (byte) 0);
            }

            // ascending and includeClosed use the two-byte flag form.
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
         * Reads the six markers in the writer's order.
         */
        public void readFromParcel(Parcel in) {

            if( in.readByte() == 1) {
                this.keyword = in.readString();
            }

            if( in.readByte() == 1) {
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

    /**
     * Holds a single Boolean flag behind a presence byte.
     */
    public static class BaseDefaultRequestDTO implements Parcelable {
        private Boolean enabled;

        @Override
        public int describeContents() {
            return 0;
        }

        public BaseDefaultRequestDTO(Parcel in) {
            this.readFromParcel(in);
        }

        public BaseDefaultRequestDTO() {
            super();
        }

        public Boolean getEnabled() {
            return enabled;
        }

        public void setEnabled(Boolean enabled) {
            this.enabled = enabled;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Only three encodings exist: 0 for null, 1 then 1 for true, and 1 then 0 for false.
            if (enabled != null) {
                dest.writeByte((byte) 1);
                dest.writeByte((byte) (enabled ? 1 : 0));
            } else {
                dest.writeByte((byte) 0);
            }
        }

        /**
         * Leaves enabled null when the marker is not 1.
         */
        public void readFromParcel(Parcel in) {
            if (in.readByte() == 1) {
                this.enabled = in.readByte() != 0;
            }
        }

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
     * Holds an enabled flag and a label, parcelled in that order behind presence bytes.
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
            // The flag comes first in its two-byte form, then the label.
            if (enabled != null) {
                dest.writeByte((byte) 1);
                dest.writeByte((byte) (enabled ? 1 : 0));
            } else {
                dest.writeByte((byte) 0);
            }
            if (label != null) {
                dest.writeByte((byte) 1);
                dest.writeString(label);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        /**
         * Reads enabled and then label, matching the writer.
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
     * Holds one data point mapped by Gson: Float for temperature, humidity, thunderProb, rainProb
     * and cloudiness, and String for the other fields.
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
         * Gson fills uvLevel from the JSON key uv_level.
         */
        @SerializedName("uv_level")
        private String uvLevel;

        @SerializedName("snow")
        private String snow;

        private String detail;

        private String summary;

        @Override
        public int describeContents() {
            return 0;
        }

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

            // The writer order is temperature, wind, windDirection, symbol, humidity, airPressure,
            // windSymbol, gusts, feelsLike, hour, stationName, observationTime, thunderProb,
            // rainProb, cloudiness, precipitation, snow, detail, summary.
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
            // Float fields use writeFloat after being unboxed inside their non-null branch.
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
         * Reads the nineteen entries in the same order, using readFloat exactly where writeFloat
         * was used.
         */
        public void readFromParcel(Parcel in) {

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
     * Holds a region code and a city name, parcelled in that order behind presence bytes.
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
            // regionCode is written before cityName.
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
         * Reads regionCode and then cityName.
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
     * Holds a menu entry with twenty-two strings, an Integer position and a Boolean enabled flag.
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
            // Strings go through writeString, which records null itself, and position goes through
            // writeValue. Only enabled gets an explicit presence byte, and the reader mirrors this
            // mix.
            dest.writeString(this.key);
            dest.writeString(this.title);
            dest.writeString(this.subtitle);
            dest.writeString(this.url);
            dest.writeString(this.icon);
            // writeValue tags position as an Integer or as null, and the reader's cast depends on
            // that.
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
            // enabled is the last entry and the only one written with a marker.
            if (enabled != null) {
                dest.writeByte((byte) 1);
                dest.writeByte((byte) (enabled ? 1 : 0));
            } else {
                dest.writeByte((byte) 0);
            }
        }

        /**
         * Reads the twenty-four entries in the writer's order; CREATOR calls it to build each
         * instance.
         */
        protected BaseMenuItemDTO(Parcel in) {
            this.key = in.readString();
            this.title = in.readString();
            this.subtitle = in.readString();
            this.url = in.readString();
            this.icon = in.readString();
            // The cast matches the Integer written by writeValue; readValue returns null for a
            // null position.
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
            // Leaves enabled null unless its marker is 1.
            if (in.readByte() == 1) {
                this.enabled = in.readByte() != 0;
            }
        }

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


    /**
     * Holds sixteen strings, two Double coordinates and two Integer values.
     */
    public static class BaseResultDTO implements Parcelable {

        private String code;

        private String reference;

        private String date;

        private String time;

        private String comment;

        private String name;

        private String description;

        private String source;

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

        private Integer rank;

        private Integer total;

        public BaseResultDTO() {
        }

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
            return 0;
        }

        /**
         * Declared with the raw Creator type, so createFromParcel and newArray return Object and
         * Object[]. The typed helpers below do the actual work, and the array they return is a
         * BaseResultDTO[] typed as Object[].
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

            // Not part of the Creator interface; it exists only on the anonymous class and is
            // reached only through createFromParcel.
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
                // Write order is code, name, description, source, latitude, longitude, city,
                // province, country, timezone, url, rank, reference, date, time, category, alias,
                // label, comment, total, which is not the declaration order.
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


            // Coordinates are Doubles written with writeDouble, so they keep full double
            // precision.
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


            // rank sits between url and reference, and readFromParcel reads it at that same
            // position.
            if (this.rank != null) {
                parcel.writeByte((byte) 1);
                parcel.writeInt(this.rank);
            } else {
                parcel.writeByte((byte) 0);
            }

            if (this.reference != null) {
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
                parcel.writeByte((byte) 1);
                parcel.writeInt(this.total);
            } else {
                parcel.writeByte((byte) 0);
            }

        }

        /**
         * Reads the twenty markers in the writer's sequence.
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
                // readDouble pairs with the writeDouble used for latitude.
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
     * Holds Float temperature and humidity plus ten strings, each behind a presence byte.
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


        private String observationTime;

        public BaseWeatherCurrentConditionsDTO(Parcel in) {
            readFromParcel(in);
        }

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
            return 0;
        }

        /**
         * Uses the raw Creator type, as BaseResultDTO does; createFromParcel returns the typed
         * instance as an Object.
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

            // Write order is temperature, iconCode, windDirection, windSpeed, humidity, pressure,
            // visibility, dewPoint, feelsLike, uvIndex, observationTime, updateTime; updateTime
            // goes last although it is declared fifth.
            if (this.temperature != null) {
                parcel.writeByte((byte) 1);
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


            // humidity is a Float and uses writeFloat.
            if (this.humidity != null) {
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
                parcel.writeByte((byte) 1);
                parcel.writeString(this.updateTime);
            } else {
                parcel.writeByte((byte) 0);
            }

        }

        /**
         * Reads the twelve markers in the writer's order.
         */
        public void readFromParcel(Parcel in) {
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
     * Holds five Float values and twelve strings, each behind a presence byte.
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


        public BaseWeatherPremiumDayExtendedDTO(Parcel in) {
            readFromParcel(in);
        }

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
            return 0;
        }

        /**
         * Uses the raw Creator type; parseParcel and createArray supply the typed instance and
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

            // Write order follows the declaration order, from maxTemperature to precipitation.
            if (this.maxTemperature != null) {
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


            // precipitation, a Float, is the final entry.
            if (this.precipitation != null) {
                parcel.writeByte((byte) 1);
                parcel.writeFloat(this.precipitation);
            } else {
                parcel.writeByte((byte) 0);
            }


        }

        /**
         * Reads the seventeen markers in the same order as the writer.
         */
        public void readFromParcel(Parcel in) {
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
                this.precipitation = in.readFloat();
            }

        }

        // ------- PARCELABLE ------------------------------------


    }
}
