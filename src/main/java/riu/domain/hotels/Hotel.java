/*
 * Describes a hotel both as a selectable option (label, value, selected) and with its details:
 * stars, texts, flags, identifiers, rooms, photo and place. It is Parcelable: writeToParcel and
 * the Parcel constructor share one order of seventeen values, with booleans as bytes and rooms as
 * a typed list read through Habitacion.CREATOR. Two more constructors build partial objects, one
 * from another Hotel and one from just a value.
 */
package riu.domain.hotels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import riu.domain.availability.Habitacion;

public class Hotel implements Parcelable{
	/**
	 * label, value and selected serve the option use. The copy constructor keeps the first two and
	 * resets selected.
	 */
	private String label;
	private String value;
	private boolean selected;
	
	private String nombre;
	private int estrellas;
	private String descripcion;
	private boolean allInclusive;
	private boolean allInclusive24h;
	private int idRiuHotel;
	private int idRiuTarifaHotel;
	private boolean paradaVentas;
	private String textoImpuestos;
	private String textoNoDispo;
	private boolean sinDispoModifRPC;
	private List<Habitacion> habitaciones = new ArrayList<>();
	private String urlFoto;
	private String lugar;

	/**
	 * Copies only label, value, nombre, lugar, urlFoto and descripcion, and clears selected. The
	 * ints stay 0, the other flags false, the other texts null, and habitaciones is a new empty
	 * list, so hasRooms() on the copy returns false.
	 */
	public Hotel(Hotel hotel){
		this.label = hotel.getLabel();
		this.value = hotel.getValue();
		this.nombre = hotel.getNombre();
		this.lugar = hotel.getLugar();
		this.urlFoto = hotel.getUrlFoto();
		this.descripcion = hotel.getDescripcion();
		this.selected = false;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public int getEstrellas() {
		return estrellas;
	}

	public void setEstrellas(int estrellas) {
		this.estrellas = estrellas;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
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

	public boolean isParadaVentas() {
		return paradaVentas;
	}

	public void setParadaVentas(boolean paradaVentas) {
		this.paradaVentas = paradaVentas;
	}

	public String getTextoImpuestos() {
		return textoImpuestos;
	}

	public void setTextoImpuestos(String textoImpuestos) {
		this.textoImpuestos = textoImpuestos;
	}

	public boolean isSinDispoModifRPC() {
		return sinDispoModifRPC;
	}

	public void setSinDispoModifRPC(boolean sinDispoModifRPC) {
		this.sinDispoModifRPC = sinDispoModifRPC;
	}

	public List<Habitacion> getHabitaciones() {
		return habitaciones;
	}

	public void setHabitaciones(List<Habitacion> habitaciones) {
		this.habitaciones = habitaciones;
	}

	/**
	 * True only when the list is non-null and holds at least one room. A hotel rebuilt from a
	 * Parcel whose list was written as null gets null from createTypedArrayList and returns false
	 * here.
	 */
	public boolean hasRooms(){
		return habitaciones != null && !habitaciones.isEmpty();
	}

	public String getUrlFoto() {
		return urlFoto;
	}

	public void setUrlFoto(String urlFoto) {
		this.urlFoto = urlFoto;
	}

	public String getLugar() {
		return lugar;
	}

	public void setLugar(String lugar) {
		this.lugar = lugar;
	}

	public String getTextoNoDispo() {
		return textoNoDispo;
	}

	public void setTextoNoDispo(String textoNoDispo) {
		this.textoNoDispo = textoNoDispo;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.label);
		dest.writeString(this.value);
		dest.writeString(this.nombre);
		// Ints, bytes and strings are read back purely by position, so reading them out of this
		// order shifts every later field.
		dest.writeInt(this.estrellas);
		dest.writeString(this.descripcion);
		dest.writeByte(this.allInclusive ? (byte) 1 : (byte) 0);
		dest.writeByte(this.allInclusive24h ? (byte) 1 : (byte) 0);
		dest.writeInt(this.idRiuHotel);
		dest.writeInt(this.idRiuTarifaHotel);
		dest.writeByte(this.paradaVentas ? (byte) 1 : (byte) 0);
		dest.writeString(this.textoImpuestos);
		dest.writeString(this.textoNoDispo);
		dest.writeByte(this.sinDispoModifRPC ? (byte) 1 : (byte) 0);
		// The room list sits between sinDispoModifRPC and urlFoto in both methods. writeTypedList
		// omits per-item class names, which is why reading needs Habitacion.CREATOR.
		dest.writeTypedList(this.habitaciones);
		dest.writeString(this.urlFoto);
		dest.writeString(this.lugar);
		// selected is written last even though it is declared third, and the constructor reads it
		// last too.
		dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
	}

	protected Hotel(Parcel in) {
		this.label = in.readString();
		this.value = in.readString();
		this.nombre = in.readString();
		this.estrellas = in.readInt();
		this.descripcion = in.readString();
		this.allInclusive = in.readByte() != 0;
		this.allInclusive24h = in.readByte() != 0;
		this.idRiuHotel = in.readInt();
		this.idRiuTarifaHotel = in.readInt();
		this.paradaVentas = in.readByte() != 0;
		this.textoImpuestos = in.readString();
		this.textoNoDispo = in.readString();
		this.sinDispoModifRPC = in.readByte() != 0;
		this.habitaciones = in.createTypedArrayList(Habitacion.CREATOR);
		this.urlFoto = in.readString();
		this.lugar = in.readString();
		this.selected = in.readByte() != 0;
	}

	/**
	 * Builds a hotel with only value set: the other strings stay null, the numbers 0, the flags
	 * false, and habitaciones an empty list.
	 */
	public Hotel(String value) {
		this.value = value;
	}

	public static final Creator<Hotel> CREATOR = new Creator<Hotel>() {
		@Override
		public Hotel createFromParcel(Parcel source) {
			return new Hotel(source);
		}

		@Override
		public Hotel[] newArray(int size) {
			return new Hotel[size];
		}
	};
}
