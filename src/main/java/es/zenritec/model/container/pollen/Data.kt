/*
 * Holds one pollen entry from JSON as the id, level, level_name and name strings, and supports
 * both Parcel and Java serialization. PollenRegionContainer carries a list of these through
 * writeList and readList.
 */
package es.zenritec.model.container.pollen

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Data(@SerializedName("id")
            private val id: String,
            @SerializedName("level")
            val level: String,
            @SerializedName("level_name")
            val level_name: String,
            @SerializedName("name")
            val name: String) : Parcelable, Serializable {

    /**
     * Reads the four strings in the same order writeToParcel writes them.
     */
    constructor(source: Parcel) : this(
        source.readString().toString(),
        source.readString().toString(),
        source.readString().toString(),
        source.readString().toString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(level)
        writeString(level_name)
        writeString(name)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as the static field the platform looks up when it rebuilds a
         * Data from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Data> = object : Parcelable.Creator<Data> {
            override fun createFromParcel(source: Parcel): Data = Data(source)
            override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
        }
    }
}
