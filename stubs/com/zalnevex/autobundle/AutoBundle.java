// Stand-in for the AutoBundle runtime, which no registry here serves: static entry points that
// hand a target to AutoBundleBindingDispatcher. An Activity is bound from its intent's extras.
package com.zalnevex.autobundle;

import android.app.Activity;
import android.os.Bundle;

public final class AutoBundle {

    private static final AutoBundleDispatcher dispatcher = new AutoBundleBindingDispatcher();

    private AutoBundle() {
    }

    /** Binds the target's fields; does nothing for a type the dispatcher does not list. */
    public static void bind(Object target) {
        dispatcher.bind(target);
    }

    /** Binds the activity's fields from its intent's extras, when there are any. */
    public static void bind(Activity target) {
        Bundle extras = target.getIntent().getExtras();
        if (extras != null) {
            dispatcher.bind(target, extras);
        }
    }

    public static void bind(Object target, Bundle bundle) {
        dispatcher.bind(target, bundle);
    }

    public static void pack(Object target, Bundle bundle) {
        dispatcher.pack(target, bundle);
    }
}
