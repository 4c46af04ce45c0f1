/*
 * Final subclass of the bundle's CoordsSearchRequestDTO that adds no fields, only Parcel support,
 * so an instance comes back as this exact type rather than the base.
 */
package es.zenritec.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public final class SearchCoordRequestDTO extends ElTiempoDTOBundle.CoordsSearchRequestDTO
{
    public SearchCoordRequestDTO() {
        super();
    }

    public SearchCoordRequestDTO(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<SearchCoordRequestDTO> CREATOR = new Parcelable.Creator<SearchCoordRequestDTO>() {
        @Override
        public SearchCoordRequestDTO createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, so all parsing lives in the base class.
            return new SearchCoordRequestDTO(in);
        }

        @Override
        public SearchCoordRequestDTO[] newArray(int size) {
            return new SearchCoordRequestDTO[size];
        }
    };
}
