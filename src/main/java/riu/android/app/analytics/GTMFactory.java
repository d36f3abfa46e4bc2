/*
 * Sends app analytics events through Firebase Analytics. Each public method builds a Bundle of
 * parameters and logs it under a fixed event name. All of them share one FirebaseAnalytics
 * instance, created from the first Context passed in and reused afterwards. Every method wraps its
 * work in a catch-all that prints the stack trace, so an analytics failure never reaches the
 * caller.
 */
package riu.android.app.analytics;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class GTMFactory {

    /**
     * Public and mutable: if another class sets it, lazyInitFirebaseAnalytics keeps that value and
     * creates no instance of its own.
     */
    public static FirebaseAnalytics mFirebaseAnalytics;

    public static void sendScreenViewEvent(Context context, String screenName) {
        try {
            // TextUtils.isEmpty treats null and "" alike, so a screen view with no name is dropped
            // before Firebase is touched.
            if (TextUtils.isEmpty(screenName)) {
                return;
            }

            lazyInitFirebaseAnalytics(context);
            // Screen view
            Bundle bundle = new Bundle();
            bundle.putString("item_name", screenName);
            mFirebaseAnalytics.logEvent("view_item", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Unlike sendScreenViewEvent, this logs the event even when eventName is null or empty.
     */
    public static void sendLoginEvent(Context context, String eventName) {
        try {
            lazyInitFirebaseAnalytics(context);
            // Event login
            Bundle bundle = new Bundle();
            bundle.putString("category", "login");
            bundle.putString("action", eventName);

            mFirebaseAnalytics.logEvent("event_login", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void sendSearchEvent(Context context, String action, String label) {
        try {
            lazyInitFirebaseAnalytics(context);
            // Event search
            Bundle bundle = new Bundle();
            bundle.putString("category", "search");
            bundle.putString("action", action);
            bundle.putString("label", label);

            mFirebaseAnalytics.logEvent("event_search", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports a purchase as a single item with quantity 1, so the event value equals the item
     * price: a price of 120.5 gives both an item price and a value of 120.5. orderId fills both
     * item_id and transaction_id.
     */
    public static void sendEcommerceEvent(Context context, String hotelName, double price, String code, String checkinDate, String orderId) {
        try {
            lazyInitFirebaseAnalytics(context);
            // Ecommerce purchase section
            Bundle bundleItem = new Bundle();
            bundleItem.putString("item_id", orderId);
            bundleItem.putString("item_name", hotelName);
            bundleItem.putDouble("price", price);
            bundleItem.putString("currency", code);
            bundleItem.putString("start_date", checkinDate);
            bundleItem.putLong("quantity", 1);

            ArrayList<Bundle> items = new ArrayList<>();
            items.add(bundleItem);

            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("items", items);
            bundle.putString("transaction_id", orderId);
            bundle.putDouble("value", price);
            bundle.putString("currency", code);

            mFirebaseAnalytics.logEvent("ecommerce_purchase", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only the first call creates the instance. Once the field is set, the Context passed to later
     * calls is not used.
     */
    private static void lazyInitFirebaseAnalytics(Context context) {
        if (mFirebaseAnalytics == null) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        }
    }

}
