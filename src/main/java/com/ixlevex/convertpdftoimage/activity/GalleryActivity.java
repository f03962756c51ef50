/*
 * Shows the device's images grouped by album and lets the user build a selection to pass on. A
 * background query of the MediaStore fills the grid list and the album list, then the main thread
 * builds three adapters over them. The grid, the album list and the horizontal strip of chosen
 * images all share the activity's lists. Selections from the grid, the system document picker and
 * the camera all go into one static list. A grid row counts as chosen when its selected flag is
 * set; every handler keeps that flag in step with the static list and refreshes the views.
 */
package com.ixlevex.convertpdftoimage.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixlevex.convertpdftoimage.OtherClass.ImageAdapter;
import com.ixlevex.convertpdftoimage.OtherClass.VideoDir;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.databinding.ActivityGalleryBinding;
import com.ixlevex.convertpdftoimage.databinding.CustomSpinnerItemsBinding;
import com.ixlevex.convertpdftoimage.helpers.FilterClick;
import com.ixlevex.convertpdftoimage.model.VideoInfo;
import com.ixlevex.convertpdftoimage.utils.AdConstant;
import com.ixlevex.convertpdftoimage.utils.BaseActivityBinding;
import com.ixlevex.convertpdftoimage.utils.BetterActivityResult;
import com.ixlevex.convertpdftoimage.utils.Constant;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Uses the base class's setup hooks; setOnClicks passes this activity as the click listener, and
 * ImageAdapter gets it as the FilterClick that removes strip items.
 */
public class GalleryActivity extends BaseActivityBinding implements FilterClick, EasyPermissions.PermissionCallbacks {
    ActivityGalleryBinding binding;
    /**
     * Holds albums once built: index 0 is the picker tile placeholder, index 1 is "All Images",
     * then the other albums sorted by name.
     */
    ArrayList<VideoDir> videoDirs = new ArrayList<>();
    DirectoryAdapter adapter;
    ArrayList<VideoInfo> filterList = new ArrayList<>();
    ImageAdapter imageAdapter;
    CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Backs the image grid; index 0 is a placeholder that draws the camera tile, so real images
     * start at 1.
     */
    ArrayList<VideoInfo> imageInfos;
    /**
     * Static, so it outlives this activity; initVariable and the final back press clear it so an
     * old selection does not carry over.
     */
    public static ArrayList<VideoInfo> imageInfosSelcted = new ArrayList<>();

    public static final int GET_IMAGES = 101;

    /**
     * True when opened with "isFromDisplay"; sendData then returns the selection instead of
     * opening the next screen.
     */
    boolean isToAddImages = false;
    BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    int temppos = -1;
    /**
     * Tracks whether the album panel is open, so the folder button toggles it.
     */
    boolean isShowList = false;
    /**
     * Set by select-all and reset by any album click; back press uses it to undo select-all before
     * leaving.
     */
    boolean selectFileBool = false;
    /**
     * Collects every entry shown in the grid before each album switch, so clickFilter can still
     * clear the flag of an item from an album no longer shown.
     */
    ArrayList<VideoInfo> previousList;

    int RC_CAMERA = 100;

