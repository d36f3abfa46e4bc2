/*
 * Parcelable summary that bundles hotel and place strings, stay and guest counts, date and room
 * strings, several price figures, and two lists of Desglose and OtrosGastos. Most properties have
 * a getter and a setter, but descripcion and precioTotalText have only getters, so only the Parcel
 * constructor or deserialization fills them. writeToParcel and the Parcel constructor walk all 25
 * fields in one fixed order: booleans as single bytes, then strings, ints and floats in place,
 * then the two typed lists. Any new field must be added at the same position in both.
 */
package riu.domain.valoracion;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Representa el objeto con el que la web nos proporciona los detalles de la reserva.
 */
public class ResumenConfirmacion implements Parcelable {

    private String nombreHotel;
    private String urlFotoHotel;
    /**
     * Two independent flags; nothing here keeps allInclusive and allInclusive24h consistent with
     * each other.
     */
    private boolean allInclusive;
    private boolean allInclusive24h;
    private int hotel;
    private String lugar;
    private String pais;
    private int noches;
    /**
     * adultos, ninos and bebes are plain counts. Nothing here checks them against the desglose
     * entries or their DetalleHabitacion rows.
     */
    private int adultos;
    private int ninos;
    private int bebes;
    private int habitaciones;
    /**
     * checkIn and checkOut are kept as raw strings, with no parsing and no link to noches.
     */
    private String checkIn;
    private String checkOut;
    private String tipoHabitacion;
    private String regimen;
    /**
     * A float, but setPrecioTotal accepts only int, so a fractional total can arrive only through
     * the Parcel constructor or deserialization. precioTotalText is a separate string and is not
     * derived from this value.
     */
    private float precioTotal;
    private String precioTotalText;
    private String moneda;
    private String textoImpuestos;
    /**
     * Both lists start empty, but their setters and the Parcel constructor can leave them null.
     */
    private List<Desglose> desglose = new ArrayList<Desglose>();
    private List<OtrosGastos> otrosGastos = new ArrayList<OtrosGastos>();
    private String descripcion;
    /**
     * Like precioTotal, this is a float that is set through an int setter.
     */
    private float importeHabitacion;
    private int puntos;

    public String getNombreHotel() {
        return nombreHotel;
    }

    public void setNombreHotel(String nombreHotel) {
        this.nombreHotel = nombreHotel;
    }

    public String getUrlFotoHotel() {
        return urlFotoHotel;
    }

    public void setUrlFotoHotel(String urlFotoHotel) {
        this.urlFotoHotel = urlFotoHotel;
    }

    public boolean isAllInclusive() {
        return allInclusive;
    }

    public void setAllInclusive(boolean allInclusive) {
        this.allInclusive = allInclusive;
    }

    public boolean isAllInclusive24h() {
        return allInclusive24h;
    }

    public void setAllInclusive24h(boolean allInclusive24h) {
        this.allInclusive24h = allInclusive24h;
    }

    public int getHotel() {
        return hotel;
    }

    public void setHotel(int hotel) {
        this.hotel = hotel;
    }

    public String getLugar() {
        return lugar;
    }

    public void setLugar(String lugar) {
        this.lugar = lugar;
    }

    public String getPais() {
        return pais;
    }

    public void setPais(String pais) {
        this.pais = pais;
    }

    public int getNoches() {
        return noches;
    }

    public void setNoches(int noches) {
        this.noches = noches;
    }

    public int getAdultos() {
        return adultos;
    }

    public void setAdultos(int adultos) {
        this.adultos = adultos;
    }

    public int getNinos() {
        return ninos;
    }

    public void setNinos(int ninos) {
        this.ninos = ninos;
    }

    public int getBebes() {
        return bebes;
    }

    public void setBebes(int bebes) {
        this.bebes = bebes;
    }

    public int getHabitaciones() {
        return habitaciones;
    }

    public void setHabitaciones(int habitaciones) {
        this.habitaciones = habitaciones;
    }

    public String getCheckIn() {
        return checkIn;
    }

    public void setCheckIn(String checkIn) {
        this.checkIn = checkIn;
    }

    public String getCheckOut() {
        return checkOut;
    }

    public void setCheckOut(String checkOut) {
        this.checkOut = checkOut;
    }

    public String getTipoHabitacion() {
        return tipoHabitacion;
    }

    public void setTipoHabitacion(String tipoHabitacion) {
        this.tipoHabitacion = tipoHabitacion;
    }

    public String getRegimen() {
        return regimen;
    }

    public void setRegimen(String regimen) {
        this.regimen = regimen;
    }

    public float getPrecioTotal() {
        return precioTotal;
    }

    /**
     * The int widens to float, so setPrecioTotal(150) stores 150.0. Ints above 16,777,216 may lose
     * precision in this conversion.
     */
    public void setPrecioTotal(int precioTotal) {
        this.precioTotal = precioTotal;
    }

