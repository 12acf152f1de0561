package com.example.framwork.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.ixvera.YunShangConsulting.R;

import java.io.File;

/**
 * Image loading without an image library: the placeholder is shown, and a local file path is decoded
 * into the view. Remote URLs, "", null and "null" keep the placeholder.
 */
public class ImageLoaderUtils {

    public static void displayHeader(Context context, ImageView imageView, String url) {
        load(imageView, url, R.mipmap.icon_default_header);
    }

    public static void display(Context context, ImageView imageView, String url, int placeholder) {
        load(imageView, url, placeholder);
    }

    public static void display(Context context, ImageView imageView, String url) {
        load(imageView, url, R.mipmap.icon_default_image);
    }

    public static void display(ImageView imageView, String url) {
        load(imageView, url, R.mipmap.icon_default_image);
    }

    private static void load(ImageView imageView, String url, int placeholder) {
        if (imageView == null) {
            return;
        }
        imageView.setImageResource(placeholder);
        if (url != null && new File(url).isFile()) {
            Bitmap bitmap = BitmapFactory.decodeFile(url);
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            }
        }
    }
}
