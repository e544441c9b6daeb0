// Stand-in for the Facebook sign-in SDK, which is served only as an AAR: initialising does nothing.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    public static void sdkInitialize(Context context) {
    }
}
