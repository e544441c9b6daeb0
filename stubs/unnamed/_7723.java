// Stand-in for the outside class that MainUnityActivity.onCreate calls: it does nothing.
package unnamed;

import android.app.Activity;

public final class _7723 {
    public static void toast(Activity activity) {
    }
}