    public String getMoneda() {
        return moneda;
    }

    public void setMoneda(String moneda) {
        this.moneda = moneda;
    }

    public String getTextoImpuestos() {
        return textoImpuestos;
    }

    public void setTextoImpuestos(String textoImpuestos) {
        this.textoImpuestos = textoImpuestos;
    }

    /**
     * Widens the int to float; a value of 90 is stored as 90.0.
     */
    public void setImporteHabitacion(int importeHabitacion) {
        this.importeHabitacion = importeHabitacion;
    }

    public int getPuntos() {
        return puntos;
    }

    public void setPuntos(int puntos) {
        this.puntos = puntos;
    }

    public List<Desglose> getDesglose() {
        return desglose;
    }

    public void setDesglose(List<Desglose> desglose) {
        this.desglose = desglose;
    }

    public List<OtrosGastos> getOtrosGastos() {
        return otrosGastos;
    }

    public void setOtrosGastos(List<OtrosGastos> otrosGastos) {
        this.otrosGastos = otrosGastos;
    }

    public float getImporteHabitacion() {
        return importeHabitacion;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public String getPrecioTotalText() {
        return precioTotalText;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are among the flattened contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nombreHotel);
        dest.writeString(this.urlFotoHotel);
        // Each boolean becomes one byte, 1 for true and 0 for false. The constructor treats any
        // nonzero byte as true.
        dest.writeByte(this.allInclusive ? (byte) 1 : (byte) 0);
        dest.writeByte(this.allInclusive24h ? (byte) 1 : (byte) 0);
        dest.writeInt(this.hotel);
        dest.writeString(this.lugar);
        dest.writeString(this.pais);
        dest.writeInt(this.noches);
        dest.writeInt(this.adultos);
        dest.writeInt(this.ninos);
        dest.writeInt(this.bebes);
        dest.writeInt(this.habitaciones);
        dest.writeString(this.checkIn);
        dest.writeString(this.checkOut);
        dest.writeString(this.tipoHabitacion);
        dest.writeString(this.regimen);
        // Float write, matched by readFloat at the same position in the constructor.
        dest.writeFloat(this.precioTotal);
        dest.writeString(this.precioTotalText);
        dest.writeString(this.moneda);
        dest.writeString(this.textoImpuestos);
        // Written right after textoImpuestos even though it is declared later. The constructor
        // mirrors this order, and that is what keeps the reads aligned.
        dest.writeString(this.descripcion);
        dest.writeFloat(this.importeHabitacion);
        dest.writeInt(this.puntos);
        // The lists go last, each as a size (or -1 for null) followed by elements written through
        // each element's own writeToParcel.
        dest.writeTypedList(desglose);
        dest.writeTypedList(otrosGastos);
    }

    public ResumenConfirmacion() {
    }

    /**
     * Reads must mirror writeToParcel exactly. For example, swapping the readInt calls for adultos
     * and ninos would silently exchange the two counts, while a mismatched type would misread
     * every later field.
     */
    protected ResumenConfirmacion(Parcel in) {
        this.nombreHotel = in.readString();
        this.urlFotoHotel = in.readString();
        this.allInclusive = in.readByte() != 0;
        this.allInclusive24h = in.readByte() != 0;
        this.hotel = in.readInt();
        this.lugar = in.readString();
        this.pais = in.readString();
        this.noches = in.readInt();
        this.adultos = in.readInt();
        this.ninos = in.readInt();
        this.bebes = in.readInt();
        this.habitaciones = in.readInt();
        this.checkIn = in.readString();
        this.checkOut = in.readString();
        this.tipoHabitacion = in.readString();
        this.regimen = in.readString();
        this.precioTotal = in.readFloat();
        this.precioTotalText = in.readString();
        this.moneda = in.readString();
        this.textoImpuestos = in.readString();
        this.descripcion = in.readString();
        this.importeHabitacion = in.readFloat();
        this.puntos = in.readInt();
        // createTypedArrayList rebuilds each element through its class's CREATOR, and a list
        // written as null comes back null.
        this.desglose = in.createTypedArrayList(Desglose.CREATOR);
        this.otrosGastos = in.createTypedArrayList(OtrosGastos.CREATOR);
    }

    /**
     * The Parcel framework looks up this static CREATOR field to rebuild instances;
     * createFromParcel delegates to the protected constructor.
     */
    public static final Parcelable.Creator<ResumenConfirmacion> CREATOR = new Parcelable.Creator<ResumenConfirmacion>() {
        public ResumenConfirmacion createFromParcel(Parcel source) {
            return new ResumenConfirmacion(source);
        }

        // Only allocates the array; its elements stay null.
        public ResumenConfirmacion[] newArray(int size) {
            return new ResumenConfirmacion[size];
        }
    };
}
