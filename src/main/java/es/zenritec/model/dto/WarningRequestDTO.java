/*
 * Warning-request model that reuses the shared default-request base from ElTiempoDTOBundle rather
 * than a warning-specific one, adding only constructors and a Parcelable CREATOR.
 */
package es.zenritec.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public class WarningRequestDTO extends ElTiempoDTOBundle.BaseDefaultRequestDTO {

    public WarningRequestDTO() {
    }

    public WarningRequestDTO(Parcel in) {
        // Reads exactly what the default-request base reads from the parcel.
        super(in);
    }

    public static final Parcelable.Creator<WarningRequestDTO> CREATOR = new Parcelable.Creator<WarningRequestDTO>() {
        @Override
        public WarningRequestDTO createFromParcel(Parcel in) {
            return new WarningRequestDTO(in);
        }

        @Override
        public WarningRequestDTO[] newArray(int size) {
            return new WarningRequestDTO[size];
        }
    };
}
