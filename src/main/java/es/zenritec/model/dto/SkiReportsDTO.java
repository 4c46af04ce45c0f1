/*
 * Final ski-reports model; all state and parcel reading come from the bundled base, and this class
 * only wires constructors to a Parcelable.Creator.
 */
package es.zenritec.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public final class SkiReportsDTO extends ElTiempoDTOBundle.BaseSkiReportsDTO {

    public SkiReportsDTO() {
    }

    public SkiReportsDTO(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<SkiReportsDTO> CREATOR = new Parcelable.Creator<SkiReportsDTO>() {
        @Override
        public SkiReportsDTO createFromParcel(Parcel in) {
            // Each call builds a fresh instance that reads its fields from the parcel's current
            // position.
            return new SkiReportsDTO(in);
        }

        @Override
        public SkiReportsDTO[] newArray(int size) {
            return new SkiReportsDTO[size];
        }
    };
}