    /**
     * Kept in a field because the camera result callback needs the file path after the launch
     * returns.
     */
    String mCurrentPhotoPath;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gallery);

        AdConstant.loadBanner(GalleryActivity.this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    @Override
    protected void initVariable() {
        getBackCall();
        // Resets the static selection before openDisposal builds adapters over it.
        imageInfosSelcted = new ArrayList<>();
        this.isToAddImages = getIntent().getBooleanExtra("isFromDisplay", false);
        openDisposal();
        previousList = new ArrayList<>();
        previousList.clear();
    }

    @Override
    protected void setToolbar() {
        binding.cardBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    private void openDisposal() {
        // Disables the whole container until loading ends, so nothing can be tapped while the
        // lists are still empty.
        showProgressBar();

        disposable.add(Observable

                .fromCallable(() -> {
                    getImagesData(GalleryActivity.this);
                    return false;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Boolean aBoolean) -> {
                    hideProgressBar();
                    // setImageAdapter must run first because it adds the placeholder and "All
                    // Images" album that the album list expects.
                    setImageAdapter();
                    setUriAdapter();

                    LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(GalleryActivity.this, R.anim.layout_animation);
                    binding.videoList.setLayoutAnimation(controller);
                    checkCount();
                })


        );
    }

    /**
     * The strip adapter wraps the same static selection list, so later changes only need a notify
     * or UpdateList call.
     */
    private void setUriAdapter() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.recycler.setHasFixedSize(true);
        imageAdapter = new ImageAdapter(GalleryActivity.this, imageInfosSelcted, this);
        binding.recycler.setAdapter(imageAdapter);

    }

    /**
     * Binds the album list; row 0 shows the picker tile layout and every other row shows the
     * album's latest thumbnail, name and count.
     */
    public class DirectoryAdapter extends RecyclerView.Adapter {
        Context context;

        public DirectoryAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.custom_spinner_items, parent, false);
            return new DirectoryHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (position == 0) {
                DirectoryHolder directoryHolder = (DirectoryHolder) holder;
                directoryHolder.spinnerBinding.firstLayout.setVisibility(View.VISIBLE);
                directoryHolder.spinnerBinding.linMain.setVisibility(View.GONE);

            } else {
                DirectoryHolder directoryHolder = (DirectoryHolder) holder;
                directoryHolder.spinnerBinding.firstLayout.setVisibility(View.GONE);
                directoryHolder.spinnerBinding.linMain.setVisibility(View.VISIBLE);

                // Thumbnail comes from the album's stored URI; in getImagesData that is the first
                // image met, which is the newest by modification date.
                Glide.with(context).load(videoDirs.get(position).getUri()).into(directoryHolder.spinnerBinding.imageView);

                directoryHolder.spinnerBinding.txtName.setText(videoDirs.get(position).getDirName());
                directoryHolder.spinnerBinding.txtAlbumCount.setText(videoDirs.get(position).getCountS());
            }
        }

        /**
         * Replaces the activity's list itself, which getItemCount and onBindViewHolder both read.
         */
        public void setList(ArrayList<VideoDir> videoDirs) {
            GalleryActivity.this.videoDirs = videoDirs;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return videoDirs.size();
        }
    }

    /**
     * Holds a row of the album list; its click either opens the system picker or loads that album
     * into the grid.
     */
    public class DirectoryHolder extends RecyclerView.ViewHolder {
        CustomSpinnerItemsBinding spinnerBinding;

        public DirectoryHolder(@NonNull View itemView) {
            super(itemView);
            spinnerBinding = DataBindingUtil.bind(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any album choice ends select-all mode, since the grid content changes.
                    selectFileBool = false;
                    // Row 0 is the picker tile: it closes the panel and opens the document picker
                    // for several images.
                    if (getLayoutPosition() == 0) {

                        isShowList = false;
                        binding.relAlbimList.setVisibility(View.GONE);
                        binding.relGalleryList.setVisibility(View.VISIBLE);

                        Intent intent = new Intent();
                        intent.setType("image/*");
                        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                        intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);


                        activityLauncher.launch(intent, new BetterActivityResult.OnActivityResult<ActivityResult>() {
                            @Override
                            public void onActivityResult(ActivityResult result1) {
                                final Intent data = result1.getData();

                                if (result1.getResultCode() == Activity.RESULT_OK) {
                                    if (data != null) {
                                        // Several picked images arrive as ClipData; a single one
                                        // arrives only as getData, so both paths are needed.
                                        if (data.getClipData() != null) {
                                            ClipData cd = data.getClipData();

                                            for (int index = 0; index < cd.getItemCount(); index++) {
                                                Uri imageUri = cd.getItemAt(index).getUri();

                                                // A persistable grant keeps read access to the
                                                // picked URI after the picker's temporary grant
                                                // ends, for example once this activity is gone.
                                                getContentResolver().takePersistableUriPermission(imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);

                                                imageInfosSelcted.add(new VideoInfo(imageUri));

                                            }
                                            try {
                                                imageAdapter.UpdateList(imageInfosSelcted);
                                                checkCount();
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                            }
                                        } else if (data.getData() != null) {
                                            Uri imageUri = data.getData();

                                            getContentResolver().takePersistableUriPermission(imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);

                                            imageInfosSelcted.add(new VideoInfo(imageUri));

                                            try {
                                                imageAdapter.UpdateList(imageInfosSelcted);

                                                checkCount();

                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                            }
                                        }
                                    }
                                }
                            }
                        });
                    } else {
                        // Album row: load its images into the grid, then show the select-all
                        // button with the icon that matches whether anything is chosen.
                        setImagesAdapter(getLayoutPosition());

                        binding.selectFile.setVisibility(View.VISIBLE);
                        binding.selectFile.setImageResource(imageInfosSelcted.isEmpty() ? R.drawable.select_list_icon : R.drawable.all_selected_icon);
                    }
                }
            });
        }


    }

    /**
     * Finishes the album list after the query and installs the album and grid adapters; needs
     * getImagesData to have put "All Images" at index 0.
     */
    public void setImageAdapter() {
        // The "All Images" album gets a copy of imageInfos, including the camera placeholder at
        // index 0. That is why setImagesAdapter adds no second placeholder for this album, and why
        // the count leaves one entry out.
        videoDirs.get(0).getArrayList().addAll(imageInfos);
        // Example: 10 images give imageInfos of 11 entries, so the album count is 10; with no
        // images the list is empty and the count is 0.
        videoDirs.get(0).setCount(Math.max(0, videoDirs.get(0).getArrayList().size() - 1));
        // Uses the last grid entry as the cover, the oldest image since rows come newest first; an
        // empty gallery throws here and is caught.
        try {
            videoDirs.get(0).setUri(imageInfos.get(imageInfos.size() - 1).getUri());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Pushes "All Images" past every other album, sorting the rest by name, so the loop below
        // can find it and move it.
        Collections.sort(videoDirs, new Comparator<VideoDir>() {
            @Override
            public int compare(VideoDir o1, VideoDir o2) {

                if (o1.getDirName().equals("All Images")) {
                    return 1;  // Move o1 to the end
                } else if (o2.getDirName().equals("All Images")) {
                    return -1;  // Move o2 to the end
                } else {
                    return o1.getDirName().compareTo(o2.getDirName()); // Sort alphabetically
                }
            }
        });

        // Stays -1 when no album has that name, and then no placeholder is inserted either.
        int indexToMove = -1;
        for (int i = 0; i < videoDirs.size(); i++) {
            if (videoDirs.get(i).getDirName().equals("All Images")) {
                indexToMove = i;
                break;
            }
        }

        // Moves "All Images" to index 1, right after the picker tile, whose placeholder entry takes
        // position 0 so that no album is hidden behind it.
        if (indexToMove != -1 && indexToMove < videoDirs.size()) {
            // Removes then inserts at 0 twice: first the album, then the placeholder in front of
            // it.
            VideoDir itemToMove = videoDirs.remove(indexToMove);

            videoDirs.add(0, itemToMove);
            videoDirs.add(0, new VideoDir(""));
        }
        adapter = new DirectoryAdapter(GalleryActivity.this);
        // Grid of four columns; the first cell is always the camera tile.
        binding.videoList.setLayoutManager(new GridLayoutManager(GalleryActivity.this, 4));
        binding.videoListAlbums.setLayoutManager(new LinearLayoutManager(GalleryActivity.this));
        binding.videoListAlbums.setHasFixedSize(true);
        binding.videoListAlbums.setAdapter(adapter);

        try {
            // Inline grid adapter reads imageInfos directly, so swapping its contents and
            // notifying is enough to show another album.
            binding.videoList.setAdapter(new RecyclerView.Adapter() {
                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    return new ImagePickHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_image, parent, false));
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                    // Cell 0 hides the image and check mark and shows only the camera tile.
                    if (position == 0) {
                        ImagePickHolder imagePickHolder = (ImagePickHolder) holder;
                        imagePickHolder.imgCheck.setVisibility(View.GONE);
                        imagePickHolder.rels.setVisibility(View.GONE);

                        imagePickHolder.imageView.setVisibility(View.GONE);
                        imagePickHolder.firstPositionImage.setVisibility(View.VISIBLE);

                    } else {
                        ImagePickHolder imagePickHolder = (ImagePickHolder) holder;
                        imagePickHolder.imageView.setVisibility(View.VISIBLE);
                        imagePickHolder.firstPositionImage.setVisibility(View.GONE);

                        // The label is the image's size in bytes, from the SIZE column.
                        imagePickHolder.txtSize.setText(Constant.formatSize(imageInfos.get(position).getSize()));
                        Glide.with(GalleryActivity.this).load(imageInfos.get(position).getUri()).into(imagePickHolder.imageView);

                        // The check overlay follows the entry's selected flag, which the click
                        // handlers keep matched to the selection list.
                        if (imageInfos.get(position).isSelected()) {
                            imagePickHolder.imgCheck.setVisibility(View.VISIBLE);
                            imagePickHolder.rels.setVisibility(View.VISIBLE);
                        } else {
                            imagePickHolder.imgCheck.setVisibility(View.GONE);
                            imagePickHolder.rels.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public int getItemCount() {
                    return imageInfos.size();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds one grid cell; tapping cell 0 starts the camera flow, any other cell toggles that
     * image in the selection.
     */
    public class ImagePickHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView txtSize;
        ImageView imgCheck;
        LinearLayout rels, firstPositionImage;

        public ImagePickHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            firstPositionImage = itemView.findViewById(R.id.firstPositionImage);
            txtSize = itemView.findViewById(R.id.txtSize);
            imgCheck = itemView.findViewById(R.id.imgCheck);
            rels = itemView.findViewById(R.id.rels);

            itemView.setOnClickListener(view -> {
                if (getLayoutPosition() == 0) {
                    methodRequiresCameraPermission();
                } else {
                    try {
                        // Removal and flag reset go together so the cell and the strip agree;
                        // removal goes by the list's equality check on the entry.
                        if (imageInfos.get(getLayoutPosition()).isSelected()) {
                            imageInfosSelcted.remove(imageInfos.get(getLayoutPosition()));
                            imageInfos.get(getLayoutPosition()).setSelected(false);
                        } else {
                            imageInfosSelcted.add(imageInfos.get(getLayoutPosition()));
                            imageInfos.get(getLayoutPosition()).setSelected(true);
                        }

                        // Refreshes the strip, the counter, the grid overlay and the select-all
                        // icon after each toggle.
                        imageAdapter.notifyDataSetChanged();
                        checkCount();
                        if (binding.videoList.getAdapter() != null)
                            binding.videoList.getAdapter().notifyDataSetChanged();

                        binding.selectFile.setImageResource(imageInfosSelcted.isEmpty() ? R.drawable.select_list_icon : R.drawable.all_selected_icon);

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    protected void setOnClicks() {
        // All four views route to onClick below, which dispatches by view id.
        binding.linMain.setOnClickListener(this);
        binding.imgNext.setOnClickListener(this);
        binding.imgAllFolder.setOnClickListener(this);
        binding.cardselectFile.setOnClickListener(this);
    }

    @Override
    protected void initMethods() {
    }

    @Override
    protected void setAdapter() {
    }

    /**
     * Reads every external image, newest first, into imageInfos and groups them into videoDirs by
     * bucket; runs on the IO thread.
     */
    public void getImagesData(Context context) {
        Log.d("CHECk_TAG", "getImagesData:-=-=-=-=- ");
        imageInfos = new ArrayList<>();
        videoDirs.add(new VideoDir("All Images"));

        // Requests only the columns read below: id for the URI, modification date, bucket name,
        // size and bucket id.
        String[] project = {MediaStore.Images.Media._ID, MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.MIME_TYPE, MediaStore.Video.Media.BUCKET_ID};
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, project, null, null, MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                String buckedId = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_ID));

                long size = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE));
                long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED));
                String absolutePathOfImage = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME));
                // Images without a bucket name are grouped under one fixed name instead of a null.
                if (absolutePathOfImage == null) {
                    absolutePathOfImage = "noNam";
                }
                Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID)));

                VideoDir videoDir = new VideoDir(absolutePathOfImage, buckedId);
                // An image whose album entry already exists is added to that entry; otherwise a
                // new album starts with this image as its cover.
                if (videoDirs.contains(videoDir)) {
                    temppos = videoDirs.indexOf(videoDir);
                    videoDirs.get(temppos).setCount();
                    videoDirs.get(temppos).addInfoVideo(new VideoInfo(uri, size, duration));
                } else {
                    videoDir.setBucketId(buckedId);
                    videoDir.getArrayList().add(new VideoInfo(uri, size, duration));
                    videoDir.setUri(uri);
                    videoDirs.add(videoDir);
                }

                // Each image gets its own VideoInfo in the grid list, separate from the one in its
                // album.
                imageInfos.add(new VideoInfo(uri, size, duration));
            }

            // Added only when the query returned rows, so an empty gallery leaves imageInfos with
            // no camera tile.
            imageInfos.add(0, new VideoInfo(Uri.parse("")));
        }

        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * Enables or disables a view and, for a view group, every descendant recursively.
     */
    private void setViewInteract(View v, boolean t) {
        v.setEnabled(t);

        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;

            for (int i = 0; i < vg.getChildCount(); i++) {
                View child = vg.getChildAt(i);

                setViewInteract(child, t);
            }
        }
    }

    private void showProgressBar() {
        setViewInteract(binding.rlContainer, false);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        setViewInteract(binding.rlContainer, true);
        binding.progressBar.setVisibility(View.GONE);
    }

    @SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged"})
    @Override
    public void onClick(View view) {
        // Dispatches clicks by id: open albums, continue, toggle the album panel, or toggle
        // select-all.
        int id = view.getId();
        if (id == R.id.linMain) {
            binding.relAlbimList.setVisibility(View.VISIBLE);
            binding.relGalleryList.setVisibility(View.GONE);
        } else if (id == R.id.imgNext) {
            sendData();
        } else if (id == R.id.imgAllFolder) {
            if (isShowList) {
                isShowList = false;
                binding.relAlbimList.setVisibility(View.GONE);
            } else {
                isShowList = true;
                binding.relAlbimList.setVisibility(View.VISIBLE);
            }

            // The select-all card is hidden while the album panel is open and shown when it
            // closes.
            binding.cardselectFile.setVisibility(binding.relAlbimList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

        } else if (id == R.id.cardselectFile) {
            // Second tap clears the whole selection and every grid flag; first tap selects every
            // grid image.
            if (selectFileBool) {
                imageInfosSelcted.clear();
                // Starts at 1 to skip the camera placeholder.
                for (int index = 1; index < imageInfos.size(); index++) {
                    imageInfos.get(index).setSelected(false);
                }
                selectFileBool = false;
            } else {
                for (int index = 1; index < imageInfos.size(); index++) {
                    // The contains check keeps images already chosen, for example from another
                    // album, from being added twice.
                    if (!imageInfosSelcted.contains(imageInfos.get(index)))
                        imageInfosSelcted.add(imageInfos.get(index));
                    imageInfos.get(index).setSelected(true);
                }
                selectFileBool = true;
            }

            binding.selectFile.setImageResource(imageInfosSelcted.isEmpty() ? R.drawable.select_list_icon : R.drawable.all_selected_icon);
            imageAdapter.notifyDataSetChanged();
            checkCount();

            if (binding.videoList.getAdapter() != null)
                binding.videoList.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Hides the selection bar when nothing is chosen; with three chosen it shows "Image (3)".
     */
    private void checkCount() {
        if (imageInfosSelcted.isEmpty()) {
            binding.linSelections.setVisibility(View.GONE);
        } else {
            binding.linSelections.setVisibility(View.VISIBLE);
            binding.txtCount.setText("Image (" + imageInfosSelcted.size() + ")");
        }
    }

    private void sendData() {
        // Opened to add images: the selection goes back on the launching intent with result code
        // GET_IMAGES.
        if (isToAddImages) {
            Intent intent = getIntent();
            intent.putParcelableArrayListExtra("imageList", imageInfosSelcted);
            setResult(GET_IMAGES, intent);
            finish();
        } else {
            // Otherwise opens the next screen and closes this one too when that screen returns
            // "isCompleted" as true.
            Intent intent = new Intent(GalleryActivity.this, DisplaySelectedImageActivity.class);

            activityLauncher.launch(intent, new BetterActivityResult.OnActivityResult<ActivityResult>() {

                @Override
                public void onActivityResult(ActivityResult result) {
                    Log.d("TAG", "sendData: Called");
                    Intent data = result.getData();
                    if (data != null && data.getBooleanExtra("isCompleted", false)) {
                        finish();
                    }
                }
            });

        }
    }

    /**
     * Removes the strip entry at position and clears the matching grid flag; -1 is ignored.
     */
    @Override
    public void clickFilter(int position) {
        if (position == -1) return;
        try {
            // The removed image may belong to the album now shown, or to one shown earlier, which
            // previousList still holds.
            if(imageInfos.contains(imageInfosSelcted.get(position))) {
                int index = imageInfos.indexOf(imageInfosSelcted.get(position));
                VideoInfo imageInfo = imageInfos.get(index);
                imageInfo.setSelected(false);
                imageInfos.set(index, imageInfo);
            }
            else {
                // If the entry is in neither list, indexOf gives -1, get throws, and the catch
                // below still removes it.
                previousList.get(previousList.indexOf(imageInfosSelcted.get(position))).setSelected(false);
            }

            imageInfosSelcted.remove(position);

            imageAdapter.notifyItemRemoved(position);
            checkCount();
            binding.videoList.getAdapter().notifyDataSetChanged();
        } catch (Exception ex) {
            // Same removal as the normal path, so the strip always loses the entry even when flag
            // clearing failed.
            imageInfosSelcted.remove(position);
            imageAdapter.notifyItemRemoved(position);
            checkCount();
            ex.printStackTrace();
        }
        binding.selectFile.setImageResource(imageInfosSelcted.isEmpty() ? R.drawable.select_list_icon : R.drawable.all_selected_icon);
    }

    /**
     * Hands results to EasyPermissions, which then calls onPermissionsGranted or
     * onPermissionsDenied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Only the camera request code leads to opening the camera.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == RC_CAMERA)
            openCamera();
    }

    /**
     * When the user blocked the prompt for good, the only path left is the app settings screen.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    /**
     * Loads album pos into the grid; pos is an index in videoDirs, so it must be 1 or more since
     * row 0 is the picker tile.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setImagesAdapter(int pos) {
        // Keeps the old entries before clearing so clickFilter can still find them.
        previousList.addAll(imageInfos);

        // Clearing the same list object the grid adapter reads, then notifying, shows an empty
        // grid while the album loads.
        imageInfos.clear();

        if (binding.videoList.getAdapter() != null) {
            binding.videoList.getAdapter().notifyDataSetChanged();
        }

        showProgressBar();
        disposable.add(Observable
                .fromCallable(() -> {

                    Log.d("CHECk_TAG", "getImagesData2:-=-=-=-=- " + videoDirs.get(pos).getDirName().equals("All Images"));
                    ArrayList<VideoInfo> albumList = new ArrayList<>();
                    for (VideoInfo video : videoDirs.get(pos).getArrayList()) {
                        // Each album entry's flag is recomputed from the selection, so images
                        // chosen elsewhere show as checked here.
                        video.setSelected(imageInfosSelcted.contains(video));
                        albumList.add(video);
                    }

                    // Other albums hold no camera placeholder, so one is added to keep cell 0 as
                    // the camera tile.
                    if (!videoDirs.get(pos).getDirName().equals("All Images"))
                        albumList.add(0, new VideoInfo(Uri.parse("")));

                    return albumList;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((ArrayList<VideoInfo> albumList) -> {
                    // Fills the shared list in place so the existing grid adapter sees the album
                    // without being replaced.
                    imageInfos.addAll(albumList);
                    hideProgressBar();
                    isShowList = false;
                    binding.relAlbimList.setVisibility(View.GONE);
                    binding.relGalleryList.setVisibility(View.VISIBLE);

                    binding.titleText.setText(videoDirs.get(pos).getDirName());
                    binding.folderName.setText(".../ " + videoDirs.get(pos).getDirName());

                    if (binding.videoList.getAdapter() != null) {
                        binding.videoList.getAdapter().notifyDataSetChanged();
                    }
                })
        );
    }

    /**
     * Opens the camera at once if CAMERA is granted; otherwise asks with the rationale text under
     * request code RC_CAMERA.
     */
    private void methodRequiresCameraPermission() {

        String[] perms = {Manifest.permission.CAMERA};

        if (EasyPermissions.hasPermissions(this, perms)) {
            openCamera();

        } else {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.camera_rationale),
                    RC_CAMERA,
                    perms);
        }
    }

    /**
     * Stops with a toast on devices without any camera, and does nothing if no app handles the
     * capture intent.
     */
    private void openCamera() {
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            Toast.makeText(context, "No camera available on this device", Toast.LENGTH_SHORT).show();
            return;
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (intent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                // Builds the output file path in the cache directory; if this fails no camera is
                // launched.
                photoFile = createImageFile(this);
                mCurrentPhotoPath = photoFile.getAbsolutePath();
            } catch (Exception ex) {
                Log.i("Main", "IOException");
            }
            if (photoFile != null) {

                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                // The camera app writes through a content URI from this provider authority.
                Uri photoURI = FileProvider.getUriForFile(this,
                        "com.ixlevex.convertpdftoimage.fileprovider",
                        photoFile);
                // With EXTRA_OUTPUT set, the photo goes to the file, so the result intent is not
                // needed and the path field is read instead.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

                activityLauncher.launch(intent, result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        result.getData();
                        // The saved photo joins the selection as a file URI and is not added to
                        // the grid.
                        Uri uri = Uri.fromFile(new File(mCurrentPhotoPath));
                        imageInfosSelcted.add(new VideoInfo(uri));
                        try {

                            imageAdapter.UpdateList(imageInfosSelcted);
                            checkCount();

                            binding.selectFile.setImageResource(imageInfosSelcted.isEmpty() ? R.drawable.select_list_icon : R.drawable.all_selected_icon);

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    /**
     * Only names a file, for example JPEG_123456.jpg in the cache directory; nothing is created on
     * disk here.
     */
    public File createImageFile(Context context) {
        String timestamp = "JPEG_" + System.currentTimeMillis() + ".jpg";
        File storageDir = context.getCacheDir();
        return new File(storageDir, timestamp);
    }

    /**
     * Disposing stops pending loads from touching views after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        disposable.dispose();
        super.onDestroy();
    }

    /**
     * Back press undoes one layer at a time: close the album panel, then clear a select-all
     * selection, then leave.
     */
    public void getBackCall() {
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void handleOnBackPressed() {
                // First step: an open album panel closes and the grid and select-all controls
                // return.
                if (binding.relAlbimList.getVisibility() == View.VISIBLE) {
                    isShowList = false;
                    binding.relAlbimList.setVisibility(View.GONE);
                    binding.relGalleryList.setVisibility(View.VISIBLE);
                    binding.selectFile.setVisibility(View.VISIBLE);
                    binding.cardselectFile.setVisibility(View.VISIBLE);
                } else if (!imageInfosSelcted.isEmpty() && selectFileBool) {
                    imageInfosSelcted.clear();
                    imageAdapter.UpdateList(imageInfosSelcted);
                    if (binding.videoList.getAdapter() != null) {
                        for (int index = 0; index < imageInfos.size(); index++) {
                            imageInfos.get(index).setSelected(false);
                        }
                        binding.videoList.getAdapter().notifyDataSetChanged();
                        binding.selectFile.setImageResource(R.drawable.select_list_icon);
                    }
                    binding.linSelections.setVisibility(View.GONE);
                } else {
                    // Last step clears the static selection so the next opening starts empty, then
                    // closes.
                    imageInfosSelcted.clear();
                    finish();
                }
            }
        });
    }
}
