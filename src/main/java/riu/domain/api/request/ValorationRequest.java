/*
 * Carries the hotel, rate and reservation-form identifiers for a room valuation call and can
 * travel between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * handle the three fields in the same fixed order, and CREATOR uses that constructor to rebuild
 * instances.
 */
package riu.domain.api.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Datos necesarios para la llamada a la API que recibe datos de la habitación seleccionada
 */

public class ValorationRequest implements Parcelable {

    private int idRiuHotel;
    private int idRiuTarifaHotel;
    private String idReservaForm;

    public ValorationRequest(int idRiuHotel, int idRiuTarifaHotel, String idReservaForm){
        this.idRiuHotel = idRiuHotel;
        this.idRiuTarifaHotel = idRiuTarifaHotel;
        this.idReservaForm = idReservaForm;
    }

    public int getIdRiuHotel() {
        return idRiuHotel;
    }

    public int getIdRiuTarifaHotel() {
        return idRiuTarifaHotel;
    }

    public String getIdReservaForm() {
        return idReservaForm;
    }


    /***************************************
     * Interface Parcelable
     ***********************************/
    //TODO revisar el parcelable de este modelo
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order must match the reads in the Parcel constructor; swapping the two ints would
        // silently exchange the hotel and rate ids.
        parcel.writeInt(this.idRiuHotel);
        parcel.writeInt(this.idRiuTarifaHotel);
        parcel.writeString(this.idReservaForm);
    }

    /**
     * Leaves both ints at 0 and idReservaForm null.
     */
    public ValorationRequest() {
    }

    protected ValorationRequest(Parcel in) {
        this.idRiuHotel = in.readInt();
        this.idRiuTarifaHotel = in.readInt();
        this.idReservaForm = in.readString();
    }

    /**
     * Parcelable requires this static field, which the framework looks up to rebuild the class
     * from a Parcel.
     */
    public static final Parcelable.Creator<ValorationRequest> CREATOR = new Parcelable.Creator<ValorationRequest>() {

        @Override
        public ValorationRequest createFromParcel(Parcel parcel) {
            return new ValorationRequest(parcel);
        }

        @Override
        public ValorationRequest[] newArray(int i) {
            return new ValorationRequest[i];
        }
    };
}
