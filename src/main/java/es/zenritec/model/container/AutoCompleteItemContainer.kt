/*
 * Carries one autocomplete entry of four JSON-mapped strings and lets Android pass it between
 * components as a Parcelable. CREATOR builds instances through the Parcel constructor, which must
 * read fields in exactly the order writeToParcel writes them.
 */
package es.zenritec.model.container

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class AutoCompleteItemContainer(

    @SerializedName("name")
    val name: String,
    @SerializedName("reg")
    val reg: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(reg)
        dest.writeString(id)
        dest.writeString(type)
    }

    /**
     * Reads name, reg, id and type in write order; toString turns a null read into the text
     * "null", so every field stays non-null.
     */
    constructor(source: Parcel) : this(
        source.readString().toString(),
        source.readString().toString(),
        source.readString().toString(),
        source.readString().toString()
    )

    companion object CREATOR : Parcelable.Creator<AutoCompleteItemContainer> {

        override fun createFromParcel(source: Parcel): AutoCompleteItemContainer {
            return AutoCompleteItemContainer(source)
        }

        override fun newArray(size: Int): Array<AutoCompleteItemContainer?> {
            return arrayOfNulls(size)
        }
    }
}
