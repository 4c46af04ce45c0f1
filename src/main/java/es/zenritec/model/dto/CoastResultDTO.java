/*
 * Parcelable result for coast data; it only binds inherited parcelling to this final class through
 * its creator and Parcel constructor.
 */
package es.zenritec.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public final class CoastResultDTO  extends ElTiempoDTOBundle.BaseCoastResultDTO {
    
	public static final Parcelable.Creator<CoastResultDTO> CREATOR = new Parcelable.Creator<CoastResultDTO>() {
		public CoastResultDTO createFromParcel(Parcel in) {
			return new CoastResultDTO(in);            
        }        
		public CoastResultDTO[] newArray(int size) {
			return new CoastResultDTO[size];
        }
    };
    	
	/**
	 * Empty constructor for results built in code.
	 */
	public CoastResultDTO() {
    }

    public CoastResultDTO(Parcel parcel) {
    	super(parcel);
    }    
}
