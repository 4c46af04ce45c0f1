/*
 * Final ski-table model, a concrete parcelable wrapper over the bundled base with its constructors
 * and CREATOR.
 */
package es.zenritec.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public final class SkiTableDTO extends ElTiempoDTOBundle.BaseSkiTableDTO {

    public SkiTableDTO() {
    }

    /**
     * The parcel must be positioned at data written for this type, since reading continues from
     * wherever the parcel currently is.
     */
    public SkiTableDTO(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<SkiTableDTO> CREATOR = new Parcelable.Creator<SkiTableDTO>() {
        @Override
        public SkiTableDTO createFromParcel(Parcel in) {
            return new SkiTableDTO(in);
        }

        @Override
        public SkiTableDTO[] newArray(int size) {
            return new SkiTableDTO[size];
        }
    };
}
