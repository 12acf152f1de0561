// Stand-in for the image-preview module com.previewlibrary (ZoomPreviewPicture), which is not served.
package com.previewlibrary.wight;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.previewlibrary.utile.ImageUtils;

import java.util.List;

/**
 * Shows up to nine images in a three-column grid; tapping one opens the preview at it.
 */
public class NineGridTestLayout extends GridLayout {

    public NineGridTestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
    }

    public void setUrlList(List<String> urlList) {
        removeAllViews();
        if (urlList == null) return;
        int size = getResources().getDisplayMetrics().widthPixels / 3;
        for (int i = 0; i < urlList.size() && i < 9; i++) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setPadding(4, 4, 4, 4);
            ImageUtils.display(image, urlList.get(i));
            final int position = i;
            image.setOnClickListener(v -> {
                if (getContext() instanceof Activity) {
                    ImageUtils.loadImageMore((Activity) getContext(), position, urlList);
                }
            });
            addView(image, new LayoutParams(new android.view.ViewGroup.LayoutParams(size, size)));
        }
    }
}
