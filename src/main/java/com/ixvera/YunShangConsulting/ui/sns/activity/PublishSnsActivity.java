/*
 * Builds the draft of a post across several callbacks. SnsPresenter loads the categories and sends
 * the final post. HomePresenter uploads the images as soon as they are picked, and its reply
 * replaces the image grid. The grid list always ends with a blank "add" tile. Tapping that tile
 * opens the picker with request code 101, and onActivityResult uploads the chosen images. On
 * submit, the ids of the uploaded images are joined into one comma-separated string.
 */
package com.ixvera.YunShangConsulting.ui.sns.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.common.BaseActivity;
import com.ixvera.YunShangConsulting.ui.home.adapter.SelectImageAdapter;
import com.ixvera.YunShangConsulting.ui.home.bean.PublishFileBean;
import com.ixvera.YunShangConsulting.ui.home.presenter.HomePresenter;
import com.ixvera.YunShangConsulting.ui.sns.bean.SnsClassBean;
import com.ixvera.YunShangConsulting.ui.sns.presenter.SnsPresenter;
import com.example.framwork.event.EventMessage;
import com.example.framwork.utils.PhotoUtils;
import com.example.framwork.utils.StatusBarUtil;
import com.example.framwork.utils.StringUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes a post: text, up to nine uploaded images and a category. A publish posts EventMessage
 * 10011 so the community list reloads, then closes.
 */
public class PublishSnsActivity extends BaseActivity {
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rv_list_img)
    RecyclerView rvListImg;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    private SnsPresenter mPresenter;
    private HomePresenter mHomePresenter;
    private SelectImageAdapter mAdapter;
    /** Uploaded images followed by the trailing "add" tile. */
    private List<PublishFileBean> mImageBeans = new ArrayList<>();
    /**
     * Holds the picker's last result. It is passed back to the picker so earlier choices appear
     * preselected, and a new pick replaces it completely.
     */
    private List<LocalMedia> mSelectImg = new ArrayList<>();
    private List<SnsClassBean> mClassBeans = new ArrayList<>();
    /**
     * Stays empty until the categories load. After that it always holds the id of the first
     * category or of the one the user picked.
     */
    private String mCategoryId = "";

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_publish_sns;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected void initViewsAndEvents() {
        // Sizes the top spacer to the status bar height.
        viewTop.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(mActivity);
        mAdapter = new SelectImageAdapter(mActivity);
        rvListImg.setLayoutManager(new GridLayoutManager(mActivity, 4));
        rvListImg.setAdapter(mAdapter);
        // Seeds the grid with just the add tile. That tile has no id, so the submit loop skips it.
        mImageBeans.add(new PublishFileBean());
        mAdapter.refreshData(mImageBeans);
        // A delete tap removes the same index from both lists, because each uploaded image lines
        // up with its picker entry. A tap on the last position is a tap on the add tile.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.del_pic) {
                mImageBeans.remove(position);
                mSelectImg.remove(position);
                mAdapter.refreshData(mImageBeans);
            } else if (position == mImageBeans.size() - 1) {
                // The picker allows up to 9 images, and its result comes back to onActivityResult
                // under request code 101.
                PhotoUtils.selectSinglePhoto(mActivity, 9, mSelectImg, 101);
            }
        });
        mPresenter = new SnsPresenter(mActivity, new SnsPresenter.IMerchantListView() {
            @Override
            public void getSnsClassSuccess(List<SnsClassBean> list) {
                // The first category is the default, both in mCategoryId and in the label, until
                // the user chooses another.
                mClassBeans = list;
                mCategoryId = list.get(0).getId();
                tvCategory.setText("分类：" + list.get(0).getCategory_name());
            }

            @Override
            public void publishSnsSuccess(String msg) {
                toast("发布成功");
                EventBus.getDefault().post(new EventMessage(10011));
                finish();
            }
        });
        mHomePresenter = new HomePresenter(mActivity, new HomePresenter.IMerchantListView() {
            @Override
            public void publishFileSuccess(String[] file, List<PublishFileBean> list, int type, String upType) {
                // The picker returns the whole selection, so the grid is rebuilt from this upload.
                mImageBeans.clear();
                mImageBeans.addAll(list);
                // The add tile is put back at the end so that the last position still opens the
                // picker.
                mImageBeans.add(new PublishFileBean());
                mAdapter.refreshData(mImageBeans);
            }
        });
        // Categories are requested as soon as the screen is built, so the dialog and the default
        // have data.
        mPresenter.getSnsClass();
    }

    @OnClick({R.id.iv_return, R.id.tv_category, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_category:
                // The names are built in the same order as mClassBeans, so the dialog's which
                // index points at the matching category.
                String[] names = new String[mClassBeans.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = mClassBeans.get(i).getCategory_name();
                }
                new AlertDialog.Builder(mActivity).setItems(names, (dialog, which) -> {
                    mCategoryId = mClassBeans.get(which).getId();
                    tvCategory.setText("分类：" + names[which]);
                }).show();
                break;
            case R.id.tv_submit:
                // Input made only of spaces trims to empty and is refused.
                String content = etContent.getText().toString().trim();
                if (StringUtils.isEmpty(content)) {
                    toast("请输入内容");
                    return;
                }
                // Joins the non-empty ids with commas. For example, images with ids 7 and 9 plus
                // the add tile give "7,9", and a post with no images sends "".
                StringBuilder ids = new StringBuilder();
                for (PublishFileBean bean : mImageBeans) {
                    if (!StringUtils.isEmpty(bean.getId())) {
                        ids.append(ids.length() > 0 ? "," : "").append(bean.getId());
                    }
                }
                mPresenter.publishSns(content, mCategoryId, ids.toString());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the picker's code 101 is handled.
        if (resultCode == RESULT_OK && requestCode == 101) {
            mSelectImg = PictureSelector.obtainMultipleResult(data);
            if (mSelectImg.size() > 0) {
                String[] path = new String[mSelectImg.size()];
                for (int i = 0; i < mSelectImg.size(); i++) {
                    // Each picked item becomes the path string that PhotoUtils.selectPhotoShow
                    // returns for it, keeping the picker's order.
                    path[i] = PhotoUtils.selectPhotoShow(this, mSelectImg.get(i));
                }
                mHomePresenter.publishFile(path, "", 1, "");
            }
        }
    }
}
