// Stand-in for Fabric's crash reporting start: there is no reporting service here, so it reports nowhere.
package io.fabric.sdk.android;

import android.content.Context;

public final class Fabric {
    public static void with(Context context, Object... kits) {
    }
}
