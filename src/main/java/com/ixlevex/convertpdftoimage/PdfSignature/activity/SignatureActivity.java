/*
 * Lists saved signature images newest first, lets the user draw a new one, and either returns a
 * chosen signature to the caller or deletes one. CreateDataSource fills listSignature from
 * MediaStore above Android 10, or from the signature folder on older versions, and then sorts it.
 * setAdapter builds the adapter on that list and calls CreateDataSource once. A RESULT_OK return
 * from FreeHandActivity clears and reloads the list. The launching intent's FromMenu flag decides
 * whether tapping a signature finishes with its file, and noDataView toggles the empty view from
 * the list size after each change.
 */
package com.ixlevex.convertpdftoimage.PdfSignature.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.convertpdftoimage.PdfSignature.adapter.SignatureRecycleViewAdapter;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.databinding.ActivitySignatureBinding;
import com.ixlevex.convertpdftoimage.databinding.SignatureDeletetDialogBinding;
import com.ixlevex.convertpdftoimage.model.ImageModal;
import com.ixlevex.convertpdftoimage.utils.AdConstant;
import com.ixlevex.convertpdftoimage.utils.BaseActivityBinding;
import com.ixlevex.convertpdftoimage.utils.Constant;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SignatureActivity extends BaseActivityBinding {

    ActivitySignatureBinding binding;
    String message;
    /**
     * True when the activity was opened with FromMenu set, and then tapping a row returns nothing;
     * it is false when the extra is absent.
     */
    boolean fromMenu;
    /**
     * Signature folder path; it is set only on the MediaStore branch of CreateDataSource.
     */
    String path;
    /**
     * Rows backing the adapter. CreateDataSource only appends to this list, so any reload must
     * clear it first.
     */
    List<ImageModal> listSignature = new ArrayList<>();
    private SignatureRecycleViewAdapter mAdapter;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signature);
    }

    @Override
    protected void initVariable() {
        AdConstant.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);

        Intent intent = getIntent();
        message = intent.getStringExtra("ActivityAction");
        fromMenu = intent.getBooleanExtra("FromMenu", false);
    }

    @Override
    protected void setToolbar() {
        binding.toolbar.titleTxt.setText("Signature");
        binding.toolbar.backBtn.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
    }

    @Override
    protected void setOnClicks() {
        binding.fabSignature.setOnClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(), FreeHandActivity.class);
            // activityLauncher comes from the base class, and this callback runs only after
            // FreeHandActivity returns.
            activityLauncher.launch(intent, result -> {
                if (result.getResultCode() == RESULT_OK) {
                    Intent intent1 = result.getData();
                    if (intent1 != null) {
                        intent1.getStringExtra("newSing");
                        // Clearing first keeps the old rows from being duplicated, because
                        // CreateDataSource appends.
                        listSignature.clear();
                        CreateDataSource();
                        // Newest signatures first
                        listSignature.sort((o1, o2) -> (int) (o1.getLongDateAndTime() > o2.getLongDateAndTime() ? -1 : (o1.getLongDateAndTime() < o2.getLongDateAndTime()) ? 1 : 0));
                        mAdapter.setList(listSignature);
                        mAdapter.notifyDataSetChanged();
                        noDataView();
                    }
                }
            });
        });
    }

    @Override
    protected void setAdapter() {
        binding.mainRecycleView.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new SignatureRecycleViewAdapter(this, listSignature);
        mAdapter.setOnItemClickListener(new SignatureRecycleViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int action, int position, View view) {
                // Tapping the row body returns that signature's file string as FileName and closes
                // the activity; when fromMenu is true the tap is ignored.
                if (action == R.id.freeHandItem) {
                    if (!fromMenu) {
                        Intent intent = new Intent();
                        intent.putExtra("FileName", listSignature.get(position).getFile());
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                } else if (action == R.id.mcvSignOption) {
                    // Tapping the option card opens the delete dialog for that row.
                    deleteSignature(position, listSignature.get(position));
                }
            }
        });

        binding.mainRecycleView.setAdapter(mAdapter);

        // Hide the add button while scrolling down
        binding.mainRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Any downward scroll (dy > 0) hides the add button; scrolling up, or a zero
                // delta, shows it again.
                if (dy > 0) {
                    binding.fabSignature.setVisibility(View.GONE);
                } else {
                    binding.fabSignature.setVisibility(View.VISIBLE);
                }

                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // This call comes after mAdapter is assigned, so CreateDataSource also refreshes the
        // adapter and the empty view.
        CreateDataSource();

        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation);
        binding.mainRecycleView.setLayoutAnimation(controller);
    }

    @Override
    protected void initMethods() {

    }


    private void CreateDataSource() {
        // SDK_INT above Q means Android 11 and later, where the folder is read through MediaStore
        // rather than the file system.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            path = Constant.getPublicPDFRootPathSignature();

            // Wrapping the path in % makes the LIKE match any RELATIVE_PATH that contains it, so a
            // path a/b also matches x/a/b/.
            String trimmedPath = "%" + path + "%";
            String[] args = new String[]{trimmedPath};
            String[] projection = new String[]{
                    MediaStore.Files.FileColumns._ID,
                    MediaStore.Files.FileColumns.DATE_ADDED,
                    MediaStore.Files.FileColumns.DISPLAY_NAME,
                    MediaStore.Files.FileColumns.SIZE,
                    MediaStore.Files.FileColumns.MIME_TYPE,
                    MediaStore.Files.FileColumns.HEIGHT,
                    MediaStore.Files.FileColumns.WIDTH,
            };
            // Rows come back ordered by DATE_TAKEN descending, but the list is re-sorted below by
            // the stored date, so this order does not decide what the user sees.
            Cursor cursor = getContentResolver().query(
                    MediaStore.Files.getContentUri("external"),
                    projection,
                    MediaStore.Files.FileColumns.RELATIVE_PATH + " like ? ",
                    args,
                    MediaStore.Files.FileColumns.DATE_TAKEN + " DESC"
            );
            Log.d("getcount", "Permission: " + cursor.getCount());

            if (cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        String id = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID));
                        String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME));
                        long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE));
                        // DATE_ADDED is in seconds. Multiplying by 1000 gives milliseconds to
                        // match lastModified on the older branch, so 5 becomes 5000.
                        long date = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED)) * 1000L;
                        // Each row's URI is the external files URI with its _ID appended. Its
                        // string form is passed as the second constructor argument, in the place
                        // the older branch puts the absolute path.
                        Uri contentUri = Uri.withAppendedPath(
                                MediaStore.Files.getContentUri("external"),
                                id);
                        listSignature.add(new ImageModal(contentUri, contentUri.toString(), name, size, date));
                    } while (cursor.moveToNext());
                }
            }
            cursor.close();
        } else {
            // Below Android 11 the folder is read directly and created if absent, so a new folder
            // lists as empty.
            File file = new File(Constant.getPublicPDFRootPathSignature());

            if (!file.exists()) {
                file.mkdirs();
            }
            File[] files = file.listFiles();
            // listFiles returns null when the path is not a readable directory, and then no rows
            // are added.
            if (files != null) {
                for (File f : Arrays.asList(files)) {
                    listSignature.add(new ImageModal(f.getAbsolutePath(), f.getName(), f.length(), f.lastModified()));
                }
            }
        }

        // Newest signatures first
        listSignature.sort((o1, o2) -> (int) (o1.getLongDateAndTime() > o2.getLongDateAndTime() ? -1 : (o1.getLongDateAndTime() < o2.getLongDateAndTime()) ? 1 : 0));

        // mAdapter is still null on any call made before setAdapter creates it, and then only the
        // list is filled.
        if (mAdapter != null) {
            mAdapter.setList(listSignature);
            mAdapter.notifyDataSetChanged();
            noDataView();
        }
    }

    public void noDataView() {
        // The empty view shows only when the list has no rows.
        binding.toDoEmptyView.setVisibility(listSignature.size() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows a confirmation dialog and, on Delete, removes the signature's file and its row.
     * If the file cannot be deleted, a toast is shown, the row is kept and the dialog dismissed.
     */
    public void deleteSignature(int position, ImageModal imageModal) {
        // This local binding shadows the activity's binding field; noDataView still uses the
        // field.
        SignatureDeletetDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.signature_deletet_dialog, null, false);
        Dialog dialog = new Dialog(context);
        binding.txtDescription.setText("Do you really want to delete\nthese signature?");
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // The dialog is not cancelable, so it closes only through Delete or Cancel.
        dialog.setCancelable(false);

        binding.save.setText("Delete");

        binding.cardSave.setOnClickListener(v -> {
            try {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    try {
                        // Above Android 10 the item is removed through its content URI, and no
                        // toast is shown on this branch when it succeeds.
                        getContentResolver().delete(imageModal.getUri(), null, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, "File can't be deleted.", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                        return;
                    }
                } else {
                    String filePath = imageModal.getFile();
                    File file = new File(filePath);

                    try {
                        // A file that is already missing skips deletion with no toast, but its row
                        // is still removed below.
                        if (file.exists()) {
                            if (file.delete()) {
                                // After a successful delete, both the file and its parent folder
                                // are passed to Constant.refreshFile.
                                Constant.refreshFile(context, file);
                                File parentFile = file.getParentFile();
                                Constant.refreshFile(context, parentFile);
                                Toast.makeText(context, "File deleted.", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(context, "File can't be deleted.", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                                return;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, "File can't be deleted.", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                        return;
                    }
                }

                // Reached only when deletion did not return early; position is the index captured
                // when the dialog was opened.
                mAdapter.getList().remove(position);
                mAdapter.notifyItemRemoved(position);
                // Rebinding every row from position to the end updates the positions of the rows
                // that shifted up.
                mAdapter.notifyItemRangeChanged(position, mAdapter.getList().size());
                noDataView();
                dialog.dismiss();

            } catch (Exception e) {
                // Any other failure is only logged, and the dialog stays open.
                e.printStackTrace();
            }
        });

        binding.cardCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onClick(View v) {

    }
}
