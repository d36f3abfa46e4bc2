/*
 * Holds the values of a booking availability search or modification: destination, hotel, dates,
 * occupancy, points, locator and sequence. It is carried between components as a Parcel.
 * writeToParcel and the Parcel constructor must read and write fields in the same order, or values
 * land in the wrong fields. Dates travel as epoch milliseconds with -1 for null, and the Integer
 * fields travel via writeValue so null survives the round trip. The int getters for rooms, adults
 * and children unbox, so they throw NullPointerException while the field is null; getPoints
 * returns 0 instead.
 */
package riu.android.app.screens.booking.form.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import riu.domain.countries.Destino;
import riu.domain.countries.Pais;
import riu.domain.hotels.Hotel;

/**
 * Parcelable holder of the values of a booking availability search.
 */
public class BookingAvailabilityUi implements Parcelable {

    private Pais pais;
    private Destino destino;
    private Hotel hotel;

    private String localizador;
    private String secuencia;

    private Date checkIn;
    private Date checkOut;

    /**
     * Rooms default to 1, while adults, children and points start null.
     */
    private Integer rooms = 1;
    private Integer adults;
    private Integer children;
    /**
     * Starts empty; the capacity of 3 only sizes the initial allocation.
     */
    private List<Integer> ageChildren = new ArrayList<>(3);
    private Integer points;

    public BookingAvailabilityUi() {
    }

    /**
     * Mirrors writeToParcel field for field; the locator and sequence come last on both sides.
     */
    protected BookingAvailabilityUi(Parcel in) {
        pais = in.readParcelable(Pais.class.getClassLoader());
        destino = in.readParcelable(Destino.class.getClassLoader());
        hotel = in.readParcelable(Hotel.class.getClassLoader());
        long tmpCheckIn = in.readLong();
        // A stored -1 means the date was null when written.
        checkIn = tmpCheckIn == -1 ? null : new Date(tmpCheckIn);
        long tmpCheckOut = in.readLong();
        checkOut = tmpCheckOut == -1 ? null : new Date(tmpCheckOut);
        rooms = (Integer) in.readValue(Integer.class.getClassLoader());
        adults = (Integer) in.readValue(Integer.class.getClassLoader());
        children = (Integer) in.readValue(Integer.class.getClassLoader());
        // readList appends into the list it is given, so a fresh list is created first.
        ageChildren = new ArrayList<>();
        in.readList(ageChildren, Integer.class.getClassLoader());
        points = (Integer) in.readValue(Integer.class.getClassLoader());
        localizador = in.readString();
        secuencia = in.readString();
    }

    public Date getCheckIn() {
        return checkIn;
    }

    public void setCheckIn(Date checkIn) {
        this.checkIn = checkIn;
    }

    public Date getCheckOut() {
        return checkOut;
    }

    public void setCheckOut(Date checkOut) {
        this.checkOut = checkOut;
    }

    public int getRooms() {
        return rooms;
    }

    public void setRooms(int rooms) {
        this.rooms = rooms;
    }

    /**
     * Throws NullPointerException if adults was never set.
     */
    public int getAdults() {
        return adults;
    }

    public void setAdults(int adults) {
        this.adults = adults;
    }

    public int getChildren() {
        return children;
    }

    public void setChildren(int children) {
        this.children = children;
    }

    public List<Integer> getAgeChildren() {
        return ageChildren;
    }

    public void setAgeChildren(List<Integer> ageChildren) {
        this.ageChildren = ageChildren;
    }

    public Pais getPais() {
        return pais;
    }

    public void setPais(Pais pais) {
        this.pais = pais;
    }

    public Destino getDestino() {
        return destino;
    }

    public void setDestino(Destino destino) {
        this.destino = destino;
    }

    /**
     * Returns 0 when no points were set, so callers never receive null here.
     */
    public Integer getPoints() {
        if (points == null) {
            return 0;
        }
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public Hotel getHotel() {
        return hotel;
    }

    public void setHotel(Hotel hotel) {
        this.hotel = hotel;
    }

    /**
     * The Integer setters, unlike the int overloads, can store null.
     */
    public void setRooms(Integer rooms) {
        this.rooms = rooms;
    }

    public void setAdults(Integer adults) {
        this.adults = adults;
    }

    public void setChildren(Integer children) {
        this.children = children;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public String getLocalizador() {
        return localizador;
    }

    public void setLocalizador(String localizador) {
        this.localizador = localizador;
    }

    public String getSecuencia() {
        return secuencia;
    }

    public void setSecuencia(String secuencia) {
        this.secuencia = secuencia;
    }

    @Override
    public int describeContents() {
        // 0 means the parceled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(pais, flags);
        dest.writeParcelable(destino, flags);
        dest.writeParcelable(hotel, flags);
        // Null dates are written as -1, which the Parcel constructor turns back into null.
        dest.writeLong(this.checkIn != null ? this.checkIn.getTime() : -1);
        dest.writeLong(this.checkOut != null ? this.checkOut.getTime() : -1);
        dest.writeValue(rooms);
        dest.writeValue(adults);
        dest.writeValue(children);
        dest.writeList(ageChildren);
        dest.writeValue(points);
        dest.writeString(localizador);
        dest.writeString(secuencia);
    }

    /**
     * Rebuilds instances through the Parcel constructor, as Android requires of every Parcelable.
     */
    public static final Parcelable.Creator<BookingAvailabilityUi> CREATOR = new Parcelable.Creator<BookingAvailabilityUi>() {
        @Override
        public BookingAvailabilityUi createFromParcel(Parcel source) {
            return new BookingAvailabilityUi(source);
        }

        @Override
        public BookingAvailabilityUi[] newArray(int size) {
            return new BookingAvailabilityUi[size];
        }
    };
}
