/*
 * Parcelable response for map detail with only inherited fields; its creator and Parcel
 * constructor let Android recreate it, and the class is open to subclassing.
 */
package es.zenritec.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public class MapDetailResponseDTO  extends ElTiempoDTOBundle.BaseMapDetailResponseDTO {
    
	public static final Parcelable.Creator<MapDetailResponseDTO> CREATOR = new Parcelable.Creator<MapDetailResponseDTO>() {
        public MapDetailResponseDTO createFromParcel(Parcel in) {
        	return new MapDetailResponseDTO(in);            
        }        
        public MapDetailResponseDTO[] newArray(int size) {
        	return new MapDetailResponseDTO[size];
        }
    };

	public MapDetailResponseDTO() {
    }

    /**
     * Subclasses can chain to this to reuse the inherited parcel reading.
     */
    public MapDetailResponseDTO(Parcel parcel) {
    	super(parcel);
    }
    
}
