// Stands in for OpenCV's Android-only org.opencv.android.Utils (bitmapToMat / matToBitmap), written
// over the served JVM OpenCV (org.bytedeco:opencv, org.opencv.core.Mat). As on Android, a Mat made
// from a bitmap is RGBA CV_8UC4 holding the bitmap's premultiplied bytes, and a CV_8UC1, CV_8UC3 or
// CV_8UC4 Mat of the bitmap's size is read back as premultiplied RGBA into the bitmap.
package org.opencv.android;

import android.graphics.Bitmap;

import org.opencv.core.CvException;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

public class Utils {
    public static void bitmapToMat(Bitmap bmp, Mat mat) {
        int w = bmp.getWidth(), h = bmp.getHeight();
        int[] colors = new int[w * h];
        bmp.getPixels(colors, 0, w, 0, 0, w, h);
        byte[] rgba = new byte[colors.length * 4];
        for (int i = 0; i < colors.length; i++) {
            int a = colors[i] >>> 24;
            rgba[i * 4] = (byte) premultiply((colors[i] >> 16) & 0xff, a);
            rgba[i * 4 + 1] = (byte) premultiply((colors[i] >> 8) & 0xff, a);
            rgba[i * 4 + 2] = (byte) premultiply(colors[i] & 0xff, a);
            rgba[i * 4 + 3] = (byte) a;
        }
        mat.create(h, w, CvType.CV_8UC4);
        mat.put(0, 0, rgba);
    }

    public static void matToBitmap(Mat mat, Bitmap bmp) {
        if (mat.rows() != bmp.getHeight() || mat.cols() != bmp.getWidth()) {
            throw new CvException("matToBitmap: the Mat is " + mat.cols() + "x" + mat.rows() + ", the bitmap " + bmp.getWidth() + "x" + bmp.getHeight());
        }
        Mat four = new Mat();
        if (mat.channels() == 1) {
            Imgproc.cvtColor(mat, four, Imgproc.COLOR_GRAY2RGBA);
        } else if (mat.channels() == 3) {
            Imgproc.cvtColor(mat, four, Imgproc.COLOR_RGB2RGBA);
        } else {
            mat.copyTo(four);
        }
        byte[] rgba = new byte[(int) four.total() * 4];
        four.get(0, 0, rgba);
        four.release();
        int[] colors = new int[rgba.length / 4];
        for (int i = 0; i < colors.length; i++) {
            int a = rgba[i * 4 + 3] & 0xff;
            colors[i] = a << 24 | unpremultiply(rgba[i * 4] & 0xff, a) << 16
                    | unpremultiply(rgba[i * 4 + 1] & 0xff, a) << 8 | unpremultiply(rgba[i * 4 + 2] & 0xff, a);
        }
        bmp.setPixels(colors, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
    }

    private static int premultiply(int c, int a) {
        return (c * a + 127) / 255;
    }

    private static int unpremultiply(int c, int a) {
        return a == 0 ? 0 : Math.min(255, (c * 255 + a / 2) / a);
    }
}
