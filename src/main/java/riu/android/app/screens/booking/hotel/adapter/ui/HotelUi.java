/*
 * Holds one hotel as the booking screens show it: location objects, display texts, flags, ids, its
 * rooms and reservation details, set field by field by callers such as HotelUiBuilder. The getters
 * derive values: getNombre falls back to label, getHotelLocation joins destination and country,
 * and getMinRoomPrice scans the rooms. The class is Parcelable, so it can travel in Bundles and
 * Parcels, which requires the Parcel constructor and writeToParcel to use exactly the same field
 * order. The copy constructor builds a second object that points to the same Pais, Destino and
 * string objects as the source.
 */
package riu.android.app.screens.booking.hotel.adapter.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import riu.domain.availability.Habitacion;
import riu.domain.countries.Destino;
import riu.domain.countries.Pais;

public class HotelUi implements Parcelable {
    public Pais pais;
    public Destino destino;

    public String label;
    public String value;
    public String nombre;
    public int estrellas;
    public String descripcion;
    public boolean allInclusive;
    public boolean allInclusive24h;
    public int idRiuHotel;
    public int idRiuTarifaHotel;
    public boolean paradaVentas;
    public String textoImpuestos;

    public boolean sinDispoModifRPC;
    public boolean selected;
    public Habitacion habitacionSelected;
    /**
     * Starts as an empty list so a fresh instance can be scanned by getMinRoomPrice;
     * HotelUiBuilder and the Parcel constructor replace the reference.
     */
    public List<Habitacion> habitaciones = new ArrayList<>();

    public String imageUrl;
    public String lugar;

    public String textoNoDispo;

    public String localizador;
    public String secuencia;
    public String desde;
    public String hasta;
    public String estadoTxt;

    public boolean cancelable;
    public boolean modificable;
    public boolean deseoDisponible;
    public int points;

    public HotelUi() {
    }

