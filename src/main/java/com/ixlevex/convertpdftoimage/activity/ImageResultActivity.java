/*
 * Shows the outcome of a PDF-to-image conversion: the output folder path and the success and skip
 * texts arrive as intent extras, and the images in that folder whose names are in
 * Constant.pdfToImageNameList are listed in a horizontal RecyclerView. setBinding has to run
 * before the other hooks, because they use the binding and intent it sets. The share buttons send
 * every listed file through a share chooser, optionally bound to one app's package. The rate
 * buttons and back navigation share the SplashActivity rating flags and
 * Constant.showDialogRateAction.
 */
package com.ixlevex.convertpdftoimage.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.adapter.PathAdapter;
import com.ixlevex.convertpdftoimage.databinding.ActivityImageResultBinding;
import com.ixlevex.convertpdftoimage.utils.AdConstant;
import com.ixlevex.convertpdftoimage.utils.AppPref;
import com.ixlevex.convertpdftoimage.utils.BaseActivityBinding;
import com.ixlevex.convertpdftoimage.utils.Constant;
import com.ixlevex.convertpdftoimage.utils.RecycleViewItemClick;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageResultActivity extends BaseActivityBinding {

    /**
     * Absolute paths of the converted images, filled by addDataIntoList; the adapter shows this
     * same list object and Share reads it again on every press.
     */
    ArrayList<String> arrayList = new ArrayList<>();
    ActivityImageResultBinding binding;
    /**
     * Package names that Share uses to target one app; Share treats an empty string as "no
     * target", so the chooser lists every matching app.
     */
    String pathOfFolder, whaPackage = "com.whatsapp", gmailPackage = "com.google.android.gm";
    PathAdapter adapter;
    Intent intent;
    /**
     * flag records the last rating button pressed, RATE_GOOD or RATE_BAD, and showRateDialog
     * branches on it.
     */
    int RATE_GOOD = 1, RATE_BAD = 2, flag = 1;
    private long mLastClickTime = 1000L;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_result);
        intent = getIntent();
        // Sets the static isRate flag on entry; the back callback clears it again just before it
        // shows the rating dialog.
        SplashActivity.isRate = true;
        AdConstant.loadBanner(
                ImageResultActivity.this,
                binding.frmMainBannerView,
                binding.frmShimmer,
                binding.bannerView
        );
    }

    /**
     * Keeps only files whose plain name is in Constant.pdfToImageNameList, so other files already
     * in the folder are skipped; e.g. with the names [a.jpg] and a folder holding a.jpg and b.jpg,
     * only a.jpg's absolute path is added. The order follows listFiles, which has no guaranteed
     * order.
     */
    private void addDataIntoList() {
        Log.d("TAG", "addDataIntoList:-=-=-=- " + Constant.pdfToImageNameList.toString());

        // listFiles returns null when the path is not a readable directory; the null check then
        // leaves the list empty rather than failing.
        File[] files = new File(pathOfFolder).listFiles();
        if (files != null) {
            for (File file : files) {
                if (Constant.pdfToImageNameList.contains(file.getName())) {
                    arrayList.add(file.getAbsolutePath());
                    Log.d("TAG", "addDataIntoList: " + file);
                }
                Log.d("TAG", "addDataIntoList:2222 " + file.getAbsolutePath());
            }
        }
    }

    @Override
    protected void initVariable() {

        // pathOfFolder must be set before addDataIntoList runs, because that method lists this
        // folder.
        pathOfFolder = getIntent().getStringExtra("storagePath");
        binding.storagePath.setText(intent.getStringExtra("storagePath"));
        binding.success.setText(intent.getStringExtra("success"));
        binding.skip.setText(intent.getStringExtra("skip"));
        Log.d("TAG", "addDataIntoList:-=-=-=-size: " + Constant.pdfToImageNameList.size());
        // The adapter built in setAdapter wraps this same ArrayList, so the entries added here are
        // what the strip shows.
        addDataIntoList();
        onBackPressedAction();

    }

    @Override
    protected void setToolbar() {
        binding.toolbar.titleTxt.setText("");
        // Routes the toolbar button through the dispatcher, so it reaches the same rating callback
        // as the system back gesture.
        binding.toolbar.backBtn.setOnClickListener(view ->
                getOnBackPressedDispatcher().onBackPressed()
        );
    }

    @Override
    protected void setOnClicks() {

        binding.multipleShare.setOnClickListener(this::onClick);

        binding.gShare.setOnClickListener(this::onClick);
        binding.wpShare.setOnClickListener(this::onClick);

        binding.bad.setOnClickListener(this::onClick);
        binding.great.setOnClickListener(this::onClick);
    }

    @Override
    protected void setAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        binding.recycleView.setLayoutManager(linearLayoutManager);
        // Item clicks and long clicks are handled as no-ops, so the strip is view-only.
        adapter = new PathAdapter(context, arrayList, new RecycleViewItemClick() {
            @Override
            public void onItemClick(View v, int position) {

            }

            @Override
            public void onLongClick(View v, int position) {

            }
        });
        binding.recycleView.setAdapter(adapter);
    }

    @Override
    protected void initMethods() {

    }

    @Override
    public void onClick(View view) {
        // gShare and wpShare target Gmail and WhatsApp. multipleShare passes an empty package, so
        // the intent stays unbound.
        switch (view.getId()) {
            case R.id.bad:
                flag = RATE_BAD;
                showRateDialog();
                break;
            case R.id.gShare:
                Share(gmailPackage);
                break;
            case R.id.great:
                flag = RATE_GOOD;
                showRateDialog();
                break;
            case R.id.multipleShare:
                Share("");
                break;
            case R.id.wpShare:
                Share(whaPackage);
                break;
        }
    }
    /**
     * Only a good rating opens the rating dialog, passing false; a bad rating shows a toast
     * instead. In both cases isRateFlag is set, so the next back press finishes at once.
     */
    public void showRateDialog() {
        if (flag != RATE_BAD) {
            Constant.showDialogRateAction(ImageResultActivity.this, false);
        } else {
            Toast.makeText(context, "Thank You, You have already submitted", Toast.LENGTH_SHORT).show();
        }
        SplashActivity.isRateFlag = true;
    }
    /**
     * Runs the Uri building and the launch on a new single-thread executor. Toasts are posted
     * through a main-looper Handler, because Toast needs a looper thread.
     */
    private void Share(String packageFrom) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            Handler handler = new Handler(Looper.getMainLooper());
            ArrayList<Uri> fileUris = new ArrayList<>();

            // Convert file paths to Uris
            for (String path : arrayList) {
                File file = new File(path);
                try {
                    // getUriForFile throws IllegalArgumentException when the file is outside the
                    // roots configured for this authority; such a file is logged and skipped, so
                    // the rest can still be shared.
                    Uri fileUri = FileProvider.getUriForFile(ImageResultActivity.this, "com.ixlevex.convertpdftoimage.fileprovider", file);
                    fileUris.add(fileUri);
                } catch (IllegalArgumentException e) {
                    Log.e("jdfgsofligfkjfkjs", "File URI error: " + e.getMessage());
                }
            }

            // Reached when the list was empty or every file failed, so nothing is launched.
            if (fileUris.isEmpty()) {
                handler.post(() -> Toast.makeText(ImageResultActivity.this, "No valid files to share.", Toast.LENGTH_SHORT).show());
                return;
            }

            try {
                Intent sharingIntent = new Intent();
                if (!packageFrom.isEmpty()) {
                    sharingIntent.setPackage(packageFrom);
                }
                sharingIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                // A wildcard type lets any receiver that accepts multiple streams appear in the
                // chooser.
                sharingIntent.setType("*/*");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Here are some files.");
                // Grants the receiving app read access to the content Uris in EXTRA_STREAM.
                sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                sharingIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, fileUris);

                startActivity(Intent.createChooser(sharingIntent, "Share via"));
            } catch (ActivityNotFoundException e) {
                Log.e("jdfgsofligfkjfkjs", "No app found to handle the sharing intent: " + e.getMessage());
                handler.post(() -> Toast.makeText(ImageResultActivity.this, "No app found to share the files.", Toast.LENGTH_SHORT).show());
            } catch (Exception e) {
                Log.e("jdfgsofligfkjfkjs", "Error sharing files: " + e.getMessage());
                handler.post(() -> Toast.makeText(ImageResultActivity.this, "Error sharing files: " + e.getMessage(), Toast.LENGTH_SHORT).show());
            }
        });
        // shutdown accepts no new tasks but lets the queued share task run to the end, after which
        // the thread stops.
        executor.shutdown();
    }


    /**
     * Back closes the screen if AppPref says the rate-us prompt was already acted on, or if
     * isRateFlag is set. Otherwise it sets isRateFlag and shows the rating dialog with true, so a
     * second back press finishes.
     */
    public void onBackPressedAction() {
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (AppPref.IsRateUsAction(context) || SplashActivity.isRateFlag) {
                    finish();
                } else {
                    SplashActivity.isRate = false;
                    SplashActivity.isRateFlag = true;
                    Constant.showDialogRateAction(ImageResultActivity.this, true);
                }
            }
        });
    }
}
