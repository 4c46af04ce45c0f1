/*
 * Final warning-response model over the bundled base; it contributes only the Parcel factory,
 * declared before the constructors, plus those constructors.
 */
package es.zenritec.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public final class WarningResponseDTO extends ElTiempoDTOBundle.BaseWarningResponseDTO {

    public static final Parcelable.Creator<WarningResponseDTO> CREATOR = new Parcelable.Creator<WarningResponseDTO>() {
        @Override
        public WarningResponseDTO createFromParcel(Parcel in) {
            // Hands the parcel to the Parcel constructor, which lets the base read the inherited
            // fields.
            return new WarningResponseDTO(in);
        }

        @Override
        public WarningResponseDTO[] newArray(int size) {
            return new WarningResponseDTO[size];
        }
    };

    public WarningResponseDTO() {
    }

    public WarningResponseDTO(Parcel in) {
        super(in);
    }

}
