/*
 * List entry for ski screens that wraps one kind of payload, identified by an int kind that each
 * constructor sets. It passes between Android components as a Parcelable. Getters expose the kind,
 * position, premium day, ski data and the two integer values. The parcel constructor and
 * writeToParcel must keep the same field order.
 */
package es.zenritec.model.container;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.SkiReportsDTO;
import es.zenritec.model.dto.SkiWebCamsDTO;

public class SkiContainer implements Parcelable {
    public static final Creator<SkiContainer> CREATOR = new Creator<SkiContainer>() {
        @Override
        public SkiContainer createFromParcel(Parcel source) {
            return new SkiContainer(source);
        }

        @Override
        public SkiContainer[] newArray(int size) {
            return new SkiContainer[size];
        }
    };
    /**
     * Kind codes set by the constructors: 0 premium day, 1 named row, 2 ski data, 4 webcams, 5
     * reports. Readers branch on getKind to know which field is filled.
     */
    private int kind;
    private int position;
    private String name;

    /**
     * Boxed but never null after construction, because writeToParcel unboxes them with writeInt.
     */
    private Integer primaryValue = 0;
    private Integer secondaryValue = 0;

    private SkiWebCamsDTO webCams;
    private WeatherSkiDataContainer skiData;
    private WeatherPremiunDayContainer premiumDay;
    private SkiReportsDTO reports;

    public SkiContainer(WeatherSkiDataContainer skiData) {
        kind = 2;
        this.skiData = skiData;
    }

    public SkiContainer(WeatherPremiunDayContainer premiumDayData) {
        kind = 0;
        this.premiumDay = premiumDayData;
    }

    public SkiContainer(SkiReportsDTO data) {
        this.reports = data;
        kind = 5;
    }

    public SkiContainer(SkiWebCamsDTO data) {
        this.webCams = data;
        kind = 4;
    }

    /**
     * Named row with two numbers at a position; the payload fields stay null.
     */
    public SkiContainer(String name, int position, int primary, int secondary) {

        this.kind = 1;
        this.name = name;
        this.position = position;
        this.primaryValue = primary;
        this.secondaryValue = secondary;
    }

    public int getKind() {
        return kind;
    }

    public int getPosition() {
        return this.position;
    }

    public WeatherPremiunDayContainer getPremiumDay() {
        return premiumDay;
    }

    public WeatherSkiDataContainer getSkiData() {
        return skiData;
    }

    /**
     * Reads in the exact order writeToParcel writes: four parcelables, name, kind, position, then
     * secondary before primary. Changing any step shifts every later value.
     */
    protected SkiContainer(Parcel in) {

        this.webCams = in.readParcelable(SkiWebCamsDTO.class.getClassLoader());
        this.skiData = in.readParcelable(WeatherSkiDataContainer.class.getClassLoader());
        this.premiumDay = in.readParcelable(WeatherPremiunDayContainer.class.getClassLoader());
        this.reports = in.readParcelable(SkiReportsDTO.class.getClassLoader());
        this.name = in.readString();
        this.kind = in.readInt();
        this.position = in.readInt();
        this.secondaryValue = in.readInt();
        this.primaryValue = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Payload fields that the constructor left unset are written as null and read back as
        // null.
        dest.writeParcelable(this.webCams, flags);
        dest.writeParcelable(this.skiData, flags);
        dest.writeParcelable(this.premiumDay, flags);
        dest.writeParcelable(this.reports, flags);
        dest.writeString(this.name);
        dest.writeInt(this.kind);
        dest.writeInt(this.position);
        dest.writeInt(this.secondaryValue);
        dest.writeInt(this.primaryValue);
    }

    public Integer getPrimaryValue() {
        return primaryValue;
    }

    public Integer getSecondaryValue() {
        return secondaryValue;
    }
}
