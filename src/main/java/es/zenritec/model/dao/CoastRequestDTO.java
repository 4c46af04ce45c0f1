/*
 * Parcelable request type that adds no fields of its own. Its CREATOR rebuilds instances from a
 * Parcel through the parent's Parcel constructor, so reading follows the parent's order.
 */
package es.zenritec.model.dao;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public class CoastRequestDTO extends ElTiempoDTOBundle.BaseDefaultTabletRequestDTO {
	public static final Parcelable.Creator<CoastRequestDTO> CREATOR = new Parcelable.Creator<CoastRequestDTO>() {
		@Override
		public CoastRequestDTO createFromParcel(Parcel in) {
			return new CoastRequestDTO(in);
		}

		@Override
		public CoastRequestDTO[] newArray(int size) {
			return new CoastRequestDTO[size];
		}
	};

	public CoastRequestDTO() {}

	public CoastRequestDTO(Parcel in) {
		super(in);
	}
}
