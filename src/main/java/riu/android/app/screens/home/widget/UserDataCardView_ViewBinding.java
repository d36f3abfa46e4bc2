/*
 * Finds the thirteen card views by id inside the source view and assigns them to the card's
 * package-private fields. unbind() nulls those same thirteen fields and drops the reference to the
 * card. The field list here must match the @BindView fields in UserDataCardView: a field added
 * there without a matching lookup here stays null.
 */
package riu.android.app.screens.home.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import riu.android.R;

public class UserDataCardView_ViewBinding implements Unbinder {
  private UserDataCardView target;

  @UiThread
  public UserDataCardView_ViewBinding(UserDataCardView target) {
    // The single-argument form searches the card itself for its views, which works because
    // initView inflates the layout directly into the card.
    this(target, target);
  }

  @UiThread
  public UserDataCardView_ViewBinding(UserDataCardView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the inflated layout or the view is
    // not of the requested class. The quoted field name appears in the error to identify which
    // binding failed.
    target.myDataBackgroundImage = Utils.findRequiredViewAsType(source, R.id.my_data_image, "field 'myDataBackgroundImage'", ImageView.class);
    target.myDataTitle = Utils.findRequiredViewAsType(source, R.id.my_data_title, "field 'myDataTitle'", TextView.class);
    target.myDataNameKey = Utils.findRequiredViewAsType(source, R.id.my_data_name_key, "field 'myDataNameKey'", TextView.class);
    target.myDataNameValue = Utils.findRequiredViewAsType(source, R.id.my_data_name_value, "field 'myDataNameValue'", TextView.class);
    target.myDataCodeKey = Utils.findRequiredViewAsType(source, R.id.my_data_code_key, "field 'myDataCodeKey'", TextView.class);
    target.myDataCodeValue = Utils.findRequiredViewAsType(source, R.id.my_data_code_value, "field 'myDataCodeValue'", TextView.class);
    target.myDataAgencyKey = Utils.findRequiredViewAsType(source, R.id.my_data_agency_key, "field 'myDataAgencyKey'", TextView.class);
    target.myDataAgencyValue = Utils.findRequiredViewAsType(source, R.id.my_data_agency_value, "field 'myDataAgencyValue'", TextView.class);
    target.myDataAgencyAddress = Utils.findRequiredViewAsType(source, R.id.my_data_agency_address, "field 'myDataAgencyAddress'", TextView.class);
    target.myDataPointsValue = Utils.findRequiredViewAsType(source, R.id.my_data_points_value, "field 'myDataPointsValue'", TextView.class);
    target.myDataPointsKey = Utils.findRequiredViewAsType(source, R.id.my_data_points_key, "field 'myDataPointsKey'", TextView.class);
    target.myDataCardTypeKey = Utils.findRequiredViewAsType(source, R.id.my_data_card_type_key, "field 'myDataCardTypeKey'", TextView.class);
    target.myDataCardTypeValue = Utils.findRequiredViewAsType(source, R.id.my_data_card_type_value, "field 'myDataCardTypeValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserDataCardView target = this.target;
    // Clearing target on the next line makes a repeated unbind() fail loudly here rather than null
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the card's fields are null, so calling initLiterals, initUserData, initUserPoints
    // or a finished image load would throw.
    target.myDataBackgroundImage = null;
    target.myDataTitle = null;
    target.myDataNameKey = null;
    target.myDataNameValue = null;
    target.myDataCodeKey = null;
    target.myDataCodeValue = null;
    target.myDataAgencyKey = null;
    target.myDataAgencyValue = null;
    target.myDataAgencyAddress = null;
    target.myDataPointsValue = null;
    target.myDataPointsKey = null;
    target.myDataCardTypeKey = null;
    target.myDataCardTypeValue = null;
  }
}
