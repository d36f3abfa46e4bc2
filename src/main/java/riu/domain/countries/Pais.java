/*
 * A country option with a label, a value and a list of Destino entries, Parcelable so it can pass
 * between Android components. The Parcel constructor reads label, value and then the list,
 * matching writeToParcel.
 */
package riu.domain.countries;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Pais implements Parcelable{
	private String label;
	private String value;
	private List<Destino> destinos = new ArrayList<>();

	public Pais() {
	}

	protected Pais(Parcel in) {
		this.label = in.readString();
		this.value = in.readString();
		this.destinos = new ArrayList<Destino>();
		// readList fills the fresh list and uses Destino's class loader to rebuild each element
		// that writeList stored with writeValue.
		in.readList(this.destinos, Destino.class.getClassLoader());
	}

	/**
	 * Copies only label and value. The copy's destinos is its own empty list from the field
	 * initializer.
	 */
	public Pais(Pais pais){
		this.label = pais.getLabel();
		this.value = pais.getValue();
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

	public List<Destino> getDestinos() {
		return destinos;
	}

	public void setDestinos(List<Destino> destinos) {
		this.destinos = destinos;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.label);
		dest.writeString(this.value);
		dest.writeList(this.destinos);
	}

	public static final Creator<Pais> CREATOR = new Creator<Pais>() {
		@Override
		public Pais createFromParcel(Parcel source) {
			return new Pais(source);
		}

		@Override
		public Pais[] newArray(int size) {
			return new Pais[size];
		}
	};
}
