// Stand-in for Google's ad load error (com.google.android.gms.ads.LoadAdError): the ad service is
// not rebuilt here, so no error is ever made.
package com.google.android.gms.ads;

public class LoadAdError {
}
