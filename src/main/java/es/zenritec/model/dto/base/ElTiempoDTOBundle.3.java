package es.zenritec.model.dto.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import es.zenritec.model.dto.MapDetailResultDTO;
import es.zenritec.model.dto.MapResultDTO;
import es.zenritec.model.dto.WarningResultDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is the container class of the base DTOs.
 *
 */
public class ElTiempoDTOBundle {

	/**
	 * This is the DTO holding the parameters of a map detail request
	 */
	public static class BaseMapDetailRequestDTO implements Parcelable {
		/**
		 * Each field is optional. A null field is written as a single 0 byte, and any other value
		 * as a 1 byte followed by the value.
		 */
		private String region;
		private String country;
		private Boolean enabled;

        /**
         * Leaves every field null; instances are then filled through the setters or by Gson.
         */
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
            // Any casing of "united kingdom" is stored as "uk"; every other value is stored
            // unchanged.
            if(country.equalsIgnoreCase("united kingdom")){
                country="uk";
            }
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
			// The parcel holds no field names, so the write order region, country, enabled must
			// match readFromParcel exactly. For example, region "Madrid", no country and enabled
			// false give 1, "Madrid", 0, 1, 0.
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
			// A Boolean takes two bytes, presence then value: true writes 1,1, false writes 1,0
			// and null writes a lone 0.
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
		 * Reads back the layout of writeToParcel. A field whose presence byte is not 1 is left
		 * untouched, so on a fresh instance it stays null.
		 */
		public void readFromParcel(Parcel dest) {
			if (dest.readByte() == (byte)1){
				region = dest.readString();
			}
			if (dest.readByte() == (byte)1){
				country = dest.readString();
			}
			if (dest.readByte() == (byte)1){
				// Any nonzero value byte reads as true.
				int parcelableBoolean = dest.readByte();

				enabled = false;

				if (parcelableBoolean != 0){
					enabled = true;
				}
			}
		}

		/**
		 * Rebuilds instances through the Parcel constructor, so the read order is defined only in
		 * readFromParcel.
		 */
		public static final Parcelable.Creator<BaseMapDetailRequestDTO> CREATOR = new Parcelable.Creator<BaseMapDetailRequestDTO>() {

			public BaseMapDetailRequestDTO createFromParcel(Parcel in) {
				return new BaseMapDetailRequestDTO(in);
			}

			public BaseMapDetailRequestDTO[] newArray(int size) {
				return new BaseMapDetailRequestDTO[size];
			}
		};

		public BaseMapDetailRequestDTO(Parcel in) {
			readFromParcel(in);
		}
	}

	/**
	 * This is the DTO for obtaining map details related data.
	 */
	public static class BaseMapDetailResponseDTO implements Parcelable {
		/**
		 * Null and empty are kept apart: null writes a 0 byte, while an empty list writes 1
		 * followed by an empty typed list.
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
			if (details != null){
				dest.writeByte((byte)1);
				dest.writeTypedList(details);
			} else {
				dest.writeByte((byte)0);
			}
		}

		public void readFromParcel(Parcel dest) {
			// A fresh list is filled here, and each element is rebuilt with the CREATOR of
			// MapDetailResultDTO.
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
		 * Uses the same presence-byte layout as the other DTOs. Integers follow their 1 byte via
		 * writeInt, so a stored 0 stays distinct from null.
		 */
		private Integer code;
		private String title;
		private String summary;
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
				dest.writeList(tags);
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
		 * The field order code, title, summary, tags, rank mirrors writeToParcel.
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
	 * A list of strings that is itself Parcelable. This lets a list of such lists go through
	 * writeTypedList and readTypedList, which need elements with a CREATOR.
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
			dest.writeList(this);
		}

		/**
		 * Appends the strings read from the parcel to this instance; an empty list in the parcel
		 * leaves it empty.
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
		 * Each list is optional and prefixed by a presence byte. The six lists are written and
		 * read in the order availability, labels, notes, groups, alerts, extras.
		 */
		private List<Boolean> availability;
		private List<String> labels;
		private List<String> notes;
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
            if (extras != null){
                dest.writeByte((byte)1);
                dest.writeList(extras);
            } else {
                dest.writeByte((byte)0);
            }
		}

		/**
		 * Must consume bytes in the same order as writeToParcel. Changing one side without the
		 * other shifts every later field.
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
				// Each inner list is rebuilt with the CREATOR of ParcelableStringArrayList.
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
		 * A null list writes only a 0 byte; otherwise each element is written through its own
		 * writeToParcel.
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
			if (results != null){
				dest.writeByte((byte)1);
				dest.writeTypedList(results);
			} else {
				dest.writeByte((byte)0);
			}
		}

		public void readFromParcel(Parcel dest) {
			if (dest.readByte() == (byte)1){
				// Elements are rebuilt with MapResultDTO.CREATOR into this fresh list.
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
		/**
		 * The JSON keys come from SerializedName and are independent of the field names and of the
		 * parcel layout.
		 */
		@SerializedName("start")
		private Integer start;
		@SerializedName("end")
		private Integer end;
		@SerializedName("region_name")
		private String regionName;
		@SerializedName("severity")
		private Integer severity;
		@SerializedName("area")
		private String area;
		@SerializedName("type")
		private String warningType;
		/**
		 * Gson matches this dotted name as one literal key, not as a path into a nested object.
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
			// The write order here is area, end, regionName, severity, start, generalText,
			// probabilityText, warningType, which is not the declaration order. readFromParcel
			// follows this order, not the field list.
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
         * The parcel layout begins with regionName, not regionId. readFromParcel uses the same
         * order: regionName, regionId, regionUrlized, communityUrlized, warnings.
         */
        @SerializedName("region_id")
        private String regionId;
        @SerializedName("region_urlized")
        private String regionUrlized;
        @SerializedName("community_urlized")
        private String communityUrlized;
        @SerializedName("region_name")
        private String regionName;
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
			// The warnings list goes last, and each element is written through its own
			// writeToParcel.
			if (warnings != null){
				dest.writeByte((byte)1);
				dest.writeTypedList(warnings);
			} else {
				dest.writeByte((byte)0);
			}
		}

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
				// Elements are rebuilt with WarningResultDTO.CREATOR into this fresh list; a 0
				// presence byte leaves warnings null.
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

}
