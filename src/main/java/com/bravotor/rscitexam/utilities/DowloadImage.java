/*
 * Downloads the image at one URL on a background thread, then sets the decoded bitmap on the given
 * view on the main thread.
 */
package com.bravotor.rscitexam.utilities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Downloads the image at the URL given to execute() and shows it in the view.
 */
public class DowloadImage extends AsyncTask<String, Void, Bitmap> {
    ImageView imageView;

    public DowloadImage(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    protected Bitmap doInBackground(String... urls) {
        // Only the first URL is used. A failed download is logged and returns null.
        try (InputStream in = new URL(urls[0]).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            ApplicationContext.getInstance().catchException(e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // A null bitmap from a failed download clears the view's current image.
        imageView.setImageBitmap(bitmap);
    }
}
