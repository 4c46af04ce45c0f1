/*
 * Parcelable full status object that inherits all its data; this class gives Android a creator and
 * constructors to rebuild it as this final type.
 */
package es.zenritec.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public final class FullStatusDTO extends ElTiempoDTOBundle.BaseFullStatusDTO {
    
	public static final Parcelable.Creator<FullStatusDTO> CREATOR = new Parcelable.Creator<FullStatusDTO>() {
        public FullStatusDTO createFromParcel(Parcel in) {
            return new FullStatusDTO(in);            
        }        
        public FullStatusDTO[] newArray(int size) {
            return new FullStatusDTO[size];
        }
    };    
	
	public FullStatusDTO() {
    }

    /**
     * Nothing is read here; the parcel is handed to the superclass.
     */
    public FullStatusDTO(Parcel parcel) {
    	super(parcel);
    }

}
