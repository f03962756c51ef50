/*
 * Builds a full-width dialog with a transparent background that warns when no network is
 * available. It offers a retry button, a cancel button and, for non-pro users, a link to the
 * upgrade screen. initNetworkDialog must run first: it sets the dialog, binding and weak activity
 * reference that the other methods use, and shows the dialog right away if the network is down.
 * Every show, dismiss or navigation step first checks that the activity is still alive.
 */
package com.ixlevex.convertpdftoimage.Internet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.activity.ProActivity;
import com.ixlevex.convertpdftoimage.databinding.DialogNetworkBinding;

import java.lang.ref.WeakReference;

public class NetworkDialog {

    private Dialog dialog;
    private DialogNetworkBinding binding;
    /**
     * Weak, so the delayed retry callback does not keep a closed activity in memory.
     */
    private WeakReference<Activity> activityRef;

    public void initNetworkDialog(Activity context, boolean isPro) {
        activityRef = new WeakReference<>(context);
        dialog = new Dialog(context);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_network, null, false);
        dialog.setContentView(binding.getRoot());

        if (dialog.getWindow() != null) {
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        if (isPro)
            binding.llPro.setVisibility(View.GONE);
        else
            binding.llPro.setVisibility(View.VISIBLE);

        if (!NetworkUtils.isNetworkAvailable(context)) {
            showDialogSafe();
        }

        binding.cardCancel.setOnClickListener(v -> dismissDialogSafe());

        // Swaps the retry button for a progress bar, waits 3000 ms, then checks again. The dialog
        // closes if the network is back; otherwise the retry button returns.
        binding.tryAgain.setOnClickListener(view -> {
            binding.tryAgain.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.VISIBLE);

            new Handler().postDelayed(() -> {
                Activity activity = activityRef.get();
                // Skips the UI update if the activity finished during the wait.
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    if (NetworkUtils.isNetworkAvailable(activity)) {
                        dismissDialogSafe();
                    } else {
                        binding.tryAgain.setVisibility(View.VISIBLE);
                        binding.progressBar.setVisibility(View.GONE);
                    }
                }
            }, 3000);
        });

        binding.premium.setOnClickListener(v -> {
            Activity activity = activityRef.get();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                activity.startActivity(new Intent(activity, ProActivity.class));
            }
        });
    }

    public void showDialogSafe() {
        Activity activity = activityRef.get();
        // Showing a dialog on a finishing or destroyed activity throws, so the call is skipped
        // then; the isShowing check makes repeat calls harmless.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    private void dismissDialogSafe() {
        Activity activity = activityRef.get();
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
