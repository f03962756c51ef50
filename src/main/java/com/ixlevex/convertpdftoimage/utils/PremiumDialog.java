/*
 * Shows a modal dialog from the dialog_reward layout with cancel, watch-ad and premium buttons.
 * Each button closes the dialog and reports the choice to an optional listener.
 */
package com.ixlevex.convertpdftoimage.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.databinding.DialogRewardBinding;

public class PremiumDialog {

    // Define an interface for callbacks
    public interface OnDialogActionListener {
        void onCancelClick();
        void onWatchAdClick();
        void onBuyPremiumClick();
    }

    /**
     * A new Dialog is built on each call and no reference to it is kept, so only its buttons close
     * it; setCancelable(false) blocks the back key and outside taps. With a null listener the
     * buttons just dismiss.
     */
    public void showPremiumDialog(Context context,OnDialogActionListener listener) {
        Dialog mPremiumDialog = new Dialog(context);

        DialogRewardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_reward, null, false);
        mPremiumDialog.setContentView(binding.getRoot());
        if (mPremiumDialog.getWindow() != null) {
            mPremiumDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            mPremiumDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mPremiumDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mPremiumDialog.setCancelable(false);
        mPremiumDialog.show();

        binding.cancel.setOnClickListener(view -> {
            // Notify the listener that the cancel button was clicked
            if (listener != null) {
                listener.onCancelClick();
            }
            mPremiumDialog.dismiss();
        });

        binding.watchAd.setOnClickListener(view -> {
            // Here the dialog is dismissed before the callback, while cancel and premium call back
            // first. So a watch-ad callback that opens another screen finds this dialog already
            // closed.
            mPremiumDialog.dismiss();

            // Notify the listener that the watch ad button was clicked
            if (listener != null) {
                listener.onWatchAdClick();
            }
        });

        binding.premium.setOnClickListener(view -> {
            // Notify the listener that the buy premium button was clicked
            if (listener != null) {
                listener.onBuyPremiumClick();
            }
            mPremiumDialog.dismiss();
        });
    }
}
