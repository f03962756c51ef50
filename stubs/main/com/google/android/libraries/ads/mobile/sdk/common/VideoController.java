// Stand-in for the Google Mobile Ads (next-gen) SDK's VideoController: no ad ever loads, so there is no video to control.
package com.google.android.libraries.ads.mobile.sdk.common;

public interface VideoController {
}
