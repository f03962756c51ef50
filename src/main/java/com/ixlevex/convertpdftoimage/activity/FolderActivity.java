/*
 * Lists the image folders under the app's output directory, and lets the user sort them, open one,
 * or multi-select and delete whole folders. initVariable queries MediaStore on an IO thread and
 * groups the rows by bucket id into MainModel entries in MainModelList. Back on the main thread it
 * switches between the list and the empty view and builds the adapter. A tap either opens
 * ResultActivity, whose returned MainModel replaces or removes its entry, or, in multi-select,
 * toggles the entry in selectedList, which the adapter and the contextual action mode also use.
 * Deletion runs on an IO thread over a copy of the selection, and both background jobs sit in one
 * CompositeDisposable that onDestroy disposes.
 */
package com.ixlevex.convertpdftoimage.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.adapter.FolderAdapter;
import com.ixlevex.convertpdftoimage.databinding.ActivityFolderBinding;
import com.ixlevex.convertpdftoimage.databinding.DialogDeleteBinding;
import com.ixlevex.convertpdftoimage.model.Image;
import com.ixlevex.convertpdftoimage.model.MainModel;
import com.ixlevex.convertpdftoimage.utils.AdConstant;
import com.ixlevex.convertpdftoimage.utils.BaseActivityBinding;
import com.ixlevex.convertpdftoimage.utils.RecycleViewItemClick;
import com.ixlevex.convertpdftoimage.utils.adBackScreenListener;
import com.ixlevex.convertpdftoimage.utils.Constant;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FolderActivity extends BaseActivityBinding{
    ActivityFolderBinding binding;
    /**
     * Folders shown by the list, one per bucket. The adapter, the sort menu, go and deleteImages
     * all read or change this one list, and adapter positions index straight into it.
     */
    List<MainModel> MainModelList = new ArrayList<>();
    /**
     * Folders checked in multi-select. It is handed to FolderAdapter, its size is what the action
     * mode title shows, and it is emptied whenever the action mode ends.
     */
    List<MainModel> selectedList = new ArrayList<>();

    FolderAdapter adapter;
    /**
     * Assigned only on the API 29+ branch of the query.
     */
    String path;

    CompositeDisposable disposable = new CompositeDisposable();

    /**
     * True from a long press until the action mode is destroyed; it decides whether a tap toggles
     * a folder or opens it.
     */
    boolean isMultiSelect = false;
    /**
     * Stored by onCreateActionMode. multiSelectList, the dialog's cancel button and deleteImages
     * all call finish on it, so they rely on a mode having been started first.
     */
    ActionMode actionMode;

    /**
     * Looked up in onCreateActionMode and shown or hidden in onActionItemClicked.
     */
    MenuItem deselect,select,share,delete;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_folder);
        AdConstant.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    @Override
    protected void initVariable() {

        // Stays visible until the subscriber below hides it after the query finishes.
        binding.progressbar.setVisibility(View.VISIBLE);

        // The query only adds to MainModelList off the main thread. The adapter is built
        // afterwards on the main thread, so the UI does not read the list while it is being
        // filled.
        disposable.add(Observable.fromCallable(() -> {
            try {
                // API 29 and later filter by RELATIVE_PATH and keep content URIs. Older versions
                // filter by the DATA file path and keep that path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                    String[] projection = {
                            MediaStore.Images.Media._ID,
                            MediaStore.Images.Media.DISPLAY_NAME,
                            MediaStore.Images.Media.TITLE,
                            MediaStore.MediaColumns.SIZE,
                            MediaStore.MediaColumns.DATE_MODIFIED,
                            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                            MediaStore.Images.Media.BUCKET_ID,
                    };

                    // The LIKE pattern below wraps this relative path in %, so any RELATIVE_PATH
                    // containing it matches, including folders nested under it.
                    path = Environment.DIRECTORY_PICTURES + File.separator + Constant.parentFolder;
                    Uri collection = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);

                    String selection = MediaStore.Images.Media.RELATIVE_PATH + " like ? ";
                    String[] selectionArgs = new String[]{"%"+path+"%"};

                    // Rows arrive newest first. setSize adds each image's size, and setDate is
                    // overwritten for every row, so each folder ends up holding its total size and
                    // the date of its last (oldest) image.
                    String sortOrder = MediaStore.Images.Media.DATE_MODIFIED + " DESC";
                    // The resolver may return null, which the check below handles by skipping
                    // straight to the close guard.
                    Cursor cursor = getApplicationContext().getContentResolver().query(
                            collection,
                            projection,
                            selection,
                            selectionArgs,
                            sortOrder
                    );

                    if (cursor != null && cursor.moveToFirst()) {
                        do {
                            String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
                            // Despite their names, size holds the DATE_MODIFIED value in seconds
                            // and lastModified holds the SIZE value in bytes. The constructor
                            // below takes lastModified as its third argument and size, scaled to
                            // milliseconds, as its fourth.
                            long size = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED));
                            long lastModified = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE));
                            String bucketName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                            String bucketID = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID));
                            long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID));

                            Uri imageUri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
                            // The stored string is the content URI for this row's id, and
                            // deleteImages parses it back with Uri.parse to delete the image.
                            String uri = String.valueOf(ContentUris.withAppendedId(imageUri, id));
                            // MediaStore dates are in seconds; Image expects milliseconds
                            Image image = new Image(uri,name,lastModified,size * 1000L,false);

                            // Rows with no bucket name are skipped and belong to no folder.
                            if (bucketName != null) {
                                // A new model with only the bucket id set serves as the lookup
                                // key. contains and indexOf find an existing folder only through
                                // MainModel's equals, so the first row of a bucket adds an entry
                                // and later rows update that entry. For example, rows from buckets
                                // A, A, B give two entries, with counts 2 and 1.
                                MainModel model = new MainModel();
                                model.setBucketId(bucketID);
                                if (!MainModelList.contains(model)) {
                                    MainModelList.add(model);
                                }
                                MainModelList.get(MainModelList.indexOf(model)).setFolderName(bucketName);
                                MainModelList.get(MainModelList.indexOf(model)).AddImageList(image);
                                MainModelList.get(MainModelList.indexOf(model)).setSize(image.getSize());
                                MainModelList.get(MainModelList.indexOf(model)).setDate(image.getDate());
                                // The count is recomputed from the image list on every row, so
                                // after the last row it equals the number of images grouped into
                                // the folder.
                                MainModelList.get(MainModelList.indexOf(model)).setCount(MainModelList.get(MainModelList.indexOf(model)).getImageList().size());

                            }
                        } while (cursor.moveToNext());
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                } else {

                    String[] projection = {
                            MediaStore.Images.Media.DATA,
                            MediaStore.Images.Media.TITLE,
                            MediaStore.MediaColumns.SIZE,
                            MediaStore.MediaColumns.DATE_ADDED,
                            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                            MediaStore.Images.Media.BUCKET_ID
                    };

                    Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

                    // Matches any image whose DATA file path contains Constant.getRootPath(),
                    // again including nested folders.
                    String selection = MediaStore.Images.Media.DATA + " like ?";
                    String[] selectionArgs = new String[]{"%" + Constant.getRootPath() + "%"};

                    // No sort order is passed, so rows come in the provider's default order.
                    Cursor cursor = getContentResolver().query(
                            collection,
                            projection,
                            selection,
                            selectionArgs,
                            null
                    );

                    if (cursor != null && cursor.moveToFirst()) {
                        do {
                            Image image;
                            // name holds the full file path from DATA and Title holds the title.
                            // Image gets the path first, and deleteImages later opens it as a File
                            // on these versions.
                            String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                            String Title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.TITLE));
                            // size holds DATE_ADDED in seconds, not the modified date, and
                            // lastModified holds SIZE in bytes. They go to Image in the same order
                            // as on the newer branch.
                            long size = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED));
                            String bucketName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                            String bucketID = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID));

                            long lastModified = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE));

                            image = new Image(name, Title, lastModified, size * 1000L, false);

                            // On this branch the filter is a non-null title, so a folder can be
                            // created even when bucketName is null.
                            if (Title != null) {
                                MainModel model = new MainModel();
                                model.setBucketId(bucketID);
                                if (!MainModelList.contains(model)) {
                                    MainModelList.add(model);
                                }
                                MainModelList.get(MainModelList.indexOf(model)).setFolderName(bucketName);
                                MainModelList.get(MainModelList.indexOf(model)).AddImageList(image);
                                MainModelList.get(MainModelList.indexOf(model)).setSize(image.getSize());
                                MainModelList.get(MainModelList.indexOf(model)).setDate(image.getDate());
                                MainModelList.get(MainModelList.indexOf(model)).setCount(MainModelList.get(MainModelList.indexOf(model)).getImageList().size());

                            }
                        } while (cursor.moveToNext());
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }catch (Exception e){
                // Any exception stops the scan, but the folders grouped so far stay in the list
                // and true is still returned, so the UI shows what was read.
                e.printStackTrace();
            }
            // The returned value is never read; it only lets the subscriber run once the work is
            // done.
            return true;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(b -> {
            binding.progressbar.setVisibility(View.GONE);
            isAvailable();
            // The adapter exists only from this point on, which is why onOptionsItemSelected
            // checks it for null.
            setRecAdapter();
        }));

    }

    @Override
    protected void initMethods() {

    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Shows the list when at least one folder was found; otherwise it hides the list and loads the
     * no-data image into the empty layout.
     */
    public void isAvailable(){
        if (!MainModelList.isEmpty()){
            binding.recycleView.setVisibility(View.VISIBLE);
            binding.noDataLayout.setVisibility(View.GONE);
        }else {
            binding.recycleView.setVisibility(View.GONE);
            binding.noDataLayout.setVisibility(View.VISIBLE);
            Glide.with(binding.imgNoData).load(R.drawable.no_data).into(binding.imgNoData);
        }
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            getSupportActionBar().setTitle("");
        }
        binding.toolbar.setTitle("");
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar's navigation button takes the same path as the system back button.
                onBackPressed();
            }
        });
    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    protected void setAdapter() {

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.sort_manu, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The sort menu is usable before loading finishes, so until then choices are passed
        // straight to the superclass.
        if (adapter == null) {
            return super.onOptionsItemSelected(item);
        }
        switch (item.getItemId()) {
            case R.id.DA:
                // Each case sorts MainModelList in place with a comparator taken from the adapter,
                // then redraws the adapter built from that list.
                Collections.sort(MainModelList,adapter.Ascending_Date);
                adapter.notifyDataSetChanged();
                break;
            case R.id.DD:
                Collections.sort(MainModelList,adapter.descending_Date);
                adapter.notifyDataSetChanged();
                break;
            case R.id.NA:
                Collections.sort(MainModelList,adapter.Ascending_name);
                adapter.notifyDataSetChanged();
                break;
            case R.id.ND:
                Collections.sort(MainModelList,adapter.descending_name);
                adapter.notifyDataSetChanged();
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    public void setRecAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context,RecyclerView.VERTICAL, false);
        binding.recycleView.setLayoutManager(layoutManager);
        adapter = new FolderAdapter(context, MainModelList, selectedList, new RecycleViewItemClick() {
            @Override
            public void onItemClick(View v, int position) {
                // In multi-select a tap only toggles the folder and redraws its row.
                if (isMultiSelect){
                    multiSelectList(MainModelList.get(position));
                    adapter.notifyItemChanged(position);
                }else {
                    // SplashActivity.AD_LOGIC is static. While it is false, the folder opens only
                    // after MainActivity.BackPressedAd calls back, and the flag is then set, so
                    // later taps open folders directly.
                    if (!SplashActivity.AD_LOGIC){
                        MainActivity.BackPressedAd(FolderActivity.this, new adBackScreenListener() {
                            @Override
                            public void BackScreen() {
                                go(position);
                                SplashActivity.AD_LOGIC = true;
                            }
                        });
                    }else {
                        go(position);
                    }
                }
            }

            @Override
            public void onLongClick(View view, int position) {
                // The first long press starts the action mode, which stores the mode through
                // onCreateActionMode. Every long press then toggles the pressed folder.
                if (!isMultiSelect) {
                    isMultiSelect = true;
                    startActionMode(callback);
                }
                multiSelectList(MainModelList.get(position));
                adapter.notifyItemChanged(position);
            }
        });
        binding.recycleView.setAdapter(adapter);

    }

    /**
     * Opens ResultActivity with the chosen folder. On RESULT_OK it reads the possibly changed
     * folder back from the result.
     */
    public void go(int position){
        Intent intent = new Intent(getApplicationContext(), ResultActivity.class);
        intent.putExtra("mainModel",MainModelList.get(position));
        activityLauncher.launch(intent,result -> {
            if(result.getResultCode() == Activity.RESULT_OK){
                // The returned model is a new object rebuilt from the Intent, so indexOf finds its
                // entry only through MainModel's equals.
                MainModel mainModel = result.getData().getParcelableExtra("mainModel");
                int id = MainModelList.indexOf(mainModel);
                // A folder that came back with no images is removed from the list and the empty
                // view is rechecked. Otherwise its count is recomputed from its image list and it
                // replaces the old entry.
                if (mainModel.getImageList().isEmpty()){
                    MainModelList.remove(id);
                    adapter.notifyItemRemoved(id);
                    isAvailable();
                }else {
                    mainModel.setCount(mainModel.getImageList().size());
                    MainModelList.set(id, mainModel);
                    adapter.notifyItemChanged(id);
                }

            }

        });

    }

    ActionMode.Callback callback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
            isMultiSelect = true;
            actionMode.getMenuInflater().inflate(R.menu.action_menu,menu);

            select = menu.findItem(R.id.action_select);
            share = menu.findItem(R.id.action_share);
            // Share is hidden for folders, which leaves select all, deselect and delete.
            share.setVisible(false);
            deselect = menu.findItem(R.id.action_deselect);
            delete = menu.findItem(R.id.action_delete);

            FolderActivity.this.actionMode = actionMode;
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
            // Returning false tells the framework the menu was not changed here.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
            // After selecting all, the title shows selectedList's size, so it depends on
            // adapter.selectAllItem filling that shared list.
            if (menuItem.getItemId() == R.id.action_select){
                deselect.setVisible(true);
                select.setVisible(false);
                adapter.selectAllItem();
                actionMode.setTitle(selectedList.size()+" selected");
            }
            // Deselect ends the mode, and onDestroyActionMode then resets the flag and the
            // selection.
            if (menuItem.getItemId() == R.id.action_deselect){
                deselect.setVisible(false);
                delete.setVisible(false);
                select.setVisible(true);
                adapter.clearSelection();
                actionMode.setTitle(selectedList.size()+" selected");
                actionMode.finish();
            }
            if (menuItem.getItemId() == R.id.action_delete) {
                // Nothing is deleted until the user confirms in the dialog.
                deleteDialogue();
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode actionMode) {
            // Runs however the mode ends: back press, deselect, an emptied selection, cancel in
            // the dialog, or a finished deletion. Each of these paths therefore leaves
            // multi-select off with an empty selection.
            isMultiSelect = false;
            FolderActivity.this.selectedList.clear();
            adapter.notifyDataSetChanged();
        }

    };

    /**
     * Toggles a folder in the selection and updates the title. For example, checking two folders
     * shows "2 selected"; unchecking both brings the size to 0, which ends the mode.
     */
    public void multiSelectList(MainModel model){
        if (isMultiSelect){
            if (selectedList.contains(model)){
                selectedList.remove(model);
            }else {
                selectedList.add(model);
            }
            actionMode.setTitle(selectedList.size()+" selected");
            if (selectedList.size() == 0){
                actionMode.finish();
            }
        }
    }

    private void deleteDialogue(){
        // The dialog fills the screen width, is centred, and has a transparent window background
        // so the layout's own shape shows.
        DialogDeleteBinding dialogDeleteBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.dialog_delete,null,false);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(dialogDeleteBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();

        dialogDeleteBinding.llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Cancel drops the whole selection and ends the action mode, not just the dialog.
                isMultiSelect = false;
                FolderActivity.this.selectedList.clear();
                adapter.notifyDataSetChanged();
                actionMode.finish();
            }
        });
        dialogDeleteBinding.llOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Confirming closes the dialog before the background deletion starts.
                deleteImages();
            }
        });
    }

    private void deleteImages() {
        binding.progressbar.setVisibility(View.VISIBLE);
        // The subscriber's actionMode.finish leads onDestroyActionMode to clear selectedList, so
        // the background loop works on its own copy rather than the list the UI thread changes.
        List<MainModel> toDelete = new ArrayList<>(selectedList);
        disposable.add(Observable.fromCallable(() -> {
            List<MainModel> deleted = new ArrayList<>();
            for (int i = 0;i<toDelete.size();i++){
                try {
                    // A folder is removed from the list on the main thread only after all of its
                    // images were deleted.
                    for (int j = 0;j<toDelete.get(i).getImageList().size();j++){
                        // On API 29 and later the stored path is a content URI deleted through the
                        // resolver. Older versions delete the file and then call
                        // Constant.refreshFiles with it, whether or not it existed.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            context.getContentResolver().delete(Uri.parse(toDelete.get(i).getImageList().get(j).getPath()), null, null);
                        }else {
                            File file = new File(toDelete.get(i).getImageList().get(j).getPath());
                            if (file.exists()) {
                                file.delete();
                            }
                            Constant.refreshFiles(context,file);
                        }
                    }
                    // For example, if two folders are selected and the second throws on its third
                    // image, only the first is returned. The second stays in the list even though
                    // its first two images are already gone.
                    deleted.add(toDelete.get(i));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            return deleted;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(deleted -> {
            // removeAll matches entries through MainModel's equals. The empty view is rechecked
            // before the redraw and the mode is finished, which clears the selection.
            MainModelList.removeAll(deleted);
            binding.progressbar.setVisibility(View.GONE);
            isAvailable();
            adapter.notifyDataSetChanged();
            actionMode.finish();
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops pending subscribers from touching the views of a destroyed activity.
        disposable.dispose();
    }
}
