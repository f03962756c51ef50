/*
 * Collects the app's shared constants and static helpers for file storage, media, sharing and
 * image processing. Path helpers build folders under the app's private files directory or external
 * storage and create them on demand, so getCustomPath goes through getRootPath, while
 * deleteTempFile wipes that whole private tree and the next path call recreates what it needs.
 * Content URIs are turned into names, real paths or private copies through ContentResolver
 * queries. The two rating dialogs send submitted feedback through EmailUs and record it in
 * AppPref. The OpenCV filters share one pattern: load the bitmap into a Mat, adjust it, and write
 * it back into a new ARGB_8888 bitmap of the same size.
 */
package com.ixlevex.convertpdftoimage.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.ixlevex.convertpdftoimage.MyApplication;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.model.BitmapModel;
import com.ixlevex.convertpdftoimage.model.ColorModel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Queue;

import org.opencv.android.Utils;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

/**
 * Every member is static, and the non-final fields below hold one process-wide value, so any
 * caller sees the last value written by any other.
 */
public class Constant {
    public static final String RATTING_BAR_TITLE = "Support us by giving rate and your precious review !!\nIt will take few seconds only.";
    /**
     * Built once with the device locale when the class loads, so later locale changes do not
     * affect this shared formatter.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss", Locale.getDefault());
    public static final int DEFAULT_WIDTH = 1280;
    public static final int DEFAULT_HEIGHT = 430;
    public static final int DEFAULT_WIDTH_TEXT = 1280;
    public static final int SIGNATURE_COLLECTION = 555;
    public static final int IMAGE_LIBRARY = 666;
    public static final int AD_TEXT = 100;
    public static final int AD_SIGN = 111;
    public static final int AD_DATE = 222;
    public static final int AD_STAMPS = 333;
    public static final int AD_ICON = 444;
    public static final int AD_PHOTO = 555;
    /**
     * These sort modes are numbered 1 to 6, each a different value, so they can be compared
     * directly or used in a switch.
     */
    public static final int SORT_BY_ASC = 1;
    public static final int SORT_BY_DESC = 2;
    public static final int SORT_BY_LATEST = 3;
    public static final int SORT_BY_OLDEST = 4;
    public static final int SORT_BY_LOW = 5;
    public static final int SORT_BY_HIGH = 6;
    public static final String create_dir = "/JPGtoPDF/MyDoc";
    public static final String create_dirs = "/JPGtoPDF/SignEditor";
    public static final String create_sign = "JPGtoPDFSign/DigitalSignature";
    public static final String create_sign_dir = "JPGtoPDFSign/PDFSignature";
    public static int DELETE = 1000;
    public static String PRIVACY_POLICY_URL = "https://policy.example/privacy";
    public static String TERMS_OF_SERVICE_URL = "https://policy.example/terms";

    public static String DISCLOSURE_DIALOG_DESC = "We would like to inform you regarding the 'Consent to Collection and Use Of PostFeed'\n" +
            "\n" +
            "To store generated images from PDF, allow Storage permission.\n" +
            "\n" +
            "We store your data on your device only, we don’t store them on our server.";

    public static String parentFolder = "PdfToImage";

    public static String EMAIL = "support@mail.example";


    public static String APP_TITLE = "PDF To Image";

    public static String SHARE_TEXT = "- 📄 PDF to JPG & Image Converter made simple.\n" +
            "✍️ Edit, compress, merge, split, and protect PDFs.\n" +
            "⚡ Perfect tool for students, professionals & businesses.";
    public static final int READ_WRITE_PERMISSION = 1001;
    public static final int CAMERA_PERMISSION = 1002;

    /**
     * Worked out once when the class loads; on SDKs above Q this gives the external root plus
     * "/Documents/JPGtoPDFSign/DigitalSignature", and otherwise the root plus
     * "/JPGtoPDFSign/DigitalSignature".
     */
    public static final String SignaturePath = Environment.getExternalStorageDirectory().getPath() + (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ? "/Documents/" : "/") + create_sign;
    /**
     * Uses the opposite test from SignaturePath (at most Q instead of above Q), but it picks the
     * same folder layout for each SDK, with PDFSignature as the last part.
     */
    public static final String DirectoryPath = Environment.getExternalStorageDirectory().getPath() + (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q ? "/" : "/Documents/") + create_sign_dir;

