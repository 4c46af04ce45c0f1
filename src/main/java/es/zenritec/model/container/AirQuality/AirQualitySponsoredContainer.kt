/*
 * A sponsored entry for air-quality containers that reports type code 1 and can be passed between
 * Android components as a Parcelable. writeToParcel writes icon, sponsor, title and subtitle in
 * that order, and the Parcel constructor reads them back in the same order. The two must change
 * together.
 */
package es.zenritec.model.container.AirQuality

import android.os.Parcel
import android.os.Parcelable

class AirQualitySponsoredContainer : Parcelable, AirQualityContainerItem {

    override fun getItemType(): Int = 1

    val icon: String?
    val sponsor: String?
    val title: String?
    val subtitle: String?

    constructor(icon: String?, sponsor: String?, title: String?, subtitle: String?) {
        this.icon = icon
        this.sponsor = sponsor
        this.title = title
        this.subtitle = subtitle
    }

    /**
     * This relies on the write order: if a string is added or moved on one side only, every later
     * field gets the wrong value.
     */
    constructor(source: Parcel) : this(source.readString(), source.readString(), source.readString(), source.readString())

    companion object CREATOR : Parcelable.Creator<AirQualitySponsoredContainer> {
        override fun createFromParcel(source: Parcel) = AirQualitySponsoredContainer(source)
        override fun newArray(size: Int) = arrayOfNulls<AirQualitySponsoredContainer?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon)
        dest.writeString(sponsor)
        dest.writeString(title)
        dest.writeString(subtitle)
    }
}
