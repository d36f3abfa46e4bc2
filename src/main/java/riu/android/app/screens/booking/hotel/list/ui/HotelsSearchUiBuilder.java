/*
 * Keeps a fixed base list of hotels for a search selector, marks one hotel as selected by its
 * value, and narrows the base list by a search text. The selected hotel is remembered until
 * clearFilters resets it, which also clears the flag on every base hotel.
 */
package riu.android.app.screens.booking.hotel.list.ui;

import android.text.TextUtils;

import java.util.List;

import riu.android.app.screens.booking.selector.widget.BaseSearchUiBuilder;
import riu.domain.hotels.Hotel;
import riu.domain.hotels.Hotels;

/**
 * Search UI builder that filters and selects hotels.
 */
public class HotelsSearchUiBuilder extends BaseSearchUiBuilder<Hotels> {

  private Hotels hotelsBase;
  private Hotel hotelSelected;

  public HotelsSearchUiBuilder(Hotels hotelsBase) {
    this.hotelsBase = hotelsBase;
  }

  public Hotels getHotelsBase() {
    return hotelsBase;
  }

  public Hotel getHotelSelected() {
    return hotelSelected;
  }

  /**
   * Values are compared ignoring case and every match is flagged. If several hotels match, the
   * last one becomes hotelSelected; if none matches, the earlier selection is kept.
   */
  @Override public Hotels setElementSelected(Hotels hotels, final String value) {
    for (Hotel hotel : hotels.getHoteles()) {
      if (hotel.getValue().equalsIgnoreCase(value)) {
        hotel.setSelected(true);
        hotelSelected = hotel;
      } else {
        hotel.setSelected(false);
      }
    }

    return hotels;
  }

  @Override public Hotels applyFilterForSearchValue(final String searchValue) {
    // Null or empty text returns the base object itself, not a new list; otherwise the result is a
    // new Hotels holding a new Hotel built from each base hotel whose label matches the lowercased
    // text.
    if (TextUtils.isEmpty(searchValue)) return hotelsBase;
    String searchValue_ = searchValue.toLowerCase();
    Hotels hotels = new Hotels();
    List<Hotel> hotelList = hotelsBase.getHoteles();

    for (int i = 0; i < hotelList.size(); i++) {
      Hotel hotel = hotelList.get(i);
      if (containsFilterValue(searchValue_, hotel.getLabel())) hotels.getHoteles().add(new Hotel(hotel));
    }

    return hotels;
  }

  @Override public Hotels clearFilters() {
    hotelSelected = null;
    for (Hotel hotel : hotelsBase.getHoteles()) hotel.setSelected(false);

    return hotelsBase;
  }
}
