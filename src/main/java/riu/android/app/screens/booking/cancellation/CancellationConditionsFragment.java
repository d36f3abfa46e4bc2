/*
 * Shows the cancellation, modification and no-show penalty lines for a booking. On the first
 * onCreateView it inflates the layout, injects its fields from the hosting BookingActivity's
 * component, binds the views and the penalizaciones argument, then hands itself to the presenter.
 * The presenter's onLoad calls back setText, which builds each line from one Penalizacion or hides
 * that line's view when the penalty is absent. onDestroy detaches the fragment from the presenter
 * again.
 */
package riu.android.app.screens.booking.cancellation;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnevex.autobundle.AutoBundle;
import com.zalnevex.autobundle.AutoBundleField;

import javax.inject.Inject;

import riu.android.R;
import riu.android.app.literals.Literals;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.screens.booking.BookingActivity;
import riu.android.widgets.CustomProgressDialog;
import riu.domain.valoracion.Penalizacion;
import riu.domain.valoracion.Penalizaciones;

public class CancellationConditionsFragment extends Fragment implements CancellationConditionsView {

  @BindView(R.id.booking_confirm_cancel)
  TextView bookingConfirmCancel;

  @BindView(R.id.booking_confirm_modify)
  TextView bookingConfirmModify;

  @BindView(R.id.booking_confirm_noshow)
  TextView bookingConfirmNoShow;

  @Inject
  CancellationConditionsPresenter presenter;

  @Inject
  CustomProgressDialog progressDialog;

  @Inject
  LiteralsDatasource literalsDatasource;

  @AutoBundleField
  Penalizaciones penalizaciones;

  private View view;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    // The inflated view is kept, so a later onCreateView returns it at once and skips injection,
    // binding and presenter setup, which therefore run only once per fragment instance.
    if (view != null) {
      return view;
    }
    view = inflater.inflate(R.layout.fragment_cancellation_conditions, container, false);

    ((BookingActivity) getActivity()).getComponent().inject(this);
    ButterKnife.bind(this, view);
    // Fills penalizaciones from the fragment arguments; it must happen before initPresenter,
    // because setText reads that field.
    AutoBundle.bind(this);

    // onLoad runs synchronously and calls setText, so the views and penalizaciones must already be
    // bound at this point.
    initPresenter();

    return view;
  }

  @Override
  public void onStart() {
    super.onStart();

    ((BookingActivity) getActivity()).setTitle(literalsDatasource.load().termsAndConditionsTitle);
    ((BookingActivity) getActivity()).showMenuIcon();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // If onCreateView never ran, injection never happened and there is no presenter to detach
    // from.
    if (presenter == null) {
      return;
    }
    presenter.dropView(this);
  }

  @Override
  public void initPresenter() {
    presenter.takeView(this);
    presenter.onLoad(null);
  }

  @Override
  public void showProgressBar() {
    progressDialog.show();
  }

  @Override
  public void hideProgressBar() {
    progressDialog.hide();
  }

  @Override
  public void setText() {

    Literals literals = literalsDatasource.load();

    // With no penalizaciones, none of the three TextViews is touched and each keeps what the
    // layout gives it.
    if (penalizaciones != null) {

      setCancellation(literals);
      setModify(literals);
      setNoShow(literals);
    }
  }

  private void setNoShow(Literals literals) {
    Penalizacion penalizacion = penalizaciones.getNoShow();
    if (penalizacion != null) {
      bookingConfirmNoShow.setText(formatTextMessage(literals, penalizacion));
    } else {
      // A missing penalty removes its line from the layout instead of leaving an empty TextView.
      bookingConfirmNoShow.setVisibility(View.GONE);
    }
  }

  private void setModify(Literals literals) {
    Penalizacion penalizacion = penalizaciones.getModificacion();
    if (penalizacion != null) {
      bookingConfirmModify.setText(formatTextMessage(literals, penalizacion));
    } else {
      bookingConfirmModify.setVisibility(View.GONE);
    }
  }

  private void setCancellation(Literals literals) {
    Penalizacion penalizacion = penalizaciones.getCancelacion();
    if (penalizacion != null) {
      bookingConfirmCancel.setText(formatTextMessage(literals, penalizacion));
    } else {
      bookingConfirmCancel.setVisibility(View.GONE);
    }
  }

  @NonNull
  private String formatTextMessage(Literals literals, Penalizacion penalizacion) {

    float coste = penalizacion.getCoste();
    int puntos = penalizacion.getPuntos();

    String costeString = getCosteString(penalizacion, coste);
    String puntosString = getPuntosString(literals, puntos, costeString);

    // Example: concepto "Cancel", coste 50.0, divisa "EUR", puntos 100 and points literal "points"
    // gives "Cancel" + " 50.0 EUR" + ",  100 points", that is "Cancel 50.0 EUR,  100 points".
    return penalizacion.getConcepto() + costeString + puntosString;
  }

  @NonNull
  private String getCosteString(Penalizacion penalizacion, float coste) {
    String costeString = "";
    // A cost of zero or less adds nothing; the float is concatenated as Java prints it, so 50
    // appears as "50.0".
    if (coste > 0) {
      costeString = " " + coste + " " + penalizacion.getDivisa();
    }
    return costeString;
  }

  @NonNull
  private String getPuntosString(Literals literals, int puntos, String costeString) {
    String puntosString = "";
    if (puntos > 0) {
      // The comma separator appears only when a cost part comes before the points.
      if (!TextUtils.isEmpty(costeString)) {
        puntosString += ", ";
      }
      puntosString += " " + puntos + " " + literals.points;
    }
    return puntosString;
  }
}
