/*
 * Subclass of a_2 whose constructor passes nine of its eleven arguments, in their order, to the
 * superclass. userLocation and the m3.sk argument are not passed on, and nothing else is stored.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

import m3.sk;

@ParametersAreNonnullByDefault
public class f_2 extends a_2 {
    public f_2(Context context, String adUnitId, Bundle serverParams, Bundle extras, boolean isTestRequest, Location userLocation, int maxAdContentRating, int tagForChildDirectedTreatment, String tagForUnderAgeOfConsent, String relativeClickY, sk droppedFrames) {
        super(context, adUnitId, serverParams, extras, isTestRequest, maxAdContentRating, tagForChildDirectedTreatment, tagForUnderAgeOfConsent, relativeClickY);
    }
}
