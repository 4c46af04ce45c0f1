/*
 * A region with a name and a urlized string that can pass through an Android Parcel. Being a data
 * class, it gets equals, hashCode and copy over both fields.
 */
package es.zenritec.nsports.model

import android.os.Parcel
import android.os.Parcelable

data class NsportsRegionContainer(val name: String,
                                  val urlized: String) : Parcelable {
    /**
     * A null from readString becomes the text "null" rather than a null property.
     */
    constructor(source: Parcel) : this(
            source.readString().toString(),
            source.readString().toString()
    )

    /**
     * Must write in the order the Parcel constructor reads.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(urlized)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<es.zenritec.nsports.model.NsportsRegionContainer> = object : Parcelable.Creator<es.zenritec.nsports.model.NsportsRegionContainer> {
            override fun createFromParcel(source: Parcel): es.zenritec.nsports.model.NsportsRegionContainer = es.zenritec.nsports.model.NsportsRegionContainer(source)
            override fun newArray(size: Int): Array<es.zenritec.nsports.model.NsportsRegionContainer?> = arrayOfNulls(size)
        }
    }
}
