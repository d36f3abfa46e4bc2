package riu.domain.booking.detail;

import java.util.ArrayList;
import java.util.List;

import riu.android.app.api.error.RiuResponse;
import riu.domain.valoracion.Penalizaciones;
import riu.domain.valoracion.ResumenConfirmacion;

/**
 * Detail of one booking. Here secuencia is a String, while BookingCreation keeps it as an int, so
 * moving the value between the two needs a conversion.
 */
public class ReservaDetalle extends RiuResponse{

	private String codigoRpc;
	private Penalizaciones penalizaciones;
	private String localizador;
	private String nombre;
	private ResumenConfirmacion resumenConfirmacion;
	/**
	 * Starts as an empty list, so getHabitaciones returns null only if setHabitaciones(null) is
	 * called or the field is overwritten during deserialization.
	 */
	private List<HabitacionesItem> habitaciones = new ArrayList<>();
	private String urlFotoHotel;
	private String ciudad;
	private String condiciones;
	private String telefono;
	private String email;
	private String agencia;
	private String secuencia;

	/**
	 * Keeps the caller's list itself rather than a copy, so later changes to that list show
	 * through getHabitaciones.
	 */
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
}
