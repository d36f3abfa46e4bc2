/*
 * Holds one group: a code, a name and a list of ListaDeseosItem entries. It is written to a Parcel
 * as codigo, the list, then nombre, and read back in that order.
 */
package riu.domain.wishes;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class GrupoDeseoItem implements Parcelable {
	private String codigo;
	private List<ListaDeseosItem> listaDeseos = new ArrayList<ListaDeseosItem>();
	private String nombre;

	public GrupoDeseoItem() {
	}
	
	public void setCodigo(String codigo){
		this.codigo= codigo;
	}
	
	public String getCodigo(){
		return this.codigo;
	}
	
	public void setListaDeseos(List<ListaDeseosItem> listaDeseos){
		this.listaDeseos= listaDeseos;
	}
	
	public List<ListaDeseosItem> getListaDeseos(){
		return this.listaDeseos;
	}
	
	public void setNombre(String nombre){
		this.nombre= nombre;
	}
	
	public String getNombre(){
		return this.nombre;
	}


    protected GrupoDeseoItem(Parcel in) {
        codigo = in.readString();
        // readList appends into the list it is given, so a fresh list is created first. The class
        // loader lets the Parcel resolve each ListaDeseosItem element.
        listaDeseos = new ArrayList<ListaDeseosItem>();
        in.readList(listaDeseos, ListaDeseosItem.class.getClassLoader());
        nombre = in.readString();

    }

    public static final Creator<GrupoDeseoItem> CREATOR = new Creator<GrupoDeseoItem>() {
        @Override
        public GrupoDeseoItem createFromParcel(Parcel in) {
            return new GrupoDeseoItem(in);
        }

        @Override
        public GrupoDeseoItem[] newArray(int size) {
            return new GrupoDeseoItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(codigo);
        // writeList tags each element with its type. It must stay paired with readList in the
        // constructor, unlike the typed-list pair used in the other classes.
        dest.writeList(listaDeseos);
        dest.writeString(nombre);
    }
}
