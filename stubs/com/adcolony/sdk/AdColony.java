// Stand-in for the AdColony SDK and its mediation adapter, which no registry here serves: it reaches no ad network.
package com.adcolony.sdk;

import android.app.Activity;

public class AdColony {
    private static String appId;
    private static String[] zoneIds;

    public static boolean configure(Activity activity, String appId, String... zoneIds) {
        AdColony.appId = appId;
        AdColony.zoneIds = zoneIds;
        return true;
    }
}
