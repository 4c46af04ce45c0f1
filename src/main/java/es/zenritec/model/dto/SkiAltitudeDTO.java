/*
 * Final ski-altitude model that inherits every field and its parcel format from the bundled base,
 * supplying just the constructors and factory Android uses to unmarshal it.
 */
package es.zenritec.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public final class SkiAltitudeDTO extends ElTiempoDTOBundle.BaseSkiAltitudeDTO {

    public SkiAltitudeDTO() {
    }

    /**
     * Reading is delegated entirely to the base constructor, which decides what is read and in
     * what order.
     */
    public SkiAltitudeDTO(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<SkiAltitudeDTO> CREATOR = new Parcelable.Creator<SkiAltitudeDTO>() {
        @Override
        public SkiAltitudeDTO createFromParcel(Parcel in) {
            return new SkiAltitudeDTO(in);
        }

        @Override
        public SkiAltitudeDTO[] newArray(int size) {
            return new SkiAltitudeDTO[size];
        }
    };
}
