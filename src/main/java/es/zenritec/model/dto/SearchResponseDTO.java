/*
 * Final search-response model whose data and parceling logic all come from the base class in
 * ElTiempoDTOBundle; this type adds only constructors and a CREATOR.
 */
package es.zenritec.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public final class SearchResponseDTO extends ElTiempoDTOBundle.BaseSearchResponseDTO {

    public SearchResponseDTO() {
    }

    public SearchResponseDTO(Parcel in) {
        super(in);
    }

    /**
     * Android finds this public static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<SearchResponseDTO> CREATOR = new Parcelable.Creator<SearchResponseDTO>() {
        @Override
        public SearchResponseDTO createFromParcel(Parcel in) {
            return new SearchResponseDTO(in);
        }

        @Override
        public SearchResponseDTO[] newArray(int size) {
            return new SearchResponseDTO[size];
        }
    };

}
