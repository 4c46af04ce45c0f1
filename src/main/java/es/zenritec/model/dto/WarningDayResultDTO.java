package es.zenritec.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

/**
 * Declares no constructors of its own, so only the implicit no-argument one exists and there is no
 * Parcel constructor here.
 */
public final class WarningDayResultDTO extends ElTiempoDTOBundle.BaseWarningDayResultDTO {

    public static final Parcelable.Creator<WarningResponseDTO> CREATOR = new Parcelable.Creator<WarningResponseDTO>() {
        @Override
        public WarningResponseDTO createFromParcel(Parcel in) {
            return new WarningResponseDTO(in);
        }

        @Override
        public WarningResponseDTO[] newArray(int size) {
            return new WarningResponseDTO[size];
        }
    };

}
