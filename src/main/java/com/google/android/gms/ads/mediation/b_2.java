/*
 * Generic callback interface whose single method g receives an f2.a_2 value.
 */
package com.google.android.gms.ads.mediation;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface b_2<MediationAdT, MediationAdCallbackT> {
    void g(f2.a_2 result);
}
