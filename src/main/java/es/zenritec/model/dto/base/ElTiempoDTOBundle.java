package es.zenritec.model.dto.base;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.home.model.fullstatus.BabyBanner;
import es.zenritec.model.container.ShareContent;
import es.zenritec.model.container.VideoItemContainer;
import es.zenritec.model.dto.BeachRegionsResultDTO;
import es.zenritec.model.dto.CoastResultDTO;
import es.zenritec.model.dto.MapResultDTO;
import es.zenritec.model.dto.MenuItemDTO;
import es.zenritec.model.dto.SkiResultDTO;
import es.zenritec.model.dto.WarningDayResultDTO;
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
     * Parcelable wrapper around a list of WidgetDataDTO. The list is preceded by a presence byte,
     * so a null list and an empty list are told apart on the other side.
     */
    public static class BaseWidgetDataListDTO implements Parcelable {
        List<WidgetDataDTO> widgetData;

        public BaseWidgetDataListDTO(Parcel in) {
            this.readFromParcel(in);
        }

        public BaseWidgetDataListDTO() {
        }

        public List<WidgetDataDTO> getWidgetData() {
            return widgetData;
        }

        public void setWidgetData(List<WidgetDataDTO> widgetData) {
            this.widgetData = widgetData;
        }

        /**
         * Android uses CREATOR to rebuild instances from a Parcel. The class cannot be unparcelled
         * without this field.
         */
        public static final Parcelable.Creator<BaseWidgetDataListDTO> CREATOR = new Parcelable.Creator<BaseWidgetDataListDTO>() {
            public BaseWidgetDataListDTO createFromParcel(Parcel in) {
                return new BaseWidgetDataListDTO(in);
            }

            public BaseWidgetDataListDTO[] newArray(int size) {
                return new BaseWidgetDataListDTO[size];
            }
        };

        @Override
        public int describeContents() {
            // Returning 0 states that no file descriptors are written into the Parcel.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The flag byte lets the reader know whether a typed list follows. Dropping it would
            // shift every later read.
            if (widgetData != null) {
                dest.writeByte((byte) (1));
                dest.writeTypedList(widgetData);
            } else {
                dest.writeByte((byte) (0));
            }
        }

        /**
         * Reads must mirror writeToParcel: first the presence byte, then the list only when that
         * byte is 1. Any other byte value is treated as absent, and widgetData then keeps whatever
         * it already held. On an instance built by the Parcel constructor, that is null.
         */
        public void readFromParcel(Parcel in) {
            byte widgetDataVal = in.readByte();
            if (widgetDataVal == 1) {
                // A new list is created on every read, so the result never shares a list object
                // that this instance held before.
                widgetData = new ArrayList<WidgetDataDTO>();
                in.readTypedList(widgetData, WidgetDataDTO.CREATOR);
            }
        }
    }

    /**
     * Parcelable widget entry. Every field is nullable and is written as a presence byte (1 or 0)
     * followed by the value only when present. Because of this, the sequence of writes is the wire
     * format.
     */
    public static class BaseWidgetDataDTO implements Parcelable {
        Integer id;
        String name;
        Integer rank;
        Long timestamp;
        WeatherResponseDTO weather;
        String text;
        /**
         * Unlike the other fields, enabled starts as false, not null. The field initializer runs
         * before readFromParcel is called from the Parcel constructor, so a null enabled is
         * written with flag 0 and comes back as false. It does not come back as null.
         */
        Boolean enabled = false;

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

        /**
         * The field order here (id, name, rank, timestamp, weather, text, enabled) must match
         * readFromParcel exactly. Inserting, removing or reordering a field on only one side makes
         * every later read consume the wrong bytes.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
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
            if (rank != null) {
                dest.writeByte((byte) (1));
                dest.writeInt(rank);
            } else {
                dest.writeByte((byte) (0));
            }
            if (timestamp != null) {
                dest.writeByte((byte) (1));
                dest.writeLong(timestamp);
            } else {
                dest.writeByte((byte) (0));
            }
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
            // enabled takes two bytes: the presence flag, then 1 for true or 0 for false. The
            // reader treats any nonzero second byte as true.
            if (enabled != null) {
                dest.writeByte((byte) (1));
                dest.writeByte((byte) ((enabled) ? 1 : 0));
            } else {
                dest.writeByte((byte) (0));
            }
        }

        /**
         * Reads each presence byte and consumes the value only when the byte is 1. If this is
         * called on an existing instance, fields whose flag is 0 keep their current values rather
         * than being reset to null.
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
                // The WeatherResponseDTO class loader is passed so that readParcelable can resolve
                // the concrete class that writeParcelable recorded.
                weather = in.readParcelable(WeatherResponseDTO.class.getClassLoader());
            }
            byte textVal = in.readByte();
            if (textVal == 1) {
                text = in.readString();
            }
            byte enabledVal = in.readByte();
            if (enabledVal == 1) {
                enabled = in.readByte() != 0;
            }
        }
    }

    /**
     * Parcelable home-screen status. Unlike the other DTOs in this file, it writes no presence
     * bytes. Nullability relies on Parcel itself: writeString, writeValue, writeParcelable and
     * writeTypedList all accept null.
     */
    public static class BaseFullStatusDTO implements Parcelable {
        String headline;
        String dayLabel;
        String nightLabel;
        String mapCaption;
        /**
         * The defaults of true here, and on bannersEnabled and refreshInterval, apply only to the
         * no-arg constructor. The Parcel constructor overwrites them with whatever was written,
         * including null.
         */
        Boolean alertsEnabled = true;
        Boolean notificationsEnabled = true;
        String weatherTitle;
        String weatherSummary;
        String weatherDetail;
        Integer count;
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
        List<BeachRegionsResultDTO> beachRegions;
        CoastResultDTO coast;
        List<MenuItemDTO> menuItems;
        MapResultDTO map;
        List<SkiResultDTO> skiResults;
        WarningDayResultDTO warning;
        List<BabyBanner> babyBanners;

        /**
         * This read order must mirror writeToParcel field for field. It follows the parcel layout,
         * not the order in which the fields are declared. Any change to one side has to be made on
         * the other.
         */
        protected BaseFullStatusDTO(Parcel in) {
            // createTypedArrayList returns null when a null list was written with writeTypedList.
            // That means beachRegions, menuItems and skiResults can be null after unparcelling.
            beachRegions = in.createTypedArrayList(BeachRegionsResultDTO.CREATOR);
            coast = in.readParcelable(CoastResultDTO.class.getClassLoader());
            menuItems = in.createTypedArrayList(MenuItemDTO.CREATOR);
            dayLabel = in.readString();
            nightLabel = in.readString();
            map = in.readParcelable(MapResultDTO.class.getClassLoader());
            mapCaption = in.readString();
            // readValue returns null when writeValue stored null, because writeValue tags each
            // value with its type. The Boolean, Integer and Long fields keep their nullability
            // this way, and the cast matches the type that was written.
            alertsEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
            notificationsEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
            skiResults = in.createTypedArrayList(SkiResultDTO.CREATOR);
            skiStatus = in.readString();
            skiSummary = in.readString();
            weatherSummary = in.readString();
            weatherDetail = in.readString();
            weatherTitle = in.readString();
            count = (Integer) in.readValue(Integer.class.getClassLoader());
            // videos, shares and babyBanners are created here before readList fills them, so they
            // are never null after this constructor.
            videos = new ArrayList<VideoItemContainer>();
            in.readList(videos, VideoItemContainer.class.getClassLoader());
            shares = new ArrayList<ShareContent>();
            in.readList(shares, ShareContent.class.getClassLoader());
            premium = (Boolean) in.readValue(Boolean.class.getClassLoader());
            priority = (Integer) in.readValue(Integer.class.getClassLoader());
            // The class loader lets readParcelable instantiate the WarningDayResultDTO recorded by
            // writeParcelable. A null warning comes back as null.
            warning = in.readParcelable(WarningDayResultDTO.class.getClassLoader());
            rating = (Integer) in.readValue(Integer.class.getClassLoader());
            footer = in.readString();
            bannersEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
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
         * The write order is the wire format that the Parcel constructor reads back. Adding a
         * field means adding it at the same position in both places.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeTypedList writes the elements without per-item class names, so the reader must
            // name the matching CREATOR. That is why these lists use createTypedArrayList.
            dest.writeTypedList(beachRegions);
            dest.writeParcelable(coast, flags);
            dest.writeTypedList(menuItems);
            dest.writeString(dayLabel);
            dest.writeString(nightLabel);
            dest.writeParcelable(map, flags);
            dest.writeString(mapCaption);
            dest.writeValue(alertsEnabled);
            dest.writeValue(notificationsEnabled);
            dest.writeTypedList(skiResults);
            dest.writeString(skiStatus);
            dest.writeString(skiSummary);
            dest.writeString(weatherSummary);
            dest.writeString(weatherDetail);
            dest.writeString(weatherTitle);
            dest.writeValue(count);
            // writeList writes each element through writeValue, with a type tag. Elements of
            // videos, shares and babyBanners must therefore be types that writeValue supports, for
            // example Parcelable.
            dest.writeList(videos);
            dest.writeList(shares);
            dest.writeValue(premium);
            dest.writeValue(priority);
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
            dest.writeList(babyBanners);
        }
    }

    /**
     * Parcelable starred item. It uses the same scheme as BaseWidgetDataDTO: a presence byte for
     * every field, then the value only when present, in a fixed order shared by writeToParcel and
     * readFromParcel.
     */
    public static class BaseStarredDataDTO implements Parcelable {
        Integer id;
        String title;
        String subtitle;
        String description;
        String url;
        Float rating;
        Date date;
        Integer rank;
        Integer total;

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
            if (rating != null) {
                dest.writeByte((byte) (1));
                dest.writeFloat(rating);
            } else {
                dest.writeByte((byte) (0));
            }
            // The date is stored as epoch milliseconds from getTime(), so only the instant
            // survives the round trip.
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
         * The field order (id, title, subtitle, description, url, rating, date, rank, total) must
         * match writeToParcel. A field whose flag is not 1 keeps its current value.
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
                // A new Date is built from the stored milliseconds, so the unparcelled object
                // holds its own Date instance.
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
}
