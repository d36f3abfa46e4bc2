/*
 * Detailed view of one booking: contact, hotel and condition strings, two nested summary objects
 * and a list of room items, with Parcelable support so it can pass between Android components. The
 * write method and the Parcel constructor share one fixed order of thirteen values: ten strings,
 * two parcelables, then the typed room list. CREATOR hands the Parcel constructor to the platform.
 */
package riu.domain.booking.detail;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import riu.android.app.api.error.RiuResponse;
import riu.domain.valoracion.Penalizaciones;
import riu.domain.valoracion.ResumenConfirmacion;

public class ReservaDetalle extends RiuResponse implements Parcelable {

	private String codigoRpc;
	private Penalizaciones penalizaciones;
	private String localizador;
	private String nombre;
	private ResumenConfirmacion resumenConfirmacion;
	/**
	 * Starts as an empty list, but the setter and the Parcel constructor can replace it. After
	 * setHabitaciones(null), a parcel round trip yields null again, since writeTypedList marks a
	 * null list and createTypedArrayList returns null for it.
	 */
	private List<HabitacionesItem> habitaciones = new ArrayList<>();
	private String urlFotoHotel;
	private String ciudad;
	private String condiciones;
	private String telefono;
	private String email;
	private String agencia;
	/**
	 * secuencia is a String here, while BookingCreation stores its sequence as an int, so moving
	 * values between the two needs a conversion.
	 */
	private String secuencia;

	public void setHabitaciones(List<HabitacionesItem> habitaciones){
		this.habitaciones = habitaciones;
	}

	public List<HabitacionesItem> getHabitaciones(){
		return habitaciones;
	}

	public void setPenalizaciones(Penalizaciones penalizaciones){
		this.penalizaciones = penalizaciones;
	}

	public Penalizaciones getPenalizaciones(){
		return penalizaciones;
	}

	public void setUrlFotoHotel(String urlFotoHotel){
		this.urlFotoHotel = urlFotoHotel;
	}

	public String getUrlFotoHotel(){
		return urlFotoHotel;
	}

	public void setResumenConfirmacion(ResumenConfirmacion resumenConfirmacion){
		this.resumenConfirmacion = resumenConfirmacion;
	}

	public ResumenConfirmacion getResumenConfirmacion(){
		return resumenConfirmacion;
	}

	public void setCiudad(String ciudad){
		this.ciudad = ciudad;
	}

	public String getCiudad(){
		return ciudad;
	}

	public void setCodigoRpc(String codigoRpc){
		this.codigoRpc = codigoRpc;
	}

	public String getCodigoRpc(){
		return codigoRpc;
	}

	public void setCondiciones(String condiciones){
		this.condiciones = condiciones;
	}

	public String getCondiciones(){
		return condiciones;
	}

	public void setTelefono(String telefono){
		this.telefono = telefono;
	}

	public String getTelefono(){
		return telefono;
	}

	public void setNombre(String nombre){
		this.nombre = nombre;
	}

	public String getNombre(){
		return nombre;
	}

	public void setLocalizador(String localizador){
		this.localizador = localizador;
	}

	public String getLocalizador(){
		return localizador;
	}

	public void setAgencia(String agencia){
		this.agencia = agencia;
	}

	public String getAgencia(){
		return agencia;
	}

	public void setEmail(String email){
		this.email = email;
	}

	public String getEmail(){
		return email;
	}

	public String getSecuencia() {
		return secuencia;
	}

	public void setSecuencia(String secuencia) {
		this.secuencia = secuencia;
	}

	public ReservaDetalle() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Only fields declared in this class are written here, as in BookingCreation and
		// Valoracion. Nothing inherited from RiuResponse goes into the parcel.
		dest.writeString(this.codigoRpc);
		dest.writeString(this.localizador);
		dest.writeString(this.nombre);
		dest.writeString(this.urlFotoHotel);
		dest.writeString(this.ciudad);
		dest.writeString(this.condiciones);
		dest.writeString(this.telefono);
		dest.writeString(this.email);
		dest.writeString(this.agencia);
		dest.writeString(this.secuencia);
		// Each writeParcelable stores the object's class name before its data, which is why the
		// reads pass the matching class loaders.
		dest.writeParcelable(this.penalizaciones, flags);
		dest.writeParcelable(this.resumenConfirmacion, flags);
		// The room list goes last and is written without per-item class names, so it can only be
		// read back through HabitacionesItem.CREATOR, as the constructor does.
		dest.writeTypedList(this.habitaciones);
	}

	/**
	 * Reads must match writeToParcel's order exactly.
	 */
	protected ReservaDetalle(Parcel in) {
		this.codigoRpc = in.readString();
		this.localizador = in.readString();
		this.nombre = in.readString();
		this.urlFotoHotel = in.readString();
		this.ciudad = in.readString();
		this.condiciones = in.readString();
		this.telefono = in.readString();
		this.email = in.readString();
		this.agencia = in.readString();
		this.secuencia = in.readString();
		this.penalizaciones = in.readParcelable(Penalizaciones.class.getClassLoader());
		this.resumenConfirmacion = in.readParcelable(ResumenConfirmacion.class.getClassLoader());
		// createTypedArrayList builds a new ArrayList through HabitacionesItem.CREATOR, replacing
		// the empty list from the field initializer.
		this.habitaciones = in.createTypedArrayList(HabitacionesItem.CREATOR);
	}

	public static final Creator<ReservaDetalle> CREATOR = new Creator<ReservaDetalle>() {
		@Override
		public ReservaDetalle createFromParcel(Parcel source) {
			return new ReservaDetalle(source);
		}

		@Override
		public ReservaDetalle[] newArray(int size) {
			return new ReservaDetalle[size];
		}
	};
}
