/*
 * Final response type for the upload, holding whatever the bundle base class defines and restored
 * from a Parcel through CREATOR and the Parcel constructor.
 */
package es.zenritec.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public final class UploadImageResponseDTO extends ElTiempoDTOBundle.BaseUploadImageResponseDTO
{
    public UploadImageResponseDTO() {
        super();
    }

    /**
     * Values must be read in the order the base class writes them, which the base constructor
     * handles.
     */
    public UploadImageResponseDTO(Parcel in)
    {
        super(in);
    }

    public static final Parcelable.Creator<UploadImageResponseDTO> CREATOR = new Parcelable.Creator<UploadImageResponseDTO>() {
        @Override
        public UploadImageResponseDTO createFromParcel(Parcel in) {
            return new UploadImageResponseDTO(in);
        }

        @Override
        public UploadImageResponseDTO[] newArray(int size) {
            return new UploadImageResponseDTO[size];
        }
    };
}
