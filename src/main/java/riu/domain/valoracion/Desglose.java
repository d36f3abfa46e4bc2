/*
 * Parcelable entry that pairs a tipoHabitacion string with adult, nin and bebe counts and a list
 * of DetalleHabitacion rows. Parcel data carries no field names, so writeToParcel and the Parcel
 * constructor must handle the five fields in the same order. The nested list is written with
 * writeTypedList and rebuilt through DetalleHabitacion.CREATOR.
 */
package riu.domain.valoracion;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Desglose implements Parcelable {

    private String tipoHabitacion;
    private int numeroAdultos;
    private int numeroNin;
    /**
     * Has no setter. In the code shown, only the Parcel constructor assigns it; otherwise it keeps
     * its default of 0.
     */
    private int numeroBebe;
    /**
     * Starts empty, but setDetalleHabitacion or the Parcel constructor can replace it with null.
     */
    private List<DetalleHabitacion> detalleHabitacion = new ArrayList<DetalleHabitacion>();


    public String getTipoHabitacion() {
        return tipoHabitacion;
    }

    public void setTipoHabitacion(String tipoHabitacion) {
        this.tipoHabitacion = tipoHabitacion;
    }

    public int getNumeroAdultos() {
        return numeroAdultos;
    }

    public void setNumeroAdultos(int numeroAdultos) {
        this.numeroAdultos = numeroAdultos;
    }

    public int getNumeroNin() {
        return numeroNin;
    }

    public void setNumeroNin(int numeroNin) {
        this.numeroNin = numeroNin;
    }

    public List<DetalleHabitacion> getDetalleHabitacion() {
        return detalleHabitacion;
    }

    public void setDetalleHabitacion(List<DetalleHabitacion> detalleHabitacion) {
        this.detalleHabitacion = detalleHabitacion;
    }

    public int getNumeroBebe() {
        return numeroBebe;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are among the flattened contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tipoHabitacion);
        dest.writeInt(this.numeroAdultos);
        dest.writeInt(this.numeroNin);
        dest.writeInt(this.numeroBebe);
        // Written last. writeTypedList stores the size, or -1 for a null list, and then each
        // element through its own writeToParcel.
        dest.writeTypedList(detalleHabitacion);
    }

    public Desglose() {
    }

    protected Desglose(Parcel in) {
        this.tipoHabitacion = in.readString();
        this.numeroAdultos = in.readInt();
        this.numeroNin = in.readInt();
        this.numeroBebe = in.readInt();
        // Reads back the size written by writeTypedList, so a list that was null comes back null
        // rather than empty.
        this.detalleHabitacion = in.createTypedArrayList(DetalleHabitacion.CREATOR);
    }

    public static final Parcelable.Creator<Desglose> CREATOR = new Parcelable.Creator<Desglose>() {
        public Desglose createFromParcel(Parcel source) {
            return new Desglose(source);
        }

        public Desglose[] newArray(int size) {
            return new Desglose[size];
        }
    };
}
