package riu.android.app.api.error;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base of every API answer. A business error comes back as 200 with an {@code error} text; a
 * success carries no error and may carry a {@code texto} for the user.
 */
public class RiuResponse implements Parcelable {

    private String error;
    private String texto;

    public RiuResponse() {
    }

    /**
     * Reads the parent part first; subclasses call super(in) before their own fields.
     */
    protected RiuResponse(Parcel in) {
        this.error = in.readString();
        this.texto = in.readString();
    }

    public String getError() {
        return error;
    }

    public String getTexto() {
        return texto;
    }

    /**
     * API-level success: true when the answer carries no error text.
     */
    public boolean isRiuSuccessful() {
        return error == null || error.isEmpty();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.error);
        dest.writeString(this.texto);
    }

    public static final Parcelable.Creator<RiuResponse> CREATOR = new Parcelable.Creator<RiuResponse>() {
        @Override
        public RiuResponse createFromParcel(Parcel source) {
            return new RiuResponse(source);
        }

        @Override
        public RiuResponse[] newArray(int size) {
            return new RiuResponse[size];
        }
    };
}
