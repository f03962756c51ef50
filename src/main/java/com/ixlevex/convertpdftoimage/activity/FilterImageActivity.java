/*
 * Lets the user edit a set of page bitmaps, copied from the shared Constant.bitmapModelList,
 * before handing them back. The pages are shown in a ViewPager, and the field pos tracks the
 * current page; the pager listener, the click handlers and the filter jobs all read it. Rotation,
 * preset filters from the horizontal list (reported back through clickFilter), and
 * brightness/contrast/saturation sliders in a bottom sheet each produce a new bitmap. That bitmap
 * is saved as a JPEG in the temp folder, stored in the page's BitmapModel, and the pager is
 * refreshed. Done copies the local list back into the shared list and finishes with a result
 * carrying isChange and the current page index.
 */
package com.ixlevex.convertpdftoimage.activity;

import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixlevex.convertpdftoimage.OtherClass.EnhanceModel;
import com.ixlevex.convertpdftoimage.OtherClass.IconBitmapModel;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.adapter.FilterAdapter;
import com.ixlevex.convertpdftoimage.adapter.FilterPagerAdapter;
import com.ixlevex.convertpdftoimage.databinding.ActivityFilterImageBinding;
import com.ixlevex.convertpdftoimage.databinding.DialogBrightnessBinding;
import com.ixlevex.convertpdftoimage.helpers.FilterClick;
import com.ixlevex.convertpdftoimage.model.BitmapModel;
import com.ixlevex.convertpdftoimage.model.FilterModel;
import com.ixlevex.convertpdftoimage.photofilters.imageprocessors.Filter;
import com.ixlevex.convertpdftoimage.photofilters.imageprocessors.subfilters.BrightnessSubFilter;
import com.ixlevex.convertpdftoimage.photofilters.imageprocessors.subfilters.ContrastSubFilter;
import com.ixlevex.convertpdftoimage.photofilters.imageprocessors.subfilters.SaturationSubFilter;
import com.ixlevex.convertpdftoimage.utils.AdConstant;
import com.ixlevex.convertpdftoimage.utils.BaseActivityBinding;
import com.ixlevex.convertpdftoimage.utils.Constant;
import com.ixlevex.convertpdftoimage.utils.FolderCreation;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Serves as the FilterClick callback for the filter list, and as the click listener for every
 * button, including the ones inside the bottom sheet.
 */
public class FilterImageActivity extends BaseActivityBinding implements FilterClick {
    public AssetManager assetManager;
    ActivityFilterImageBinding binding;

    List<BitmapModel> bitmapModelList;
    List<FilterModel> filterList;
    FilterAdapter filterAdapter;
    FilterPagerAdapter adapter;
    /**
     * Page being edited. The pager listener, the rotate and adjust clicks, and clickFilter set it.
     * The sheet's sliders and Done read it, so linAdjust sets it before the sheet opens.
     */
    BitmapModel model;
    int pos = 0;
    List<IconBitmapModel> iconBitmapsList;
    BottomSheetDialog dialogBrightness;
    DialogBrightnessBinding brightnessBinding;
    Bitmap setBitmapToAdapter;
    EnhanceModel enhanceModel = new EnhanceModel();

    CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Page bitmap at the moment the sheet opened; it may already carry a preset filter or a
     * rotation.
     */
    Bitmap originalBitmap;
    /**
     * Bitmap a preset filter works on. It is reset to the page's original on each click, then
     * replaced by the filtered result on the background thread.
     */
    Bitmap filterBitmap;

    /**
     * Raw slider positions. They persist between sheet openings, and only Cancel puts them back to
     * neutral.
     */
    int contrast = 0;
    int brightness = 0;
    int saturation = 10; // neutral: Constant.getSaturation(10) is 1.0, while 0 gives gray

    /**
     * Holds the page's original after a page change, the page's current bitmap once the sheet
     * opens, and then each slider result that the sheet's Done will save.
     */
    Bitmap bmp;
    ArrayList<GPUImageFilter> gpuImageFilters = new ArrayList<>();
    GPUImageFilter gpuImageFilter = new GPUImageFilter();

    static {
        // Runs once when the class loads. If any of these native libraries cannot be found, class
        // initialisation fails with UnsatisfiedLinkError before any instance exists.
        System.loadLibrary("native-lib");
        System.loadLibrary("c++_shared");
        System.loadLibrary("opencv_java4");
    }

