/*
 * Final ski-camera-image model that gives the bundled base class a concrete, parcelable type with
 * its own CREATOR.
 */
package es.zenritec.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public final class SkiImageCamDTO extends ElTiempoDTOBundle.BaseSkiImageCamDTO {

    /**
     * No-argument constructor leaves every field at the base class's defaults, for callers that
     * set fields afterwards.
     */
    public SkiImageCamDTO() {
    }

    public SkiImageCamDTO(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<SkiImageCamDTO> CREATOR = new Parcelable.Creator<SkiImageCamDTO>() {
        @Override
        public SkiImageCamDTO createFromParcel(Parcel in) {
            return new SkiImageCamDTO(in);
        }

        @Override
        public SkiImageCamDTO[] newArray(int size) {
            return new SkiImageCamDTO[size];
        }
    };
}
