/*
 * Beach response type built on the bundle's base response class. It adds only the Creator and
 * constructors Android needs to pass it in a Parcel.
 */
package es.zenritec.model.dto;

import android.os.Parcel;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public final class BeachResponseDTO extends ElTiempoDTOBundle.BaseBeachResponseDTO {

    public static final Creator<BeachResponseDTO> CREATOR = new Creator<BeachResponseDTO>() {
        public BeachResponseDTO createFromParcel(Parcel in) {
            return new BeachResponseDTO(in);
        }

        public BeachResponseDTO[] newArray(int size) {
            return new BeachResponseDTO[size];
        }
    };

    /**
     * Builds an instance without a Parcel, leaving field defaults to the superclass.
     */
    public BeachResponseDTO() {
        super();
    }

    public BeachResponseDTO(Parcel in) {
        super(in);
    }

}
