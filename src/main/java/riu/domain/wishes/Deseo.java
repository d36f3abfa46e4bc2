/*
 * Carries one record of string fields, an int hotel value, an email string and a list of
 * GrupoDeseoItem groups, each of which holds ListaDeseosItem entries. Because it extends
 * RiuResponse and implements Parcelable, it can move between Android components inside a Parcel.
 * writeToParcel writes the parent's state first and then these fields in a fixed order. The Parcel
 * constructor reads them back in that same order.
 */
package riu.domain.wishes;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import riu.android.app.api.error.RiuResponse;

public class Deseo extends RiuResponse implements Parcelable {
	private String numRiuClass;
	private String apellidosCli;
	/**
	 * Starts as an empty list, so the getter returns a non-null list until a setter or the Parcel
	 * constructor replaces it. The setter stores the caller's list itself, so later changes to
	 * that list show through here.
	 */
	private List<GrupoDeseoItem> grupoDeseo = new ArrayList<GrupoDeseoItem>();
	private String numBon;
	private String locResTTO;
	private String checkIn;
	private String nombreCli;
	private String nomResTTO;
	private int hotel;
	private String checkOut;
    private String emailToSend;

	public Deseo() {
	}
	
	public void setNumRiuClass(String numRiuClass){
		this.numRiuClass= numRiuClass;
	}
	
	public String getNumRiuClass(){
		return this.numRiuClass;
	}
	
	public void setApellidosCli(String apellidosCli){
		this.apellidosCli= apellidosCli;
	}
	
	public String getApellidosCli(){
		return this.apellidosCli;
	}
	
	public void setGrupoDeseo(List<GrupoDeseoItem> grupoDeseo){
		this.grupoDeseo= grupoDeseo;
	}
	
	public List<GrupoDeseoItem> getGrupoDeseo(){
		return this.grupoDeseo;
	}
	
	public void setNumBon(String numBon){
		this.numBon= numBon;
	}
	
	public String getNumBon(){
		return this.numBon;
	}
	
	public void setLocResTTO(String locResTTO){
		this.locResTTO= locResTTO;
	}
	
	public String getLocResTTO(){
		return this.locResTTO;
	}
	
	public void setCheckIn(String checkIn){
		this.checkIn= checkIn;
	}
	
	public String getCheckIn(){
		return this.checkIn;
	}
	
	public void setNombreCli(String nombreCli){
		this.nombreCli= nombreCli;
	}
	
	public String getNombreCli(){
		return this.nombreCli;
	}
	
	public void setNomResTTO(String nomResTTO){
		this.nomResTTO= nomResTTO;
	}
	
	public String getNomResTTO(){
		return this.nomResTTO;
	}
	
	public void setHotel(int hotel){
		this.hotel= hotel;
	}
	
	public int getHotel(){
		return this.hotel;
	}
	
	public void setCheckOut(String checkOut){
		this.checkOut= checkOut;
	}
	
	public String getCheckOut(){
		return this.checkOut;
	}
	


    /**
     * Reads must follow writeToParcel exactly: the parent first via super(in), then each field in
     * the same sequence. Adding or reordering a field on only one side shifts every later read.
     */
    protected Deseo(Parcel in) {
        super(in);
        numRiuClass = in.readString();
        apellidosCli = in.readString();
        // Pairs with writeTypedList below, and builds each element through GrupoDeseoItem.CREATOR.
        grupoDeseo = in.createTypedArrayList(GrupoDeseoItem.CREATOR);
        numBon = in.readString();
        locResTTO = in.readString();
        checkIn = in.readString();
        nombreCli = in.readString();
        nomResTTO = in.readString();
        hotel = in.readInt();
        checkOut = in.readString();
        emailToSend = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild a Deseo from a Parcel.
     */
    public static final Creator<Deseo> CREATOR = new Creator<Deseo>() {
        @Override
        public Deseo createFromParcel(Parcel in) {
            return new Deseo(in);
        }

        @Override
        public Deseo[] newArray(int size) {
            return new Deseo[size];
        }
    };

    public String getEmailToSend() {
        return emailToSend;
    }

    public void setEmailToSend(String emailToSend) {
        this.emailToSend = emailToSend;
    }

    @Override
    public int describeContents() {
        // 0 means no contained object carries a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's data goes first so that super(in) finds it at the start of the Parcel.
        super.writeToParcel(dest, flags);
        dest.writeString(numRiuClass);
        dest.writeString(apellidosCli);
        dest.writeTypedList(grupoDeseo);
        dest.writeString(numBon);
        dest.writeString(locResTTO);
        dest.writeString(checkIn);
        dest.writeString(nombreCli);
        dest.writeString(nomResTTO);
        dest.writeInt(hotel);
        dest.writeString(checkOut);
        // emailToSend is written last, matching its final read in the Parcel constructor.
        dest.writeString(emailToSend);
    }


}
