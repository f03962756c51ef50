/*
 * Opens a single PDF in the embedded viewer and offers to share it. The path comes either from a
 * plain string extra or from the intent's data URI, and the activity finishes early if neither
 * yields a path. showPDF first loads the file with no password. If the viewer reports a password
 * error, passDialog asks for one and feeds it back into showPDF. The shared fields position,
 * dialog and aBool carry the page, the prompt and the retry state between these load attempts, so
 * each reload starts on the same page and a wrong password is shown on the open prompt.
 */
package com.ixlevex.convertpdftoimage.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.google.android.material.card.MaterialCardView;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.databinding.ActivityPdfViewerBinding;
import com.ixlevex.convertpdftoimage.utils.AdConstant;
import com.ixlevex.convertpdftoimage.utils.BaseActivityBinding;
import com.ixlevex.convertpdftoimage.utils.FileUtils;

import java.io.File;
import java.util.Objects;

public class ActivityPdfViewer extends BaseActivityBinding {

    ActivityPdfViewerBinding binding;
    String path;
    Dialog dialog;
    /**
     * Page index to open on. It starts from the "position" extra (default 0) and is updated on
     * every page change, so a reload after entering a password reopens the page the user was on.
     */
    int position;
    String title = "View PDF";
    Uri uri;
    /**
     * Only read in onDestroy, where it is deleted if it is set and still exists.
     */
    File tempFile;
    /**
     * True once the user has submitted a password from the prompt. onError uses it to tell a
     * failed retry, which marks the field as wrong, from the first locked load, which opens the
     * prompt. onLoad resets it.
     */
    boolean aBool = false;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(ActivityPdfViewer.this, R.layout.activity_pdf_viewer);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        AdConstant.loadBanner(this, binding.frmMainBannerView,binding.frmShimmer,binding.bannerView);
    }

    @Override
    protected void initVariable() {
        Log.d("TAG", "onCreate: viewExternal");
        Intent intent = getIntent();
        uri = intent.getData();

        binding.toolbar.titleTxt.setText(title);

        position = intent.getIntExtra("position", 0);

        // With "isNotUri" the caller passes a ready file path in "pathView", and the data URI is
        // ignored.
        if (getIntent().getBooleanExtra("isNotUri", false)) {
            path = intent.getStringExtra("pathView");
        } else {


            if (uri == null) {
                finish();
                return;
            }

            if (uri.getScheme().equals("file")) {
                path = uri.getPath();
            } else {
                path = FileUtils.getPath(ActivityPdfViewer.this, uri);
            }
        }

        // Both branches can leave path null. Stopping here keeps showPDF and sharing from building
        // a File on a null path.
        if (path == null) {
            Toast.makeText(ActivityPdfViewer.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }


        // The first attempt passes no password. Protected files come back through onError and the
        // password prompt.
        showPDF(null);
    }

    @Override
    protected void initMethods() {

    }

    @Override
    protected void setToolbar() {


        binding.toolbar.imageSpace.setImageResource(R.drawable.ic_shares);

        // Shares the current path, whichever source it came from.
        binding.toolbar.cardImageSpace.setOnClickListener(e->{
            shareFileAccording(path);
        });

        binding.toolbar.backBtn.setOnClickListener(e-> getOnBackPressedDispatcher().onBackPressed());

    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    protected void setAdapter() {

    }


    private void shareFileAccording(String path) {
        File file = new File(path);

        // FileProvider.getUriForFile throws IllegalArgumentException when the file lies outside
        // the paths the provider is configured for. Checking that the file exists only covers a
        // file that is missing.
        if (!file.exists()) {
            Toast.makeText(this, "File does not exist!", Toast.LENGTH_SHORT).show();
            return;
        }

        // Get a content URI for the file via FileProvider
        Uri fileUri = FileProvider.getUriForFile(
                this,
                "com.ixlevex.convertpdftoimage.fileprovider",  // FileProvider authority
                file
        );

        // Create share intent
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("application/pdf");  // Specify the MIME type for PDF files
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // Give temporary read permission

        // Start the share activity
        try {
            // A chooser wraps the send intent so the user picks the target app.
            // ActivityNotFoundException is caught so a device with no handler gets a toast instead
            // of a crash.
            startActivity(Intent.createChooser(shareIntent, "Share PDF via"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No app found to share the file.", Toast.LENGTH_SHORT).show();
        }
    }


    private void showPDF(String password) {
        Log.d("SHIVA_TAG", "showPDF:-=- " + path);


        // Each call builds a new load of the same file. It uses position as the start page and the
        // given password, or null on the first attempt.
        binding.pdfView.fromFile(new File(path))
                .defaultPage(position)
                .onPageChange((page, pageCount) -> {
                    position = page;
                })
                .enableAnnotationRendering(true)
                .onLoad(nbPages -> {
                    // Reached only on a successful load. It hides the progress view and the
                    // toolbar button and reveals the share card, so sharing becomes available only
                    // once the document is open.
                    binding.progress.setVisibility(View.GONE);
                    binding.toolbar.btn.setVisibility(View.GONE);
                    binding.toolbar.cardImageSpace.setVisibility(View.VISIBLE);
                    // After a correct password this closes the prompt that is still showing, and
                    // aBool is cleared for any later load.
                    if (dialog != null) dialog.dismiss();
                    aBool = false;
                })
                .scrollHandle(new DefaultScrollHandle(ActivityPdfViewer.this))
                .spacing(10)
                .onPageError((page, t) -> {

                })
                .onError(e -> {
                    Log.d("fjfjf", "showPDF: " + e.getMessage());

                    // Only the password failure is acted on, and it is recognised by its message
                    // text. Other load errors are logged and leave the progress view showing.
                    if (e.getMessage().contains("Password required or incorrect password")) {
                        // The prompt is already open from the earlier failure, so the error is
                        // shown on its field instead of stacking a second dialog.
                        if (aBool) {

                            EditText inputpdfname = dialog.findViewById(R.id.inputpdfname);
                            inputpdfname.setError("Ented Password is Wrong");
                            dialog.findViewById(R.id.inputpdfname).requestFocus();

                            return;

                        }
                        passDialog();
                    }
                })
                .pageFitPolicy(FitPolicy.BOTH)
                .password(password)
                .load();
    }


    public void passDialog() {

        // Stored in the field so onLoad and onError can later dismiss the prompt or reach its
        // input field.
        dialog = new Dialog(ActivityPdfViewer.this);
        dialog.setContentView(R.layout.pdf_name_prompt_menu);
        // Not cancelable, so back or an outside tap cannot close it. The user must submit a
        // password or press cancel, which leaves the viewer.
        dialog.setCancelable(false);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();

        TextView txtHeader = dialog.findViewById(R.id.header);
        TextView idOfNameTV = dialog.findViewById(R.id.idOfNameTV);
        txtHeader.setText("Password Protected PDF");
        EditText edt = dialog.findViewById(R.id.inputpdfname);
        edt.setHint("Enter password");

        idOfNameTV.setText("This PDF is password protected. Please enter the password to proceed.");

        LinearLayout passLayout = dialog.findViewById(R.id.passLayout);
        LinearLayout linSwitch = dialog.findViewById(R.id.linSwitch);
        LinearLayout linGroup = dialog.findViewById(R.id.linGroup);
        // The prompt layout is shared, and these sections are hidden so only the header, message,
        // text field and buttons show.
        passLayout.setVisibility(View.GONE);
        linSwitch.setVisibility(View.GONE);
        linGroup.setVisibility(View.GONE);


        MaterialCardView ma_save = dialog.findViewById(R.id.cardSave);
        MaterialCardView ma_cancel = dialog.findViewById(R.id.cardCancel);
        ma_cancel.setOnClickListener(v -> {

            // Cancelling closes the viewer itself, since a locked file cannot be shown without a
            // password.
            finish();
            dialog.dismiss();
        });

        ma_save.setOnClickListener(view -> {
            String pdf_name_is = edt.getText().toString();
            // A blank or whitespace-only entry is rejected without a reload. Any other text,
            // untrimmed, is tried as the password.
            if (pdf_name_is.trim().isEmpty()) {

                edt.setError("Enter Password!");
                edt.requestFocus();
            } else {
                showPDF(pdf_name_is);
                // Set after the reload is started, so that its error callback treats a failure as
                // a wrong password.
                aBool = true;
            }
        });

    }

    @Override
    protected void onDestroy() {
        // The temp file is removed before super.onDestroy(), and a failed delete is only logged.
        if (tempFile != null && tempFile.exists()) {
            if (tempFile.delete()) {
                Log.d("TempFile", "Temporary file deleted: " + tempFile.getAbsolutePath());
            } else {
                Log.e("TempFile", "Failed to delete temporary file: " + tempFile.getAbsolutePath());
            }
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
