/*
 * Card-style view that inflates its own layout and binds four child views. After initLiterals is
 * called with a booking type, it fills an icon glyph, a title and a subtitle from Literals. It
 * then loads a matching background image into the inner container through Glide. Each constructor
 * runs initView, so the bound fields exist before setClickCallback or initLiterals use them.
 */
package riu.android.app.screens.booking.selector.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import riu.android.R;
import riu.android.app.literals.Literals;
import riu.android.app.widgets.FontRiuTextView;

public class NewBookingSelectorView extends LinearLayout {

    /**
     * All three constructors end in initView, so the bound child fields are set whichever one the
     * framework calls.
     */
    public NewBookingSelectorView(final Context context) {
        super(context);
        initView();
    }

    public NewBookingSelectorView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NewBookingSelectorView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    @BindView(R.id.new_booking_selector_container)
    ViewGroup container;

    @BindView(R.id.new_booking_selector_icon)
    FontRiuTextView icon;

    @BindView(R.id.new_booking_selector_name)
    TextView name;

    @BindView(R.id.new_booking_selector_info)
    TextView info;


    /**
     * Inflates the layout with this view as parent, then binds the annotated fields. Binding has
     * to follow inflation, or the ids would not be found.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_new_booking_selector, this);
        ButterKnife.bind(this);
    }

    /**
     * The listener goes on the inner container rather than on this LinearLayout itself.
     */
    public void setClickCallback(View.OnClickListener callback) {
        container.setOnClickListener(callback);
    }

    /**
     * Texts and the background are chosen in two separate switches over the same two types. A null
     * type throws NullPointerException at the first switch.
     */
    public void initLiterals(final NewBookingType type, final Literals literals) {
        switch (type) {
            case HOTEL:
                icon.setText(R.string.fr_icon_hotel);
                name.setText(literals.newBookingHotelPrimary);
                info.setText(literals.newBookingHotelSecondary);
                break;
            case DESTINATION:
                icon.setText(R.string.fr_icon_map_marker);
                name.setText(literals.newBookingDestinationPrimary);
                info.setText(literals.newBookingDestinationSecondary);
                break;
        }
        setBackgroundImages(type);
    }

    private void setBackgroundImages(final NewBookingType type) {
        switch (type) {
            case HOTEL:
                loadImageBackground(R.drawable.img_hotel_riu);
                break;
            case DESTINATION:
                loadImageBackground(R.drawable.img_destino);
                break;
        }
    }

    /**
     * Loads the drawable center-cropped into a 1000 by 1000 target and sets it as the container
     * background once ready. It uses setBackground from API 16 and setBackgroundDrawable below
     * that. If loading fails, the container gets the card_android drawable instead.
     */
    private void loadImageBackground(@DrawableRes int imageRes) {
        Glide.with(getContext()).load(imageRes).centerCrop().into(new SimpleTarget<GlideDrawable>(1000, 1000) {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    container.setBackground(resource);
                } else {
                    container.setBackgroundDrawable(resource);
                }
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                container.setBackgroundResource(R.drawable.card_android);
            }
        });
    }

    /**
     * Picks which texts and image the selector shows.
     */
    public enum NewBookingType {
        HOTEL, DESTINATION
    }
}
