/*
 * Represents a region entry in a beach list, identified by a name and a urlized string. It reports
 * itemType 2 through BeachItem and can be parcelled. The Parcel constructor reads name and then
 * urlized, in the same order that writeToParcel writes them.
 */
package es.zenritec.model.container.beaches

import android.os.Parcel
import android.os.Parcelable

class BeachRegionContainer(
        val name: String,
        val urlized: String
) : BeachItem, Parcelable {

    /**
     * The fixed tag 2 sets this entry apart from the header (3), greyed (4) and tabbed (5) region
     * entries.
     */
    override val itemType: Int
        get() = 2
    val displayName: String
        get() = name

    /**
     * A null string read from the parcel becomes the text "null" through toString().
     */
    constructor(parcel: Parcel) : this(parcel.readString().toString(), parcel.readString().toString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(urlized)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is BeachRegionContainer &&
                name == other.name &&
                urlized == other.urlized
    }

    override fun hashCode(): Int {
        return 31 * name.hashCode() + urlized.hashCode()
    }

    /**
     * Preparamos la visualización como String.
     */
    override fun toString(): String {
        return "BeachRegionContainer(name=$name, urlized=$urlized)"
    }

    /**
     * The companion is named CREATOR, so it serves as the static Parcelable.Creator that the
     * platform looks up.
     */
    companion object CREATOR : Parcelable.Creator<BeachRegionContainer> {
        override fun createFromParcel(parcel: Parcel): BeachRegionContainer {
            return BeachRegionContainer(parcel)
        }

        override fun newArray(size: Int): Array<BeachRegionContainer?> {
            return arrayOfNulls(size)
        }
    }
}
