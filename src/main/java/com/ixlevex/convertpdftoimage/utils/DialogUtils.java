/*
 * Builds and shows custom AlertDialogs for an Activity: a save dialog that asks for one file name
 * and an optional password, a split-save dialog that asks for two different names and an optional
 * password, and a quit confirmation. Each constructor sets only the callback that its dialog
 * needs, so callers must pick the constructor that matches the dialog they will show. The save and
 * split dialogs share the dialog field, isCheck and passwordtext, and each show call first
 * dismisses any dialog still showing and then resets that state. The quit dialog is held in
 * dialogExit, on top of dialog; confirming it reports cancellation through the ProgressListener
 * and then closes both.
 */
package com.ixlevex.convertpdftoimage.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.databinding.DialogExitBinding;
import com.ixlevex.convertpdftoimage.databinding.DialogSaveBinding;
import com.ixlevex.convertpdftoimage.databinding.DialogSplitSaveBinding;
import com.ixlevex.convertpdftoimage.helpers.ProgressListener;

public class DialogUtils {

    /**
     * Serves as the builder, inflater and Toast context for every dialog.
     */
    Activity context;

    /**
     * Only the quit dialog's confirm button calls this, to report that the work was cancelled.
     */
    ProgressListener progressListener;

    /**
     * dialog holds the current save or split dialog and is replaced on each show; dialogExit holds
     * the quit confirmation on its own, so it can sit over dialog and each can be dismissed
     * separately.
     */
    public AlertDialog dialog, dialogExit;

    public TextView progressText;
    /**
     * The denominator of the progress label; it stays 0 unless the three-argument constructor sets
     * it.
     */
    int totalFile = 0;

    /**
     * When false, the save dialog hides its password option, and the save button always passes an
     * empty password and false.
     */
    boolean ispassshow;
    /**
     * Each listener field is set only by its matching constructor and is otherwise null.
     */
    SaveImageListenerListenere saveImageListenerListenere;

    SaveListenere saveListenere;
    SaveSplitListenere saveSplitListenere;



    /**
     * Used for progress display and the quit confirmation; totalFile becomes the right-hand number
     * of the progress label.
     */
    public DialogUtils(Activity context, ProgressListener progressListener, int totalFile) {
        this.context = context;
        this.progressListener = progressListener;
        this.totalFile = totalFile;
    }

    public DialogUtils(Activity context, ProgressListener progressListener) {
        this.context = context;
        this.progressListener = progressListener;
    }


    /**
     * For the single-name save dialog; ispassshow decides whether the password option appears.
     */
    public DialogUtils(Activity context, boolean ispassshow, SaveListenere saveListenere) {
        this.context = context;
        this.saveListenere = saveListenere;
        this.ispassshow = ispassshow;
    }
    public DialogUtils(Activity context, SaveImageListenerListenere saveImageListenerListenere) {
        this.context = context;
        this.saveImageListenerListenere = saveImageListenerListenere;
    }

    public DialogUtils(Activity context, SaveSplitListenere saveSplitListenere) {
        this.context = context;
        this.saveSplitListenere = saveSplitListenere;
    }

    /**
     * Receives two trimmed names that are not empty and differ ignoring case, the password text,
     * and whether protection was checked.
     */
    public interface SaveSplitListenere {
        void onSaveClickListener(String name, String name2, String password, boolean isCheck);

    }

    public interface SaveImageListenerListenere {
        void onSaveClickListener(String name, int radioValue, String password, boolean isCheck, boolean isCheck1);

    }

    /**
     * Receives the trimmed name, which is not empty, along with the password text and the checkbox
     * state.
     */
    public interface SaveListenere {
        void onSaveClickListener(String name, String password, boolean isCheck);
    }



    /**
     * Both save dialogs share this field, and it is reset when a new dialog is built. A value
     * of true stays until a checkbox listener turns it off or another dialog is built.
     */
    boolean isCheck = false;

    /**
     * Follows the password field on every keystroke and is cleared when the checkbox is unchecked,
     * so checking the box again gives an empty password until the field is edited, even though the
     * old text is still shown.
     */
    public String passwordtext = "";