    public static final String APP_PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=";
    public static final String GENRETED_PDF = "GeneratedPdf";
    public static final String IS_LOCK_PAGE = "LockPage";
    public static final String FILE_PATH = "FilePath";
    /**
     * Shared mutable state: the lists and the bitmap are single static instances, so clearing or
     * replacing one affects every screen that holds a reference to it.
     */
    public static BitmapModel bitmapModel;
    public static List<BitmapModel> bitmapModelList = new ArrayList<>();
    public static List<BitmapModel> sampleBitmapModelList = new ArrayList<>();
    public static List<String> pdfToImageNameList = new ArrayList<>();
    public static Bitmap bitmap;
    public static int ifCount = 0;
    public static String TOOL_CONSTANS = "toolConstans";
    public static int DELETE_PAGE = 4;
    public static int EXTRACT_PAGE = 5;
    public static Boolean isFromFav = false;
    public static final DateFormat FILE_DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy hh:mm aa", Locale.getDefault());
    public static String DATES_FORMAT = "dd MMM yyyy";
    public static String TIME_FORMAT = "hh:mm";
    public static int isDeleteClickPosition;
    public static boolean isDeleteClick = false;

    // Creates a MediaStore image entry; the entry is removed again if its stream cannot be opened.
    public static Uri getUri(Context context, String path, String relativePath) throws IOException {
        // DISPLAY_NAME receives the path argument unchanged, and RELATIVE_PATH puts the new entry
        // in a folder relative to the external volume, for example the value from
        // getPublicPDFRootPathSignature.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, path);
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/*");
        values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, relativePath);
        Uri uri = null;
        OutputStream stream = null;
        ContentResolver resolver = context.getContentResolver();
        try {
            uri = resolver.insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL), values);
            Log.e("Custom11", "" + uri);
            if (uri == null)
                throw new IOException("Failed to create new MediaStore record.");

            // The stream is opened here only to confirm that the new record can be written; the
            // finally block closes it, so a caller must open its own output stream on the returned
            // Uri to write the image data.
            stream = resolver.openOutputStream(uri);
            if (stream == null)
                throw new IOException("Failed to get output stream.");
        } catch (IOException e) {
            // Removing the half-created record before rethrowing stops an empty entry from staying
            // in MediaStore when the insert worked but no stream could be opened.
            if (uri != null) resolver.delete(uri, null, null);
            throw e;
        } finally {
            if (stream != null) stream.close();
        }
        return uri;
    }

    public static String getRootPath() {
        // Uses the application context from MyApplication, so callers need no Context; a single
        // mkdir is enough because the files directory already exists.
        File dir = new File(MyApplication.getAppContext().getFilesDir(), "ImageToPdf");
        if (!dir.exists()) {
            dir.mkdir();
        }
        return dir.getAbsolutePath();
    }

    public static String getCustomPath(String path) {
        // mkdirs, unlike getRootPath's mkdir, also creates missing intermediate folders, so a
        // nested name such as "a/b" works in a single call.
        File dir = new File(getRootPath(), path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static void deleteTempFile(Context context) {
        try {
            // Deletes the entire private files directory, including the ImageToPdf and temp
            // folders, which getRootPath and getLocalFileDir recreate the next time they are
            // called; any exception in the recursive delete is only printed.
            File directory = context.getFilesDir();
            deleteFolder(directory);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public static Uri storeImage(Context context, Bitmap imageData) {
        // The current time in milliseconds gives the file name, for example 1700000000000.jpg, so
        // two saves in the same millisecond would use the same name.
        String filename = System.currentTimeMillis() + ".jpg";
        File sd = context.getFilesDir();
        File dest = new File(sd, filename);
        try {
            FileOutputStream out = new FileOutputStream(dest);
            // Saved as JPEG at quality 100, the highest quality setting.
            imageData.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
        } catch (FileNotFoundException e) {
            Log.d("TAG", "File not found: " + e.getMessage());
        } catch (IOException e) {
            Log.d("TAG", "Error accessing file: " + e.getMessage());
        }
        // Errors above are only logged, so this Uri is returned even when nothing was written;
        // Uri.parse on a plain path gives a Uri with no scheme, just the path.
        return Uri.parse(dest.toString());
    }


    static void deleteFolder(File parentFile) {
        // Depth-first: each subfolder is emptied by a recursive call before its own delete,
        // because File.delete does not remove a directory that still has files in it.
        for (File file : parentFile.listFiles()) {
            if (file.isDirectory()) {
                deleteFolder(file);
            } else {
                file.delete();
            }
        }
        // The folder itself is removed last, after its contents, so the top-level directory that
        // was passed in is deleted as well.
        parentFile.delete();
    }

    public static void refreshFiles(Context context, File file) {
        // Asks the media scanner to index this single file so gallery apps can show it; it is the
        // same broadcast as refreshFile but without the null check and the exception guard.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);
    }

    @SuppressLint("Range")
    public static String getFileName(Context context, Uri uri) {
        String result = null;
        // Only "content" URIs are queried for OpenableColumns.DISPLAY_NAME; other schemes, and
        // content URIs whose query gives no row or a null name, use the path fallback below.
        if (uri.getScheme().equals("content")) {
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                    Log.e("result1", result + "==>");
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if (result == null) {
            result = uri.getPath();
            Log.e("result2", result + "==>");
            // Keeps only the text after the last slash, so a path "/storage/docs/report.pdf" gives
            // "report.pdf"; a path with no slash is returned whole.
            int cut = result.lastIndexOf('/');
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
        }
        return result;
    }

    public static void openUrl(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the opened page off the back stack once the user leaves it, and
        // NEW_DOCUMENT together with MULTIPLE_TASK starts it in its own task instead of on top of
        // this app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No Suitable Application Found",
                    Toast.LENGTH_SHORT).show();
        }
    }

    public static void EmailUs(String msg, Activity activity) {
        try {
            String model = Build.MODEL;
            String manufacturer = Build.MANUFACTURER;
            // The mailto: selector limits the app chooser to email clients, while the main intent
            // below carries the address, subject and body extras.
            Intent selectorIntent = new Intent(Intent.ACTION_SENDTO);
            selectorIntent.setData(Uri.parse("mailto:"));
            final Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{Constant.EMAIL});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, Constant.APP_TITLE + "(" + activity.getPackageName() + ")");
            // The body adds device manufacturer, model and Android release after the message, plus
            // a fixed app version string.
            emailIntent.putExtra(Intent.EXTRA_TEXT, msg + "\n\nDevice Manufacturer : " + manufacturer + "\nDevice Model : " + model + "\nAndroid Version : " + Build.VERSION.RELEASE + "\nApp Version : 1.21");
            emailIntent.setSelector(selectorIntent);
            // Started with request code 9 so the calling activity can recognise the result in
            // onActivityResult; any failure is only printed.
            ActivityCompat.startActivityForResult(activity, emailIntent, 9, null);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showDialogRate(final Activity context, boolean showToast) {
        // Threshold 4 here, against 5 in showDialogRateAction; the two builders are otherwise set
        // up the same, except for what the form listener stores.
        final RatingDialog ratingDialog = new RatingDialog.Builder(context)
                .session(1)
                .title(Constant.RATTING_BAR_TITLE)
                .threshold(4)
                .icon(context.getResources().getDrawable(R.mipmap.ic_launcher_round))
                .titleTextColor(R.color.black)
                .negativeButtonText("Never")
                .positiveButtonTextColor(R.color.white)
                .negativeButtonTextColor(R.color.black)
                .formTitle("Submit Feedback")
                .formHint("Tell us where we can improve")
                .formSubmitText("Submit")
                .formCancelText("Cancel")
                .ratingBarColor(R.color.ratingBarColor)
                .ratingBarBackgroundColor(R.color.ratingBarBackgroundColor)
                .playstoreUrl(Constant.APP_PLAY_STORE_URL + context.getPackageName()) //Uses app package name also generate playstore review url
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        // Recording the ShowNever flag before sending the email means the check
                        // below stops this dialog from showing again.
                        AppPref.setShowNever(context, true);
                        EmailUs(feedback, context);
                    }
                }).build();
        // Once the flag is set the dialog is built but never shown; showToast decides whether the
        // user is told why.
        if (AppPref.ShowNever(context)) {
            if (showToast)
                Toast.makeText(context, "Already Submitted", Toast.LENGTH_SHORT).show();
        } else {
            ratingDialog.show();
        }
    }

    public static void showDialogRateAction(final Activity context, boolean isCancelable) {
        // Unlike showDialogRate this version never checks AppPref.ShowNever, so it always shows,
        // and on submit it also sets the RateUsAction flag.
        final RatingDialog ratingDialog = new RatingDialog.Builder(context)
                .session(1)
                .title(Constant.RATTING_BAR_TITLE)
                .threshold(5)
                .icon(context.getResources().getDrawable(R.mipmap.ic_launcher_round))
                .titleTextColor(R.color.black)
                .negativeButtonText("Never")
                .positiveButtonTextColor(R.color.white)
                .negativeButtonTextColor(R.color.black)
                .formTitle("Submit Feedback")
                .formHint("Tell us where we can improve")
                .formSubmitText("Submit")
                .formCancelText("Cancel")
                .ratingBarColor(R.color.ratingBarColor)
                .ratingBarBackgroundColor(R.color.ratingBarBackgroundColor)
                .playstoreUrl(Constant.APP_PLAY_STORE_URL + context.getPackageName()) //Uses app package name also generate playstore review url
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        AppPref.setRateUsAction(context, true);
                        AppPref.setShowNever(context, true);
                        EmailUs(feedback, context);
                    }
                }).build();
        // Passing false stops the user from dismissing the dialog with back or an outside tap.
        ratingDialog.setCancelable(isCancelable);
        ratingDialog.show();
    }

    public static void shareapp(Context context) {
        try {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, Constant.APP_TITLE);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, Constant.APP_TITLE + "\n\n" + Constant.SHARE_TEXT + Constant.APP_PLAY_STORE_URL + context.getPackageName());
            context.startActivity(Intent.createChooser(sharingIntent, "Share via"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getLocalFileDir(Context context) {
        // Same create-if-missing pattern as getRootPath, but under a "temp" folder in the files
        // directory given by the caller's context.
        File dir = new File(context.getFilesDir(), "temp");
        if (!dir.exists()) {
            dir.mkdir();
        }
        return dir.getAbsolutePath();
    }


    public static String formatSize(long size) {
        String hrSize = "";

        float bytes = size;

        // Size in mebibytes as a float; for example 524,288 bytes gives 0.5.
        float m = ((bytes / 1024) / 1024);

        DecimalFormat dec = new DecimalFormat("#.##");

        // Above 1000 MB the value moves to GB, so 1,610,612,736 bytes gives m = 1536 and prints
        // "1.5 GB"; the "#.##" pattern drops trailing zeros, so exactly 2 MB prints "2 MB".
        if (m > 1000) {
            float gb = m / 1024;
            hrSize = (dec.format(gb).concat(" GB"));
        } else {
            hrSize = (dec.format(m).concat(" MB"));
        }

        return hrSize;
    }


    public static boolean checkStoragePermissionApi30(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // Reads the app-op behind MANAGE_EXTERNAL_STORAGE for this app's uid and package, which
        // reflects the "all files access" setting without throwing.
        int mode = appOps.unsafeCheckOpNoThrow(AppOpsManager.permissionToOp(Manifest.permission.MANAGE_EXTERNAL_STORAGE), context.getApplicationInfo().uid, context.getApplicationInfo().packageName);
        // MODE_DEFAULT means the app-op gives no ruling, so the answer falls back to a normal
        // permission check; any other mode counts as granted only when it is MODE_ALLOWED.
        if (mode == AppOpsManager.MODE_DEFAULT) {
            return context.checkCallingOrSelfPermission(Manifest.permission.MANAGE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        } else {
            return (mode == AppOpsManager.MODE_ALLOWED);
        }
    }

    public static boolean checkStoragePermissionApi19(Context context) {

        // True only when both the write and the read storage permissions are granted; one missing
        // grant is enough to return false.
        int result1 = ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int result2 = ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        return result1 == PackageManager.PERMISSION_GRANTED &&
                result2 == PackageManager.PERMISSION_GRANTED;
    }

    public static String getTargetPath() {
        // Above Q the path is returned without creating the folder; at or below Q the
        // Pictures/PdfToImage folder is created if missing (a single mkdir, so Pictures must
        // already exist).
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            return (Environment.getExternalStorageDirectory() + "/Pictures/" + parentFolder);
        } else {
            File dir = new File(Environment.getExternalStorageDirectory() + "/Pictures/", parentFolder);
            if (!dir.exists()) {
                dir.mkdir();
            }
            return (dir).getAbsolutePath();
        }
    }


    public static void refreshFile(Context context, File file) {
        try {
            if (file != null) {
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(file);

                mediaScanIntent.setData(contentUri);
                context.sendBroadcast(mediaScanIntent);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Uri uriFromFile(File file) {
        // The authority string has to match the FileProvider the app declares, and getUriForFile
        // throws IllegalArgumentException for a file outside that provider's configured paths.
        return FileProvider.getUriForFile(MyApplication.getAppContext(), "com.ixlevex.convertpdftoimage.fileprovider", file);
    }

    public static String getSize(long size) {
        long s = size;
        // s / 1024 is long division, done before widening to double, so 1536 bytes gives kb = 1.0
        // and prints "1 KB".
        double kb = s / 1024;
        double mg = kb / 1024;
        double gb = mg / 1024;
        double tb = gb / 1024;
        String fileSize = "";
        // Each range is half-open at powers of 1024: under 1024 prints raw bytes, for example 500
        // gives "500 Bytes", and 5,242,880 gives "5.00 MB".
        if (s < 1024) {
            fileSize = s + " Bytes";
        } else if (s >= 1024 && s < (1024 * 1024)) {
            fileSize = String.format("%.0f", kb);
            fileSize = fileSize + " KB";
        } else if (s >= (1024 * 1024) && s < (1024 * 1024 * 1024)) {
            fileSize = String.format("%.2f", mg);
            fileSize = fileSize + " MB";
        } else if (s >= (1024 * 1024 * 1024) && s < ((long) 1024 * 1024 * 1024 * 1024)) {
            fileSize = String.format("%.2f", gb);
            fileSize = fileSize + " GB";
        } else if (s >= ((long) 1024 * 1024 * 1024 * 1024)) {
            fileSize = String.format("%.2f", tb);
            fileSize = fileSize + " TB";
        }
        return fileSize;
    }

    public static String getFormattedDate(long date, String format) {
        Date dates = new Date(date);
        // A new SimpleDateFormat with the default locale is built on each call from the pattern
        // string, for example "dd MMM yyyy" from DATES_FORMAT.
        SimpleDateFormat formats = new SimpleDateFormat(format);
        return formats.format(dates);
    }

    public static String getFormattedDate(long date, DateFormat dateFormat) {
        // A timestamp of 0 is treated as "no date" and gives an empty string instead of the 1970
        // epoch.
        return date == 0 ? "" : dateFormat.format(new Date(date));
    }

    public static String copyFileToInternalStorage(Context mContext, Uri uri, String newDirName) {
        Cursor returnCursor = mContext.getContentResolver().query(uri, new String[]{
                OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE
        }, null, null, null);
        // The query asks only for name and size, and moveToFirst reads the first row; the query
        // result is assumed to be non-null here.
        int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
        returnCursor.moveToFirst();
        String name = (returnCursor.getString(nameIndex));
        if (name != null) {
            // Keeping just the last path part means a display name like "dir/a.pdf" is saved as
            // "a.pdf" directly in the target folder.
            name = new File(name).getName();
        }
        String size = (Long.toString(returnCursor.getLong(sizeIndex)));
        returnCursor.close();
        File output;
        // An empty newDirName writes straight into the files directory; any other value creates
        // that one-level subfolder first, and an existing file with the same name there is
        // overwritten.
        if (!newDirName.equals("")) {
            File dir = new File(mContext.getFilesDir() + "/" + newDirName);
            if (!dir.exists()) {
                dir.mkdir();
            }
            output = new File(mContext.getFilesDir() + "/" + newDirName + "/" + name);
        } else {
            output = new File(mContext.getFilesDir() + "/" + name);
        }
        try {
            InputStream inputStream = mContext.getContentResolver().openInputStream(uri);
            FileOutputStream outputStream = new FileOutputStream(output);
            int read = 0;
            int bufferSize = 1024;
            byte[] buffers = new byte[bufferSize];
            // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
            while ((read = inputStream.read(buffers)) != -1) {
                outputStream.write(buffers, 0, read);
            }
            inputStream.close();
            outputStream.close();
        } catch (Exception e) {
            Log.e("Exception", e.getMessage());
            // Any failure in opening or copying gives null rather than a path, so callers must
            // check for null before using the result.
            return null;
        }
        return output.getPath();
    }

    public static Bitmap gray(Bitmap bitmap) {
        // bitmapToMat fills a four-channel RGBA Mat, so the CV_8UC4 allocation already matches
        // what it writes.
        Mat mat = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC4);
        Utils.bitmapToMat(bitmap, mat);
        // Cuts the Mat down to one grey channel in place; matToBitmap turns that single channel
        // back into an ARGB_8888 bitmap of the same size.
        Imgproc.cvtColor(mat, mat, Imgproc.COLOR_BGR2GRAY);

        Bitmap grayNewbitmap = Bitmap.createBitmap(mat.width(), mat.height(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(mat, grayNewbitmap);

        return grayNewbitmap;
    }

    public static Bitmap brightnessColor(Bitmap bitmap) {
        // mat is allocated only to give the source's width and height; the pixels are loaded into
        // its clone, originalMat, which is what gets adjusted.
        Mat mat = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);
        Mat originalMat = mat.clone();
        Utils.bitmapToMat(bitmap, originalMat);
        // convertTo with rtype -1 keeps the depth and maps each channel to 1.9 × value − 30,
        // clamped to 0–255, so 100 becomes 160, 20 becomes 8, and 150 reaches 255.
        originalMat.convertTo(originalMat, -1, 1.9f, -30);
        Imgproc.cvtColor(originalMat, originalMat, 125);
        Imgproc.GaussianBlur(mat, mat, new Size(1, 1), 0);
        // The output bitmap takes mat's size, which equals the input bitmap's, so the adjusted
        // originalMat fits it exactly.
        Bitmap grayNewbitmap = Bitmap.createBitmap(mat.width(), mat.height(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(originalMat, grayNewbitmap);
        return grayNewbitmap;
    }

    public static Bitmap brightColor(Bitmap bitmap) {
        Mat mat = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);
        Mat originalMat = mat.clone();
        Utils.bitmapToMat(bitmap, originalMat);
        // Same steps as brightnessColor but with a −80 offset, so dark areas drop to black sooner:
        // 100 becomes 110, 50 becomes 15, and 40 clamps to 0.
        originalMat.convertTo(originalMat, -1, 1.9f, -80);
        Imgproc.cvtColor(originalMat, originalMat, 125);
        Bitmap grayNewbitmap = Bitmap.createBitmap(mat.width(), mat.height(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(originalMat, grayNewbitmap);
        return grayNewbitmap;
    }

    public static Bitmap sharpBlack(Bitmap bitmap) {
        Mat mat = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC4);
        Mat originalMat = mat.clone();
        Utils.bitmapToMat(bitmap, originalMat);
        // A −60 offset sits between the other filters; 100 becomes 130 before the grey conversion.
        originalMat.convertTo(originalMat, -1, 1.9f, -60);
        // Unlike brightnessColor, the result here is grey, so matToBitmap expands one channel to
        // ARGB_8888.
        Imgproc.cvtColor(originalMat, originalMat, Imgproc.COLOR_BGR2GRAY);
        Imgproc.GaussianBlur(mat, mat, new Size(1, 1), 0);
        Bitmap grayNewbitmap = Bitmap.createBitmap(mat.width(), mat.height(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(originalMat, grayNewbitmap);
        return grayNewbitmap;
    }

    public static Bitmap magicColor(Bitmap bitmap) {
        Mat mat = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC4);
        Mat originalMat = mat.clone();
        Utils.bitmapToMat(bitmap, originalMat);
        // Uses the same gain, offset and conversion code as brightColor, so both give the same
        // output for the same bitmap.
        originalMat.convertTo(originalMat, -1, 1.9f, -80);
        Imgproc.cvtColor(originalMat, originalMat, 125);
        Bitmap grayNewbitmap = Bitmap.createBitmap(mat.width(), mat.height(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(originalMat, grayNewbitmap);
        return grayNewbitmap;
    }


    /**
     * Returns a new list of 21 hex colours on each call, in the fixed order shown, so the caller
     * can change it freely.
     */
    public static List<ColorModel> getDefaultColors(Context context) {
        List<ColorModel> colorModelList = new ArrayList<>();
        colorModelList.add(new ColorModel("#CA0093"));
        colorModelList.add(new ColorModel("#EB1460"));
        colorModelList.add(new ColorModel("#9C1AB1"));
        colorModelList.add(new ColorModel("#00BBD5"));
        colorModelList.add(new ColorModel("#3D4DB7"));
        colorModelList.add(new ColorModel("#46AF4A"));
        colorModelList.add(new ColorModel("#1093F5"));
        colorModelList.add(new ColorModel("#F66D6D"));

        colorModelList.add(new ColorModel("#5d5bfe"));
        colorModelList.add(new ColorModel("#fe547c"));
        colorModelList.add(new ColorModel("#2cdaa6"));
        colorModelList.add(new ColorModel("#f4c82c"));
        colorModelList.add(new ColorModel("#f95ce5"));
        colorModelList.add(new ColorModel("#44f8ff"));
        colorModelList.add(new ColorModel("#fb7272"));
        colorModelList.add(new ColorModel("#759ecc"));
        colorModelList.add(new ColorModel("#a74db1"));
        colorModelList.add(new ColorModel("#23c1aa"));
        colorModelList.add(new ColorModel("#9662eb"));
        colorModelList.add(new ColorModel("#5fb5fe"));
        colorModelList.add(new ColorModel("#a96699"));

        return colorModelList;
    }

    public static String FileSizeWithUnits(long bytes) {
        String[] sizeUnits = {"bytes", "KB", "MB", "GB", "TB", "PB", "EB", "ZB", "YB"};
        double getSize = bytes;
        DecimalFormat df = new DecimalFormat("0.00");
        int index = 0;
        // Divides by 1024 until the value drops below 1024; because long tops out near 8 EB, the
        // index stops at most at EB, for example 1,572,864 bytes gives "1.50 MB".
        for (index = 0; index < sizeUnits.length; index++) {
            if (getSize < 1024) {
                break;
            }
            getSize = getSize / 1024;
        }
        // DecimalFormat "0.00" always shows two decimals, and a negative input stays at index 0,
        // for example "-5.00 bytes".
        return df.format(getSize).concat(" " + sizeUnits[index]);
    }


    @SuppressLint("DefaultLocale")
    public static String convertStorage(long size) {
        String s = "";
        // Float division keeps the fraction, unlike getSize, so 1536 bytes gives kb = 1.5.
        float kb = size / 1024f;
        float mb = kb / 1024;
        float gb = mb / 1024;
        if (size < 1024) {
            s = size + " B";
        } else if (size >= 1024 && size < (1024 * 1024)) {
            s = String.format("%.1f KB", kb);
            // Above 100 units the decimal is dropped: 51,200 bytes prints "50.0 KB" while 153,600
            // bytes prints "150 KB"; the GB branch always keeps one decimal.
            if (kb > 100.0f) {
                s = String.format("%.0f KB", kb);
            }
        } else if (size >= (1024 * 1024) && size < (1024 * 1024 * 1024)) {
            s = String.format("%.1f MB", mb);
            if (mb > 100.0f) {
                s = String.format("%.0f MB", mb);
            }
        } else if (size >= (1024 * 1024 * 1024)) {
            s = String.format("%.1f GB", gb);
        }
        return s;
    }

    public static String getPublicPDFRootPathSignature() {
        // Above Q this returns a relative "DCIM/JPGtoPDFSign/PDFSignature" path for MediaStore's
        // RELATIVE_PATH, as used by getUri; otherwise it returns the absolute SignaturePath
        // folder, created if missing.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            return Environment.DIRECTORY_DCIM + "/JPGtoPDFSign/PDFSignature";
        } else {
            File file = new File(SignaturePath);
            if (!file.exists()) {
                file.mkdirs();
            }
            return file.getAbsolutePath();
        }
    }

