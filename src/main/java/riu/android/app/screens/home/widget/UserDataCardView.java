/*
 * A card that shows a user's name, code, card type, agency and points, with labels taken from
 * Literals, over a background image loaded from a URL. All three constructors run initView, which
 * inflates the layout into this card and binds the fields. The public setters can therefore be
 * called in any order once the view is constructed. initLiterals fills the labels, initUserData
 * and initUserPoints fill the values, and setBackgroundFromUrl loads the image asynchronously
 * through Glide.
 */
package riu.android.app.screens.home.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import riu.android.R;
import riu.android.app.literals.Literals;
import riu.domain.user.UserData;
import riu.domain.user.UserPoints;

public class UserDataCardView extends CardView {

    @BindView(R.id.my_data_title)
    TextView myDataTitle;
    @BindView(R.id.my_data_name_key)
    TextView myDataNameKey;
    @BindView(R.id.my_data_name_value)
    TextView myDataNameValue;
    @BindView(R.id.my_data_code_key)
    TextView myDataCodeKey;
    @BindView(R.id.my_data_code_value)
    TextView myDataCodeValue;
    @BindView(R.id.my_data_agency_key)
    TextView myDataAgencyKey;
    @BindView(R.id.my_data_agency_value)
    TextView myDataAgencyValue;
    @BindView(R.id.my_data_agency_address)
    TextView myDataAgencyAddress;
    @BindView(R.id.my_data_points_value)
    TextView myDataPointsValue;
    @BindView(R.id.my_data_points_key)
    TextView myDataPointsKey;
    @BindView(R.id.my_data_image)
    ImageView myDataBackgroundImage;
    @BindView(R.id.my_data_card_type_key)
    TextView myDataCardTypeKey;
    @BindView(R.id.my_data_card_type_value)
    TextView myDataCardTypeValue;


    public UserDataCardView(Context context) {
        super(context);
        initView();
    }

    public UserDataCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public UserDataCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    /**
     * Every constructor calls this, so the fields are bound however the card is created, whether
     * from code or from a layout.
     */
    private void initView() {
        // Inflating with this as the root adds the layout's children directly to the card. This
        // must come before ButterKnife.bind, which looks the ids up inside this view.
        LayoutInflater.from(getContext()).inflate(R.layout.view_user_data_cardview, this);
        ButterKnife.bind(this);
        // getDimensionPixelOffset truncates the dimension to whole pixels. For example, 4.5px
        // becomes 4.
        setRadius(getContext().getResources().getDimensionPixelOffset(R.dimen.card_corner_radius));
        // Compat padding reserves room for the shadow so the rounded corners are not clipped on
        // older API levels.
        setUseCompatPadding(true);
    }

    public void initLiterals(final Literals literals) {
        myDataTitle.setText(literals.partnerClubCardTitle);
        myDataNameKey.setText(literals.partnerClubCardUsernameTitle);
        myDataCodeKey.setText(literals.partnerClubCardRPCCodeTitle);
        myDataAgencyKey.setText(literals.partnerClubCardAgencyTitle);
        myDataPointsKey.setText(literals.points);
        myDataCardTypeKey.setText(literals.partnerClubCardCardTypeTitle);
    }


    public void initUserData(final UserData userData) {
        // Joins first name and surname with one space, so "X" and "Y" give "X Y". String.format
        // prints a null part as "null".
        myDataNameValue.setText(String.format("%s %s", userData.getDatosCuenta().getNombre(), userData.getDatosCuenta().getApellidos()));
        myDataCodeValue.setText(userData.getDatosCuenta().getCodigoRPC());
        myDataCardTypeValue.setText(userData.getDatosCuenta().getCuenta());
        myDataAgencyValue.setText(userData.getDatosAgencia().getAgencia());
        // The address line shows getPoblacion() from the agency data.
        myDataAgencyAddress.setText(userData.getDatosAgencia().getPoblacion());
    }

    public void initUserPoints(final UserPoints userPoints) {
        myDataPointsValue.setText(userPoints.getTotales());
    }

    public void setBackgroundFromUrl(final String url) {
        // A null or empty URL returns without touching the image, so whatever it showed before
        // stays.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Glide decodes the URL as a bitmap, center-crops it and delivers it to the target. Its
        // callbacks run on the main thread, which makes setting the ImageView here valid.
        Glide.with(getContext())
                .load(url)
                .asBitmap()
                .centerCrop()
                .into(new SimpleTarget<Bitmap>(1000, 1000) {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        myDataBackgroundImage.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        // On a failed load the card falls back to the bundled card_android
                        // drawable.
                        myDataBackgroundImage.setImageResource(R.drawable.card_android);
                    }
                });
    }
}
