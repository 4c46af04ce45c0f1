/*
 * Holds the four strings that describe an air-quality region so Android can pass it between
 * components as a Parcelable. writeToParcel writes name, urlized, aqi and stationName in that
 * order. The Parcel constructor, reached through CREATOR's createFromParcel, reads them back in
 * the same order, so the two must always change together.
 */
package es.zenritec.model.container;

import android.os.Parcel;
import android.os.Parcelable;

public final class AirQualityRegionContainer implements Parcelable {
    public static final Companion Companion = new Companion((byte) 0);

    public static final Creator<AirQualityRegionContainer> CREATOR = (Creator) new AirQualityRegionContainerCreator();
    public final String name;
    public final String urlized;
    public final String aqi;
    public final String stationName;

    public AirQualityRegionContainer(String name, String urlized, String aqi, String stationName) {
        this.name = name;
        this.urlized = urlized;
        this.aqi = aqi;
        this.stationName = stationName;
    }

    /**
     * Parcel stores values by position with no field names, so changing the order of these reads
     * without matching writeToParcel would silently put values in the wrong fields.
     */
    public AirQualityRegionContainer(Parcel parcel) {
        String readString = parcel.readString();
        String readString2 = parcel.readString();
        String readString3 = parcel.readString();
        String readString4 = parcel.readString();
        this.name = readString;
        this.urlized = readString2;
        this.aqi = readString3;
        this.stationName = readString4;
    }

    /**
     * Zero means the parcel holds no file descriptors, which holds true here because only strings
     * are written.
     */
    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeString(this.urlized);
        parcel.writeString(this.aqi);
        parcel.writeString(this.stationName);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}

class AirQualityRegionContainerCreator implements Parcelable.Creator {
    AirQualityRegionContainerCreator() {
    }

    public final Object createFromParcel(Parcel parcel) {
        return new AirQualityRegionContainer(parcel);
    }

    /**
     * The platform calls this to size arrays when it unparcels several containers; i of zero gives
     * an empty array.
     */
    public final Object[] newArray(int i) {
        return new AirQualityRegionContainer[i];
    }
}
