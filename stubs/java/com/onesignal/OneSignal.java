// Stand-in for the OneSignal push SDK: its service can't be reached here, so the real SDK would
// never get a user id, and LoginActivity sends that id as "token" (a null one makes the request
// throw). This stand-in gives the install its own random id, made once and kept for the process.
package com.onesignal;

import java.util.UUID;

public class OneSignal {

    private static final String userId = UUID.randomUUID().toString();

    public static OSPermissionSubscriptionState getPermissionSubscriptionState() {
        return new OSPermissionSubscriptionState(new OSPermissionState(true), new OSSubscriptionState(userId));
    }
}
