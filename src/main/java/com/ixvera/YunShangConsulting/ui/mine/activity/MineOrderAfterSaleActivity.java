/*
 * Lets the user request a refund for an order: it loads the order summary, offers reasons from a
 * server list, takes a note and uploaded images, then submits them together. Everything goes
 * through one MineOrderPresenter, whose callbacks fill the header, open the reason picker, append
 * uploaded images and close the screen on success. mImageBeans is shared by the grid adapter, the
 * picker limit and the submit step, and keeps a placeholder at its end as the add tile.
 */
package com.ixvera.YunShangConsulting.ui.mine.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.common.BaseActivity;
import com.ixvera.YunShangConsulting.ui.home.adapter.SelectImageAdapter;
import com.ixvera.YunShangConsulting.ui.home.bean.PublishFileBean;
import com.ixvera.YunShangConsulting.ui.mine.bean.MineOrderDetailBean;
import com.ixvera.YunShangConsulting.ui.mine.bean.MineOrderReasonBean;
import com.ixvera.YunShangConsulting.ui.mine.fragment.MineOrderFragment;
import com.ixvera.YunShangConsulting.ui.mine.popwindow.SelectOrderCausePopWindow;
import com.ixvera.YunShangConsulting.ui.mine.presenter.MineOrderPresenter;
import com.example.framwork.utils.PhotoUtils;
import com.example.framwork.utils.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请退款 for the order in "index" (list row "position"): a refund reason (type 2 reasons), a note
 * and up to 9 images; on success it returns result 302 with "index" and "position".
 */
public class MineOrderAfterSaleActivity extends BaseActivity {

    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.et_reason_content)
    EditText etReasonContent;
    @BindView(R.id.rv_list_img)
    RecyclerView rvListImg;
    @BindView(R.id.iv_header)
    RoundedImageView ivHeader;
    @BindView(R.id.iv_consult_type)
    ImageView ivConsultType;
    @BindView(R.id.tv_consult_type)
    TextView tvConsultType;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * Order number read from the "index" extra. It is used for the detail, reason and refund calls
     * and is echoed back in the result.
     */
    private String mOrderSn;
    private int mPosition;
    /**
     * Stays null until a reason is picked in the popup; submit refuses to run while it is null.
     */
    private Integer mReasonId;
    private MineOrderPresenter mPresenter;
    private SelectImageAdapter mAdapter;
    /**
     * Uploaded images followed by one empty PublishFileBean that the grid draws as the add tile,
     * so the real images sit at indices 0 to size - 2.
     */
    private List<PublishFileBean> mImageBeans = new ArrayList<>();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_mine_order_after_sale;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected void getIntentData(Intent intent) {
        mOrderSn = intent.getStringExtra("index");
        mPosition = intent.getIntExtra("position", 0);
    }

    @Override
    protected void initViewsAndEvents() {
        // The status bar colour is transparent, so this spacer is sized to the status bar height
        // to keep the title bar below it.
        viewTop.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(mActivity);
        tvTitle.setText("申请退款");
        tvRight.setVisibility(View.GONE);

        // The last image cell is the add tile.
        mAdapter = new SelectImageAdapter(mActivity);
        rvListImg.setLayoutManager(new GridLayoutManager(mActivity, 4));
        rvListImg.setAdapter(mAdapter);
        mImageBeans.add(new PublishFileBean());
        mAdapter.refreshData(mImageBeans);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the last cell opens the picker. The count passed is 10 - size, which counts the
            // tile and so leaves room for nine images: with 3 images plus the tile, it passes 6.
            if (view.getId() == R.id.pic && position == mImageBeans.size() - 1) {
                PhotoUtils.selectSinglePhoto(mActivity, 10 - mImageBeans.size(), null, 101);
            } else if (view.getId() == R.id.del_pic) {
                mImageBeans.remove(position);
                mAdapter.refreshData(mImageBeans);
            }
        });

        mPresenter = new MineOrderPresenter(mActivity, new MineOrderPresenter.IMerchantListView() {
            @Override
            public void getOrderDetailSuccess(MineOrderDetailBean bean) {
                tvUserName.setText("" + bean.getServeInfo().getUser_nickname());
                tvTime.setText("" + bean.getServeInfo().getConsultation_time());
                tvPrice.setText("¥" + bean.getOrderInfo().getReal_money());
                // Consult type 1 is voice and 2 is video; any other value is treated as face to
                // face, for both the label and the icon.
                int type = bean.getOrderInfo().getConsult_type();
                tvConsultType.setText(type == 1 ? "语音咨询" : type == 2 ? "视频咨询" : "面对面咨询");
                ivConsultType.setImageResource(type == 1 ? R.mipmap.icon_voice_green : type == 2 ? R.mipmap.icon_video_green : R.mipmap.icon_face_green);
            }

            @Override
            public void getOrderReason(int reasonType, int position, String orderNo, List<MineOrderReasonBean> reasonList) {
                SelectOrderCausePopWindow popWindow = new SelectOrderCausePopWindow(mActivity, reasonList, (name, index) -> {
                    tvReason.setText(name);
                    // The popup reports the chosen index into reasonList, and that entry's id is
                    // the one sent on submit.
                    mReasonId = reasonList.get(index).getId();
                });
                popWindow.setPopupGravity(Gravity.BOTTOM);
                popWindow.showPopupWindow();
            }

            @Override
            public void publishFileSuccess(String[] file, List<PublishFileBean> fileList, int dir) {
                // Inserts the uploaded files before the placeholder so the add tile stays last:
                // [A, tile] plus uploads [B, C] becomes [A, B, C, tile].
                mImageBeans.addAll(mImageBeans.size() - 1, fileList);
                mAdapter.refreshData(mImageBeans);
            }

            @Override
            public void getOrderRefundSuccess(int position) {
                Intent intent = new Intent();
                intent.putExtra("index", mOrderSn);
                intent.putExtra("position", mPosition);
                // Returns the order number and row position under the same keys they arrived in,
                // with FromOrderAfterSale as the result code.
                setResult(MineOrderFragment.FromOrderAfterSale, intent);
                finish();
            }
        });
        mPresenter.getOrderDetail(mOrderSn);
    }

    @OnClick({R.id.iv_return, R.id.tv_reason, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_reason:
                // Asks the presenter for the reason list; it arrives in getOrderReason, which
                // opens the picker.
                mPresenter.getOrderCancelReason(mPosition, mOrderSn, 2);
                break;
            case R.id.tv_submit:
                if (mReasonId == null) {
                    toast("请选择退款原因");
                    return;
                }
                // Joins the ids of every entry except the trailing placeholder with commas, so ids
                // 5 and 8 give "5,8". With no images the string is empty.
                StringBuilder ids = new StringBuilder();
                for (int i = 0; i < mImageBeans.size() - 1; i++) {
                    ids.append(i == 0 ? "" : ",").append(mImageBeans.get(i).getId());
                }
                mPresenter.getOrderRefund(mPosition, mOrderSn, mReasonId, etReasonContent.getText().toString().trim(), ids.toString());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 101 matches the picker call in the grid listener. Each selected item is
        // turned into a path, and all of them go up in one publishFile call whose success callback
        // adds them to the grid.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            List<LocalMedia> media = PictureSelector.obtainMultipleResult(data);
            if (media.size() > 0) {
                String[] paths = new String[media.size()];
                for (int i = 0; i < media.size(); i++) {
                    paths[i] = PhotoUtils.selectPhotoShow(this, media.get(i));
                }
                mPresenter.publishFile(paths, "", 1);
            }
        }
    }
}
