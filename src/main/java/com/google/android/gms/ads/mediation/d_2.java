/*
 * Subclass of a_2 whose constructor passes nine of its eleven arguments, in their order, to the
 * superclass. userLocation and consent are not passed on.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class d_2 extends a_2 {
    public d_2(Context context, String adUnitId, Bundle serverParams, Bundle mediationExtras, boolean isTestRequest, Location userLocation, int adTagUri, int maxAdContentRating, String taggedForChild, f2.f_2 consent, String childDirected) {
        super(context, adUnitId, serverParams, mediationExtras, isTestRequest, adTagUri, maxAdContentRating, taggedForChild, childDirected);
    }
}
