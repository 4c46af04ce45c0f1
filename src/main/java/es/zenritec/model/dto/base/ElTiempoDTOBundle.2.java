package es.zenritec.model.dto.base;

import android.os.Parcel;
import android.os.Parcelable;
import es.zenritec.model.dto.BeachRegionsResultDTO;
import es.zenritec.model.dto.CoastCityResultDTO;
import es.zenritec.model.dto.CoastResultDTO;
import es.zenritec.model.dto.SkiResultDTO;
import es.zenritec.model.dto.StarredDataDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the parcelable base DTO classes.
 */
public class ElTiempoDTOBundle {

   /**
    * Parcelable wrapper around a list of StarredDataDTO. The list is preceded by a presence byte:
    * 1 when the list is set and 0 when it is null. This way a null list comes back as null rather
    * than as an empty list.
    */
   public static class BaseStarredInfoDTO implements Parcelable{

        /**
         * Used by CREATOR. Every field comes from the parcel, so the parcel must have been written
         * by this class's writeToParcel.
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

        public void setStarredData(ArrayList<StarredDataDTO> starredData) {
            this.starredData = starredData;
        }

        /**
         * Returns 0 because nothing this class writes is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

            // An empty list still writes 1 and then a zero-length list, so it reads back as an
            // empty list, not null.
            if(starredData!=null){
                dest.writeByte((byte) 1);
                dest.writeTypedList(starredData);
            }else{
                dest.writeByte((byte) 0);
            }
        }

        /**
         * Reads the presence byte first. When it is 0, nothing else is read and starredData stays
         * as it was, which is null for an object built through the Parcel constructor.
         */
        public void readFromParcel(Parcel source) {

            if(source.readByte()==1){
                starredData=new ArrayList<StarredDataDTO>();
                // Each element is rebuilt through StarredDataDTO.CREATOR, so this must stay paired
                // with writeTypedList on the writing side.
                source.readTypedList(starredData,StarredDataDTO.CREATOR);
            }

        }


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
     * Parcelable holder of ski result texts. Each parcelled field is a presence byte followed by
     * its value. readFromParcel reads them in the same order: stations, title, descriptions,
     * flags, photos, links, notes. Reordering a field, or adding one, on only one side shifts
     * every later read.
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
            // The this. prefix is needed because the int parameter named flags hides the field,
            // and the list calls would not compile against an int.
            if(this.flags!=null){
                dest.writeByte((byte) 1);
                // writeList tags each element with its value type, so the reading side must use
                // readList and not readStringList or readTypedList.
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
         * Mirrors writeToParcel byte for byte. A field whose presence byte is 0 is skipped and
         * keeps its previous value.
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
     * Parcelable wrapper around a list of SkiResultDTO, with the same presence-byte layout as
     * BaseStarredInfoDTO.
     */
    public static class BaseSkiResponseDTO implements Parcelable{

        public BaseSkiResponseDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseSkiResponseDTO(){

        }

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

            if(results!=null){
                dest.writeByte((byte) 1);
                dest.writeTypedList(results);
            }else{
                dest.writeByte((byte) 0);
            }
        }

        public void readFromParcel(Parcel source) {

            if(source.readByte()==1){
                results=new ArrayList<SkiResultDTO>();
                // Elements are rebuilt through SkiResultDTO.CREATOR, which matches writeTypedList
                // in writeToParcel.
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
     * Coast city entry with three nullable fields. In the parcel each is a presence byte and then
     * its value, in the order name, id, rank.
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
            if(name!=null){
                dest.writeByte((byte) 1);
                dest.writeString(name);
            }else{
                dest.writeByte((byte) 0);
            }
            // The null check has to come before writeInt. writeInt takes a primitive, and unboxing
            // a null Integer throws NullPointerException.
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

        public void readFromParcel(Parcel source) {
            if(source.readByte()==1){
                name=source.readString();
            }
            if(source.readByte()==1){
                // The primitive read here is boxed back into an Integer. A stored 0 comes back as
                // 0, while an absent id stays null, so the two cases remain distinct.
                id=source.readInt();
            }
            if(source.readByte()==1){
                rank=source.readInt();
            }
        }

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
     * ArrayList of CoastCityResultDTO that is itself Parcelable, so BaseCoastResultDTO can pass a
     * list of these lists with writeTypedList. Unlike the other types it writes no presence byte
     * of its own. An empty instance reads back as empty.
     */
    public static class ParcelableCoastCityResultArrayList extends ArrayList<CoastCityResultDTO> implements Parcelable{

        public ParcelableCoastCityResultArrayList() {
            super();

        }

        /**
         * readList gets CoastCityResultDTO's class loader so it can find the element class while
         * rebuilding each entry.
         */
        protected ParcelableCoastCityResultArrayList(Parcel in) {
            super();
            in.readList(this, CoastCityResultDTO.class.getClassLoader());
        }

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
            // writeList stores the element count and then each element as a typed value, which the
            // Parcel constructor reads back in the same order.
            dest.writeList(this);
        }


    }

    /**
     * Coast result holding several parallel-looking lists. In the parcel each is a presence byte
     * and then the list, in the order cities, openFlags, codes, dates, times. Each list carries
     * its own size, so nothing here requires them to have equal lengths.
     */
    public static class BaseCoastResultDTO implements Parcelable{

        public BaseCoastResultDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseCoastResultDTO(){

        }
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
            if(cities!=null){
                dest.writeByte((byte) 1);
                // Each inner list is written through its own writeToParcel, giving a nested list
                // of lists. writeTypedList marks a null inner entry with 0, and readTypedList
                // turns that back into null.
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

        public void readFromParcel(Parcel source) {
            if(source.readByte()==1){
                cities=new ArrayList<ParcelableCoastCityResultArrayList>();
                // Inner lists are rebuilt through ParcelableCoastCityResultArrayList.CREATOR,
                // which calls its Parcel constructor.
                source.readTypedList(cities,ParcelableCoastCityResultArrayList.CREATOR);
            }
            if(source.readByte()==1){
                openFlags=new ArrayList<Boolean>();
                // openFlags uses the generic value format, like the ski flags. The writer's
                // writeList and this readList must stay paired.
                source.readList(openFlags,Boolean.class.getClassLoader());
            }
            if(source.readByte()==1){
                codes=new ArrayList<Integer>();
                // codes also uses the generic value format, so each Integer is read back with its
                // type tag. A read call of another kind here would misread every later field.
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
     * Parcelable wrapper around a list of CoastResultDTO, with the same presence-byte layout as
     * the other response types.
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

            if(coasts!=null){
                dest.writeByte((byte) 1);
                dest.writeTypedList(coasts);
            }else{
                dest.writeByte((byte) 0);
            }
        }

        public void readFromParcel(Parcel source) {

            if(source.readByte()==1){
                coasts=new ArrayList<CoastResultDTO>();
                // Elements are rebuilt through CoastResultDTO.CREATOR, which matches
                // writeTypedList on the writing side.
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
     * Beach region with five string fields and two region lists, each behind a presence byte. The
     * order is name, id, country, province, zone, regions, subRegions. regions and subRegions have
     * the same element type, so swapping their order on one side would silently swap their
     * contents with no error.
     */
    public static class BaseBeachRegionsResultDTO implements Parcelable{

        public BaseBeachRegionsResultDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseBeachRegionsResultDTO(){

        }

        private String name;
        private String id;
        private String country;
        private String province;
        private String zone;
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
         * Reads the seven presence bytes and values in exactly the order writeToParcel writes
         * them. A 0 byte leaves that field unchanged.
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
            if(source.readByte()==1){
                regions=new ArrayList<BeachRegionsResultDTO>();
                // Both region lists are rebuilt through BeachRegionsResultDTO.CREATOR, which
                // matches writeTypedList in writeToParcel.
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
     * Parcelable wrapper around a list of BeachRegionsResultDTO. A null list is written as a
     * single 0 byte and reads back as null.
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

            if(regions!=null){
                dest.writeByte((byte) 1);
                dest.writeTypedList(regions);
            }else{
                dest.writeByte((byte) 0);
            }
        }

        public void readFromParcel(Parcel source) {

            // When the byte is 1, the list that follows may still be empty, and it reads back as
            // an empty list rather than null.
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
}
