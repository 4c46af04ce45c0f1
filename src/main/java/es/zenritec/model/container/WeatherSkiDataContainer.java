/*
 * Holds a ski area's open state, a note and a list of SkiTableDTO tables, and passes them between
 * Android components as a Parcelable. Only the tables have a getter.
 */
package es.zenritec.model.container;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.SkiTableDTO;

import java.util.List;

public class WeatherSkiDataContainer implements Parcelable {

    private Boolean open;
    private String note;
    private List<SkiTableDTO> tables;

    public WeatherSkiDataContainer(Boolean open, String note, List<SkiTableDTO> tables) {
        this.open = open;
        this.note = note;
        this.tables = tables;
    }

    public List<SkiTableDTO> getTables() {

        return tables;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used because open is a Boolean that may be null, which writeInt could not
        // carry.
        dest.writeValue(this.open);
        dest.writeString(this.note);
        dest.writeTypedList(this.tables);
    }

    protected WeatherSkiDataContainer(Parcel in) {
        this.open = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.note = in.readString();
        // Rebuilds the list with SkiTableDTO.CREATOR in the order writeToParcel wrote it. A null
        // list written by writeTypedList reads back as null.
        this.tables = in.createTypedArrayList(SkiTableDTO.CREATOR);
    }

    public static final Parcelable.Creator<WeatherSkiDataContainer> CREATOR = new Parcelable.Creator<WeatherSkiDataContainer>() {
        @Override
        public WeatherSkiDataContainer createFromParcel(Parcel source) {
            return new WeatherSkiDataContainer(source);
        }

        @Override
        public WeatherSkiDataContainer[] newArray(int size) {
            return new WeatherSkiDataContainer[size];
        }
    };
}