    @Override
    protected void setBinding() {
        // Every later step reads binding, so this must run before initVariable and the other setup
        // methods.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter_image);
        dialogBrightness = new BottomSheetDialog(FilterImageActivity.this, R.style.BottomSheetDialog);

        AdConstant.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    @Override
    protected void initMethods() {

    }

    @Override
    protected void initVariable() {
        assetManager = getAssets();

        iconBitmapsList = new ArrayList<>();

        try {
            // Each asset file becomes an icon paired with its file name. An IOException stops the
            // loop, leaving only the icons decoded so far.
            for (String i : assetManager.list("filter_icon")) {
                InputStream inputStream = assetManager.open("filter_icon/" + i);
                Bitmap b = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                IconBitmapModel iconBitmapModel = new IconBitmapModel(i, b);
                iconBitmapsList.add(iconBitmapModel);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        bitmapModelList = new ArrayList<>();
        filterList = new ArrayList<>();
        // Each shared page is copied, so edits stay local until Done writes them back.
        for (BitmapModel shared : Constant.bitmapModelList) {
            bitmapModelList.add(new BitmapModel(shared.getBitmap(), shared.getOriginalBitmap(), shared.getUri(), shared.getOldUri()));
        }
        filterList = enhanceModel.getFilterModels();

        // Page to open first; it defaults to 0 when the caller sends no index.
        pos = getIntent().getIntExtra("pos", 0);
        setViewPager();
        setAdapter();
        // The counter is split across two views, so only the first changes on swipe. For example,
        // index 2 of 5 pages shows "(3" and "/5)".
        binding.txtSwipeSize.setText("(" + (pos + 1));
        binding.txtSize.setText("/" + bitmapModelList.size() + ")");
    }

    @Override
    protected void setToolbar() {
        binding.appbar.backBtn.setOnClickListener(this);
        binding.appbar.titleTxt.setText("Edit Imaged");
    }

    @Override
    protected void setOnClicks() {
        // Every view routes to the single onClick, which dispatches on the view id.
        binding.linLeft.setOnClickListener(this);
        binding.linRight.setOnClickListener(this);
        binding.linAdjust.setOnClickListener(this);

        binding.imgNext.setOnClickListener(this);
        binding.imgPrevious.setOnClickListener(this);

        binding.imgCloses.setOnClickListener(this);

        binding.btnDone.setOnClickListener(this);


    }

    private void setViewPager() {
        // Preloads bmp with the starting page's original so it holds a valid bitmap before any
        // page change.
        if (pos != -1) {
            bmp = bitmapModelList.get(pos).getOriginalBitmap();
        }

        adapter = new FilterPagerAdapter(this, bitmapModelList);
        binding.viewPager.setAdapter(adapter);
        // Jumps to the requested page; later swipes and the next/previous buttons update pos
        // through onPageSelected.
        binding.viewPager.setCurrentItem(pos);
        binding.viewPager.setNestedScrollingEnabled(false);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pos = position;
                // The counter, model and bmp all follow the page the user lands on. Rotations,
                // filters and the sheet then act on that page.
                model = bitmapModelList.get(pos);
                binding.txtSwipeSize.setText("(" + (pos + 1));
                // setBitmap only hides the progress bar and re-enables the container, so changing
                // pages also clears the busy state left by a running filter job.
                setBitmap(model.getBitmap());
                bmp = model.getOriginalBitmap();

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    private void setBitmap(Bitmap bitmap) {
        hideProgressBar();
    }

    @Override
    protected void setAdapter() {
        setBitmapToAdapter = bitmapModelList.get(pos).getBitmap();
        binding.recyclerFilter.setLayoutManager(new LinearLayoutManager(FilterImageActivity.this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerFilter.setHasFixedSize(true);
        // Passing this as FilterClick makes a tap on an item call clickFilter with that item's
        // adapter position.
        filterAdapter = new FilterAdapter(FilterImageActivity.this, filterList, this, iconBitmapsList);
        binding.recyclerFilter.setAdapter(filterAdapter);
    }

    protected Bitmap rotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // Builds a new bitmap through the rotation matrix, with smoothing on. A ±90 turn swaps the
        // dimensions: 800x600 becomes 600x800.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }


    private Uri storeImage(Bitmap image) {
        // Files are named by the current time in milliseconds, so each saved edit gets its own
        // file in the temp folder.
        String filename = System.currentTimeMillis() + ".jpg";
        File file = new File(FolderCreation.PATH_TEMP(), filename);
        FileOutputStream fos;
        if (image == null) {
            // A null image writes nothing and returns early.
            return Uri.parse("");
        }
        try {
            fos = new FileOutputStream(file);
            image.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
        } catch (FileNotFoundException e) {
            // Write errors are only logged; the URI of the intended file is still returned below.
            Log.d("TAG", "File not found: " + e.getMessage());
        } catch (IOException e) {
            Log.d("TAG", "Error accessing file: " + e.getMessage());
        }
        return Uri.fromFile(file);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.backBtn) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (v.getId() == R.id.linLeft) {
            model = bitmapModelList.get(pos);
            // Both the edited bitmap and the original turn by the same angle. Slider and preset
            // edits start from the original, so they stay in the page's new orientation.
            Bitmap newBitmap = rotateBitmap(model.getBitmap(), -90);
            Bitmap original = rotateBitmap(model.getOriginalBitmap(), -90);
            Uri uri = storeImage(newBitmap);
            if (uri != null) {
                model.setBitmap(newBitmap);
                model.setOriginalBitmap(original);
                model.setUri(uri);

                bitmapModelList.set(pos, model);
                // The pager adapter has no per-item refresh, so the whole set is redrawn.
                adapter.notifyDataSetChanged();
            }
        } else if (v.getId() == R.id.linRight) {
            model = bitmapModelList.get(pos);
            Bitmap newBitmap = rotateBitmap(model.getBitmap(), 90);
            Bitmap original = rotateBitmap(model.getOriginalBitmap(), 90);
            Uri uri = storeImage(newBitmap);
            model.setBitmap(newBitmap);
            model.setOriginalBitmap(original);
            if (uri != null) {
                model.setUri(uri);
            }

            bitmapModelList.set(pos, model);
            adapter.notifyDataSetChanged();
        } else if (v.getId() == R.id.imgNext) {
            int nextPosition = binding.viewPager.getCurrentItem() + 1;
            // Stays within 0..count-1; setCurrentItem then fires onPageSelected, which updates
            // pos.
            if (nextPosition < adapter.getCount()) {
                binding.viewPager.setCurrentItem(nextPosition);
            }
        } else if (v.getId() == R.id.imgPrevious) {
            int nextPosition = binding.viewPager.getCurrentItem() - 1;
            if (nextPosition >= 0) {
                binding.viewPager.setCurrentItem(nextPosition);
            }
        } else if (v.getId() == R.id.imgCloses) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (v.getId() == R.id.linAdjust) {
            model = bitmapModelList.get(pos);
            // Guards against stacking a second sheet on a quick double tap.
            if (!dialogBrightness.isShowing()) {
                openBottomSheetDialog();
            }
        } else if (v.getId() == R.id.imgCancel) {
            dialogBrightness.dismiss();
            // Resets to neutral so the next sheet opens with neutral sliders. The page itself is
            // untouched because slider results only went into bmp.
            contrast = 0;
            brightness = 0;
            saturation = 10;

        } else if (v.getId() == R.id.imgDone) {
            dialogBrightness.dismiss();
            // bmp holds the last slider result, or the page's current bitmap if no slider was
            // released since the sheet opened.
            Uri uri = storeImage(bmp);
            model.setBitmap(bmp);
            if (uri != null) {
                model.setUri(uri);
            }
            bitmapModelList.set(pos, model);
            // The slider values are not reset here, so the next opening restores the sliders to
            // these positions.
            adapter.notifyDataSetChanged();

        } else if (v.getId() == R.id.linContarst) {
            // Tab switch: shows the stored value, then makes this tab's bar visible and highlights
            // its label and icon. The first argument of each helper is the selected tab.
            brightnessBinding.txtProgress.setText("" + contrast);
            progressVisibility(brightnessBinding.progressContarst, brightnessBinding.progressBrightness, brightnessBinding.progressDetails);
            textColorApply(brightnessBinding.txtContrast, brightnessBinding.txtBrightness, brightnessBinding.txtDetails);
            cardBg(brightnessBinding.imgContarst, brightnessBinding.imgBrightNess, brightnessBinding.imgDetails);

        } else if (v.getId() == R.id.linBrightness) {
            brightnessBinding.txtProgress.setText("" + brightness);
            progressVisibility(brightnessBinding.progressBrightness, brightnessBinding.progressContarst, brightnessBinding.progressDetails);
            textColorApply(brightnessBinding.txtBrightness, brightnessBinding.txtContrast, brightnessBinding.txtDetails);
            cardBg(brightnessBinding.imgBrightNess, brightnessBinding.imgContarst, brightnessBinding.imgDetails);

        } else if (v.getId() == R.id.linDetails) {
            brightnessBinding.txtProgress.setText("" + saturation);
            progressVisibility(brightnessBinding.progressDetails, brightnessBinding.progressBrightness, brightnessBinding.progressContarst);
            textColorApply(brightnessBinding.txtDetails, brightnessBinding.txtBrightness, brightnessBinding.txtContrast);
            cardBg(brightnessBinding.imgDetails, brightnessBinding.imgBrightNess, brightnessBinding.imgContarst);

        } else if (v.getId() == R.id.btnDone) {
            // Replaces the shared list's contents with the local edited copies, so the caller sees
            // every rotation and filter at once.
            Constant.bitmapModelList.clear();
            Constant.bitmapModelList.addAll(bitmapModelList);

            Intent intent = getIntent();
            intent.putExtra("isChange", true);
            // Returns the page on screen so the caller can reopen at the same index.
            intent.putExtra("pos", binding.viewPager.getCurrentItem());
            setResult(RESULT_OK, intent);
            finish();
        }
    }


    private void openBottomSheetDialog() {
        originalBitmap = bitmapModelList.get(pos).getBitmap();
        // Starting bmp at the page's current bitmap means Done with no slider released saves that
        // bitmap unchanged.
        bmp = originalBitmap;
        // A fresh layout is inflated on each opening, so its listeners are attached again below.
        brightnessBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_brightness, null, false);
        dialogBrightness.setContentView(brightnessBinding.getRoot());
        // Not cancellable, so the sheet closes only through Cancel or Done, which keeps the stored
        // slider values in step with what was saved.
        dialogBrightness.setCancelable(false);
        dialogBrightness.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogBrightness.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogBrightness.show();

        brightnessBinding.txtProgress.setText("" + contrast);
        brightnessBinding.imgCancel.setOnClickListener(this);
        brightnessBinding.imgDone.setOnClickListener(this);
        brightnessBinding.linContarst.setOnClickListener(this);
        brightnessBinding.linBrightness.setOnClickListener(this);
        brightnessBinding.linDetails.setOnClickListener(this);

        // The stored values are restored before the listeners are attached, so restoring them
        // triggers no callbacks.
        brightnessBinding.progressBrightness.setProgress(brightness);
        brightnessBinding.progressContarst.setProgress(contrast);
        brightnessBinding.progressDetails.setProgress(saturation);

        brightnessBinding.progressDetails.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // While dragging, only the value and label update; the costly rebuild waits for
                // release.
                saturation = seekBar.getProgress();
                brightnessBinding.txtProgress.setText("" + saturation);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                saturation = seekBar.getProgress();
                // If this bar is released at 0, the preview is rebuilt from the page's original
                // with the other two bars still applied.
                if (seekBar.getProgress() == 0) {
                    bmp = onEditCompleted(model.getOriginalBitmap());

                } else {
                    Log.d("EDITOR_TAG_TAG", "onStopTrackingTouch:saturation: " + seekBar.getProgress());
                    bmp = onEditCompleted(model.getOriginalBitmap());
                }
            }
        });

        brightnessBinding.progressBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                brightness = seekBar.getProgress();
                brightnessBinding.txtProgress.setText("" + brightness);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Each release rebuilds from the page's original with all three current values.
                // The values are therefore absolute, not stacked on earlier slider results, and
                // the work runs on the main thread.
                brightness = seekBar.getProgress();
                if (seekBar.getProgress() == 0) {
                    bmp = onEditCompleted(model.getOriginalBitmap());

                } else {
                    bmp = onEditCompleted(model.getOriginalBitmap());
                }

                Log.d("EDITOR_TAG_TAG", "onStopTrackingTouch:bright: " + seekBar.getProgress());
            }
        });

        brightnessBinding.progressContarst.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                contrast = seekBar.getProgress();
                brightnessBinding.txtProgress.setText("" + contrast);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                contrast = seekBar.getProgress();
                if (seekBar.getProgress() == 0) {
                    bmp = onEditCompleted(model.getOriginalBitmap());

                } else {
                    bmp = onEditCompleted(model.getOriginalBitmap());
                }

                Log.d("EDITOR_TAG_TAG", "onStopTrackingTouch:contrast: " + seekBar.getProgress());
            }
        });

    }

    public Bitmap onEditCompleted(Bitmap original) {
        // Makes a mutable ARGB_8888 copy, so the filter gets a bitmap separate from the original
        // passed in.
        Bitmap myBitmap = original.copy(Bitmap.Config.ARGB_8888, true);

        Filter myFilter = new Filter();
        // Applied in order: brightness, contrast, saturation. Each raw slider position is
        // converted by the matching Constant helper.
        myFilter.addSubFilter(new BrightnessSubFilter(Constant.getBrightnessFinal(brightness)));
        myFilter.addSubFilter(new ContrastSubFilter(Constant.getContrastFinal(contrast)));
        myFilter.addSubFilter(new SaturationSubFilter(Constant.getSaturation(saturation)));
        return myFilter.processFilter(myBitmap);
    }

    protected float range(int percentage, float start, float end) {
        // Maps 0..100 linearly onto start..end. For example, range(60, -1, 1) = 2*60/100 - 1 =
        // 0.2; 0 gives start and 100 gives end.
        return (end - start) * percentage / 100.0f + start;
    }


    private void setViewInteract(View view, boolean isInteract) {
        // Disabling a ViewGroup does not disable its children, so the call recurses through the
        // whole subtree.
        view.setEnabled(isInteract);

        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View subview = ((ViewGroup) view).getChildAt(i);
                setViewInteract(subview, isInteract);
            }
        }
    }

    private void showProgressBar() {
        // Locks the screen while a filter job runs so no other edit can start.
        setViewInteract(binding.rlCOntainer, false);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        setViewInteract(binding.rlCOntainer, true);
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void clickFilter(int position) {
        model = bitmapModelList.get(pos);
        // Each preset starts from the page's original, so choosing a new preset replaces the
        // previous one rather than stacking on it.
        filterBitmap = model.getOriginalBitmap();
        // Converts the list position to the filter's type code, which picks the case in
        // openDisposal. This local shadows the field pos inside this method.
        int pos = filterList.get(position).getType();
        gpuImageFilters.remove(gpuImageFilter);
        openDisposal(pos);
    }

    private void openDisposal(int position) {
        showProgressBar();
        // The page and its index are captured now, so a swipe during processing still saves the
        // result to the page that was clicked.
        BitmapModel targetModel = model;
        int targetPos = pos;
        disposable.add(
                Observable.fromCallable(() -> {

                            // Type 0, or any type without a case, leaves filterBitmap as the
                            // original, so the page reverts to its unfiltered image.
                            switch (position) {
                                case 0:
                                    gpuImageFilter = new GPUImageFilter();
                                    break;

                                case 1:
                                    filterBitmap = Constant.gray(filterBitmap);
                                    break;

                                case 2:
                                    gpuImageFilter = new GPUImageBrightnessFilter(range(60, -1.0f, 1.0f));
                                    filterBitmap = Constant.brightnessColor(filterBitmap);
                                    break;

                                case 3:
                                    filterBitmap = Constant.brightColor(filterBitmap);
                                    break;

                                case 4:
                                    filterBitmap = Constant.gray(filterBitmap);
                                    break;

                                case 5:
                                    filterBitmap = Constant.sharpBlack(filterBitmap);
                                    break;

                                case 6:
                                    filterBitmap = Constant.magicColor(filterBitmap);
                                    break;
                            }
                            // The value only signals completion; the subscriber ignores it.
                            return false;
                        }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aBoolean -> {
                            // Runs on the main thread after the work on the io thread. It unlocks
                            // the screen, then saves and stores the result on the captured page.
                            hideProgressBar();
                            Uri uri = storeImage(filterBitmap);

                            targetModel.setBitmap(filterBitmap);
                            if (uri != null) {
                                targetModel.setUri(uri);
                            }

                            bitmapModelList.set(targetPos, targetModel);
                            adapter.notifyDataSetChanged();
                        })
        );
    }

    private void progressVisibility(ProgressBar view1, ProgressBar view2, ProgressBar view3) {
        // The first argument is the selected tab: it is shown and the other two are hidden.
        // textColorApply and cardBg follow the same pattern.
        view1.setVisibility(View.VISIBLE);
        view2.setVisibility(View.GONE);
        view3.setVisibility(View.GONE);
    }

    private void textColorApply(TextView view1, TextView view2, TextView view3) {
        view1.setTextColor(getResources().getColor(R.color.fontBlue, null));
        view2.setTextColor(getResources().getColor(R.color.fontColor, null));
        view3.setTextColor(getResources().getColor(R.color.fontColor, null));
    }

    private void cardBg(ImageView view1, ImageView view2, ImageView view3) {
        view1.setColorFilter(ContextCompat.getColor(context, R.color.fontBlue));
        view2.setColorFilter(ContextCompat.getColor(context, R.color.fontColor));
        view3.setColorFilter(ContextCompat.getColor(context, R.color.fontColor));
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        // Disposes any filter job still running so its subscriber does not touch views after the
        // activity is gone.
        disposable.clear();
        super.onDestroy();
    }
}
