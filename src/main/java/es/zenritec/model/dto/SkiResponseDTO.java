/*
 * Ski-response model built on the bundled base; unlike most siblings it is not final, and it adds
 * only constructors plus the CREATOR Android uses to read it back.
 */
package es.zenritec.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public class SkiResponseDTO extends ElTiempoDTOBundle.BaseSkiResponseDTO {

    public SkiResponseDTO() {
    }

    public SkiResponseDTO(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<SkiResponseDTO> CREATOR = new Parcelable.Creator<SkiResponseDTO>() {
        @Override
        public SkiResponseDTO createFromParcel(Parcel in) {
            // Always constructs this class, never a subclass, even though the class can be
            // extended.
            return new SkiResponseDTO(in);
        }

        @Override
        public SkiResponseDTO[] newArray(int size) {
            return new SkiResponseDTO[size];
        }
    };
}
