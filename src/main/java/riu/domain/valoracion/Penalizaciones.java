/*
 * Holds three Penalizacion values, for cancelacion, modificacion and noShow, and any of them may
 * be null. Each value is flattened with writeParcelable and restored with readParcelable in the
 * same order, using Penalizacion's class loader.
 */
package riu.domain.valoracion;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Clase que contiene los diferentes tipos de penalizaciones
 */
public class Penalizaciones implements Parcelable {

    private Penalizacion cancelacion;
    private Penalizacion modificacion;
    private Penalizacion noShow;

    /**
     * Penalización en caso de cancelación.
     */
    public Penalizacion getCancelacion() {
        return cancelacion;
    }

    public void setCancelacion(Penalizacion cancelacion) {
        this.cancelacion = cancelacion;
    }

    /**
     * Penalización en caso de modificación de la reserva.
     */
    public Penalizacion getModificacion() {
        return modificacion;
    }

    public void setModificacion(Penalizacion modificacion) {
        this.modificacion = modificacion;
    }

    /**
     * Penalización en caso de noShow en la fecha de la reserva
     */
    public Penalizacion getNoShow() {
        return noShow;
    }

    public void setNoShow(Penalizacion noShow) {
        this.noShow = noShow;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name before the data and writes a null name for a
        // missing value. An unset penalty therefore reads back as null.
        dest.writeParcelable(this.cancelacion, flags);
        dest.writeParcelable(this.modificacion, flags);
        dest.writeParcelable(this.noShow, flags);
    }

    public Penalizaciones() {
    }

    protected Penalizaciones(Parcel in) {
        // Penalizacion's class loader lets readParcelable resolve the class name stored ahead of
        // each value. The three reads must follow the order of the writes.
        this.cancelacion = in.readParcelable(Penalizacion.class.getClassLoader());
        this.modificacion = in.readParcelable(Penalizacion.class.getClassLoader());
        this.noShow = in.readParcelable(Penalizacion.class.getClassLoader());
    }

    /**
     * The Parcel framework looks up this static CREATOR field to rebuild instances.
     * createFromParcel delegates to the protected constructor, and newArray only allocates null
     * slots.
     */
    public static final Parcelable.Creator<Penalizaciones> CREATOR = new Parcelable.Creator<Penalizaciones>() {
        public Penalizaciones createFromParcel(Parcel source) {
            return new Penalizaciones(source);
        }

        public Penalizaciones[] newArray(int size) {
            return new Penalizaciones[size];
        }
    };
}
