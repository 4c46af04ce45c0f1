/*
 * Holds one forecast day in one of two shapes: an extended DTO with a date and title, or a code
 * with an index and max and min temperatures. hasCode tells the two shapes apart. Premium,
 * subtitle and headline are set afterwards through setters. The class is a Parcelable whose parcel
 * constructor reads fields in the order writeToParcel writes them.
 */
package es.zenritec.model.container;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.WeatherPremiumDayExtendedDTO;

import java.util.Date;

public class WeatherPremiunDayContainer implements Parcelable
{
    private int index;
    private String title;
    /**
     * Package-private, so other classes in this package can set date, extended and expired
     * directly.
     */
    Date date;
    WeatherPremiumDayExtendedDTO extended;
    private String code;
    boolean expired = false;
    private String summary;

    /**
     * Set only through setters and not written by writeToParcel, so a copy read from a parcel has
     * premium false and null subtitle and headline.
     */
    private boolean premium = false;
    private String subtitle;
    private String headline;

    /**
     * Boxed, but writeToParcel unboxes them with writeInt. They stay 0 when the extended
     * constructor is used.
     */
    private Integer maxTemp = 0;
    private Integer minTemp = 0;

    public WeatherPremiunDayContainer(WeatherPremiumDayExtendedDTO extend, Date date, String title) {

        this.extended = extend;
        this.date = date;
        this.title = title;
        this.expired = false;
    }

    /**
     * Code shape: extended, date and title stay null, so callers use hasCode to pick the shape.
     */
    public WeatherPremiunDayContainer(String code, int index, int maxTemp, int minTemp)
    {
    	this.code = code;
    	this.index = index;
        this.minTemp = minTemp;
        this.maxTemp = maxTemp;
    }

    public boolean hasCode()
    {
    	return code!=null;
    }

	public WeatherPremiumDayExtendedDTO getExtended() {

		return extended;
	}

	public Date getDate() {

    	return date;
	}

	public String getTitle() {

		return title;
	}

	public boolean isExpired() {

		return expired;
	}
	
	public int getIndex(){
		return index;
	}

	public boolean isPremium() {
		return premium;
	}

	public void setPremium(boolean premium) {
		this.premium = premium;
	}

	public String getHeadline() {
		return headline;
	}

	public void setHeadline(String headline) {
		this.headline = headline;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

    public Integer getMaxTemp() {

        return maxTemp;
    }

    public Integer getMinTemp() {

        return minTemp;
    }

    protected WeatherPremiunDayContainer(Parcel in) {

        this.title = in.readString();
        this.extended = in.readParcelable(WeatherPremiumDayExtendedDTO.class.getClassLoader());
        // -1 stands for a null date, matching the writer below.
        long tmpDate = in.readLong();
        this.date = tmpDate == -1 ? null : new Date(tmpDate);
        this.code = in.readString();
        this.index = in.readInt();
        this.summary = in.readString();
        // Expired travels as one byte, and any nonzero value reads as true.
        this.expired = in.readByte() != 0;
        this.maxTemp = in.readInt();
        this.minTemp = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(this.title);
        dest.writeParcelable(this.extended, flags);
        dest.writeLong(this.date != null ? this.date.getTime() : -1);
        dest.writeString(this.code);
        dest.writeInt(this.index);
        dest.writeString(this.summary);
        dest.writeByte(this.expired ? (byte) 1 : 0);
        dest.writeInt(this.maxTemp);
        dest.writeInt(this.minTemp);
    }

    public static final Parcelable.Creator<WeatherPremiunDayContainer> CREATOR = new Parcelable.Creator<WeatherPremiunDayContainer>() {
        @Override
        public WeatherPremiunDayContainer createFromParcel(Parcel source) {
            return new WeatherPremiunDayContainer(source);
        }

        @Override
        public WeatherPremiunDayContainer[] newArray(int size) {
            return new WeatherPremiunDayContainer[size];
        }
    };
}
