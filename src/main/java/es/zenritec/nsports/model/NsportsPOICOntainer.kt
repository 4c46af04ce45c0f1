/*
 * A Gson-mapped point of interest that can also be passed through an Android Parcel. Its three
 * strings are written and read back in the same fixed order.
 */
package es.zenritec.nsports.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class NsportsPOICOntainer(
    @SerializedName("name") val name: String,
    @SerializedName("urlized") val urlized: String,
    @SerializedName("foreca_id") val foreca_id: String
) : Parcelable {
    /**
     * If readString returns null, toString turns it into the text "null", so the non-null
     * properties always get a value.
     */
    constructor(source: Parcel) : this(
        source.readString().toString(),
        source.readString().toString(),
        source.readString().toString()
    )

    /**
     * The write order must match the read order in the Parcel constructor, or the fields come back
     * swapped.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(urlized)
        writeString(foreca_id)
    }

    /**
     * Returns 0 because no file descriptors are carried.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<es.zenritec.nsports.model.NsportsPOICOntainer> = object : Parcelable.Creator<es.zenritec.nsports.model.NsportsPOICOntainer> {
            override fun createFromParcel(source: Parcel): es.zenritec.nsports.model.NsportsPOICOntainer = es.zenritec.nsports.model.NsportsPOICOntainer(source)
            override fun newArray(size: Int): Array<es.zenritec.nsports.model.NsportsPOICOntainer?> = arrayOfNulls(size)
        }
    }
}
