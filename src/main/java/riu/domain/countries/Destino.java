package riu.domain.countries;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One destination of a Pais. value holds a decimal integer string; it stays null for a Destino
 * built from a hotel's place, so that no destino parameter is sent.
 */
public class Destino implements Parcelable {
	private String label;
	private String value;
	private boolean selected;

	public Destino() {
	}

	/**
	 * Built from a hotel's place name: only the label is set.
	 */
	public Destino(String label) {
		this.label = label;
	}

	/**
	 * Copies label and value; selected is cleared, as in Pais(Pais).
	 */
	public Destino(Destino destino) {
		this.label = destino.getLabel();
		this.value = destino.getValue();
	}

	protected Destino(Parcel in) {
		this.label = in.readString();
		this.value = in.readString();
		this.selected = in.readByte() != 0;
	}

	public String getLabel() {
		return label;
	}

	public String getValue() {
		return value;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.label);
		dest.writeString(this.value);
		dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
	}

	public static final Creator<Destino> CREATOR = new Creator<Destino>() {
		@Override
		public Destino createFromParcel(Parcel source) {
			return new Destino(source);
		}

		@Override
		public Destino[] newArray(int size) {
			return new Destino[size];
		}
	};
}