    @SuppressLint("SetTextI18n")
    public void onSaveDialog(String title) {
        // Dismisses a previous save or split dialog so that only the new one is held in dialog.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final DialogSaveBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_save, null, false);
        isCheck = false;
        passwordtext = "";
        builder.setView(binding.getRoot());

        // Hides the password option group when the caller did not ask for it.
        if (ispassshow) {
            binding.layout.setVisibility(View.VISIBLE);
        } else {
            binding.layout.setVisibility(View.GONE);
        }

        dialog = builder.create();
        // Set before show() so the entry animation takes effect.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();


        binding.header.setText(title);

        binding.check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isCheck = true;
                    binding.passwordlayout.setVisibility(View.VISIBLE);
                } else {
                    passwordtext = "";
                    isCheck = false;
                    binding.passwordlayout.setVisibility(View.GONE);
                }
            }
        });


        binding.password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                passwordtext = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Checks only that the trimmed name is not empty; for example "  " shows a toast and "scan
        // " is passed as "scan". The dialog stays open after a valid save, so the listener must
        // dismiss it if needed.
        binding.bottom.cardSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.name.getText().toString().trim().isEmpty()) {
                    Toast.makeText(context, "File name can not be empty", Toast.LENGTH_SHORT).show();
                } else {
                    // Without the password option the listener always gets "" and false, whatever
                    // the hidden controls hold.
                    if (ispassshow)
                        saveListenere.onSaveClickListener(binding.name.getText().toString().trim(), passwordtext, isCheck);
                    else
                        saveListenere.onSaveClickListener(binding.name.getText().toString().trim(), "", false);

                }
            }
        });
        binding.bottom.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The transparent window background lets the layout's own shape show in place of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }


    /**
     * Follows the same flow as onSaveDialog but has no title parameter, always offers the password
     * option, and asks for two names.
     */
    @SuppressLint("SetTextI18n")
    public void onSaveDialogSplit() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final DialogSplitSaveBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_split_save, null, false);
        isCheck = false;
        passwordtext = "";
        builder.setView(binding.getRoot());

        dialog = builder.create();
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();

        binding.check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isCheck = true;
                    binding.passwordlayout.setVisibility(View.VISIBLE);
                } else {
                    passwordtext = "";
                    isCheck = false;
                    binding.passwordlayout.setVisibility(View.GONE);
                }
            }
        });


        binding.password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                passwordtext = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        binding.bottom.cardSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both names must be non-empty after trimming.
                if (binding.name.getText().toString().trim().isEmpty() || binding.name2.getText().toString().trim().isEmpty()) {
                    Toast.makeText(context, "File name can not be empty", Toast.LENGTH_SHORT).show();
                } else {
                    // Names that match ignoring case are rejected; for example "Part" and "part "
                    // trim to "Part" and "part" and show a toast instead of calling the listener.
                    if (!binding.name.getText().toString().trim().equalsIgnoreCase(binding.name2.getText().toString().trim()))
                        saveSplitListenere.onSaveClickListener(binding.name.getText().toString().trim(), binding.name2.getText().toString().trim(), passwordtext, isCheck);
                    else
                        Toast.makeText(context, "Both file name are same", Toast.LENGTH_SHORT).show();

                }
            }
        });
        binding.bottom.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }


    /**
     * Shows a confirmation over the current dialog; only the confirm button acts on dialog and
     * progressListener.
     */
    public void onQuitDialog() {
        if (dialogExit != null && dialogExit.isShowing())
            dialogExit.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final DialogExitBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_exit, null, false);
        builder.setView(binding.getRoot());
        dialogExit = builder.create();
        dialogExit.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialogExit.show();
        // Relabels the layout's confirm button to Quit.
        binding.bottom.save.setText("Quit");

        binding.bottom.cardSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dismiss listener is cleared first, so dismissing dialog below runs no
                // dismiss callback; the cancel is reported before either dialog closes.
                dialog.setOnDismissListener(null);
                progressListener.onProgressCancled();
                dialogExit.dismiss();
                dialog.dismiss();
            }
        });

        binding.bottom.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogExit.dismiss();
            }
        });
        dialogExit.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }


    /**
     * Closes whichever of the two dialogs is showing and skips any that is null or already hidden.
     */
    public void dismissProgressDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (dialogExit != null && dialogExit.isShowing()) {
            dialogExit.dismiss();
        }
    }

    /**
     * setProgressBar updates this only when it is not null.
     */
    RoundCornerProgressBar progressBar;


    /**
     * Updates the bar and the label when each is present; for example, progress 3 with totalFile
     * 10 shows "3 / 10", and with the two-argument constructor it shows "3 / 0".
     */
    public void setProgressBar(int progress) {
        if (progressBar != null)
            progressBar.setProgress(progress);
        if (progressText != null)
            progressText.setText(progress + " / " + totalFile);
    }

}
