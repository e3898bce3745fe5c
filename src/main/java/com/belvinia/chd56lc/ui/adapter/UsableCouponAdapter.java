/*
 * Fills one row of a coupon list from each CouponBean.Item and marks the coupon whose id was given
 * to the constructor. convert first sets the fields every coupon has, then switches on the coupon
 * type. Type 2 shows a percentage rate, type 4 shows an amount in yuan, and type 1 shows an icon
 * with a fixed remark. Inside each type, isBothUseCoupon picks either coloured styling or a greyed
 * look with an overlay image. Rows can be rebound to other items, so each branch sets the
 * visibility and colours it relies on.
 */
package com.belvinia.chd56lc.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.CouponBean;
import com.belvinia.chd56lc.ui.adapter.baseAdapter.CommonAdapter;
import com.belvinia.chd56lc.ui.adapter.baseAdapter.base.ViewHolder;
import com.belvinia.chd56lc.utils.NumberFormalUtils;
import com.belvinia.chd56lc.utils.TextViewSpanUtils;
import com.belvinia.chd56lc.utils.UIUtils;

import java.util.List;

/**
 * 可用的优惠券列表
 *
 */
public class UsableCouponAdapter extends CommonAdapter<CouponBean.Item> {


    /**
     * Id of the coupon to mark as chosen. It is set once in the constructor and compared with each
     * row's item id in convert.
     */
    private String seletetedId;

