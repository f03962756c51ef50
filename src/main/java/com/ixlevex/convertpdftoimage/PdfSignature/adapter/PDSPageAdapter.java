package com.ixlevex.convertpdftoimage.PdfSignature.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixlevex.convertpdftoimage.PdfSignature.Document.PDSPageViewer;
import com.ixlevex.convertpdftoimage.PdfSignature.PDF.PDSPDFDocument;
import com.ixlevex.convertpdftoimage.PdfSignature.activity.DigitalSignatureActivity;
import com.ixlevex.convertpdftoimage.databinding.FragmentLayoutBinding;

/**
 * One page fragment per PDF page. Each fragment's view is a fragment_layout whose first child is
 * the page's PDSPageViewer (DigitalSignatureActivity reads it as child 0 of the pager's focused
 * child). Only the page in view is resumed; it then takes the focus and shows its page number.
 */
public class PDSPageAdapter extends FragmentStatePagerAdapter {
    private final PDSPDFDocument mDocument;

    public PDSPageAdapter(FragmentManager fm, PDSPDFDocument document) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mDocument = document;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        PageFragment fragment = new PageFragment();
        Bundle args = new Bundle();
        args.putInt("pageIndex", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return mDocument.getNumPages();
    }

    /**
     * Takes its page from the activity's document, so a fragment the system restores without one
     * shows an empty page.
     */
    public static class PageFragment extends Fragment {
        private PDSPageViewer mViewer;

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FragmentLayoutBinding binding = FragmentLayoutBinding.inflate(inflater, container, false);
            DigitalSignatureActivity activity = (DigitalSignatureActivity) requireActivity();
            PDSPDFDocument document = activity.getDocument();
            int index = requireArguments().getInt("pageIndex");
            if (document != null && index < document.getNumPages()) {
                mViewer = new PDSPageViewer(activity, document, document.getPage(index));
                binding.fragment.addView(mViewer, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            return binding.getRoot();
        }

        @Override
        public void onResume() {
            super.onResume();
            if (mViewer != null) {
                mViewer.requestFocus();
                ((DigitalSignatureActivity) requireActivity()).updatePageNumber(requireArguments().getInt("pageIndex") + 1);
            }
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            mViewer = null;
        }
    }
}
