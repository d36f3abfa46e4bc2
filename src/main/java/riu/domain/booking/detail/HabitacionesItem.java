package riu.domain.booking.detail;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A room entry of ReservaDetalle. Nothing reads its contents, so it carries no fields; it is
 * Parcelable because ReservaDetalle is parcelled with its room list.
 */
public class HabitacionesItem implements Parcelable {

	public HabitacionesItem() {
	}

	protected HabitacionesItem(Parcel in) {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
	}

	public static final Creator<HabitacionesItem> CREATOR = new Creator<HabitacionesItem>() {
		@Override
		public HabitacionesItem createFromParcel(Parcel source) {
			return new HabitacionesItem(source);
		}

		@Override
		public HabitacionesItem[] newArray(int size) {
			return new HabitacionesItem[size];
		}
	};
}
