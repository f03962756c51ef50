/*
 * Decodes an image from a content URI at reduced resolution off the main thread. The result either
 * goes to an ImageListener as a re-compressed Bitmap or is written as a JPEG into the directory
 * given by Constant.getLocalFileDir. Work starts inside the constructor: the callable runs on the
 * io scheduler and the result returns on the Android main thread. The subscription is kept in
 * disposable so the caller can cancel it. A separate compressImage(String) path scales the image
 * to fit 612x816, applies EXIF rotation and saves the result.
 */
package com.ixlevex.convertpdftoimage.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.ixlevex.convertpdftoimage.helpers.ImageListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageCompressionAsyncTask {
    Uri initialFilePath;
    Context context;
    long id;
    String path = "";
    ImageListener imageCopy;

    /**
     * Holds the running subscription; dispose or clear on it stops delivery of the result.
     */
    public CompositeDisposable disposable = new CompositeDisposable();



    public ImageCompressionAsyncTask(Context context, Uri initialFilePath, ImageListener imageCopy) {
        this.context = context;
        this.id = id;
        this.initialFilePath = initialFilePath;
        this.imageCopy = imageCopy;

        // fromCallable may not emit null, so an empty string marks failure. Casting that string to
        // Bitmap throws in the subscriber and the catch there absorbs it, so the listener is
        // called only with a decoded bitmap.
        disposable.add(Observable.fromCallable(() -> {
                    Bitmap bitmap =null;

                    try {

                        bitmap = getCompressBitmapFormUri(context, initialFilePath);

                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }


                    return bitmap == null ? "" : bitmap;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    try {

                        imageCopy.onImageCopy((Bitmap) bitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                })
        );
    }
    public ImageCompressionAsyncTask(Context context, Uri initialFilePath, ImageListener imageCopy,String type) {
        this.context = context;
        this.id = id;
        this.initialFilePath = initialFilePath;
        this.imageCopy = imageCopy;

        // Same flow, but the callable writes a JPEG and emits its file name. The subscriber
        // ignores that name, so only the file on disk remains. The type argument serves only to
        // select this constructor.
        disposable.add(Observable.fromCallable(() -> {
                    String fileName ="";

                    try {

                        fileName = getBitmapFormUri(context, initialFilePath);

                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }


                    return  fileName == null ? "" : fileName;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {

                })
        );
    }


    /**
     * Returns only the file name, such as IMG_<millis>.jpg, not the full path, or null when the
     * bounds cannot be read. The file goes into Constant.getLocalFileDir of the context field,
     * encoded as JPEG at quality 80.
     */
    public String getBitmapFormUri(Context ac, Uri uri) throws FileNotFoundException, IOException {
        int targetWidth =  612;
        int targetHeight = 816;

        InputStream input = ac.getContentResolver().openInputStream(uri);
        BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
        // The bounds-only pass reads the size without allocating pixels. It uses up the stream, so
        // a second stream is opened for the real decode.
        onlyBoundsOptions.inJustDecodeBounds = true;
        onlyBoundsOptions.inDither = true;//optional
        onlyBoundsOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;//optional
        BitmapFactory.decodeStream(input, null, onlyBoundsOptions);
        input.close();
        int originalWidth = onlyBoundsOptions.outWidth;
        int originalHeight = onlyBoundsOptions.outHeight;
        // outWidth and outHeight stay at -1 when the data cannot be decoded.
        if ((originalWidth == -1) || (originalHeight == -1))
            return null;
        float widthRatio = originalWidth / (float) targetWidth;
        float heightRatio = originalHeight / (float) targetHeight;
        int factor = 1;
        // The factor is the truncated ratio along the longer side. For example, 3000x2000 gives
        // 3000/612 = 4.9, so the factor is 4 and the decode is 750x500. Square images use the
        // width ratio. BitmapFactory rounds inSampleSize down to a power of two.
        if (originalWidth >= originalHeight && originalWidth > targetWidth) {
            factor = (int) widthRatio;
        } else if (originalWidth < originalHeight && originalHeight > targetHeight) {
            factor = (int) heightRatio;
        }
        if (factor <= 0)
            factor = 1;
        BitmapFactory.Options bitmapFactoryOptions = new BitmapFactory.Options();
        bitmapFactoryOptions.inSampleSize = factor;
        bitmapFactoryOptions.inDither = true;//optional
        bitmapFactoryOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;//optional

        InputStream inputStream = ac.getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, bitmapFactoryOptions);
        inputStream.close();
        String path = getFilename();

        try {
            FileOutputStream fos = new FileOutputStream(Constant.getLocalFileDir(context) + "/" +path);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return path;
    }

    /**
     * Uses the same two-pass sampled decode as getBitmapFormUri, then lets compressImage shrink
     * the JPEG encoding and returns the re-decoded bitmap.
     */
    public Bitmap getCompressBitmapFormUri(Context ac, Uri uri) throws FileNotFoundException, IOException {
        int targetWidth =  612;
        int targetHeight = 816;

        InputStream input = ac.getContentResolver().openInputStream(uri);
        BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
        onlyBoundsOptions.inJustDecodeBounds = true;
        onlyBoundsOptions.inDither = true;//optional
        onlyBoundsOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;//optional
        BitmapFactory.decodeStream(input, null, onlyBoundsOptions);
        input.close();
        int originalWidth = onlyBoundsOptions.outWidth;
        int originalHeight = onlyBoundsOptions.outHeight;
        if ((originalWidth == -1) || (originalHeight == -1))
            return null;
        float widthRatio = originalWidth / (float) targetWidth;
        float heightRatio = originalHeight / (float) targetHeight;
        int factor = 1;
        if (originalWidth >= originalHeight && originalWidth > targetWidth) {
            factor = (int) widthRatio;
        } else if (originalWidth < originalHeight && originalHeight > targetHeight) {
            factor = (int) heightRatio;
        }
        if (factor <= 0)
            factor = 1;
        BitmapFactory.Options bitmapFactoryOptions = new BitmapFactory.Options();
        bitmapFactoryOptions.inSampleSize = factor;
        bitmapFactoryOptions.inDither = true;//optional
        bitmapFactoryOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;//optional

        InputStream inputStream = ac.getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, bitmapFactoryOptions);
        inputStream.close();



        return compressImage(bitmap);
    }






    /**
     * Lowers JPEG quality in steps of 10 until the encoding is at most 100 KB by integer division,
     * which means under 101 KB. The first loop pass re-encodes at 100, so the qualities tried are
     * 100, 100, 90, 80 and so on. Pixel dimensions stay the same; only encoding detail is lost.
     * For example, 150,000 bytes gives 146 and the loop continues, while 103,000 bytes gives 100
     * and it stops.
     */
    public static Bitmap compressImage(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        int value = 100;
        while (stream.toByteArray().length / 1024 > 100) {
            stream.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, value, stream);
            value -= 10;
        }
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(stream.toByteArray());
        bitmap = BitmapFactory.decodeStream(byteArrayInputStream, null, null);
        return bitmap;
    }



    /**
     * Works from a file path rather than a stream. It resolves the URI to a path, decodes a
     * sampled bitmap and draws it scaled onto a canvas of the target size. Then it rotates by EXIF
     * orientation, saves a JPEG at quality 80 and returns the file name.
     */
    public String compressImage(String imageUri) {
        String filePath = getRealPathFromURI(imageUri);
        Bitmap scaledBitmap = null;

        BitmapFactory.Options options = new BitmapFactory.Options();

//      by setting this field as true, the actual bitmap pixels are not loaded in the memory. Just the bounds are loaded. If
//      you try the use the bitmap here, you will get null.
        options.inJustDecodeBounds = true;
        Log.i("compressImage", "compressImage: "+imageUri+"----"+filePath);
        Bitmap bmp = BitmapFactory.decodeFile(filePath, options);
        int actualHeight = options.outHeight;
        int actualWidth = options.outWidth;
        float maxHeight = 816.0f;
        float maxWidth = 612.0f;
        // The target keeps the aspect ratio inside 612x816, whose ratio is 0.75. For example,
        // 4000x3000 has ratio 1.33, above 0.75, so width limits: 612/4000 = 0.153, giving 612x459.
        // An exact 0.75 image such as 3000x4000 becomes 612x816, and so does any image already
        // within both limits.
        float imgRatio = (float) actualWidth / (float) actualHeight;
        float maxRatio = maxWidth / maxHeight;

        int newHeight;
        int newWidth;

        if (actualHeight > maxHeight || actualWidth > maxWidth) {
            if (imgRatio < maxRatio) {
                imgRatio = maxHeight / actualHeight;
                newWidth = (int) (imgRatio * actualWidth);
                newHeight = (int) maxHeight;
            } else if (imgRatio > maxRatio) {
                imgRatio = maxWidth / actualWidth;
                newHeight = (int) (imgRatio * actualHeight);
                newWidth = (int) maxWidth;
            } else {
                newHeight = (int) maxHeight;
                newWidth = (int) maxWidth;
            }
        } else {
            newHeight = (int) maxHeight;
            newWidth = (int) maxWidth;
        }

        // Example: 4000x3000 toward 612x459 gives inSampleSize 7. The decoder uses a power of two,
        // so it samples by 4 and decodes 1000x750.
        options.inSampleSize = calculateInSampleSize(options, newWidth, newHeight);
        options.inJustDecodeBounds = false;
        options.inDither = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inTempStorage = new byte[16 * 1024];

        try {
            //          load the bitmap from its path
            bmp = BitmapFactory.decodeFile(filePath, options);
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();

        }
        try {
            if (newWidth > 0 && newHeight > 0)
                scaledBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();
        }

        // After the full decode, outWidth and outHeight hold the sampled size, so these ratios
        // stretch the sampled bitmap to the target, for example 612/1000 = 0.612. Scaling pivots
        // on the canvas centre, and the bitmap is drawn centred there.
        float ratioX = newWidth / (float) options.outWidth;
        float ratioY = newHeight / (float) options.outHeight;
        float middleX = newWidth / 2.0f;
        float middleY = newHeight / 2.0f;

        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

        // When the target bitmap could not be allocated, the decoded bitmap itself becomes the
        // canvas.
        if (scaledBitmap == null) {
            scaledBitmap = bmp;
        }
        Canvas canvas = new Canvas(scaledBitmap);
        canvas.setMatrix(scaleMatrix);
        canvas.drawBitmap(bmp, middleX - bmp.getWidth() / 2, middleY - bmp.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));

//          check the rotation of the image and display it properly
        ExifInterface exif;
        try {
            exif = new ExifInterface(filePath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    0);
            Log.d("EXIF", "Exif: " + orientation);
            // With no rotation tag the matrix stays identity and the image keeps its orientation.
            // For 90 or 270 degrees the width and height swap, so 612x459 becomes 459x612.
            Matrix matrix = new Matrix();
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix.postRotate(90);
                Log.d("EXIF", "Exif: " + orientation);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.postRotate(180);
                Log.d("EXIF", "Exif: " + orientation);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.postRotate(270);
                Log.d("EXIF", "Exif: " + orientation);
            }
             scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0,
                    scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix,
                    true);
        } catch (IOException e) {
            e.printStackTrace();
        }

        String path = getFilename();
        try {
            FileOutputStream fos = new FileOutputStream(Constant.getLocalFileDir(context) + "/" + path);
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return path;
    }


    /**
     * Falls back to the URI's own path when the resolver returns no cursor, no row or no DATA
     * column. Otherwise it reads the
     * DATA column of the first row.
     */
    private String getRealPathFromURI(String contentURI) {
        Uri contentUri = Uri.parse(contentURI);
        Cursor cursor = context.getContentResolver().query(contentUri, null, null, null, null);
        if (cursor == null) {
            return contentUri.getPath();
        } else {
            try {
                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                if (!cursor.moveToFirst() || idx < 0) {
                    return contentUri.getPath();
                }
                return cursor.getString(idx);
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * Names are unique only to the millisecond. Two saves in the same millisecond get the same
     * name, and the later write replaces the earlier file.
     */
    public String getFilename() {

        return "IMG_" + System.currentTimeMillis() + ".jpg";
    }

    /**
     * Takes the smaller of the rounded height and width ratios, then raises the factor until the
     * sampled pixel count is at most twice the requested area. Example: 4000x3000 toward 612x459
     * gives round(6.54) = 7 for both ratios. 12,000,000 / 49 = 244,898, which is under the cap of
     * 561,816, so 7 is returned.
     */
    public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);

            // Choose the smallest ratio as inSampleSize value
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        final float totalPixels = width * height;
        final float totalReqPixelsCap = reqWidth * reqHeight * 2;

        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;
        }

        return inSampleSize;
    }
}