    public static String getRealPathFromURI(Context context, Uri contentUri) {
        // Gives null for null input, an empty cursor, a provider without the DATA column, or any
        // exception during the query.
        if (contentUri == null || context == null) return null;
        Cursor cursor = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        try {
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                return column_index != -1 ? cursor.getString(column_index) : null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    public static List<String> getDateFormatterList() {
        // Gives fifteen SimpleDateFormat patterns in display order, going from short numeric forms
        // to full forms with weekday, time and time zone.
        List<String> listFormatter = new ArrayList<>();
        listFormatter.add("MM/dd/yy");
        listFormatter.add("dd/MM/yyyy");
        listFormatter.add("MM-dd-yy");
        listFormatter.add("MMM-yyyy");
        listFormatter.add("MM/dd/yyyy");
        listFormatter.add("MM-dd-yyyy");
        listFormatter.add("dd/MM/yy");
        listFormatter.add("MM.dd.yy");
        listFormatter.add("MM.dd.yyyy");

        listFormatter.add("dd.MM.yy");
        listFormatter.add("MMM dd, yyyy");
        listFormatter.add("EEE MMM dd, yyyy");
        listFormatter.add("EEE MMM dd, yyyy aa");
        listFormatter.add("EEE, dd MMMM yyyy hh:mm:ss z");
        listFormatter.add("yyyy-MM-dd hh:mm:ss z");
        return listFormatter;
    }

    public static int getFitTextSize(Paint paint, int targetWidth, int initialSize, String text) {
        // Text width scales linearly with text size, so target width over measured width, times
        // the current size, gives a size that fits; at size 12, text 240 wide and a target of 1280
        // give 64.
        float ratio = targetWidth / paint.measureText(text);
        int fitTextSizeToWidth = (int) (ratio * paint.getTextSize());
        // The size is capped at initialSize; empty text measures 0, so the ratio becomes infinite,
        // the int cast saturates, and initialSize is returned.
        return Math.min(fitTextSizeToWidth, initialSize);
    }

    public static Bitmap getTextToImageBitmap(String text, int textColor, int width, int height) {

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The bitmap height is passed as the size cap, so the font can never be larger than the
        // image is tall.
        int textFontSize = getFitTextSize(paint, width, height, text);
        paint.setTextSize(textFontSize);
        paint.setColor(textColor);
        paint.setTextAlign(Paint.Align.LEFT);
        Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Rect textBounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), textBounds);
        // Centres the measured text box horizontally; for width 1280 and a box 1000 wide, x is
        // 140.
        int xPos = (image.getWidth() - textBounds.width()) / 2;
        // drawText places the baseline at y, so adding half the text height moves the baseline
        // down to centre the box vertically; for height 430 and a box 60 high, y is 245.
        int yPos = (image.getHeight() + textBounds.height()) / 2;
        Canvas canvas = new Canvas(image);
        canvas.drawText(text, xPos, yPos, paint);

        return image;
    }

