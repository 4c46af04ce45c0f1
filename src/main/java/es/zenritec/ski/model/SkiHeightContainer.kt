/*
 * Carries a ski title and a list of SkiContainer entries between Android components through a
 * Parcel; the parcel constructor reads the title first and then the list, which is the order that
 * writeToParcel writes them.
 */
package es.zenritec.ski.model

import android.os.Parcel
import android.os.Parcelable
import es.zenritec.model.container.SkiContainer

class SkiHeightContainer(val SkiTitle: String, val weather:List<SkiContainer>) : Parcelable {
    constructor(parcel: Parcel) : this(
            "${parcel.readString()}",
            parcel.createTypedArrayList(SkiContainer.CREATOR)!!

    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(SkiTitle)

        parcel.writeTypedList(weather)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SkiHeightContainer> {
        override fun createFromParcel(parcel: Parcel): SkiHeightContainer {
            return SkiHeightContainer(parcel)
        }

        override fun newArray(size: Int): Array<SkiHeightContainer?> {
            return arrayOfNulls(size)
        }
    }
}
