/*
 * Final response type with no fields of its own; its constructors delegate to the bundle base
 * class, and CREATOR turns a Parcel back into this concrete type.
 */
package es.zenritec.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public final class SaveInformationImagenResponseDTO extends ElTiempoDTOBundle.BaseSaveInformationImagenResponseDTO {

    public SaveInformationImagenResponseDTO() {
        super();
    }

    public SaveInformationImagenResponseDTO(Parcel in) {
        super(in);
    }

    /**
     * Android looks up this public static field by name when unmarshalling; newArray returns a
     * typed array whose slots all start null.
     */
    public static final Parcelable.Creator<SaveInformationImagenResponseDTO> CREATOR = new Parcelable.Creator<SaveInformationImagenResponseDTO>() {
        @Override
        public SaveInformationImagenResponseDTO createFromParcel(Parcel in) {
            return new SaveInformationImagenResponseDTO(in);
        }

        @Override
        public SaveInformationImagenResponseDTO[] newArray(int size) {
            return new SaveInformationImagenResponseDTO[size];
        }
    };
}
