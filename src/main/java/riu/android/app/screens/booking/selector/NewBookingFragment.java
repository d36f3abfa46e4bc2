/*
 * Shows the new-booking screen: a header and two selector views, one for hotel and one for
 * destination. onCreateView inflates the layout, gets the presenter injected from the hosting
 * SlideActivity's component and binds the views. It then attaches the fragment to the presenter,
 * which loads the literals and calls initLiterals back to fill the texts. Taps on either selector
 * go to the presenter, and onDestroy detaches the view.
 */
package riu.android.app.screens.booking.selector;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnevex.autobundle.AutoBundle;

import javax.inject.Inject;

import riu.android.R;
import riu.android.app.literals.Literals;
import riu.android.app.screens.booking.selector.widget.NewBookingSelectorView;
import riu.android.app.screens.menu.SlideActivity;

public class NewBookingFragment extends Fragment implements NewBookingView {

	@BindView(R.id.header_new_booking_primary_text)
	TextView headerPrimaryText;
	@BindView(R.id.header_new_booking_secondary_text)
	TextView headerSecondaryText;
	@BindView(R.id.new_booking_hotel_view)
	NewBookingSelectorView hotelView;
	@BindView(R.id.new_booking_destination_view)
	NewBookingSelectorView destinationView;
	@Inject
	NewBookingPresenter presenter;

	@Nullable
	@Override
	public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.fragment_new_booking, container, false);

		((SlideActivity) getActivity()).getComponent().inject(this);
		ButterKnife.bind(this, view);
		AutoBundle.bind(this);

		// The views are bound before this call because onLoad calls initLiterals, which writes to
		// the bound TextViews and selectors.
		initPresenter();
		initListeners();

		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// presenter stays null if onCreateView never ran, so dropView is skipped in that case.
		if (presenter != null)
			presenter.dropView(this);
	}

	@Override
	public void initPresenter() {
		presenter.takeView(this);
		presenter.onLoad(null);
	}

	private void initListeners() {
		hotelView.setClickCallback(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				presenter.onHotelSelected();
			}
		});

		destinationView.setClickCallback(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				presenter.onDestinationSelected();
			}
		});
	}

	@Override
	public void initLiterals(final Literals literals) {
		headerPrimaryText.setText(literals.newBookingHeaderPrimary);
		headerSecondaryText.setText(literals.newBookingHeaderSecondary);
		hotelView.initLiterals(NewBookingSelectorView.NewBookingType.HOTEL, literals);
		destinationView.initLiterals(NewBookingSelectorView.NewBookingType.DESTINATION, literals);
	}

	@Override
	public void hideProgressBar() {

	}

	@Override
	public void showProgressBar() {

	}
}