    /**
     * Breadth-first search: folders are queued and searched level by level, and the search stops
     * at the first regular file whose name matches exactly.
     */
    public static boolean isFileExistsInRandomFolders(String parentFolderPath, String fileName) {
        File parentFolder = new File(parentFolderPath);

        if (parentFolder.exists() && parentFolder.isDirectory()) {
            Queue<File> folderQueue = new LinkedList<>();
            folderQueue.add(parentFolder);

            while (!folderQueue.isEmpty()) {
                File currentFolder = folderQueue.poll();
                File[] filesAndFolders = currentFolder.listFiles();

                // listFiles gives null for folders it cannot read, and these are skipped instead
                // of ending the search.
                if (filesAndFolders != null) {
                    for (File fileOrFolder : filesAndFolders) {
                        if (fileOrFolder.isDirectory()) {
                            folderQueue.add(fileOrFolder);
                        } else if (fileOrFolder.isFile() && fileOrFolder.getName().equals(fileName)) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    public static void setStatusBarGradiant(Activity activity) {
        Window window = activity.getWindow();
        Drawable background = ContextCompat.getDrawable(activity, R.drawable.bg_gradient);
        // This flag has to be set for the window to draw the system bar backgrounds itself;
        // without it, the status bar colour set next has no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // A transparent status bar lets the gradient background set below show behind it, while
        // the navigation bar is made plain white.
        window.setStatusBarColor(ContextCompat.getColor(activity, android.R.color.transparent));
        window.setNavigationBarColor(ContextCompat.getColor(activity, android.R.color.white));
        window.setBackgroundDrawable(background);
    }

    public static void setStatusBarTextDark(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        // OR-ing keeps the existing UI visibility flags while turning on dark status bar icons to
        // suit a light background.
        flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(flags);
    }


    /**
     * Only the three pure rotation tags map to degrees; normal, undefined and any mirrored
     * orientation all give 0.
     */
    public static int exifToDegrees(int exifOrientation) {
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
            return 90;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
            return 180;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
            return 270;
        }
        return 0;
    }

    public static int getBrightnessFinal(int progress) {
        // Shifts the slider progress up by 10, so progress 0 gives 10.
        return progress + 10;
    }

    public static float getContrastFinal(int progress) {
        // Gives a scale factor in tenths with a 10-step offset: progress 0 gives 1.0 and progress
        // 10 gives 2.0.
        return (0.1f * (progress + 10));
    }

    public static float getSaturation(int progress) {
        // Gives a factor in tenths with no offset: progress 0 gives 0.0 and progress 10 gives 1.0.
        return (0.1f * progress);
    }
}
