/*
 * One row of a booking list: hotel, date, status and locator strings, three capability flags and a
 * UI selection flag, made Parcelable so bookings can be handed between Android components.
 * writeToParcel puts all ten strings first and the four booleans after them, and the Parcel
 * constructor reads them back in the same sequence. Unlike the other booking types here, it does
 * not extend RiuResponse.
 */
package riu.domain.booking.list;

import android.os.Parcel;
import android.os.Parcelable;

public class Reserva implements Parcelable{
	private String hotel;
	private String nombreHotel;
	private String localizacion;
	private String desde;
	private String hasta;
	private String codEstado;
	private String estadoTxt;
	private String localizador;
	private String secuencia;
	private boolean cancelable;
	private boolean modificable;
	private boolean deseoDisponible;
	/**
	 * selected is parcelled along with the data flags, so a selection survives a round trip
	 * through a Parcel.
	 */
	private boolean selected;
	/**
	 * urlFoto is declared after the flags but is written and read as the tenth string, before
	 * them.
	 */
	private String urlFoto;

	public String getHotel() {
		return hotel;
	}

	public void setHotel(String hotel) {
		this.hotel = hotel;
	}

	public String getNombreHotel() {
		return nombreHotel;
	}

	public void setNombreHotel(String nombreHotel) {
		this.nombreHotel = nombreHotel;
	}

	public String getLocalizacion() {
		return localizacion;
	}

	public void setLocalizacion(String localizacion) {
		this.localizacion = localizacion;
	}

	public String getDesde() {
		return desde;
	}

	public void setDesde(String desde) {
		this.desde = desde;
	}

	public String getHasta() {
		return hasta;
	}

	public void setHasta(String hasta) {
		this.hasta = hasta;
	}

	public String getCodEstado() {
		return codEstado;
	}

	public void setCodEstado(String codEstado) {
		this.codEstado = codEstado;
	}

	public String getEstadoTxt() {
		return estadoTxt;
	}

	public void setEstadoTxt(String estadoTxt) {
		this.estadoTxt = estadoTxt;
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

	public boolean isCancelable() {
		return cancelable;
	}

	public void setCancelable(boolean cancelable) {
		this.cancelable = cancelable;
	}

	public boolean isModificable() {
		return modificable;
	}

	public void setModificable(boolean modificable) {
		this.modificable = modificable;
	}

	public boolean isDeseoDisponible() {
		return deseoDisponible;
	}

	public void setDeseoDisponible(boolean deseoDisponible) {
		this.deseoDisponible = deseoDisponible;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public String getUrlFoto() {
		return urlFoto;
	}

	public void setUrlFoto(String urlFoto) {
		this.urlFoto = urlFoto;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.hotel);
		dest.writeString(this.nombreHotel);
		dest.writeString(this.localizacion);
		dest.writeString(this.desde);
		dest.writeString(this.hasta);
		dest.writeString(this.codEstado);
		dest.writeString(this.estadoTxt);
		dest.writeString(this.localizador);
		dest.writeString(this.secuencia);
		dest.writeString(this.urlFoto);
		// Each boolean is stored as one byte, 1 for true and 0 for false. For example,
		// cancelable=true and modificable=false write the bytes 1 and 0.
		dest.writeByte(this.cancelable ? (byte) 1 : (byte) 0);
		dest.writeByte(this.modificable ? (byte) 1 : (byte) 0);
		dest.writeByte(this.deseoDisponible ? (byte) 1 : (byte) 0);
		dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
	}

	/**
	 * The no-argument constructor leaves the strings null and the flags false; callers fill the
	 * object through the setters.
	 */
	public Reserva() {
	}

	protected Reserva(Parcel in) {
		this.hotel = in.readString();
		this.nombreHotel = in.readString();
		this.localizacion = in.readString();
		this.desde = in.readString();
		this.hasta = in.readString();
		this.codEstado = in.readString();
		this.estadoTxt = in.readString();
		this.localizador = in.readString();
		this.secuencia = in.readString();
		this.urlFoto = in.readString();
		// Any non-zero byte reads as true, so the bytes 1 and 0 written above restore
		// cancelable=true and modificable=false.
		this.cancelable = in.readByte() != 0;
		this.modificable = in.readByte() != 0;
		this.deseoDisponible = in.readByte() != 0;
		this.selected = in.readByte() != 0;
	}

	/**
	 * The platform uses CREATOR to rebuild single items and, through newArray, arrays of them.
	 * newArray only allocates, leaving each slot null.
	 */
	public static final Parcelable.Creator<Reserva> CREATOR = new Parcelable.Creator<Reserva>() {
		@Override
		public Reserva createFromParcel(Parcel source) {
			return new Reserva(source);
		}

		@Override
		public Reserva[] newArray(int size) {
			return new Reserva[size];
		}
	};
}
