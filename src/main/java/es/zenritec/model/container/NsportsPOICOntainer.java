/*
 * Maps a sports point of interest from JSON through Gson's SerializedName keys and carries it
 * between Android components as a Parcelable. The three strings go into the parcel as name,
 * urlized, forecaId and come back out in the same order through CREATOR and the Parcel
 * constructor. forecaId is private, yet it is still parceled, so it survives the round trip.
 */
package es.zenritec.model.container;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class NsportsPOICOntainer implements Parcelable {
    public static final Companion Companion = new Companion((byte) 0);

    public static final Creator<NsportsPOICOntainer> CREATOR = (Creator) new NsportsPOIContainerCreator();
    @SerializedName("name")
    public final String name;
    @SerializedName("urlized")
    public final String urlized;
    /**
     * The JSON key foreca_id differs from the field name, so this annotation is what links the two
     * during Gson mapping.
     */
    @SerializedName("foreca_id")
    private final String forecaId;

    /**
     * This constructor is private, so other classes cannot call it and must use the Parcel
     * constructor instead.
     */
    private NsportsPOICOntainer(String name, String urlized, String forecaId) {
        this.name = name;
        this.urlized = urlized;
        this.forecaId = forecaId;
    }

    /**
     * The reads must follow the same order as writeToParcel, because positions are the only thing
     * that tells the three strings apart.
     */
    public NsportsPOICOntainer(Parcel parcel) {
        String readString = parcel.readString();
        String readString2 = parcel.readString();
        String readString3 = parcel.readString();
        this.name = readString;
        this.urlized = readString2;
        this.forecaId = readString3;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeString(this.urlized);
        parcel.writeString(this.forecaId);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}

class NsportsPOIContainerCreator implements Parcelable.Creator {
    NsportsPOIContainerCreator() {
    }

    public final Object createFromParcel(Parcel parcel) {
        return new NsportsPOICOntainer(parcel);
    }

    public final Object[] newArray(int i) {
        return new NsportsPOICOntainer[i];
    }
}
