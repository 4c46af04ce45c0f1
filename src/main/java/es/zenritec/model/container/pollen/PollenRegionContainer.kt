/*
 * Models one pollen region that Gson parses from JSON, with its comments, highest level, names,
 * title and a list of Data entries, and supports both Parcel and Java serialization. Its
 * PollenContainer type is fixed at 2.
 */
package es.zenritec.model.container.pollen

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PollenRegionContainer(
    @SerializedName("comments")
    val comments: String,
    @SerializedName("data")
    val data: List<Data>,
    @SerializedName("highest")
    val highest: String,
    @SerializedName("highest_name")
    val highest_name: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("region_id")
    val region_id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("urlized")
    val urlized: String
) : Parcelable, PollenContainer, Serializable {

    /**
     * Declared in the body rather than the constructor, so it is left out of the data class
     * equals, hashCode and copy, and needs no parcel slot.
     */
    override val type: Int = 2

    /**
     * Reads fields in writeToParcel's order; readList refills the Data list, using Data's class
     * loader to rebuild each element.
     */
    constructor(source: Parcel) : this(
        source.readString().toString(),
        mutableListOf<Data>().apply { source.readList(this, Data::class.java.classLoader) },
        source.readString().toString(),
        source.readString().toString(),
        source.readString().toString(),
        source.readInt(),
        source.readString().toString(),
        source.readString().toString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(comments)
        writeList(data)
        writeString(highest)
        writeString(highest_name)
        writeString(name)
        writeInt(region_id)
        writeString(title)
        writeString(urlized)
    }

    companion object CREATOR : Parcelable.Creator<PollenRegionContainer> {
        override fun createFromParcel(parcel: Parcel): PollenRegionContainer {
            return PollenRegionContainer(parcel)
        }

        override fun newArray(size: Int): Array<PollenRegionContainer?> {
            return arrayOfNulls(size)
        }
    }
}
