/*
 * Holds the form's logic. It sets up the view on load, tracks the picked hotel id and the email to
 * send, and allows the request only when every required field is valid. On a response it copies
 * the form's name, surname, TTOO and email into the returned body, then has ScreenDirector open
 * the form screen with it. Network callbacks return early when no view is attached.
 */
package riu.android.app.screens.wishes.data;

import android.text.TextUtils;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import riu.android.app.interactor.GetWishes;
import riu.android.app.literals.Literals;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.store.Datastore;
import riu.android.base.mvp.Presenter;
import riu.android.director.ScreenDirector;
import riu.android.validator.EmailValidator;
import riu.domain.api.request.GetWishesRequest;
import riu.domain.wishes.Deseo;

public class WishListDataPresenter extends Presenter<WishListDataView, Void> {

  private LiteralsDatasource literalsDatasource;
  private Datastore datastore;
  private GetWishes getWishes;
  private ScreenDirector screenDirector;

  /**
   * -1 means no hotel chosen; areAllFieldsValid needs a value above -1, and saveHotelSelected goes
   * back to -1 for a null or empty id.
   */
  private Integer idHotelSelected = -1;
  private String emailToSend;

  @Inject public WishListDataPresenter(LiteralsDatasource literalsDatasource, Datastore datastore,
      GetWishes getWishes, ScreenDirector screenDirector) {
    this.literalsDatasource = literalsDatasource;
    this.datastore = datastore;
    this.getWishes = getWishes;
    this.screenDirector = screenDirector;
  }

  /**
   * The footer is disabled before the views are set up, so it starts off until the first
   * validation passes; hotels are passed on from the datastore as stored.
   */
  @Override public void onLoad(Void unused) {
    WishListDataView view = getView();
    if (view == null) {
      throw new RuntimeException("null view");
    }

    final Literals literals = literalsDatasource.load();
    view.disableFooterButton();
    view.initViews(literals);
    view.initHotelAutocomplete(datastore.hotels().get(), literals);
    view.initValidations();
  }

  @Override public void onDroppingView() {

  }

  /**
   * Example: "42" stores 42, while null or "" stores -1; a non-numeric id makes Integer.valueOf
   * throw NumberFormatException.
   */
  public void saveHotelSelected(String idHotel) {
    if (TextUtils.isEmpty(idHotel)) {
      idHotelSelected = -1;
    } else {
      idHotelSelected = Integer.valueOf(idHotel);
    }
  }

  public void setEmailToSend(String emailToSend) {
    this.emailToSend = emailToSend;
  }

  private String getEmailToSend() {
    return emailToSend;
  }

  private void addEmailToSendToDeseoObj(Deseo deseo) {
    if(deseo == null){
      return;
    }
    deseo.setEmailToSend(getEmailToSend());
  }

  /**
   * The request uses the field values at the moment of the press. A null body still navigates,
   * passing null to goToWishListFormActivity, while a failure only hides the progress dialog.
   */
  public void onNextButtonPressed() {
    getView().showProgressBar();
    getWishes.execute(buildWishesRequest(), new Callback<Deseo>() {
      @Override public void onResponse(Call<Deseo> call, Response<Deseo> response) {
        if (!hasView()) {
          return;
        }
        getView().hideProgressBar();
        Deseo deseo = response.body();

        if(deseo != null) {
          deseo.setNombreCli(getView().getName());
          deseo.setApellidosCli(getView().getSurname());
          deseo.setNomResTTO(getView().getTTOO());
          addEmailToSendToDeseoObj(deseo);
        }
        screenDirector.goToWishListFormActivity(deseo);
      }

      @Override public void onFailure(Call<Deseo> call, Throwable t) {
        if (!hasView()) {
          return;
        }
        getView().hideProgressBar();
      }
    });
  }

  private GetWishesRequest buildWishesRequest() {
    return new GetWishesRequest(getView().getBookingCode(), idHotelSelected, getView().getCheckIn(),
        getView().getCheckOut());
  }

  public void refreshFooterButtonState() {
    if (areAllFieldsValid()) {
      getView().enableFooterButton();
    } else {
      getView().disableFooterButton();
    }
  }

  /**
   * The booking code goes into the request but is not required here. The email must be non-empty
   * and must also pass EmailValidator.
   */
  private boolean areAllFieldsValid() {
    WishListDataView view = getView();
    return !TextUtils.isEmpty(view.getName())
        && !TextUtils.isEmpty(view.getSurname())
        && !TextUtils.isEmpty(view.getTTOO())
        && idHotelSelected > -1
        && !TextUtils.isEmpty(view.getCheckIn())
        && !TextUtils.isEmpty(view.getCheckOut())
        && !TextUtils.isEmpty(view.getEmailToSend()) && new EmailValidator().isValid(view.getEmailToSend());
  }

  /**
   * Reached from the fragment's EventBus subscriber.
   */
  public void onWishSuccessEvent() {
    getView().clearAllFields();
  }
}
