/*
 * Models one row that Gson builds from JSON, holding a name, an urlized string and its list of
 * Watersport entries, and lets it pass between Android components as a Parcelable. The parcel
 * constructor and writeToParcel are a pair whose field order must match.
 */
package es.zenritec.model.container.nsports

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import es.zenritec.model.container.coasts.NsportsItem

data class NsportsNewRowContainer(
    @SerializedName("id")
    private val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("urlized")
    val urlized: String,
    @SerializedName("watersports")
    val watersports: List<Watersport>,
    var isFeatured: Boolean
) : Parcelable, NsportsItem {

    /**
     * Reads in exactly the order writeToParcel writes: id, name, urlized, the typed list, then a
     * byte where any nonzero value means featured.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.createTypedArrayList(Watersport.CREATOR)!!,
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(id)
            writeString(name)
            writeString(urlized)
            writeTypedList(watersports)
            writeByte(if (isFeatured) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }


    /**
     * Constant 2 for every instance, identifying this kind of item through NsportsItem.
     */
    override val itemType: Int
        get() = 2

    companion object CREATOR : Parcelable.Creator<NsportsNewRowContainer> {
        override fun createFromParcel(parcel: Parcel): NsportsNewRowContainer {
            return NsportsNewRowContainer(parcel)
        }

        override fun newArray(size: Int): Array<NsportsNewRowContainer?> {
            return arrayOfNulls(size)
        }
    }
}
