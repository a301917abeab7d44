// Stand-in for Fabric, the kit loader that starts Crashlytics: no registry here serves it. Every
// screen calls Fabric.with(context, new Crashlytics()); with no reporting service to reach, there
// is nothing to start.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    public static Fabric with(Context context, Object... kits) {
        return new Fabric();
    }
}
