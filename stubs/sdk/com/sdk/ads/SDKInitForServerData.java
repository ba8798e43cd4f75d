// Stand-in for the maker's ad SDK (com.sdk.ads), which no registry serves: it starts no ad network.
package com.sdk.ads;

import android.content.Context;

public class SDKInitForServerData {

    public SDKInitForServerData(Context context, Object ads, String packageName, int mode) {
    }
}
