/*
 * Upload request type whose fields and parcel layout come from the bundle's base class; unlike the
 * other DTOs here it is not final, and CREATOR always rebuilds a plain UploadImageRequestDTO.
 */
package es.zenritec.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public class UploadImageRequestDTO extends ElTiempoDTOBundle.BaseUploadImageRequestDTO
{
    public UploadImageRequestDTO()
    {
        super();
    }

    public UploadImageRequestDTO(Parcel in)
    {
        super(in);
    }

    /**
     * A subclass needs its own CREATOR, because this one returns only UploadImageRequestDTO
     * instances.
     */
    public static final Parcelable.Creator<es.zenritec.model.dto.UploadImageRequestDTO> CREATOR = new Parcelable.Creator<es.zenritec.model.dto.UploadImageRequestDTO>() {
        @Override
        public es.zenritec.model.dto.UploadImageRequestDTO createFromParcel(Parcel in)
        {
            return new es.zenritec.model.dto.UploadImageRequestDTO(in);
        }

        @Override
        public es.zenritec.model.dto.UploadImageRequestDTO[] newArray(int size)
        {
            return new es.zenritec.model.dto.UploadImageRequestDTO[size];
        }
    };
}
