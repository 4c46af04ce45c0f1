/*
 * Represents a sponsored coast entry with nullable icon, sponsor, title and subtitle texts, and
 * reports type 1 among CoastsItem entries. The @JvmField CREATOR exposes the static field Android
 * looks up to rebuild it from a parcel.
 */
package es.zenritec.model.container.coasts

import android.os.Parcel
import android.os.Parcelable

class CoastsSponsoredContainer(
        val icon: String?,
        val sponsor: String?,
        val title: String?,
        val subtitle: String?
) : Parcelable, CoastsItem {

    override val itemType: Int
        get() = 1

    /**
     * Reads the four strings in the order writeToParcel writes them. Nulls stay null because every
     * field is nullable.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(icon)
        writeString(sponsor)
        writeString(title)
        writeString(subtitle)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoastsSponsoredContainer> = object : Parcelable.Creator<CoastsSponsoredContainer> {
            override fun createFromParcel(source: Parcel): CoastsSponsoredContainer = CoastsSponsoredContainer(source)
            override fun newArray(size: Int): Array<CoastsSponsoredContainer?> = arrayOfNulls(size)
        }
    }
}
