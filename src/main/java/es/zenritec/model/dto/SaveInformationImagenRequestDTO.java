/*
 * Final request type with no fields of its own; both constructors defer to its bundle base class,
 * and CREATOR rebuilds instances from a Parcel through the Parcel constructor.
 */
package es.zenritec.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public final class SaveInformationImagenRequestDTO extends ElTiempoDTOBundle.BaseSaveInformationImagenRequestDTO
{
    public SaveInformationImagenRequestDTO() {
        super();
    }

    /**
     * The base constructor decides which values are read and in what order.
     */
    public SaveInformationImagenRequestDTO(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<SaveInformationImagenRequestDTO> CREATOR = new Parcelable.Creator<SaveInformationImagenRequestDTO>() {
        @Override
        public SaveInformationImagenRequestDTO createFromParcel(Parcel in) {
            return new SaveInformationImagenRequestDTO(in);
        }

        @Override
        public SaveInformationImagenRequestDTO[] newArray(int size) {
            return new SaveInformationImagenRequestDTO[size];
        }
    };
}
