/*
 * Describes one bookable room: reservation-form id, room type, total price and currency, free
 * services, hotel and rate ids, board regimen and points. Plain getters and setters expose each
 * field, and the class implements Parcelable so a room can be passed between Android components.
 * writeToParcel and the protected Parcel constructor must handle the nine fields in the same
 * order, and CREATOR wires that constructor into the framework.
 */
package riu.domain.availability;

import android.os.Parcel;
import android.os.Parcelable;

public class Habitacion implements Parcelable {

    /** code for reservate a room */
    private String idReservaForm;
    /** The type of room */
    private String tipoHabitacion;
    /** Total price */
    private  float precioTotal;
    /** The Currency */
    private String moneda;
    /** The free services asociated with the room */
    private String serviciosGratis;
    /** The Hotel id */
    private  int idRiuHotel;
    /** Hotel rate */
    private int idRiuTarifaHotel;
    /** Type regimen the room */
    private String regimen;
    /** Points of the room */
    private int puntosHabitacion;

    public String getIdReservaForm() {
        return idReservaForm;
    }

    public void setIdReservaForm(String idReservaForm) {
        this.idReservaForm = idReservaForm;
    }

    public String getTipoHabitacion() {
        return tipoHabitacion;
    }

    public void setTipoHabitacion(String tipoHabitacion) {
        this.tipoHabitacion = tipoHabitacion;
    }

    public float getPrecioTotal() {
        return precioTotal;
    }

    public void setPrecioTotal(float precioTotal) {
        this.precioTotal = precioTotal;
    }

    public String getMoneda() {
        return moneda;
    }

    public void setMoneda(String moneda) {
        this.moneda = moneda;
    }

    public String getServiciosGratis() {
        return serviciosGratis;
    }

    public void setServiciosGratis(String serviciosGratis) {
        this.serviciosGratis = serviciosGratis;
    }

    public int getIdRiuHotel() {
        return idRiuHotel;
    }

    public void setIdRiuHotel(int idRiuHotel) {
        this.idRiuHotel = idRiuHotel;
    }

    public int getIdRiuTarifaHotel() {
        return idRiuTarifaHotel;
    }

    public void setIdRiuTarifaHotel(int idRiuTarifaHotel) {
        this.idRiuTarifaHotel = idRiuTarifaHotel;
    }
    public String getRegimen() {
        return regimen;
    }
    public void setRegimen(String regimen) {
        this.regimen = regimen;
    }
    public int getPuntosHabitacion() {
        return puntosHabitacion;
    }
    public void setPuntosHabitacion(int points) {
        this.puntosHabitacion = points;
    }


    /**
     * Leaves strings null and numbers at 0; the setters then fill the fields one by one.
     */
    public Habitacion() {

    }

    /***********
     * Parcelable Interface
     */

    //TODO revisar el parcelable de este modelo
    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order is a contract with the Parcel constructor: two strings, a float, two strings,
        // two ints, a string, then an int. Any added field must be written and read at the same
        // position.
        parcel.writeString(this.idReservaForm);
        parcel.writeString(this.tipoHabitacion);
        parcel.writeFloat(this.precioTotal);
        parcel.writeString(this.moneda);
        parcel.writeString(this.serviciosGratis);
        parcel.writeInt(this.idRiuHotel);
        parcel.writeInt(this.idRiuTarifaHotel);
        parcel.writeString(this.regimen);
        parcel.writeInt(this.puntosHabitacion);

    }

    protected Habitacion(Parcel in) {
        // Reads mirror writeToParcel exactly. A Parcel carries no field names, so a mismatch
        // shifts every later value; for example, the constructor would read an int where a string
        // was written.
        this.idReservaForm  = in.readString();
        this.tipoHabitacion = in.readString();
        this.precioTotal = in.readFloat();
        this.moneda = in.readString();
        this.serviciosGratis  = in.readString();
        this.idRiuHotel  = in.readInt();
        this.idRiuTarifaHotel  = in.readInt();
        this.regimen  = in.readString();
        this.puntosHabitacion  = in.readInt();

    }

    /**
     * Parcelable requires this static CREATOR; newArray just allocates a null-filled array of the
     * given size.
     */
    public static final Parcelable.Creator<Habitacion> CREATOR = new Parcelable.Creator<Habitacion>() {

        @Override
        public Habitacion createFromParcel(Parcel parcel) {
            return new Habitacion(parcel);
        }

        @Override
        public Habitacion[] newArray(int i) {
            return new Habitacion[i];
        }
    };

}
