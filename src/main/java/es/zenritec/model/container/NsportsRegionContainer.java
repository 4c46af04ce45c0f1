/*
 * Holds a region's name and urlized string, gives it value equality, and lets it cross Android
 * components as a Parcelable. equals and hashCode both use the same two fields, and either field
 * may be null, so equal objects always hash alike and work as map keys. Parceling writes name and
 * then urlized, and the Parcel constructor reads them back in that same order.
 */
package es.zenritec.model.container;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class NsportsRegionContainer implements Parcelable {
    public static final Companion Companion = new Companion((byte) 0);

    public static final Creator<NsportsRegionContainer> CREATOR = (Creator) new NsportsRegionContainerCreator();
    public final String name;
    public final String urlized;

    public NsportsRegionContainer(String name, String urlized) {
        this.name = name;
        this.urlized = urlized;
    }

    public NsportsRegionContainer(Parcel parcel) {
        String readString = parcel.readString();
        String readString2 = parcel.readString();
        this.name = readString;
        this.urlized = readString2;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeString(this.urlized);
    }

    /**
     * Returns true for the same reference. Otherwise it needs an object of this type with both
     * fields matching under Intrinsics.areEqual, which treats two nulls as equal and calls equals
     * on any non-null value.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NsportsRegionContainer) || !Intrinsics.areEqual(this.name, ((NsportsRegionContainer) obj).name) || !Intrinsics.areEqual(this.urlized, ((NsportsRegionContainer) obj).urlized)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The result is 31 times the hash of name plus the hash of urlized, with each null field
     * counted as 0. For example, name "a" (hash 97) and a null urlized give 97*31 = 3007, and two
     * nulls give 0. Large hashes wrap around in int arithmetic.
     */
    public final int hashCode() {
        String nameValue = this.name;
        int urlizedHash = 0;
        int hashCode = (nameValue != null ? nameValue.hashCode() : 0) * 31;
        String urlizedValue = this.urlized;
        if (urlizedValue != null) {
            urlizedHash = urlizedValue.hashCode();
        }
        return hashCode + urlizedHash;
    }

    /**
     * A null field prints as the text null, so this string does not show the difference between a
     * missing value and the literal word.
     */
    public final String toString() {
        return "NsportsRegionContainer(name=" + this.name + ", urlized=" + this.urlized + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}

class NsportsRegionContainerCreator implements Parcelable.Creator {
    NsportsRegionContainerCreator() {
    }

    public final Object createFromParcel(Parcel parcel) {
        return new NsportsRegionContainer(parcel);
    }

    public final Object[] newArray(int i) {
        return new NsportsRegionContainer[i];
    }
}
