/*
 * Parcelable per-person row holding apellido, nombre, a tipoPersona code, noches, a float
 * precioNoche, an int puntosNoche and edad. isAdult and isChild classify the row by comparing
 * tipoPersona with fixed codes, ignoring case. writeToParcel and the Parcel constructor must list
 * the seven fields in the same order and with the same types.
 */
package riu.domain.valoracion;

import android.os.Parcel;
import android.os.Parcelable;

public class DetalleHabitacion implements Parcelable {

    private String apellido;
    private String tipoPersona;
    private int noches;
    private String nombre;
    private float precioNoche;
    private int puntosNoche;
    /**
     * Has no setter. In the code shown, only the Parcel constructor assigns it.
     */
    private int edad;

    public String getApellido() {
        return apellido;
    }

    public void setApellido(String apellido) {
        this.apellido = apellido;
    }

    public String getTipoPersona() {
        return tipoPersona;
    }

    public void setTipoPersona(String tipoPersona) {
        this.tipoPersona = tipoPersona;
    }

    public int getNoches() {
        return noches;
    }

    public void setNoches(int noches) {
        this.noches = noches;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public float getPrecioNoche() {
        return precioNoche;
    }

    public void setPrecioNoche(float precioNoche) {
        this.precioNoche = precioNoche;
    }

    public int getPuntosNoche() {
        return puntosNoche;
    }

    public void setPuntosNoche(int puntosNoche) {
        this.puntosNoche = puntosNoche;
    }

    /**
     * @return Si la persona es un adulto
     */
    public boolean isAdult(){
        // "ad" and "AD" both match. If tipoPersona is null, the call throws NullPointerException.
        return getTipoPersona().equalsIgnoreCase("AD");
    }

    /**
     * @return Si la persona es un niño o un bebé
     */
    public boolean isChild(){
        // True only for NI or BB in any case. Any other code, AD included, gives false, so a row
        // with an unknown code is neither adult nor child.
        return getTipoPersona().equalsIgnoreCase("NI") || getTipoPersona().equalsIgnoreCase("BB");
    }

    public int getEdad() {
        return edad;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.apellido);
        dest.writeString(this.tipoPersona);
        dest.writeInt(this.noches);
        dest.writeString(this.nombre);
        // Written as a float, so the constructor must call readFloat at this same position.
        // Reading it as an int would misalign puntosNoche and edad.
        dest.writeFloat(this.precioNoche);
        dest.writeInt(this.puntosNoche);
        dest.writeInt(this.edad);
    }

    public DetalleHabitacion() {
    }

    protected DetalleHabitacion(Parcel in) {
        this.apellido = in.readString();
        this.tipoPersona = in.readString();
        this.noches = in.readInt();
        this.nombre = in.readString();
        this.precioNoche = in.readFloat();
        this.puntosNoche = in.readInt();
        this.edad = in.readInt();
    }

    public static final Parcelable.Creator<DetalleHabitacion> CREATOR = new Parcelable.Creator<DetalleHabitacion>() {
        public DetalleHabitacion createFromParcel(Parcel source) {
            return new DetalleHabitacion(source);
        }

        public DetalleHabitacion[] newArray(int size) {
            return new DetalleHabitacion[size];
        }
    };
}
