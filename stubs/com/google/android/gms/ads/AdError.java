// Stand-in for Google Mobile Ads' AdError (a type only: no ad is ever shown, so none is made).
package com.google.android.gms.ads;

public class AdError {
}
