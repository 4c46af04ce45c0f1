/*
 * Wraps one weather result in a shape chosen by the constructor: a WeatherPointDTO, current
 * conditions with a provider, a url marked as from cache, a stale entry with a name, or a region
 * code with a level and min and max values. Callers test hasConditions, hasRegionCode, isFromCache
 * and isStale to learn which shape they hold. The object travels as a Parcelable, so the parcel
 * constructor and writeToParcel keep one field order.
 */
package es.zenritec.model.container;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.WeatherCurrentConditionsDTO;
import es.zenritec.model.dto.WeatherPointDTO;

import java.util.Date;

public class WeatherPointDTOContainer implements Parcelable
{

	/**
	 * Each constructor sets at most one of these two flags to true; all the others leave both
	 * false.
	 */
	private boolean fromCache = false;
    private boolean stale = false;

	private String url = null;
	private String name = null;
    private int minValue;
    private int maxValue;

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    private Date updatedAt = null;
	private WeatherPointDTO point = null;
	private WeatherCurrentConditionsDTO conditions = null;

    private int level;
    private String provider;
    private String regionCode;

    public WeatherPointDTOContainer(WeatherPointDTO newData) {
		point = newData;
	}

    public WeatherPointDTOContainer(WeatherCurrentConditionsDTO newData, String provider)
    {
        conditions = newData;
        this.provider = provider;
    }

	/**
	 * Cached shape: only url is set, so getPoint and getConditions return null.
	 */
	public WeatherPointDTOContainer(String url)
	{
		this.url = url;

		fromCache = true;
	}

    /**
     * Stale shape: only the name is kept, and isStale reports true.
     */
    public WeatherPointDTOContainer(String name, boolean isCached) {
		this.name = name;

		fromCache = false;
        stale = true;
	}

    /**
     * Region shape: hasRegionCode is true whenever the given regionCode is not null.
     */
    public WeatherPointDTOContainer(String regionCode, int level, int minValue, int maxValue)
    {
        this.regionCode = regionCode;
        this.level = level;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public boolean isFromCache()
	{
		return fromCache;
	}

	public String getUrl()
	{
		return url;
	}

	public WeatherPointDTO getPoint()
	{
		return point;
	}

	public WeatherCurrentConditionsDTO getConditions()
	{
		return conditions;
	}
	
	public boolean hasConditions() {

		return conditions!=null;
	}

    public boolean hasRegionCode() {

        return regionCode!=null;
    }

	public boolean isStale() {

		return stale;
	}

    public int getLevel()
    {
        return this.level;
    }

    public int getMaxValue()
    {
        return this.maxValue;
    }

    public int getMinValue()
    {
        return this.minValue;
    }

    /**
     * Mirrors writeToParcel step by step. Each boolean travels as one byte, where any nonzero byte
     * reads as true, and point comes after the date.
     */
    protected WeatherPointDTOContainer(Parcel in) {

        this.provider = in.readString();
        this.conditions = in.readParcelable(WeatherCurrentConditionsDTO.class.getClassLoader());
        this.regionCode = in.readString();
        this.level = in.readInt();

		this.fromCache = in.readByte() != 0;
        this.stale = in.readByte() != 0;

        this.name = in.readString();
        this.url = in.readString();

        // -1 marks a missing date
        long tmpUpdatedAt = in.readLong();
        this.updatedAt = tmpUpdatedAt == -1 ? null : new Date(tmpUpdatedAt);

        this.point = in.readParcelable(WeatherPointDTO.class.getClassLoader());

        this.maxValue = in.readInt();
        this.minValue = in.readInt();
	}

	@Override
	public int describeContents() {
		return 0;
	}

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(this.provider);
        dest.writeParcelable(this.conditions, flags);
        dest.writeString(this.regionCode);
        dest.writeInt(this.level);

        dest.writeByte(fromCache ? (byte) 1 : 0);
        dest.writeByte(stale ? (byte) 1 : 0);

        dest.writeString(this.name);
        dest.writeString(this.url);
        dest.writeLong(this.updatedAt != null ? this.updatedAt.getTime() : -1);
        dest.writeParcelable(this.point, flags);
        // Max is written before min, and the reader reads them in that same order.
        dest.writeInt(this.maxValue);
        dest.writeInt(this.minValue);
    }

    public static final Parcelable.Creator<WeatherPointDTOContainer> CREATOR = new Parcelable.Creator<WeatherPointDTOContainer>() {
        @Override
        public WeatherPointDTOContainer createFromParcel(Parcel source) {
            return new WeatherPointDTOContainer(source);
        }

        @Override
        public WeatherPointDTOContainer[] newArray(int size) {
            return new WeatherPointDTOContainer[size];
        }
    };
}
