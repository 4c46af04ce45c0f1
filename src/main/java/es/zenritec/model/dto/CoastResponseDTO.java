/*
 * Parcelable response for coast data with no fields of its own; the creator rebuilds it from a
 * Parcel as this concrete final class.
 */
package es.zenritec.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public final class CoastResponseDTO extends ElTiempoDTOBundle.BaseCoastResponseDTO {
    
	public static final Parcelable.Creator<CoastResponseDTO> CREATOR = new Parcelable.Creator<CoastResponseDTO>() {
		public CoastResponseDTO createFromParcel(Parcel in) {
			return new CoastResponseDTO(in);            
        }        
		public CoastResponseDTO[] newArray(int size) {
			return new CoastResponseDTO[size];
        }
    };
    
	public CoastResponseDTO() {
    }

    /**
     * Passes the parcel unread to the superclass constructor.
     */
    public CoastResponseDTO(Parcel parcel) {
    	super(parcel);
    }

}
