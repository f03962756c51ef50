/*
 * Shows a bottom sheet of six sort radio buttons, pre-checks the one that matches the code passed
 * to newInstance, and reports the user's pick through a shared RecyclerItemClick before closing.
 * newInstance stores the current code in the fragment arguments and the callback in a static
 * field. onCreateView reads the code back, checks the matching button, and only then attaches the
 * group listener.
 */
package com.ixlevex.convertpdftoimage.DialogFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.databinding.BottomsheetPdfSortBinding;
import com.ixlevex.convertpdftoimage.helpers.RecyclerItemClick;

public class PDFSortByBottomSheet extends BottomSheetDialogFragment {

    /**
     * Set in onCreateView and read by setViewListener, so the listener can only be attached after
     * inflation.
     */
    BottomsheetPdfSortBinding binding;
    /**
     * Static, so one callback is shared by every instance, and each newInstance call replaces it.
     */
    public static RecyclerItemClick listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the app's bottom sheet theme; setStyle has to run before the dialog is created,
        // which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
    }

    public static PDFSortByBottomSheet newInstance(int sortBy, RecyclerItemClick click) {
        PDFSortByBottomSheet fragment = new PDFSortByBottomSheet();
        Bundle args = new Bundle();
        args.putInt("sortBy", sortBy);
        fragment.setArguments(args);
        listener = click;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_pdf_sort, container, false);
        View view = binding.getRoot();

        // 1 = A to Z, 2 = Z to A, 3 = latest, 4 = oldest, 5 = smallest, 6 = biggest
        switch (getArguments().getInt("sortBy")) {
            case 1:
                binding.rbAsc.setChecked(true);
                break;
            case 2:
                binding.rbDesc.setChecked(true);
                break;
            case 3:
                binding.rbLatest.setChecked(true);
                break;
            case 4:
                binding.rbOld.setChecked(true);
                break;
            case 5:
                binding.rbLow.setChecked(true);
                break;
            case 6:
                binding.rbHigh.setChecked(true);
                break;

        }
        // Attached after the initial setChecked so that pre-selecting the current sort does not
        // fire the callback and close the sheet at once.
        setViewListener();
        return view;
    }

    public void setViewListener() {

        binding.rGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                RadioButton radioB = radioGroup.findViewById(i);
                // Reacts only to the button that became checked. For example, tapping the latest
                // button sends 3, and then the sheet closes.
                if (radioB.isChecked()) {
                    if (radioB.getId() == R.id.rbAsc) {
                        listener.onItemClick(1);
                    } else if (radioB.getId() == R.id.rbDesc) {
                        listener.onItemClick(2);
                    } else if (radioB.getId() == R.id.rbLatest) {
                        listener.onItemClick(3);
                    } else if (radioB.getId() == R.id.rbOld) {
                        listener.onItemClick(4);
                    } else if (radioB.getId() == R.id.rbLow) {
                        listener.onItemClick(5);
                    } else if (radioB.getId() == R.id.rbHigh) {
                        listener.onItemClick(6);
                    }
                    dismiss();
                }

            }
        });
    }

}
