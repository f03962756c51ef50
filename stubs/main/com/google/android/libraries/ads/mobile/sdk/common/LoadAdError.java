// Stand-in for the Google Mobile Ads (next-gen) SDK's LoadAdError: the error every load of the stand-in reports (no fill).
package com.google.android.libraries.ads.mobile.sdk.common;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError {

    public enum ErrorCode {
        NO_FILL(3);

        private final int value;

        ErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private final ErrorCode code;
    private final String message;

    public LoadAdError(ErrorCode code, String message) {
        this.code = code;
        this.message = message;
    }

    public ErrorCode getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /** There is no ad service: hands a no-fill error to the given failure callback later, on the main looper. */
    public static void postNoFill(java.util.function.Consumer<LoadAdError> onFailed) {
        new Handler(Looper.getMainLooper()).post(() ->
                onFailed.accept(new LoadAdError(ErrorCode.NO_FILL, "No fill: no ad service on this build.")));
    }
}