    /**
     * Every row uses the item_my_coupon layout. The selected id is stored so convert can mark the
     * matching row.
     */
    public UsableCouponAdapter(Context context, List<CouponBean.Item> datas, String seletetedId) {
        super(context, R.layout.item_my_coupon, datas);
        this.seletetedId = seletetedId;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(ViewHolder holder, CouponBean.Item item, int position) {

        // The selection mark is shown or hidden on every binding, so a recycled row never keeps a
        // mark from an earlier item.
        if (item.getId().equals(seletetedId)) {
            holder.getView(R.id.iv_select).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_select).setVisibility(View.GONE);
        }

        ImageView ivUnUseCoupon = (ImageView) holder.getView(R.id.iv_un_use_coupon);
        RelativeLayout rlMyCoupon = (RelativeLayout) holder.getView(R.id.rl_my_coupon);
        TextView tvCouponStatus = (TextView) holder.getView(R.id.tv_coupon_status);
        TextView tvCouponType = (TextView) holder.getView(R.id.tv_coupon_type);
        TextView tvCouponName = (TextView) holder.getView(R.id.tv_coupon_name);
        TextView tvRemark1 = (TextView) holder.getView(R.id.tv_remark1);
        TextView tvRemark2 = (TextView) holder.getView(R.id.tv_remark2);
        TextView tvCouponAmount = (TextView) holder.getView(R.id.tv_coupon_amount);
        TextView tvUnit = (TextView) holder.getView(R.id.tv_unit);
        ImageView ivCouponIcon = (ImageView) holder.getView(R.id.iv_coupon_icon);
        TextView tvCouponValidity = (TextView) holder.getView(R.id.tv_coupon_validity);

        // Status text and background come from the item. The unusable branches below replace this
        // background with the disabled status image.
        tvCouponStatus.setText(item.getUserStatusName());
        tvCouponStatus.setBackgroundResource(item.getUserStatusBackground());

        tvCouponName.setText(item.getCouponName());

        // The end time is shown as it comes from the item, after the "有效期至" prefix.
        tvCouponValidity.setText("有效期至" + item.getEndTime());
        tvCouponType.setText(item.getCouponTypeName());
        // Only type 1 hides tvRemark2, so it is made visible and cleared here first. Without this,
        // a row that last showed a withdrawal coupon, or a list of project names, would carry that
        // state into this item.
        tvRemark2.setVisibility(View.VISIBLE);
        tvRemark2.setText("");

        // Types other than 1, 2 and 4 fall to default, so only the common fields above are set for
        // them.
        switch (item.getCouponType()) {
            case 2:
                StringBuilder s = new StringBuilder();
                tvCouponAmount.setVisibility(View.VISIBLE);
                // The rate is scaled by 100 before formatting, so a stored 0.015 is shown as 1.5
                // next to the "%" unit.
                tvCouponAmount.setText("" + NumberFormalUtils.numberFormat(item.getAddInterestRate() * 100.0, 0, 2));
                tvUnit.setVisibility(View.VISIBLE);
                ivCouponIcon.setVisibility(View.GONE);
                tvUnit.setText("%");
                // Gives the rate period in days and the minimum investment, for example "加息30天
                // 投资额≥1000" for 30 days and a limit of 1000.
                tvRemark1.setText("加息" + item.getAddRateDays() + "天  投资额≥" + item.getLimitAmount());
                // Each project name is followed by "、", so projects A and B build "A、B、". The
                // substring calls below drop the last separator.
                if (item.getProjectList() != null) {
                    for (CouponBean.Item.ProjectListBean projectListBean : item.getProjectList()) {
                        s.append(projectListBean.getProjectName() + "、");
                    }
                }
                if (item.isBothUseCoupon()) {
                    //可用的加息券
                    rlMyCoupon.setBackgroundResource(R.mipmap.img_jxq_bj);
                    ivUnUseCoupon.setVisibility(View.GONE);
                    tvCouponType.setTextColor(UIUtils.getColor(R.color.color_6861ff));
                    tvCouponType.setBackgroundResource(R.drawable.bg_coupon_type_rate);
                    tvCouponAmount.setTextColor(UIUtils.getColor(R.color.color_6861ff));
                    tvUnit.setTextColor(UIUtils.getColor(R.color.color_6861ff));
                    tvCouponName.setTextColor(UIUtils.getColor(R.color.color_333333));
                    tvRemark1.setTextColor(UIUtils.getColor(R.color.color_666666));
                    tvCouponValidity.setTextColor(UIUtils.getColor(R.color.color_999999));
                    // The size check matters: with an empty list the builder is empty, and
                    // substring(0, -1) would throw StringIndexOutOfBoundsException.
                    if (item.getProjectList() != null && item.getProjectList().size() > 0) {
                        tvRemark2.setText("适用" + s.toString().substring(0, s.length() - 1) + "项目");
                        // Only the joined project names inside "适用…项目" take the rate colour, so
                        // for A and B only "A、B" is coloured.
                        TextViewSpanUtils.setForegroundColor(tvRemark2, s.toString().substring(0, s.length() - 1), UIUtils.getColor(R.color.color_6861ff));
                    }
                } else {
                    //不可用
                    tvCouponStatus.setBackgroundResource(R.mipmap.btn_bkdj_sy);
                    // Unusable coupons get the greyed background and the overlay image, and every
                    // text is set to the light grey colour.
                    rlMyCoupon.setBackgroundResource(R.mipmap.img_bkdj_bj_h);
                    ivUnUseCoupon.setVisibility(View.VISIBLE);
                    tvCouponType.setTextColor(UIUtils.getColor(R.color.color_cccccc));
                    tvCouponType.setBackgroundResource(R.drawable.bg_coupon_type_disable);
                    tvCouponAmount.setTextColor(UIUtils.getColor(R.color.color_cccccc));
                    tvUnit.setTextColor(UIUtils.getColor(R.color.color_cccccc));
                    tvCouponName.setTextColor(UIUtils.getColor(R.color.color_cccccc));
                    tvRemark1.setTextColor(UIUtils.getColor(R.color.color_cccccc));
                    tvCouponValidity.setTextColor(UIUtils.getColor(R.color.color_cccccc));
                    // When the project list is empty or null, tvRemark2 stays empty (cleared above)
                    // and keeps the colour it had from an earlier binding.
                    if (item.getProjectList() != null && item.getProjectList().size() > 0) {
                        tvRemark2.setText("适用" + s.toString().substring(0, s.length() - 1) + "项目");
                        tvRemark2.setTextColor(UIUtils.getColor(R.color.color_cccccc));
                    }
                }
                break;
            case 4:
                // This builder is separate from the one in case 2 and is filled the same way: each
                // name is followed by "、", and the last separator is cut off when shown.
                StringBuilder s1 = new StringBuilder();
                tvUnit.setVisibility(View.VISIBLE);
                tvCouponAmount.setVisibility(View.VISIBLE);
                ivCouponIcon.setVisibility(View.GONE);
                tvUnit.setText("元");
                // The discount amount is shown as formatted, with no scaling, next to the "元"
                // unit.
                tvCouponAmount.setText("" + NumberFormalUtils.numberFormat(item.getDiscountAmount(), 0, 2));
                tvRemark1.setText("投资额≥" + item.getLimitAmount());
                // Amounts above 999 get a smaller text size of 26 (in sp, the default unit of
                // setTextSize) so large figures fit the amount area.
                if (item.getDiscountAmount() > 999) {
                    tvCouponAmount.setTextSize(26);
                }
                if (item.getProjectList() != null) {
                    for (CouponBean.Item.ProjectListBean projectListBean : item.getProjectList()) {
                        s1.append(projectListBean.getProjectName()).append("、");
                    }
                }
                // Usable cash coupons use the red theme for the type label, amount, unit and
                // project names. The name and validity keep the same neutral greys as the rate
                // coupon.
                if (item.isBothUseCoupon()) {
                    //可用的现金券
                    rlMyCoupon.setBackgroundResource(R.mipmap.img_xjhb_bj);
                    ivUnUseCoupon.setVisibility(View.GONE);
                    tvCouponType.setTextColor(UIUtils.getColor(R.color.color_ff1f1f));
                    tvCouponType.setBackgroundResource(R.drawable.bg_coupon_type_cash);
                    tvUnit.setTextColor(UIUtils.getColor(R.color.color_ff1f1f));
                    tvCouponAmount.setTextColor(UIUtils.getColor(R.color.color_ff1f1f));
                    tvRemark1.setTextColor(UIUtils.getColor(R.color.color_666666));
                    tvCouponName.setTextColor(UIUtils.getColor(R.color.color_333333));
                    tvCouponValidity.setTextColor(UIUtils.getColor(R.color.color_999999));
                    if (item.getProjectList() != null && item.getProjectList().size() > 0) {
                        tvRemark2.setText("适用" + s1.toString().substring(0, s1.length() - 1) + "项目");
                        // As in case 2, only the joined project names are coloured, and only when
                        // the list is non-empty.
                        TextViewSpanUtils.setForegroundColor(tvRemark2, s1.toString().substring(0, s1.length() - 1), UIUtils.getColor(R.color.color_ff1f1f));
                    }
                } else {
                    //不可用的现金券
                    ivUnUseCoupon.setVisibility(View.VISIBLE);
                    // The unusable cash coupon uses the same greyed background, status image and
                    // grey text as the unusable rate coupon.
                    tvCouponName.setTextColor(UIUtils.getColor(R.color.color_cccccc));
                    tvCouponStatus.setBackgroundResource(R.mipmap.btn_bkdj_sy);
                    rlMyCoupon.setBackgroundResource(R.mipmap.img_bkdj_bj_h);
                    tvCouponType.setTextColor(UIUtils.getColor(R.color.color_cccccc));
                    tvCouponType.setBackgroundResource(R.drawable.bg_coupon_type_disable);
                    tvUnit.setTextColor(UIUtils.getColor(R.color.color_cccccc));
                    tvCouponAmount.setTextColor(UIUtils.getColor(R.color.color_cccccc));
                    tvRemark1.setTextColor(UIUtils.getColor(R.color.color_cccccc));
                    tvCouponValidity.setTextColor(UIUtils.getColor(R.color.color_cccccc));
                    if (item.getProjectList() != null && item.getProjectList().size() > 0) {
                        // In this branch the whole remark is greyed, not just the project names.
                        // As in case 2, the list must be non-empty before the substring.
                        tvRemark2.setText("适用" + s1.toString().substring(0, s1.length() - 1) + "项目");
                        tvRemark2.setTextColor(UIUtils.getColor(R.color.color_cccccc));
                    }
                }
                break;
            // Withdrawal-fee coupons have no amount, so the amount and unit are hidden and the
            // icon is shown instead; tvRemark2 is hidden here and made visible again before the
            // switch on every binding.
            case 1:
                // The remark is fixed text, so nothing from the item's amounts or projects is
                // shown for this type.
                tvRemark1.setText("抵扣一次提现手续费");
                tvUnit.setVisibility(View.GONE);
                tvRemark2.setVisibility(View.GONE);
                tvCouponAmount.setVisibility(View.GONE);
                // The icon takes the place of the amount and unit, which are hidden. Cases 2 and 4
                // hide the icon again when they bind a recycled row.
                ivCouponIcon.setVisibility(View.VISIBLE);
                // Usable withdrawal coupons colour the type label and remark in orange, with their
                // own background image.
                if (item.isBothUseCoupon()) {
                    //可用的提现券
                    rlMyCoupon.setBackgroundResource(R.mipmap.img_yhq_bj_t);
                    ivUnUseCoupon.setVisibility(View.GONE);
                    tvCouponName.setTextColor(UIUtils.getColor(R.color.color_333333));
                    tvCouponType.setTextColor(UIUtils.getColor(R.color.color_ff9726));
                    tvCouponType.setBackgroundResource(R.drawable.bg_coupon_type_carry_cash);
                    tvRemark1.setTextColor(UIUtils.getColor(R.color.color_ff9726));
                    tvCouponValidity.setTextColor(UIUtils.getColor(R.color.color_999999));
                } else {
                    //不可用的提现券
                    tvCouponName.setTextColor(UIUtils.getColor(R.color.color_cccccc));
                    // The unusable look matches the other types: overlay image, disabled status
                    // image, greyed background and grey text.
                    ivUnUseCoupon.setVisibility(View.VISIBLE);
                    tvCouponStatus.setBackgroundResource(R.mipmap.btn_bkdj_sy);
                    rlMyCoupon.setBackgroundResource(R.mipmap.img_bkdj_bj_h);
                    tvCouponType.setTextColor(UIUtils.getColor(R.color.color_cccccc));
                    tvCouponType.setBackgroundResource(R.drawable.bg_coupon_type_disable);
                    tvRemark1.setTextColor(UIUtils.getColor(R.color.color_cccccc));
                    tvCouponValidity.setTextColor(UIUtils.getColor(R.color.color_cccccc));
                }
                break;
            // Unknown types change nothing past the common fields set before the switch.
            default:
                break;

        }

    }


}
