/*
 * Parcelable response for beach regions; all state and parcelling are inherited, and this class
 * lets Android recreate the concrete response type.
 */
package es.zenritec.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public final class BeachRegionsResponseDTO extends ElTiempoDTOBundle.BaseBeachRegionsResponseDTO {
    
	public static final Parcelable.Creator<BeachRegionsResponseDTO> CREATOR = new Parcelable.Creator<BeachRegionsResponseDTO>() {
		public BeachRegionsResponseDTO createFromParcel(Parcel in) {
			return new BeachRegionsResponseDTO(in);            
        }        
		public BeachRegionsResponseDTO[] newArray(int size) {
			return new BeachRegionsResponseDTO[size];
        }
    };
	
	public BeachRegionsResponseDTO() {
	}

    /**
     * Reads nothing itself; the whole parcel goes to the superclass constructor.
     */
    public BeachRegionsResponseDTO(Parcel parcel) {
    	super(parcel);
    }

}
