/*
 * Parcelable result for beach regions that adds no fields; it supplies the creator Android looks
 * up to recreate this final type from a Parcel.
 */
package es.zenritec.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public final class BeachRegionsResultDTO extends ElTiempoDTOBundle.BaseBeachRegionsResultDTO {
    
	public static final Parcelable.Creator<BeachRegionsResultDTO> CREATOR = new Parcelable.Creator<BeachRegionsResultDTO>() {
    	public BeachRegionsResultDTO createFromParcel(Parcel in) {
            return new BeachRegionsResultDTO(in);            
        }        
    	public BeachRegionsResultDTO[] newArray(int size) {
        	return new BeachRegionsResultDTO[size];
        }
    };
    	
	/**
	 * Used when a result is built directly rather than from a parcel.
	 */
	public BeachRegionsResultDTO() {
    }

    public BeachRegionsResultDTO(Parcel parcel) {
    	super(parcel);
    }
    
}
