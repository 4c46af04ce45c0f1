/*
 * A title entry for air-quality containers that reports type code 0 and can be passed between
 * Android components as a Parcelable. The Parcel constructor reads icon, title and subtitle in the
 * same order that writeToParcel writes them. Reordering either side alone would put the strings in
 * the wrong fields.
 */
package es.zenritec.model.container.AirQuality

import android.os.Parcel
import android.os.Parcelable

class AirQualityTitleContainer : Parcelable, AirQualityContainerItem {

    override fun getItemType(): Int = 0

    val icon: String?
    val title: String?
    val subtitle: String?

    constructor(icon: String?, title: String?, subtitle: String?) {
        this.icon = icon
        this.title = title
        this.subtitle = subtitle
    }

    constructor(source: Parcel) : this(source.readString(), source.readString(), source.readString())

    companion object CREATOR : Parcelable.Creator<AirQualityTitleContainer> {
        override fun createFromParcel(source: Parcel) = AirQualityTitleContainer(source)
        override fun newArray(size: Int) = arrayOfNulls<AirQualityTitleContainer?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon)
        dest.writeString(title)
        dest.writeString(subtitle)
    }
}