    /**
     * Copies field by field. label, value, habitacionSelected and points are not assigned, so they
     * stay null or 0. habitaciones stays the empty list from its initializer instead of the
     * source's rooms. A copy whose nombre is empty therefore gets "" from getNombre even when the
     * source had a label.
     */
    public HotelUi(HotelUi hotelUi) {
        this.pais = hotelUi.pais;
        this.destino = hotelUi.destino;
        this.nombre = hotelUi.nombre;
        this.estrellas = hotelUi.estrellas;
        this.descripcion = hotelUi.descripcion;
        this.allInclusive = hotelUi.allInclusive;
        this.allInclusive24h = hotelUi.allInclusive24h;
        this.idRiuHotel = hotelUi.idRiuHotel;
        this.idRiuTarifaHotel = hotelUi.idRiuTarifaHotel;
        this.paradaVentas = hotelUi.paradaVentas;
        this.textoImpuestos = hotelUi.textoImpuestos;

        this.sinDispoModifRPC = hotelUi.sinDispoModifRPC;
        // isSelected and getImageUrl just return the fields, so this matches copying them
        // directly.
        this.selected = hotelUi.isSelected();
        this.imageUrl = hotelUi.getImageUrl();
        this.lugar = hotelUi.lugar;

        this.textoNoDispo = hotelUi.textoNoDispo;

        this.desde = hotelUi.desde;
        this.hasta = hotelUi.hasta;
        this.estadoTxt = hotelUi.estadoTxt;
        this.localizador = hotelUi.localizador;
        this.secuencia = hotelUi.secuencia;

        this.cancelable = hotelUi.cancelable;
        this.modificable = hotelUi.modificable;
        this.deseoDisponible = hotelUi.deseoDisponible;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public String getNombre() {
        // Empty and null count the same through TextUtils.isEmpty. Example: nombre "" and label
        // "Hotel A" gives "Hotel A"; both null gives "", never null.
        if (!TextUtils.isEmpty(nombre))
            return nombre;
        else if (!TextUtils.isEmpty(label))
            return label;
        else return "";
    }

    public int getEstrellas() {
        return estrellas;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public boolean isAllInclusive() {
        return allInclusive;
    }

    public boolean isAllInclusive24h() {
        return allInclusive24h;
    }

    public int getIdRiuHotel() {
        return idRiuHotel;
    }

    public int getIdRiuTarifaHotel() {
        return idRiuTarifaHotel;
    }

    public boolean isParadaVentas() {
        return paradaVentas;
    }

    public String getTextoImpuestos() {
        return textoImpuestos;
    }

    public boolean isSinDispoModifRPC() {
        return sinDispoModifRPC;
    }

    public List<Habitacion> getHabitaciones() {
        return habitaciones;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Destino getDestino() {
        return destino;
    }

    public void setDestino(Destino destino) {
        this.destino = destino;
    }

    public Pais getPais() {
        return pais;
    }

    public void setPais(Pais pais) {
        this.pais = pais;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLugar() {
        return lugar;
    }

    public String getTextoNoDispo() {
        return textoNoDispo;
    }

    public void setTextoNoDispo(String textoNoDispo) {
        this.textoNoDispo = textoNoDispo;
    }

    /**
     * Returns the destination with the country in parentheses, or the place when
     * country or destination are missing.
     */
    public String getHotelLocation() {
        // lugar is the fallback when either pais or destino is null; both objects are needed to
        // build the combined text.
        String toReturn = lugar;

        if (pais != null && destino != null) {
            toReturn = destino.getLabel();

            // Example: destino label "Cancun" and pais label "Mexico" gives "Cancun (Mexico)";
            // with an empty country label it is just "Cancun".
            if (!TextUtils.isEmpty(pais.getLabel()))
                toReturn += " (" + pais.getLabel() + ")";
        }

        return toReturn;
    }

    /**
     * Returns the lowest room price and the points of that room.
     */
    public float[] getMinRoomPrice() {
        // Float.MAX_VALUE is the starting minimum, so an empty room list returns {Float.MAX_VALUE,
        // 0}, which callers must read as no price. Points are returned as a float in the second
        // slot.
        float[] data = new float[]{Float.MAX_VALUE, 0};
        for (Habitacion habitacion : habitaciones) {
            // The strict < keeps the first of equal prices. Example: prices 120, 90, 90 with
            // points 10, 20, 30 give {90, 20}.
            if (habitacion.getPrecioTotal() < data[0]) {
                data[0] = habitacion.getPrecioTotal();
                data[1] = habitacion.getPuntosHabitacion();
            }
        }
        return data;
    }

    //region Parcelable
    protected HotelUi(Parcel in) {
        // Reads must follow exactly the order of writeToParcel; adding a field means inserting its
        // read and write at the same position in both.
        pais = in.readParcelable(Pais.class.getClassLoader());
        destino = in.readParcelable(Destino.class.getClassLoader());
        label = in.readString();
        value = in.readString();
        imageUrl = in.readString();
        nombre = in.readString();
        estrellas = in.readInt();
        descripcion = in.readString();
        // Booleans travel as one byte, 1 or 0; any nonzero byte reads as true.
        allInclusive = in.readByte() != 0;
        allInclusive24h = in.readByte() != 0;
        idRiuHotel = in.readInt();
        idRiuTarifaHotel = in.readInt();
        paradaVentas = in.readByte() != 0;
        textoImpuestos = in.readString();
        sinDispoModifRPC = in.readByte() != 0;
        // Pairs with writeTypedList and rebuilds each room through Habitacion.CREATOR.
        habitaciones = in.createTypedArrayList(Habitacion.CREATOR);
        habitacionSelected = in.readParcelable(Habitacion.class.getClassLoader());
        lugar = in.readString();
        textoNoDispo = in.readString();
        desde = in.readString();
        hasta = in.readString();
        estadoTxt = in.readString();
        localizador = in.readString();
        secuencia = in.readString();
        cancelable = in.readByte() != 0;
        modificable = in.readByte() !=0;
        deseoDisponible = in.readByte() != 0;
        points = in.readInt();
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(pais, flags);
        dest.writeParcelable(destino, flags);
        dest.writeString(label);
        dest.writeString(value);
        dest.writeString(imageUrl);
        dest.writeString(nombre);
        dest.writeInt(estrellas);
        dest.writeString(descripcion);
        dest.writeByte((byte) (allInclusive ? 1 : 0));
        dest.writeByte((byte) (allInclusive24h ? 1 : 0));
        dest.writeInt(idRiuHotel);
        dest.writeInt(idRiuTarifaHotel);
        dest.writeByte((byte) (paradaVentas ? 1 : 0));
        dest.writeString(textoImpuestos);
        dest.writeByte((byte) (sinDispoModifRPC ? 1 : 0));
        dest.writeTypedList(habitaciones);
        dest.writeParcelable(habitacionSelected, flags);
        dest.writeString(lugar);
        dest.writeString(textoNoDispo);
        dest.writeString(desde);
        dest.writeString(hasta);
        dest.writeString(estadoTxt);
        dest.writeString(localizador);
        dest.writeString(secuencia);
        dest.writeByte((byte) (cancelable ? 1 : 0));
        dest.writeByte((byte) (modificable ? 1 : 0));
        dest.writeByte((byte) (deseoDisponible ? 1 : 0));
        dest.writeInt(points);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 states that the written contents hold no file descriptors.
        return 0;
    }

    /**
     * Parcelable needs this public static CREATOR; readParcelable, createTypedArrayList and
     * Bundle.getParcelable use it to rebuild HotelUi objects and arrays.
     */
    public static final Creator<HotelUi> CREATOR = new Creator<HotelUi>() {
        @Override
        public HotelUi createFromParcel(Parcel in) {
            return new HotelUi(in);
        }

        @Override
        public HotelUi[] newArray(int size) {
            return new HotelUi[size];
        }
    };
    //endregion
}
