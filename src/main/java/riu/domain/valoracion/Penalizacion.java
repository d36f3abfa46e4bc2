/*
 * Parcelable penalty record whose four fields travel through a Parcel in a fixed order: concepto,
 * coste, divisa, puntos. A Parcel stores no field names, so writeToParcel and the Parcel
 * constructor must list the fields identically. A mismatch would shift every later value.
 */
package riu.domain.valoracion;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One penalty: a concept, a cost in divisa and the points forfeited.
 */
public class Penalizacion implements Parcelable {

    private String concepto;
    private float coste;
    private String divisa;
    private int puntos;

    public String getConcepto() {
        return concepto;
    }

    public float getCoste() {
        return coste;
    }

    public String getDivisa() {
        return divisa;
    }

    public int getPuntos() {
        return puntos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.concepto);
        dest.writeFloat(this.coste);
        dest.writeString(this.divisa);
        dest.writeInt(this.puntos);
    }

    /**
     * Leaves coste at 0, puntos at 0 and both strings null.
     */
    public Penalizacion() {
    }

    protected Penalizacion(Parcel in) {
        // Same order as writeToParcel.
        this.concepto = in.readString();
        this.coste = in.readFloat();
        this.divisa = in.readString();
        this.puntos = in.readInt();
    }

    /**
     * CREATOR is the static field Android uses to rebuild Penalizacion objects and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<Penalizacion> CREATOR = new Parcelable.Creator<Penalizacion>() {
        public Penalizacion createFromParcel(Parcel source) {
            return new Penalizacion(source);
        }

        public Penalizacion[] newArray(int size) {
            return new Penalizacion[size];
        }
    };
}
