/*
 * Carries one ski resort's summary, with name, snow depth, open tracks, snow type and icon as
 * strings plus an Int foreca_id, so it can travel between Android components as a Parcelable.
 * CREATOR rebuilds it through the Parcel constructor. Any field added or reordered must change
 * writeToParcel and that constructor together.
 */
package es.zenritec.model.container

import android.os.Parcel
import android.os.Parcelable

class TopSkiContainer(
    val name: String,
    val snow_cm_min: String,
    val open_tracks: String,
    val snow_type: String,
    val snow_type_icon: String,
    val foreca_id: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(snow_cm_min)
        dest.writeString(open_tracks)
        dest.writeString(snow_type)
        dest.writeString(snow_type_icon)
        dest.writeInt(foreca_id)
    }

    /**
     * Reads five strings and then one Int, matching the write order; a null string read becomes
     * the text "null" through toString.
     */
    constructor(source: Parcel) : this(
        source.readString().toString(),
        source.readString().toString(),
        source.readString().toString(),
        source.readString().toString(),
        source.readString().toString(),
        source.readInt()
    )

    companion object CREATOR : Parcelable.Creator<TopSkiContainer> {

        override fun createFromParcel(source: Parcel): TopSkiContainer {
            return TopSkiContainer(source)
        }

        override fun newArray(size: Int): Array<TopSkiContainer?> {
            return arrayOfNulls(size)
        }
    }
}
