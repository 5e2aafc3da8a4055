// Stand-in for the ads SDK's mediation configuration base (the SDK is not served here): it keeps
// what d_2 and f_2 pass on.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

public class a_2 {
    public final Context context;
    public final String adUnitId;
    public final Bundle serverParams;
    public final Bundle extras;
    public final boolean isTestRequest;
    public final int first;
    public final int second;
    public final String third;
    public final String fourth;

    public a_2(Context context, String adUnitId, Bundle serverParams, Bundle extras, boolean isTestRequest, int first, int second, String third, String fourth) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.serverParams = serverParams;
        this.extras = extras;
        this.isTestRequest = isTestRequest;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
