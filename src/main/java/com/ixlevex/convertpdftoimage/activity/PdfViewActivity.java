/*
 * Opens the PDF whose content URI arrives as the "uri" extra and first loads it with PDFBox only
 * to check that it can be read and whether it needs a password. It then renders each page to a
 * bitmap on an IO thread and shows the pages in a four-column grid, where the user ticks pages or
 * selects them all from the toolbar. The shared fields flag, pdfPassword, signal and
 * selectBitmapList link these steps: flag picks the renderer, signal stops rendering after a back
 * press, and the zero-based selected indices go to the next screen. Next opens a dialog for
 * quality and format, then starts ProgressActivity with the chosen pages, uri, quality, format and
 * password.
 */
package com.ixlevex.convertpdftoimage.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Handler;
import android.text.InputType;
import android.util.Log;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.adapter.PdfPageAdapter;
import com.ixlevex.convertpdftoimage.databinding.ActivityPdfviewBinding;
import com.ixlevex.convertpdftoimage.databinding.CustomImageFormatBinding;
import com.ixlevex.convertpdftoimage.databinding.CustomPopupBinding;
import com.ixlevex.convertpdftoimage.databinding.DialogConvertPdfImageBinding;
import com.ixlevex.convertpdftoimage.databinding.ErrorDialogBinding;
import com.ixlevex.convertpdftoimage.databinding.PasswordDialogBinding;
import com.ixlevex.convertpdftoimage.utils.AdConstant;
import com.ixlevex.convertpdftoimage.utils.BaseActivityBinding;
import com.ixlevex.convertpdftoimage.utils.Constant;
import com.ixlevex.convertpdftoimage.utils.PremiumDialog;
import com.ixlevex.convertpdftoimage.utils.RecycleViewItemClick;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.io.MemoryUsageSetting;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PdfViewActivity extends BaseActivityBinding {

    ActivityPdfviewBinding binding;
    /**
     * Holds the page-render subscription, which is disposed in onDestroy so its result no longer
     * reaches the views.
     */
    CompositeDisposable disposable = new CompositeDisposable();

    /**
     * One bitmap per rendered page, in page order, so a list index is the zero-based page index
     * used by the selection, viewPdf and ProgressActivity.
     */
    List<Bitmap> tempBitmapList = new ArrayList<>();

    PdfPageAdapter adapter;
    /**
     * Zero-based page indices in the order they were ticked; the click handler removes an index
     * that is already present, so it holds no duplicates.
     */
    ArrayList<Integer> selectBitmapList = new ArrayList<>();

    boolean isMultiSelect = false;

    ActionMode actionMode;
    String uri, title;
    Intent intent;

    InputStream inStream;
    /**
     * Set to true by the back callback; the render loops check it before each page and stop, and
     * the success handler then skips building the grid.
     */
    boolean signal = false;
    PDDocument pd;
    Dialog pdfDialog;
    DialogConvertPdfImageBinding pdfImageBinding;
    /**
     * Password used by the latest render attempt, or "" on the first attempt; it is forwarded to
     * viewPdf and ProgressActivity.
     */
    String pdfPassword = "";

    /**
     * Reused by openPasswordDialog on each retry; openErrorDialog builds its own Dialog instead.
     */
    Dialog dialog;
    CustomPopupBinding popupBinding;
    View popupView;

    /**
     * True means the next toolbar tap selects every page, and false means it clears the selection.
     */
    boolean switchKey = true;
    /**
     * JPEG/PNG quality chosen in the popup, one of 40, 60, 90 or 100; the default of 100 matches
     * the "Original" label set in setBinding.
     */
    int quality = 100;
    /**
     * File extension with its leading dot, either ".jpeg" or ".png".
     */
    String format = ".jpeg";
    PremiumDialog premiumDialog = new PremiumDialog();
    final CompoundButton.OnCheckedChangeListener[] listenerHolder = new CompoundButton.OnCheckedChangeListener[1];
    boolean isAdShowLow = false, isAdShowHigh = false;

    /**
     * Records the last failure, either "InvalidPasswordException" or "IOException", and is
     * assigned only in catch blocks. After a password failure, every later render therefore takes
     * the PDFBox path with the typed password.
     */
    String flag = "";

    @Override
    protected void setBinding() {
        // The conversion dialog and the quality popup are inflated once here and reused, so their
        // labels and choices persist between openings.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_pdfview);
        pdfImageBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_convert_pdf_image, null, false);
        pdfDialog = new Dialog(context);
        pdfImageBinding.txtQuality.setText("Original");
        popupBinding =  DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_popup, null, false);
        popupView = popupBinding.getRoot();
        intent = getIntent();
        uri = intent.getStringExtra("uri");
        title = Constant.getFileName(context, Uri.parse(uri));

        dialog = new Dialog(context);

        AdConstant.loadBanner(this,binding.frmMainBannerView,binding.frmShimmer,binding.bannerView);
        // Registered here so that both the system back and the toolbar back set signal before the
        // activity finishes.
        onBackPressedAction();
        binding.toolbar.titleTxt.setText("List of pages");

        binding.toolbar.cardSelect.setVisibility(View.VISIBLE);
        binding.toolbar.cardSelect.setOnClickListener(v->selectAndUnselect());

    }

    /**
     * Toggles between all pages selected and none. The adapter exists only after rendering
     * succeeds, so a tap before then shows a toast. For example, with 5 pages and switchKey true,
     * the list becomes [0,1,2,3,4] and the button reads "Next (5)"; the next tap gives [] and
     * "Next (0)".
     */
    private void selectAndUnselect() {
        if(adapter == null){
            Toast.makeText(context, "Please wait, pages are loading...", Toast.LENGTH_SHORT).show();
            return;
        }
        // A new list replaces the field rather than being cleared and is handed to the adapter;
        // the item-click handler reads the field, so later ticks change this new list.
        selectBitmapList = new ArrayList<>();
        if (switchKey) {
            switchKey = false;
            for (int i =0; i < tempBitmapList.size(); i++){
                selectBitmapList.add(i);
            }
        } else {
            switchKey = true;
        }
        binding.toolbar.imageSelect.setImageResource(selectBitmapList.isEmpty() ? R.drawable.select : R.drawable.unselect );
        binding.btnNext.setText("Next (" + selectBitmapList.size() + ")");
        adapter.updateList(selectBitmapList);
    }

    /**
     * Probes the document by loading it with temp-file-only memory and closing it straight away;
     * rendering reopens the URI later. A password error leads to the password dialog, and a read
     * error leads to the error dialog that finishes the activity.
     */
    @Override
    protected void initVariable() {
        try {
            // PDFBox's Android resources must be initialised before any document is loaded; a
            // failure here is ignored.
            PDFBoxResourceLoader.init(getApplicationContext());
        } catch (Exception e) {
        }
        try {
            inStream = getContentResolver().openInputStream(Uri.parse(uri));
            // openInputStream may return null for a URI it cannot open, so the error dialog is
            // shown, and the finally block still runs.
            if (inStream == null) {
                Log.e("TAG", "Failed to open InputStream for URI: " + uri);
                openErrorDialog();
                return;
            }
            pd = PDDocument.load(inStream, MemoryUsageSetting.setupTempFileOnly());
            pd.close();
            getAllBitmapFromPdf("");
        } catch (InvalidPasswordException e) {
            e.printStackTrace();
            flag = "InvalidPasswordException";
            openPasswordDialog();
        } catch (IOException e) {
            e.printStackTrace();
            flag = "IOException";
            openErrorDialog();
        } finally {
            // Closes the probe stream on every outcome, including the early return and both
            // exceptions.
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (IOException e) {
                    // Ignore close exceptions
                }
            }
        }
    }

    /**
     * Hides Next, shows the progress bar and, after 1000 ms, runs the rendering callable on the io
     * scheduler. The callable returns true on success or false after setting flag for the two
     * handled exceptions, and the result is handled on the main thread.
     */
    private void getAllBitmapFromPdf(String password) {
        pdfPassword = password;
        binding.go.setVisibility(View.GONE);
        binding.progressbar.setVisibility(View.VISIBLE);
        // A no-argument Handler binds to the calling thread's looper, and every caller here runs
        // on the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                disposable.add(Observable.fromCallable(() -> {
                    try (InputStream inStream = PdfViewActivity.this.getContentResolver().openInputStream(Uri.parse(uri))) {
                        // Only documents that failed the password check go through PDFBox; all
                        // others use the platform PdfRenderer, which needs no password.
                        if (flag.equalsIgnoreCase("InvalidPasswordException")) {
                            // Load the PDF document with the provided password
                            PDDocument document = PDDocument.load(inStream, password);
                            PDFRenderer renderer = new PDFRenderer(document);
                            int pageCount = document.getPages().getCount();
                            for (int i = 0; i < pageCount; i++) {
                                if (!signal) {
                                    Log.d("called", "hello");
                                    // renderImage(int) renders at PDFBox's default scale of 1,
                                    // i.e. one pixel per PDF point.
                                    Bitmap bitmap = renderer.renderImage(i);
                                    tempBitmapList.add(bitmap);
                                    // Reports the zero-based index, so a 3-page document shows
                                    // 0/3, 1/3, 2/3.
                                    openProgress(i, pageCount);
                                } else {
                                    break;
                                }
                            }
                            document.close();
                        } else {
                            // The platform renderer needs a seekable file descriptor, so the URI
                            // is opened again in read-only mode instead of reusing the stream.
                            try (PdfRenderer renderer = new PdfRenderer(PdfViewActivity.this.getContentResolver().openFileDescriptor(Uri.parse(uri), "r"))) {
                                int pageCount = renderer.getPageCount();
                                for (int i = 0; i < pageCount; i++) {
                                    if (!signal) {
                                        Log.d("called", "hello");
                                        PdfRenderer.Page page = renderer.openPage(i);
                                        // Thumbnails are one sixth of the page size in points,
                                        // using integer division; for example, a 612x792 page
                                        // gives a 102x132 bitmap.
                                        Bitmap bitmap = Bitmap.createBitmap(page.getWidth() / 6, page.getHeight() / 6, Bitmap.Config.ARGB_8888);
                                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                                        tempBitmapList.add(bitmap);
                                        // PdfRenderer allows only one open page at a time, so each
                                        // page is closed before the next openPage.
                                        page.close();
                                        openProgress(i, pageCount);
                                    } else {
                                        break;
                                    }
                                }
                            }
                        }
                    } catch (InvalidPasswordException e) {
                        e.printStackTrace();
                        flag = "InvalidPasswordException";
                        return false;
                    } catch (IOException e) {
                        e.printStackTrace();
                        flag = "IOException";
                        return false;
                    }
                    return true;
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(b -> {
                    // On failure, flag decides between another password prompt, with an "Invalid
                    // Password" toast, and the error dialog that ends the activity.
                    if (!b) {
                        if (flag.equalsIgnoreCase("InvalidPasswordException")) {
                            Toast.makeText(context, "Invalid Password", Toast.LENGTH_SHORT).show();
                            openPasswordDialog();
                        } else if (flag.equalsIgnoreCase("IOException")) {
                            openErrorDialog();
                        }
                    } else if (!signal) {
                        binding.progressbar.setVisibility(View.GONE);
                        setAdapterList();
                        binding.go.setVisibility(View.VISIBLE);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    openErrorDialog();
                }));
            }
        }, 1000);
    }

    /**
     * Builds a fresh dialog each time; it ignores outside touches, and OK both dismisses it and
     * finishes the activity.
     */
    private void openErrorDialog() {
        ErrorDialogBinding binding =  DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.error_dialog, null, false);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        binding.llOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });
    }

    boolean isPasswordVisible = false;
    /**
     * Inflates a new layout into the shared dialog on each call, so listeners from an earlier
     * prompt are replaced.
     */
    private void openPasswordDialog() {
        PasswordDialogBinding binding =  DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.password_dialog, null, false);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        binding.imgShowHide.setOnClickListener(view -> {
            if (isPasswordVisible){
                binding.editEventName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                binding.imgShowHide.setImageResource(R.drawable.password_off);
            }else {
                binding.editEventName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                binding.imgShowHide.setImageResource(R.drawable.password_on);
            }
            // Moves the cursor back to the end of the typed text after the input type changes.
            binding.editEventName.setSelection(binding.editEventName.getText().length());
            isPasswordVisible = !isPasswordVisible;
        });
        binding.bottom.save.setText("Confirm");
        binding.bottom.cardSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retries rendering with the typed text, which may be ""; flag still reads
                // "InvalidPasswordException", so the PDFBox path is used.
                dialog.dismiss();
                getAllBitmapFromPdf(binding.editEventName.getText().toString());
            }
        });

        binding.bottom.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });
    }



    /**
     * Called from the io thread, so the label update is posted to the UI thread.
     */
    private void openProgress(int i, int pageCount) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.txtProgress.setText("Loading...(" + i + "/" + pageCount + ")");
            }
        });

    }


    /**
     * Builds the grid over tempBitmapList and shares selectBitmapList with the adapter, so ticks
     * made here and the select-all toggle change the same data the adapter draws.
     */
    public void setAdapterList() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        binding.recycleView.setLayoutManager(gridLayoutManager);
        adapter = new PdfPageAdapter(context, tempBitmapList, selectBitmapList, new RecycleViewItemClick() {
            @Override
            public void onItemClick(View view, int i) {
                // Opens viewPdf at the tapped zero-based page, with the password needed to reopen
                // an encrypted file.
                if (view.getId() == R.id.card) {
                    Intent intent = new Intent(getApplicationContext(), viewPdf.class);
                    intent.putExtra("position", i);
                    intent.putExtra("uri", uri);
                    intent.putExtra("title", title);
                    intent.putExtra("pass", pdfPassword);
                    startActivity(intent);
                }

                if (view.getId() == R.id.checkbox || view.getId() == R.id.checkboxFrame) {
                    if (selectBitmapList.contains(i)) {
                        // The Integer cast picks remove(Object); with the list [3], removing page
                        // 0 through remove(int) would delete the element at position 0, which is
                        // 3.
                        selectBitmapList.remove((Integer) i);
                    } else {
                        selectBitmapList.add((Integer) i);
                    }
                    binding.btnNext.setText("Next (" + selectBitmapList.size() + ")");
                    // Only the tapped cell is redrawn, since no other page's state changed.
                    adapter.notifyItemChanged(i);
                }
            }

            @Override
            public void onLongClick(View view, int i) {


            }
        });
        binding.recycleView.setAdapter(adapter);

    }

    @Override
    protected void setToolbar() {
        setTitle(title);
        binding.toolbar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through the dispatcher so the callback from onBackPressedAction runs and
                // sets signal.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
    }

    public void onBackPressedAction(){
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Stops any rendering loop still running before the activity finishes.
                signal = true;
                PdfViewActivity.this.finish();
            }
        });
    }


    @Override
    protected void setOnClicks() {
        binding.go.setOnClickListener(this::onClick);
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.go) {
            // Next requires at least one ticked page before the conversion options appear.
            if (selectBitmapList.isEmpty()) {
                Toast.makeText(this, "Please select Atleast one Image", Toast.LENGTH_SHORT).show();
            } else {
                openOptionDialog();
            }
        }
    }

    /**
     * Reuses pdfDialog and its binding, so the last chosen quality and format labels stay visible.
     * setCancelable(false) means only Cancel or Save closes it.
     */
    private void openOptionDialog() {
        isAdShowHigh = false;
        isAdShowLow = false;
        pdfDialog.setContentView(pdfImageBinding.getRoot());
        Window window = pdfDialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            pdfDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            pdfDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
        pdfDialog.show();
        pdfDialog.setCancelable(false);
        pdfDialog.setCanceledOnTouchOutside(false);

        StringBuilder pageLabelBuilder = new StringBuilder();

        // Lists the pages one-based in selection order; for example, [0,2,5] becomes "1,3,6" once
        // the trailing comma is removed.
        for (int i = 0; i < selectBitmapList.size(); i++) {
            pageLabelBuilder.append((selectBitmapList.get(i) + 1)).append(",");
        }

        // Guards the trailing-comma removal, because deleteCharAt(-1) would throw on an empty
        // builder.
        if (pageLabelBuilder.length() > 0) {
            pageLabelBuilder.deleteCharAt(pageLabelBuilder.length() - 1);
        }


        pdfImageBinding.totalPages.setText(String.valueOf(selectBitmapList.size()));
        pdfImageBinding.pages.setText(pageLabelBuilder);

        pdfImageBinding.llQuality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCustomPopup(pdfImageBinding.btnQuality);

            }
        });


        pdfImageBinding.llFormat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showImageFormatPopup(pdfImageBinding.btnFormat);
            }
        });


        pdfImageBinding.bottom.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pdfDialog.dismiss();
            }
        });

        pdfImageBinding.bottom.cardSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pdfDialog.dismiss();
                Intent intent1 = new Intent(PdfViewActivity.this, ProgressActivity.class);
                // Indices are passed zero-based and in tick order, or ascending after select-all.
                intent1.putIntegerArrayListExtra("selectedList", selectBitmapList);
                intent1.putExtra("uri", uri);
                intent1.putExtra("quality", quality);
                intent1.putExtra("format", format);
                intent1.putExtra("pdfPassword", pdfPassword);
                startActivity(intent1);
                finish();
            }
        });
    }

    /**
     * Creates a new PopupWindow over the popupView inflated once in setBinding, rebinding the
     * listeners so each one dismisses the current popup. It is 400 px wide and focusable, so an
     * outside touch also dismisses it.
     */
    private void showCustomPopup(View anchorView) {
        PopupWindow popupWindow = new PopupWindow(popupView, 400, ViewGroup.LayoutParams.WRAP_CONTENT,  true);
        popupWindow.setElevation(10.0f);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);

        popupBinding.llLow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quality = 40;
                pdfImageBinding.txtQuality.setText("Low");
                popupWindow.dismiss();
            }
        });


        popupBinding.llMedium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quality = 60;
                pdfImageBinding.txtQuality.setText("Medium");
                popupWindow.dismiss();
            }
        });


        popupBinding.llHigh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quality = 90;
                pdfImageBinding.txtQuality.setText("High");
                popupWindow.dismiss();
            }
        });


        popupBinding.llOriginal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quality = 100;
                pdfImageBinding.txtQuality.setText("Original");
                popupWindow.dismiss();
            }
        });

        // A y offset of minus the anchor's height lines the popup's top up with the anchor's top,
        // so the popup covers the anchor.
        popupWindow.showAsDropDown(anchorView, 0, -anchorView.getHeight());
    }

    private void showImageFormatPopup(View anchorView) {

        // Unlike the quality popup, this layout is inflated afresh on each call.
        CustomImageFormatBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_image_format, null, false);
        View customView = binding.getRoot();
        PopupWindow popupWindow = new PopupWindow(customView, 400, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setElevation(10.0f);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);

        // Set click listeners for each option
        binding.llJpeg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                format = ".jpeg";
                pdfImageBinding.txtFormat.setText("JPEG");
                popupWindow.dismiss();
            }
        });

        binding.llPng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                format = ".png";
                pdfImageBinding.txtFormat.setText("PNG");
                popupWindow.dismiss();
            }
        });

        popupWindow.showAsDropDown(anchorView, 0, -anchorView.getHeight());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposable.dispose();
    }
    @Override
    protected void initMethods() {

    }

    @Override
    protected void setAdapter() {

    }
}
