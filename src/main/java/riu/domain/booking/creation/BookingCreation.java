/*
 * Holds the reply to a booking creation (a locator string, an int sequence and two nested objects)
 * and lets it pass between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the four fields in the same order, and CREATOR gives the platform that
 * constructor for unmarshalling.
 */
package riu.domain.booking.creation;

import android.os.Parcel;
import android.os.Parcelable;

import riu.android.app.api.error.RiuResponse;
import riu.domain.valoracion.Penalizaciones;
import riu.domain.valoracion.ResumenConfirmacion;

public class BookingCreation extends RiuResponse implements Parcelable {

    private String localizador;
    private int secuencia;
    private Penalizaciones penalizaciones;
    private ResumenConfirmacion resumenConfirmacion;

    public String getLocalizador() {
        return localizador;
    }

    public void setLocalizador(String localizador) {
        this.localizador = localizador;
    }

    public int getSecuencia() {
        return secuencia;
    }

    public void setSecuencia(int secuencia) {
        this.secuencia = secuencia;
    }

    public Penalizaciones getPenalizaciones() {
        return penalizaciones;
    }

    public void setPenalizaciones(Penalizaciones penalizaciones) {
        this.penalizaciones = penalizaciones;
    }

    public ResumenConfirmacion getResumenConfirmacion() {
        return resumenConfirmacion;
    }

    public void setResumenConfirmacion(ResumenConfirmacion resumenConfirmacion) {
        this.resumenConfirmacion = resumenConfirmacion;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is localizador, secuencia, penalizaciones, resumenConfirmacion. The
        // Parcel constructor reads in this same order, so moving a line in one method and not the
        // other shifts every later value.
        dest.writeString(this.localizador);
        dest.writeInt(this.secuencia);
        dest.writeParcelable(this.penalizaciones, flags);
        dest.writeParcelable(this.resumenConfirmacion, flags);
    }

    public BookingCreation() {
    }

    protected BookingCreation(Parcel in) {
        this.localizador = in.readString();
        this.secuencia = in.readInt();
        // readParcelable needs a class loader to find the concrete class whose name
        // writeParcelable stored; a null nested object comes back as null.
        this.penalizaciones = in.readParcelable(Penalizaciones.class.getClassLoader());
        this.resumenConfirmacion = in.readParcelable(ResumenConfirmacion.class.getClassLoader());
    }

    public static final Creator<BookingCreation> CREATOR = new Creator<BookingCreation>() {
        @Override
        public BookingCreation createFromParcel(Parcel source) {
            return new BookingCreation(source);
        }

        @Override
        public BookingCreation[] newArray(int size) {
            return new BookingCreation[size];
        }
    };
}
