/*
 * Binds trial-fund detail items into rows through the project's CommonAdapter, which supplies the
 * holder helpers and calls convert for each item. Status 0 draws the row in light grey on the
 * disabled background with the label 体验金(已失效), and status 1 draws it in gold on the normal
 * background with the label 体验金. The amount, rate and expiry texts are set whatever the status.
 */
package com.belvinia.chd56lc.ui.adapter;

import android.content.Context;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.GoldenDeatailInfo;
import com.belvinia.chd56lc.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class GolenListAdapter extends CommonAdapter<GoldenDeatailInfo> {

    private List<GoldenDeatailInfo> mDatas = new ArrayList<>();

    /**
     * The item list and layout id go straight to CommonAdapter, which holds the list used for
     * binding.
     */
    public GolenListAdapter(Context context, List<GoldenDeatailInfo> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);

    }

    @Override
    public void convert(ViewHolder holder, GoldenDeatailInfo item) {
        // Each branch sets every colour, label and background, so a recycled row coming from the
        // other state is fully restyled.
        if (item.getStatus()==0) {//过期
            holder.setTextColor(R.id.tv_golden_status, UIUtils.getColor(R.color.txt_light_ccc_gray));
            holder.setTextColor(R.id.tv_golden_account, UIUtils.getColor(R.color.txt_light_ccc_gray));
            holder.setTextColor(R.id.tv_golden_account_symbol, UIUtils.getColor(R.color.txt_light_ccc_gray));
            holder.setTextColor(R.id.tv_golden_rate_status, UIUtils.getColor(R.color.txt_light_ccc_gray));
            holder.setTextColor(R.id.tv_golden_rate, UIUtils.getColor(R.color.txt_light_ccc_gray));
            holder.setTextColor(R.id.tv_golden_account_percent, UIUtils.getColor(R.color.txt_light_ccc_gray));
            holder.setText(R.id.tv_golden_status, "体验金(已失效)");
            holder.setBackgroundLLY(R.id.lly_background, R.drawable.img_tyj_bg_disabled);

        } else if (item.getStatus()==1){//未过期
            holder.setTextColor(R.id.tv_golden_status, UIUtils.getColor(R.color.txt_main_golden));
            holder.setTextColor(R.id.tv_golden_account, UIUtils.getColor(R.color.txt_main_golden));
            holder.setTextColor(R.id.tv_golden_account_symbol, UIUtils.getColor(R.color.txt_main_golden));
            holder.setTextColor(R.id.tv_golden_rate_status, UIUtils.getColor(R.color.txt_main_golden));
            holder.setTextColor(R.id.tv_golden_rate, UIUtils.getColor(R.color.txt_main_golden));
            holder.setTextColor(R.id.tv_golden_account_percent, UIUtils.getColor(R.color.txt_main_golden));
            holder.setBackgroundLLY(R.id.lly_background, R.drawable.bg_tyj);
            holder.setText(R.id.tv_golden_status, "体验金");

        }
        holder.setText(R.id.tv_golden_account,""+item.getDispatchmoney());
        // Drops the last character of yearrate, so a value such as "8.5%" shows as "8.5" next to
        // the separate percent view; yearrate must be non-empty or substring throws.
        holder.setText(R.id.tv_golden_rate,""+item.getYearrate().substring(0,item.getYearrate().length()-1));
        // The expiry date is shown as given, prefixed with 有效期至.
        holder.setText(R.id.tv_tv_golden_validtodate,"有效期至"+item.getValidtodate());
    }
}
