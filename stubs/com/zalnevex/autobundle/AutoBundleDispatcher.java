// Stand-in for the AutoBundle runtime, which no registry here serves: routes a target to the
// helper for its type (implemented by the app's AutoBundleBindingDispatcher).
package com.zalnevex.autobundle;

import android.os.Bundle;

public interface AutoBundleDispatcher {

    boolean bind(Object target, Bundle bundle);

    boolean bind(Object target);

    boolean pack(Object target, Bundle bundle);
}
