/*
 * Shrinks an image, given as a URI string that Utilities resolves to a file path, so it fits
 * within 612 by 816 pixels. It then turns it upright from its EXIF orientation and writes it as a
 * JPEG at quality 80, returning the output path, or null when the path, bounds, memory or writing
 * fails. compressImage reads only the bounds first and computes the target size. It then asks
 * calculateInSampleSize for a decode step so a large image arrives already reduced, and draws that
 * bitmap scaled onto a canvas of exactly the target size. getFilename supplies the output path.
 * One options object serves both decodes, so its outWidth and outHeight change between them.
 */
package com.bravotor.rscitexam.utilities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCompress {
    Context context;
    public String compressImage(Context context, String imageUri) {
        this.context = context;
        // A null or empty path ends the method before any decoding.
        String filePath = Utilities.getInstance().getPath(context, Uri.parse(imageUri));
        if (filePath == null || filePath.equals("")) {
            return null;
        }
        /*by setting this field as true, the actual bitmap pixels are not loaded in the memory. Just the bounds are loaded. If
        you try the use the bitmap here, you will get null.*/
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        int actualHeight = options.outHeight;
        int actualWidth = options.outWidth;
        // BitmapFactory reports non-positive bounds when the file cannot be decoded as an image.
        if (actualHeight <= 0 && actualWidth <= 0) {
            return null;
        }

        //max Height and width values of the compressed image is taken as 816x612
        float ratio = (float) actualWidth / actualHeight;
        float maxHeight = 816.0f;
        float maxWidth = 612.0f;
        // Fitting keeps the aspect ratio, and 0.75 is the ratio of the 612 by 816 box, so narrower
        // images are capped by height and wider ones by width. For example, a 4000 by 3000 photo
        // has a ratio of 1.33, so its height becomes (612/4000)*3000 = 459 and its width 612.
        // Images already inside the box keep their size.
        if (actualHeight > maxHeight || actualWidth > maxWidth) {
            if (ratio < 0.75f) {
                actualWidth = (int) ((maxHeight / actualHeight) * actualWidth);
                actualHeight = (int) maxHeight;
            } else if (ratio > 0.75f) {
                actualHeight = (int) ((maxWidth / actualWidth) * actualHeight);
                actualWidth = (int) maxWidth;
            } else {
                // A ratio of exactly 0.75 maps straight onto the box.
                actualHeight = (int) maxHeight;
                actualWidth = (int) maxWidth;
            }
        }

        //setting inSampleSize value allows to load a scaled down version of the original image
        options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight);

        /*inJustDecodeBounds set to false to load the actual bitmap*/
        options.inJustDecodeBounds = false;

        /*this options allow android to claim the bitmap memory if it runs low.*/
        options.inPurgeable = true;
        options.inInputShareable = true;
        // A 16 KB scratch buffer is handed to the decoder for its temporary work.
        options.inTempStorage = new byte[16 * 1024];

        try {
            // This decode loads pixels reduced by inSampleSize and overwrites outWidth and
            // outHeight with the decoded size, which the ratios below rely on.
            bitmap = BitmapFactory.decodeFile(filePath, options);
        }
        catch (OutOfMemoryError exception) {
            exception.printStackTrace();
            return null;
        }

        // Guards against a zero or negative target size, which createBitmap rejects.
        if (actualWidth > 0 && actualHeight > 0) {
            Bitmap scaledBitmap = null;
            try {
                // ARGB_8888 takes four bytes per pixel, so the 612 by 459 example needs about 1.1
                // MB, and running out of memory returns null.
                scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888);
            }
            catch (OutOfMemoryError exception)  {
                exception.printStackTrace();
                return null;
            }

            // These ratios map the decoded bitmap onto the target size, scaling up or down as
            // needed.
            float ratioX = actualWidth / (float) options.outWidth;
            float ratioY = actualHeight / (float) options.outHeight;
            float middleX = actualWidth / 2.0f;
            float middleY = actualHeight / 2.0f;

            Matrix scaleMatrix = new Matrix();
            // Scaling about the canvas centre, combined with drawing the bitmap centred on that
            // point, makes the scaled image cover the canvas edge to edge.
            scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

            Canvas canvas = new Canvas(scaledBitmap);
            canvas.setMatrix(scaleMatrix);
            // FILTER_BITMAP_FLAG smooths the resized pixels with bilinear filtering.
            canvas.drawBitmap(bitmap, middleX - bitmap.getWidth() / 2, middleY - bitmap.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));

            //checking the orientation of the image and rotating the image accordingly
            ExifInterface exif;
            try{
                exif = new ExifInterface(filePath);
                // EXIF orientations 6, 3 and 8 need clockwise turns of 90, 180 and 270 degrees to
                // display upright. Any other value, including the default 0 when the tag is
                // absent, leaves the matrix as identity.
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
                Log.d("EXIF", "Exif: " + orientation);
                Matrix matrix = new Matrix();
                if (orientation == 6) {
                    matrix.postRotate(90);
                    Log.d("EXIF", "Exif: " + orientation);
                }
                else if (orientation == 3) {
                    matrix.postRotate(180);
                    Log.d("EXIF", "Exif: " + orientation);
                }
                else if (orientation == 8) {
                    matrix.postRotate(270);
                    Log.d("EXIF", "Exif: " + orientation);
                }

                // A 90 or 270 degree turn swaps width and height, so the 612 by 459 example
                // becomes 459 by 612.
                scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
            }
            catch (IOException exception) {
                // If the EXIF data cannot be read, the unrotated bitmap is still saved.
                exception.printStackTrace();
            }

            String imageName = getFilename();
            FileOutputStream out = null;

            //image compressed and saved in the external storage of mobile.
            try {
                out = new FileOutputStream(imageName);
                // Quality 80 on the 0 to 100 JPEG scale trades some detail for a smaller file.
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                out.close();
            }
            catch (IOException exception) {
                exception.printStackTrace();
                // A write failure returns null, so callers never receive the path of a file that
                // failed to write.
                return null;
            }

            // The result is an absolute file path, not a URI.
            return imageName;

        }
        else {
            return null;
        }
    }

    //returns the sample size for decoding the image at about the requested dimensions
    public int calculateInSampleSize(BitmapFactory.Options options, int requiredWidth, int requiredHeight) {
        // Starts from the smaller of the two rounded per-axis ratios, then raises the step until
        // the decoded pixel count is at most twice the requested pixel count.
        int imageHeight = options.outHeight;
        int imageWidth = options.outWidth;
        // The step stays 1 when neither dimension exceeds the request.
        int sampleSize = 1;

        if (imageHeight > requiredHeight || imageWidth > requiredWidth) {
            float ratio =(float) imageHeight / (float) requiredHeight;
            sampleSize = Math.round(ratio);

            float otherRatio = (float) imageWidth / (float) requiredWidth;
            int otherSampleSize = Math.round(otherRatio);


            // Taking the smaller step keeps the decoded image at least about as large as the
            // request on the axis needing the least reduction.
            if (sampleSize >= otherSampleSize) {
                sampleSize = otherSampleSize;
            }
        }

        float compareVar = 2 * requiredHeight * requiredWidth;
        float widthIntoHeight = imageHeight * imageWidth;

        // Decoded pixels shrink by the square of the step. In the 4000 by 3000 example with a 612
        // by 459 target, both ratios round to 7, and 12,000,000 / 49 ≈ 244,898 is already under 2
        // × 612 × 459 = 561,816, so 7 is returned.
        while ((widthIntoHeight / (sampleSize * sampleSize)) > compareVar) {
        sampleSize++;
        }

        return sampleSize;
    }

    public String getFilename() {
        // Creates an Images folder at the external storage root when it is missing and names each
        // file by the current time in milliseconds.
        File mediaStorage = new File(Environment.getExternalStorageDirectory().getPath(), "Images");
        if (!mediaStorage.exists()) {
            mediaStorage.mkdirs();
        }
        return mediaStorage.getAbsolutePath() + "/" + System.currentTimeMillis() + ".png";
    }
}
