/*
 * Parcelable response that extends RiuResponse with rate and hotel ids, price figures, an oferta
 * flag, a room count, an estoyModificando flag, and nested Penalizaciones and ResumenConfirmacion
 * objects. Each price has overloaded setters taking int or float, and both store into the same
 * float field. writeToParcel and the Parcel constructor share one field order and flatten the two
 * nested objects last. Only the fields declared here are written, so no state inherited from
 * RiuResponse is carried across a Parcel.
 */
package riu.domain.valoracion;

import android.os.Parcel;
import android.os.Parcelable;

import riu.android.app.api.error.RiuResponse;

/**
 * Representa el objeto con el que la web nos valora la disponibilidad de habitaciones
 */
public class Valoracion extends RiuResponse implements Parcelable  {

    private String idReservaForm;
    private int idRiuTarifaHotel;
    private int idRiuHotel;
    private float precioTotal;
    private float precioNoche;
    private float importeHabitacion;
    private boolean oferta;
    private int numeroHabitaciones;
    private String moneda;
    /**
     * Declared last but written and read first in the Parcel.
     */
    private boolean estoyModificando;

    private Penalizaciones penalizaciones;
    private ResumenConfirmacion resumenConfirmacion;

    /**
     * @return si estamos modificando una reserva.
     */
    public boolean isEstoyModificando() {
        return estoyModificando;
    }

    public void setEstoyModificando(boolean estoyModificando) {
        this.estoyModificando = estoyModificando;
    }

    /**
     * int overload. setImporteHabitacion(90) lands here and stores 90.0, while 90.5f picks the
     * float overload.
     */
    public void setImporteHabitacion(int importeHabitacion) {
        this.importeHabitacion = importeHabitacion;
    }


    /**
     * @return El identificador de reserva.
     */
    public String getIdReservaForm() {
        return idReservaForm;
    }

    public void setIdReservaForm(String idReservaForm) {
        this.idReservaForm = idReservaForm;
    }

    public int getIdRiuTarifaHotel() {
        return idRiuTarifaHotel;
    }

    public void setIdRiuTarifaHotel(int idRiuTarifaHotel) {
        this.idRiuTarifaHotel = idRiuTarifaHotel;
    }

    /**
     * @return El identificador del hotel.
     */
    public int getIdRiuHotel() {
        return idRiuHotel;
    }

    public void setIdRiuHotel(int idRiuHotel) {
        this.idRiuHotel = idRiuHotel;
    }

    /**
     * @return La moneda del precio de las diferentes estancias.
     */
    public String getMoneda() {
        return moneda;
    }

    public void setMoneda(String moneda) {
        this.moneda = moneda;
    }

    /**
     * Establece el precio total de la estancia.
     */
    public void setPrecioTotal(int precioTotal) {
        // Widens to float. Java overload resolution sends int arguments here and float arguments
        // to the float version, and both write the same field.
        this.precioTotal = precioTotal;
    }

    /**
     * Establece el precio de cada noche.
     */
    public void setPrecioNoche(int precioNoche) {
        // Widens to float, so setPrecioNoche(75) stores 75.0.
        this.precioNoche = precioNoche;
    }

    /**
     * @return Indica si esta valoración corresponde a una oferta.
     */
    public boolean isOferta() {
        return oferta;
    }

    public void setOferta(boolean oferta) {
        this.oferta = oferta;
    }


    /**
     * @return Número de habitaciones para la reserva.
     */
    public int getNumeroHabitaciones() {
        return numeroHabitaciones;
    }

    public void setNumeroHabitaciones(int numeroHabitaciones) {
        this.numeroHabitaciones = numeroHabitaciones;
    }


    /**
     * @return Distintos tipos de penalizaciones para la reserva/modificación/noShow.
     */
    public Penalizaciones getPenalizaciones() {
        return penalizaciones;
    }

    public void setPenalizaciones(Penalizaciones penalizaciones) {
        this.penalizaciones = penalizaciones;
    }


    /**
     * @return Objeto con el desglose de costes.
     */
    public ResumenConfirmacion getResumenConfirmacion() {
        return resumenConfirmacion;
    }

    public void setResumenConfirmacion(ResumenConfirmacion resumenConfirmacion) {
        this.resumenConfirmacion = resumenConfirmacion;
    }

    public float getImporteHabitacion() {
        return importeHabitacion;
    }

    public void setImporteHabitacion(float importeHabitacion) {
        this.importeHabitacion = importeHabitacion;
    }

    public float getPrecioTotal() {
        return precioTotal;
    }

    /**
     * float overload. A literal such as 99.9f lands here, and 99 lands on the int version.
     */
    public void setPrecioTotal(float precioTotal) {
        this.precioTotal = precioTotal;
    }

    public float getPrecioNoche() {
        return precioNoche;
    }

    public void setPrecioNoche(float precioNoche) {
        this.precioNoche = precioNoche;
    }


    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are among the flattened contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans are one byte each, 1 or 0, and any nonzero byte reads back as true.
        dest.writeByte(this.estoyModificando ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.importeHabitacion);
        dest.writeString(this.idReservaForm);
        dest.writeInt(this.idRiuTarifaHotel);
        dest.writeInt(this.idRiuHotel);
        dest.writeString(this.moneda);
        dest.writeFloat(this.precioTotal);
        dest.writeFloat(this.precioNoche);
        dest.writeByte(this.oferta ? (byte) 1 : (byte) 0);
        dest.writeInt(this.numeroHabitaciones);
        // writeParcelable stores the class name first and writes null for a missing object, so
        // penalizaciones or resumenConfirmacion can come back null.
        dest.writeParcelable(this.penalizaciones, flags);
        dest.writeParcelable(this.resumenConfirmacion, flags);
    }

    public Valoracion() {
    }

    /**
     * Reads mirror writeToParcel step by step. For example, precioTotal and precioNoche are both
     * floats, so swapping their reads would not fail but would exchange the two prices.
     */
    protected Valoracion(Parcel in) {
        this.estoyModificando = in.readByte() != 0;
        this.importeHabitacion = in.readFloat();
        this.idReservaForm = in.readString();
        this.idRiuTarifaHotel = in.readInt();
        this.idRiuHotel = in.readInt();
        this.moneda = in.readString();
        this.precioTotal = in.readFloat();
        this.precioNoche = in.readFloat();
        this.oferta = in.readByte() != 0;
        this.numeroHabitaciones = in.readInt();
        // Each readParcelable gets the nested class's loader to resolve the stored class name.
        // These two reads must keep the order of the writes.
        this.penalizaciones = in.readParcelable(Penalizaciones.class.getClassLoader());
        this.resumenConfirmacion = in.readParcelable(ResumenConfirmacion.class.getClassLoader());
    }

    /**
     * The Parcel framework looks up this static CREATOR to rebuild instances through the protected
     * constructor; newArray only allocates null slots.
     */
    public static final Creator<Valoracion> CREATOR = new Creator<Valoracion>() {
        public Valoracion createFromParcel(Parcel source) {
            return new Valoracion(source);
        }

        public Valoracion[] newArray(int size) {
            return new Valoracion[size];
        }
    };
}
