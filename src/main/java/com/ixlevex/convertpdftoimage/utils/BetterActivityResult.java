package com.ixlevex.convertpdftoimage.utils;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * One registered result launcher whose callback is given at each launch, so a screen registers once
 * (before it starts) and handles every result where it launches.
 */
public class BetterActivityResult<I, O> {

    public interface OnActivityResult<O> {
        void onActivityResult(O result);
    }

    private final ActivityResultLauncher<I> launcher;
    private OnActivityResult<O> callback;

    private BetterActivityResult(ActivityResultCaller caller, ActivityResultContract<I, O> contract) {
        launcher = caller.registerForActivityResult(contract, result -> {
            if (callback != null) callback.onActivityResult(result);
        });
    }

    /**
     * Starts Intents for a result; must be called before the caller is started (e.g. as a field).
     */
    public static BetterActivityResult<Intent, ActivityResult> registerActivityForResult(ActivityResultCaller caller) {
        return new BetterActivityResult<>(caller, new ActivityResultContracts.StartActivityForResult());
    }

    public void launch(I input, OnActivityResult<O> onActivityResult) {
        callback = onActivityResult;
        launcher.launch(input);
    }
}
