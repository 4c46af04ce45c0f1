/*
 * Holds one day of beach conditions that Gson fills from JSON through the SerializedName keys, and
 * carries it between Android components as a Parcelable. The Parcel constructor reads the five
 * strings and then the point list in the same order that writeToParcel writes them, so the two
 * must always change together. equals, hashCode and toString all cover the same six fields.
 */
package es.zenritec.model.container.beaches

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class BeachDayContainer(
        @SerializedName("date")
        private val date: String,
        @SerializedName("temp")
        private val temp: String,
        @SerializedName("feels_like")
        private val feelsLike: String,
        @SerializedName("water_temp")
        val waterTemp: String,
        @SerializedName("uv")
        private val uv: String,
        @SerializedName("points")
        val points: List<Point>
) : Parcelable {

    /**
     * Each readString result goes through toString(), so a null string in the parcel becomes the
     * text "null" instead of failing. The !! on createTypedArrayList throws if no list was
     * written.
     */
    constructor(source: Parcel) : this(
            source.readString().toString(),
            source.readString().toString(),
            source.readString().toString(),
            source.readString().toString(),
            source.readString().toString(),
            source.createTypedArrayList(Point.CREATOR)!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(date)
        writeString(temp)
        writeString(feelsLike)
        writeString(waterTemp)
        writeString(uv)
        // writeTypedList pairs with createTypedArrayList(Point.CREATOR) in the Parcel constructor.
        writeTypedList(points)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BeachDayContainer> = object : Parcelable.Creator<BeachDayContainer> {
            override fun createFromParcel(source: Parcel): BeachDayContainer = BeachDayContainer(source)
            override fun newArray(size: Int): Array<BeachDayContainer?> = arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is BeachDayContainer &&
                date == other.date &&
                temp == other.temp &&
                feelsLike == other.feelsLike &&
                waterTemp == other.waterTemp &&
                uv == other.uv &&
                points == other.points

    }

    override fun hashCode(): Int {
        // Folds the six fields in declaration order with multiplier 31, using the same fields as
        // equals so that equal objects hash alike.
        return 31 * (31 * (31 * (31 * (31 * date.hashCode() + temp.hashCode()) + feelsLike.hashCode()) + waterTemp.hashCode()) + uv.hashCode()) + points.hashCode()
    }

    override fun toString(): String {
        return "BeachDayContainer(date=$date, temp=$temp, feelsLike=$feelsLike, waterTemp=$waterTemp, uv=$uv, points=$points)"
    }
}
