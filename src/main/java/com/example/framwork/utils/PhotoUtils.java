/*
 * Builds PictureSelector requests for taking or choosing images, and picks which local file of a
 * chosen item to use. Every request uses IMAGE_ENGINE, which sends each thumbnail, folder and
 * preview load through ImageLoaderUtils.display. Gallery requests start from gallery(), which
 * limits them to images and turns compression on. Results reach the activity by request code or
 * reach a listener, and selectPhotoShow then maps each LocalMedia to one path.
 */
package com.example.framwork.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.example.framwork.glide.ImageLoaderUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.util.List;

/**
 * Image picking through PictureSelector; results come back to onActivityResult(requestCode) or to the callback.
 */
public class PhotoUtils {

    /** 选择器列表里的图片和视频缩略图 */
    public static final ImageEngine IMAGE_ENGINE = new ImageEngine() {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            ImageLoaderUtils.display(context, imageView, url);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView,
                              OnImageCompleteCallback callback) {
            ImageLoaderUtils.display(context, imageView, url);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            ImageLoaderUtils.display(context, imageView, url);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            ImageLoaderUtils.display(context, imageView, url);
        }
    };

    /**
     * Shared base for the gallery pickers. Callers add the selection mode, crop and count, then
     * end with forResult, which launches the picker.
     */
    private static PictureSelectionModel gallery(Activity activity) {
        return PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).imageEngine(IMAGE_ENGINE).isCompress(true);
    }

    /**
     * Camera shot for an avatar: square crop, compressed.
     */
    public static void cameraHeaderPhoto(Activity activity, int requestCode) {
        // Opens the camera directly, so it does not use gallery() and sets compression itself. The
        // cropped square comes back to onActivityResult with requestCode.
        PictureSelector.create(activity).openCamera(PictureMimeType.ofImage()).imageEngine(IMAGE_ENGINE)
                .isEnableCrop(true).withAspectRatio(1, 1).isCompress(true).forResult(requestCode);
    }

    /**
     * One gallery image for an avatar: square crop, compressed.
     */
    public static void selectSingleHeaderPhoto(Activity activity, List<LocalMedia> selected, int requestCode) {
        // Crop is added on top of gallery()'s compression, so both are on. selectPhotoShow then
        // prefers the crop path over the compressed one.
        gallery(activity).selectionMode(PictureConfig.SINGLE).isEnableCrop(true).withAspectRatio(1, 1)
                .selectionData(selected).forResult(requestCode);
    }

    /**
     * Up to maxNum images (1 = single mode); selected (nullable) is pre-selected, so the result is the full set.
     */
    public static void selectSinglePhoto(Activity activity, int maxNum, List<LocalMedia> selected, int requestCode) {
        // Example: maxNum 9 gives MULTIPLE with up to 9 items, and maxNum 1 gives SINGLE. A value
        // of 0 or below also gives SINGLE, since only values above 1 choose MULTIPLE.
        PictureSelectionModel model = gallery(activity)
                .selectionMode(maxNum > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE).maxSelectNum(maxNum);
        // The null check lets callers with no earlier selection skip selectionData.
        if (selected != null) {
            model.selectionData(selected);
        }
        model.forResult(requestCode);
    }

    /**
     * Listener variant: there is no request code, the chosen item goes to the listener, and no
     * crop is set.
     */
    public static void selectSinglePhoto(Activity activity, OnResultCallbackListener<LocalMedia> listener) {
        gallery(activity).selectionMode(PictureConfig.SINGLE).forResult(listener);
    }

    /**
     * Local file path to show and upload: cropped, else compressed, else the Android Q copy, else the real path.
     */
    public static String selectPhotoShow(Context context, LocalMedia media) {
        // The order matters because a cropped file already holds the edit. Each step also needs a
        // non-empty path, so a flag that is set with an empty path falls through to the next
        // source.
        if (media.isCut() && !StringUtils.isEmpty(media.getCutPath())) {
            return media.getCutPath();
        }
        if (media.isCompressed() && !StringUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        if (!StringUtils.isEmpty(media.getAndroidQToPath())) {
            return media.getAndroidQToPath();
        }
        if (!StringUtils.isEmpty(media.getRealPath())) {
            return media.getRealPath();
        }
        // Last resort, returned unchecked even when it is empty.
        return media.getPath();
    }
}
