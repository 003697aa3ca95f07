// Stand-in for the Google Mobile Ads InitializationStatus; holds no adapter details.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
