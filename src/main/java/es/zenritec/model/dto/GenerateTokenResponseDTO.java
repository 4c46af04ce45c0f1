/*
 * Token generation response on top of the bundle's base response type. It exposes the constructors
 * and the CREATOR that Android uses to recreate it from a Parcel.
 */
package es.zenritec.model.dto;

import android.os.Parcel;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public final class GenerateTokenResponseDTO extends ElTiempoDTOBundle.BaseGenerateTokenResponseDTO {

    /**
     * Typed to this subclass so unparcelling yields a GenerateTokenResponseDTO rather than its
     * base type.
     */
    public static final Creator<GenerateTokenResponseDTO> CREATOR = new Creator<GenerateTokenResponseDTO>() {
        public GenerateTokenResponseDTO createFromParcel(Parcel in) {
            return new GenerateTokenResponseDTO(in);
        }

        public GenerateTokenResponseDTO[] newArray(int size) {
            return new GenerateTokenResponseDTO[size];
        }
    };

    public GenerateTokenResponseDTO() {
        super();
    }

    public GenerateTokenResponseDTO(Parcel in) {
        super(in);
    }

}
