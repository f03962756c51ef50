/*
 * Shows which PDF pages were chosen and lets the user pick an output quality and image format
 * before conversion starts. initVariable reads the selected page indexes, the PDF uri and the
 * password from the launching intent, and fillData writes a page summary into the layout. The two
 * radio-group listeners keep the quality and format fields current. Pressing go hands the same
 * page list and uri, together with those two choices, to ProgressActivity and closes this screen.
 */
package com.ixlevex.convertpdftoimage.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.databinding.ActivityOptionBinding;
import com.ixlevex.convertpdftoimage.utils.AdConstant;
import com.ixlevex.convertpdftoimage.utils.BaseActivityBinding;
import com.ixlevex.convertpdftoimage.utils.Constant;
import com.ixlevex.convertpdftoimage.utils.RelativeRadioGroup;
import com.ixlevex.convertpdftoimage.utils.adBackScreenListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

public class OptionActivity extends BaseActivityBinding {

    Intent intent;
    ActivityOptionBinding binding;
    /**
     * Holds zero-based page indexes. initVariable replaces this list with the intent's ArrayList,
     * and onClick casts it back to ArrayList when passing it on.
     */
    List<Integer> selectBitmapList = new ArrayList<>();
    /**
     * Counts the selected pages only, not every page in the PDF.
     */
    int totalPages;
    /**
     * JPEG-style quality from 0 to 100. It starts at 100 to match the rdOriginal button checked in
     * initVariable.
     */
    int quality = 100;
    String pdfPath;
    String storagePath;
    String pdfPassword;
    String uri;
    String folderName;
    /**
     * false means JPEG and true means PNG. The default false matches the jpg button checked in
     * initVariable.
     */
    boolean format;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_option);
        AdConstant.loadBanner(this, binding.frmMainBannerView,binding.frmShimmer,binding.bannerView);
    }

    @Override
    protected void initVariable() {
        intent = getIntent();
        selectBitmapList = intent.getIntegerArrayListExtra("selectedList");
        uri = intent.getStringExtra("uri");
        pdfPassword = intent.getStringExtra("pdfPassword");
        // Names the output folder after the PDF's file name with its extension removed, for
        // example "report.pdf" becomes "report".
        folderName = FilenameUtils.removeExtension(Constant.getFileName(context, Uri.parse(uri)));
        totalPages = selectBitmapList.size();

        // Runs after totalPages is set, because fillData shows that count.
        fillData();

        // Only the displayed path is built here; it is not passed to the next screen.
        binding.storagePath.setText("/storage/emulated/0/Pictures/" + Constant.parentFolder + "/" + folderName);
        binding.radioGroup.check(R.id.rdOriginal);
        binding.radioGroup.setOnCheckedChangeListener(new RelativeRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RelativeRadioGroup group, int checkedId) {
                // Ids outside the four quality buttons leave quality as it was.
                switch (checkedId) {
                    case R.id.rdHigh:
                        quality = 90;
                        break;
                    case R.id.rdMedium:
                        quality = 60;
                        break;
                    case R.id.rdLow:
                        quality = 40;
                        break;
                    case R.id.rdOriginal:
                        quality = 100;
                        break;
                }
            }
        });

        binding.radioGroupFormat.check(R.id.jpg);
        binding.radioGroupFormat.setOnCheckedChangeListener(new RelativeRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RelativeRadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.jpg:
                        format = false;
                        break;
                    case R.id.png:
                        format = true;
                        break;
                }
            }
        });
    }

    private void fillData() {

        // Sorts the shared list in place, so the page order sent to ProgressActivity is also
        // ascending.
        Collections.sort(selectBitmapList);
        StringBuilder builder = new StringBuilder("");

        for (int i = 0; i < selectBitmapList.size(); i++) {
            // Turns zero-based indexes into one-based page numbers with a trailing comma. For
            // example, [0,2,5] builds "1,3,6,".
            builder.append(selectBitmapList.get(i) + 1 + ",");
        }
        // Removes the last trailing comma. The length check skips this when the list is empty,
        // which leaves the text blank.
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        binding.totalPages.setText(String.valueOf(totalPages));
        binding.pages.setText(builder);
    }

    @Override
    protected void setToolbar() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void setOnClicks() {
        binding.go.setOnClickListener(this::onClick);
    }

    @Override
    protected void initMethods() {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.go) {
            // The ProgressActivity launch waits for the listener's BackScreen callback rather than
            // running right away.
            MainActivity.BackPressedAd(this,new adBackScreenListener() {
                @Override
                public void BackScreen() {
                    Intent intent = new Intent(OptionActivity.this, ProgressActivity.class);
                    intent.putIntegerArrayListExtra("selectedList", (ArrayList<Integer>) selectBitmapList);
                    intent.putExtra("uri", uri);
                    intent.putExtra("quality", quality);
                    // Turns the boolean into the file extension that ProgressActivity receives.
                    intent.putExtra("format", format ? ".png" : ".jpeg");
                    intent.putExtra("pdfPassword", pdfPassword);
                    startActivity(intent);
                    // Finishing removes this screen, so going back from the progress screen does
                    // not return here.
                    finish();
                }
            });

        }
    }

    @Override
    protected void setAdapter() {

    }
}
