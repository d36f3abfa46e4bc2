/*
 * Parcelable pair of a concepto string and a float cantidad, flattened and restored in that order.
 */
package riu.domain.valoracion;

import android.os.Parcel;
import android.os.Parcelable;

public class OtrosGastos implements Parcelable {

    private String concepto;
    /**
     * Stored as a float even though setCantidad accepts only int.
     */
    private float cantidad;

    public String getConcepto() {
        return concepto;
    }

    public void setConcepto(String concepto) {
        this.concepto = concepto;
    }

    public float getCantidad() {
        return cantidad;
    }

    /**
     * The int widens to float, so setCantidad(12) stores 12.0. Among the code shown, only the
     * Parcel constructor can store a fractional value such as 12.5.
     */
    public void setCantidad(int cantidad) {
        this.cantidad = cantidad;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.concepto);
        dest.writeFloat(this.cantidad);
    }

    public OtrosGastos() {
    }

    /**
     * Must read concepto and then cantidad, matching writeToParcel. A swap would read the float
     * bytes as string data.
     */
    protected OtrosGastos(Parcel in) {
        this.concepto = in.readString();
        this.cantidad = in.readFloat();
    }

    public static final Parcelable.Creator<OtrosGastos> CREATOR = new Parcelable.Creator<OtrosGastos>() {
        public OtrosGastos createFromParcel(Parcel source) {
            return new OtrosGastos(source);
        }

        public OtrosGastos[] newArray(int size) {
            return new OtrosGastos[size];
        }
    };
}
