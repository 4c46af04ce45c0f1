/*
 * Final ski-result model whose fields and parceling are inherited from the bundled base; the class
 * provides a concrete type and its Parcel factory.
 */
package es.zenritec.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public final class SkiResultDTO extends ElTiempoDTOBundle.BaseSkiResultDTO {

    public SkiResultDTO() {
    }

    public SkiResultDTO(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<SkiResultDTO> CREATOR = new Parcelable.Creator<SkiResultDTO>() {
        @Override
        public SkiResultDTO createFromParcel(Parcel in) {
            return new SkiResultDTO(in);
        }

        @Override
        public SkiResultDTO[] newArray(int size) {
            // Sized array for typed Parcel array reads; its slots start as null.
            return new SkiResultDTO[size];
        }
    };

}
