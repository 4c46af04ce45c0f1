/*
 * Parcelable map response whose data is inherited; this final class only provides the creator and
 * constructors used for Parcel round trips.
 */
package es.zenritec.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public final class MapResponseDTO extends ElTiempoDTOBundle.BaseMapResponseDTO {
    
	public static final Parcelable.Creator<MapResponseDTO> CREATOR = new Parcelable.Creator<MapResponseDTO>() {
		public MapResponseDTO createFromParcel(Parcel in) {
			return new MapResponseDTO(in);            
        }        
		public MapResponseDTO[] newArray(int size) {
			return new MapResponseDTO[size];
        }
    };
			
	/**
	 * Empty constructor for responses built in code.
	 */
	public MapResponseDTO() {
    }

    public MapResponseDTO(Parcel parcel) {
    	super(parcel);
    }
    
}
