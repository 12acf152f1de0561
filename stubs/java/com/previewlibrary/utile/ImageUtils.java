// Stand-in for the image-preview module com.previewlibrary (ZoomPreviewPicture), which is not served.
package com.previewlibrary.utile;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

public class ImageUtils {

    /**
     * Opens a full-screen preview of urls at position; a tap shows the next image, and a tap on
     * the last one closes it.
     */
    public static void loadImageMore(Activity activity, int position, List<String> urls) {
        if (urls == null || position < 0 || position >= urls.size()) return;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        final int[] index = {position};
        display(image, urls.get(position));
        image.setOnClickListener(v -> {
            if (++index[0] < urls.size()) {
                display(image, urls.get(index[0]));
            } else {
                dialog.dismiss();
            }
        });
        dialog.setContentView(image);
        dialog.show();
    }

    /**
     * The stand-in's own loader: fetches url on a background thread and shows it; a failure
     * leaves the view as it was.
     */
    public static void display(ImageView view, String url) {
        view.setTag(url);
        new Thread(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception ignored) {
            }
            final Bitmap result = bitmap;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (result != null && url.equals(view.getTag())) view.setImageBitmap(result);
            });
        }).start();
    }
}
