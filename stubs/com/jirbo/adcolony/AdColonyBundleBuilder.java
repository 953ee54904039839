// Stand-in for the AdColony SDK and its mediation adapter, which no registry here serves: it reaches no ad network.
package com.jirbo.adcolony;

import android.os.Bundle;

public class AdColonyBundleBuilder {
    private static boolean showPrePopup;
    private static boolean showPostPopup;

    public static void setShowPrePopup(boolean show) {
        showPrePopup = show;
    }

    public static void setShowPostPopup(boolean show) {
        showPostPopup = show;
    }

    public static Bundle build() {
        Bundle extras = new Bundle();
        extras.putBoolean("show_pre_popup", showPrePopup);
        extras.putBoolean("show_post_popup", showPostPopup);
        return extras;
    }
}
