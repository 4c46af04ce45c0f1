/*
 * Token generation request that reuses the bundle's default request base unchanged, adding only
 * the Parcelable plumbing needed to send it between components.
 */
package es.zenritec.model.dto;

import android.os.Parcel;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public final class GenerateTokenRequestDTO extends ElTiempoDTOBundle.BaseDefaultRequestDTO {

    public static final Creator<GenerateTokenRequestDTO> CREATOR = new Creator<GenerateTokenRequestDTO>() {
        // Delegating to the Parcel constructor keeps all field reading in the base class, so the
        // CREATOR needs no changes when the base gains fields.
        public GenerateTokenRequestDTO createFromParcel(Parcel in) {
            return new GenerateTokenRequestDTO(in);
        }

        public GenerateTokenRequestDTO[] newArray(int size) {
            return new GenerateTokenRequestDTO[size];
        }
    };

    public GenerateTokenRequestDTO() {
        super();
    }

    public GenerateTokenRequestDTO(Parcel in) {
        super(in);
    }

}
