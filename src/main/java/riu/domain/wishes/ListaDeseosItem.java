/*
 * Holds one entry: a global code, legal text, a name, a list of ValoresItem and three boolean
 * flags. The fields go into a Parcel in declaration order, with the flags written as bytes, and
 * are read back in the same order.
 */
package riu.domain.wishes;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ListaDeseosItem implements Parcelable {
	private String codigoGlobal;
	private String textoLegal;
	private List<ValoresItem> valores = new ArrayList<ValoresItem>();
	private String nombre;
	/**
	 * The three flags are independent booleans, and nothing in this class keeps only one of them
	 * true.
	 */
	private boolean isTexto;
	private boolean isRadio;
	private boolean isCheckBox;

	public ListaDeseosItem() {
	}

	public String getCodigoGlobal() {
		return codigoGlobal;
	}

	public void setCodigoGlobal(String codigoGlobal) {
		this.codigoGlobal = codigoGlobal;
	}

	public String getTextoLegal() {
		return textoLegal;
	}

	public void setTextoLegal(String textoLegal) {
		this.textoLegal = textoLegal;
	}

	public List<ValoresItem> getValores() {
		return valores;
	}

	public void setValores(List<ValoresItem> valores) {
		this.valores = valores;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public boolean isTexto() {
		return isTexto;
	}

	public void setTexto(boolean texto) {
		isTexto = texto;
	}

	public boolean isRadio() {
		return isRadio;
	}

	public void setRadio(boolean radio) {
		isRadio = radio;
	}

	public boolean isCheckBox() {
		return isCheckBox;
	}

	public void setCheckBox(boolean checkBox) {
		isCheckBox = checkBox;
	}


	/**
	 * Reads mirror writeToParcel field by field, so both methods must change together.
	 */
	protected ListaDeseosItem(Parcel in) {
		codigoGlobal = in.readString();
		textoLegal = in.readString();
		// Pairs with writeTypedList, and builds each value through ValoresItem.CREATOR.
		valores = in.createTypedArrayList(ValoresItem.CREATOR);
		nombre = in.readString();
		// Each flag comes back from a single byte, and any nonzero byte counts as true. For
		// example, a byte of 1 written for isTexto gives true.
		isTexto = in.readByte() != 0;
		isRadio = in.readByte() != 0;
		isCheckBox = in.readByte() != 0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(codigoGlobal);
		dest.writeString(textoLegal);
		dest.writeTypedList(valores);
		dest.writeString(nombre);
		// Each boolean is stored as a byte, 1 for true and 0 for false, which the constructor
		// turns back into a boolean.
		dest.writeByte((byte) (isTexto ? 1 : 0));
		dest.writeByte((byte) (isRadio ? 1 : 0));
		dest.writeByte((byte) (isCheckBox ? 1 : 0));
	}

	/**
	 * Android rebuilds entries through this field, including when Parcel.createTypedArrayList is
	 * called with it.
	 */
	public static final Creator<ListaDeseosItem> CREATOR = new Creator<ListaDeseosItem>() {
		@Override
		public ListaDeseosItem createFromParcel(Parcel in) {
			return new ListaDeseosItem(in);
		}

		@Override
		public ListaDeseosItem[] newArray(int size) {
			return new ListaDeseosItem[size];
		}
	};
}
