/*
 * Represents a sponsored Nsports entry with nullable icon, sponsor, title and subtitle texts, and
 * reports type 1 among NsportsItem entries. Android rebuilds it from a parcel through the static
 * CREATOR field that @JvmField exposes.
 */
package es.zenritec.model.container.coasts

import android.os.Parcel
import android.os.Parcelable

class NsportsSponsoredContainer(
        val icon: String?,
        val sponsor: String?,
        val title: String?,
        val subtitle: String?
) : Parcelable, NsportsItem {

    override val itemType: Int
        get() = 1

    /**
     * Reads icon, sponsor, title and subtitle in the order writeToParcel writes them. Null values
     * survive the round trip.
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
        val CREATOR: Parcelable.Creator<NsportsSponsoredContainer> = object : Parcelable.Creator<NsportsSponsoredContainer> {
            override fun createFromParcel(source: Parcel): NsportsSponsoredContainer = NsportsSponsoredContainer(source)
            override fun newArray(size: Int): Array<NsportsSponsoredContainer?> = arrayOfNulls(size)
        }
    }
}
