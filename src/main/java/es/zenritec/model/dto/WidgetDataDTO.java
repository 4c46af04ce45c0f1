/*
 * Final widget-data model over the bundled base, adding just a no-argument constructor, a Parcel
 * constructor and the CREATOR.
 */
package es.zenritec.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public final class WidgetDataDTO extends ElTiempoDTOBundle.BaseWidgetDataDTO {

    public WidgetDataDTO() {
    }

    public WidgetDataDTO(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<WidgetDataDTO> CREATOR = new Parcelable.Creator<WidgetDataDTO>() {
        @Override
        public WidgetDataDTO createFromParcel(Parcel in) {
            // Rebuilds one instance from the parcel through the Parcel constructor.
            return new WidgetDataDTO(in);
        }

        @Override
        public WidgetDataDTO[] newArray(int size) {
            return new WidgetDataDTO[size];
        }
    };
}
