/*
 * Holds one option pair that goes through a Parcel as two strings, label then value. The Parcel
 * constructor reads them in that same order, so writeToParcel and the constructor must change
 * together.
 */
package riu.domain.wishes;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One option of a wish: the text shown (label) and the value sent when it is selected.
 */
public class ValoresItem implements Parcelable {
	/**
	 * Both fields stay null after the empty constructor; only the Parcel constructor or outside
	 * deserialization fills them.
	 */
	private String label;
	private String value;

	public ValoresItem() {
	}

	public String getLabel() {
		return label;
	}

	public String getValue() {
		return value;
	}

	protected ValoresItem(Parcel in) {
		label = in.readString();
		value = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(label);
		dest.writeString(value);
	}

	public static final Creator<ValoresItem> CREATOR = new Creator<ValoresItem>() {
		@Override
		public ValoresItem createFromParcel(Parcel in) {
			return new ValoresItem(in);
		}

		@Override
		public ValoresItem[] newArray(int size) {
			return new ValoresItem[size];
		}
	};
}
