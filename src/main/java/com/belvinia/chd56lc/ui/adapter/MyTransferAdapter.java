/*
 * Shows the user's transfer records as list rows and opens a detail dialog for a row when its bids
 * area is tapped. getView binds one recycled row through the shared mHolder, then attaches the tap
 * listener to that same holder, so the bind must come before the listener. The dialog fills a
 * progress bar and a label with the redeemed share of the applied amount. It then lays out up to
 * four date markers from the record date and the day count. setPos and the dialog width both use
 * 90% of the screen width, so the label's position matches the dialog's width.
 */
package com.belvinia.chd56lc.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.MyTransferInfo;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * 转让项目
 */

public class MyTransferAdapter extends BaseAdapter {
    /**
     * Taken from the constructor as given, not copied, so changes the caller makes to that list
     * show up here.
     */
    private List<MyTransferInfo.ListBean> mDatas = new ArrayList<MyTransferInfo.ListBean>();
    private Context mContext;
    /**
     * Holds whichever row getView bound last; convertCompanyOnClick reads it, so it must run right
     * after the bind in the same getView call.
     */
    private ViewHolder mHolder = null;
    /**
     * Replaced on each showDetailsDialog call, so the close button dismisses the dialog this field
     * holds when the button is tapped.
     */
    private Dialog detailDialog;
    /**
     * Fraction of the screen width used for the dialog and for the progress label's margin; at
     * 1080 pixels it gives 972.
     */
    private double zoomPercent = 0.9;//小对话框

    public MyTransferAdapter(Context context, List<MyTransferInfo.ListBean> datas) {
        this.mDatas = datas;
        this.mContext = context;
    }

    /**
     * Formats a numeric string with at least one integer digit and exactly two decimals, for
     * example "1234.5" gives "1234.50" and ".5" gives "0.50". Text that is not a number throws
     * NumberFormatException.
     */
    private String getDouble(String str){
        DecimalFormat df = new DecimalFormat("######0.00");
        double number=Double.parseDouble(str);
        return df.format(number);

    }
    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            mHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_my_transfer, null);
            mHolder.tv_item_company = (TextView) convertView.findViewById(R.id.tv_item_company);
            mHolder.tv_my_transfer_hold = (TextView) convertView.findViewById(R.id.tv_my_transfer_hold);
            mHolder.tv_my_transfer_profit = (TextView) convertView.findViewById(R.id.tv_my_transfer_profit);
            mHolder.tv_transfer_surplus_day = (TextView) convertView.findViewById(R.id.tv_transfer_surplus_day);
            mHolder.rly_bids_number = (RelativeLayout) convertView.findViewById(R.id.rly_bids_number);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        mHolder.tv_item_company.setText(mDatas.get(position).getBc_name());
        // Hold and profit are formatted only when present, and cleared otherwise so a recycled
        // row does not keep the previous row's text.
        if (!StringUtils.isNull(mDatas.get(position).getApplyemoney()))
            mHolder.tv_my_transfer_hold.setText(getDouble(mDatas.get(position).getApplyemoney()));
        else
            mHolder.tv_my_transfer_hold.setText("");
        if (!StringUtils.isNull(mDatas.get(position).getRedeemmoney()))
            mHolder.tv_my_transfer_profit.setText(getDouble(mDatas.get(position).getRedeemmoney()));
        else
            mHolder.tv_my_transfer_profit.setText("");
        // Appends the day unit to whatever getRemaindays returns, with no null check.
        mHolder.tv_transfer_surplus_day.setText(mDatas.get(position).getRemaindays() + "天");
        // Must come after the holder is bound above, because the listener goes onto mHolder's bids
        // layout and captures this position.
        convertCompanyOnClick(position);
        return convertView;

    }

    private void convertCompanyOnClick(final int position) {
        mHolder.rly_bids_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDetailsDialog(position);
            }
        });
    }

    private void showDetailsDialog(int position) {
        // A new dialog and view are built on every tap, so nothing is carried over from an earlier
        // dialog.
        detailDialog = new Dialog(mContext, R.style.dialogfull);
        View view = View.inflate(mContext, R.layout.dialog_transfer_detail, null);
        ImageView img_close = (ImageView) view.findViewById(R.id.img_close);
        ProgressBar progesss = (ProgressBar) view.findViewById(R.id.progesss1);
        TextView progesss_value = (TextView) view.findViewById(R.id.progesss_value1);
        TextView tv_date1 = (TextView) view.findViewById(R.id.tv_date1);
        TextView tv_date2 = (TextView) view.findViewById(R.id.tv_date2);
        TextView tv_date3 = (TextView) view.findViewById(R.id.tv_date3);
        TextView tv_date4 = (TextView) view.findViewById(R.id.tv_date4);
        LinearLayout lly_1 = (LinearLayout) view.findViewById(R.id.lly_1);
        LinearLayout lly_2 = (LinearLayout) view.findViewById(R.id.lly_2);
        LinearLayout lly_3 = (LinearLayout) view.findViewById(R.id.lly_3);
        LinearLayout lly_4 = (LinearLayout) view.findViewById(R.id.lly_4);

        detailDialog.setContentView(view);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        // The label shows the raw redeemed string, not the two-decimal form used in the row.
        progesss_value.setText("已转让" + mDatas.get(position).getRedeemmoney() + "元");
        // A missing amount counts as zero; otherwise both amounts must parse as numbers here,
        // because this is outside the try block. Progress
        // is the redeemed share of the applied amount scaled to the bar's max, for example 250 of
        // 1000 with max 100 gives 25. A zero applied amount gives infinity or NaN before the int
        // cast.
        double redeemmoney = StringUtils.isNull(mDatas.get(position).getRedeemmoney()) ? 0 : Double.parseDouble(mDatas.get(position).getRedeemmoney());
        double applymmoney = StringUtils.isNull(mDatas.get(position).getApplyemoney()) ? 0 : Double.parseDouble(mDatas.get(position).getApplyemoney());
        int scheduleValue = (int) (redeemmoney / applymmoney * (double) progesss.getMax());
        progesss.setProgress(scheduleValue);
        // Places the label over the bar once it is laid out, using the progress value set just
        // above.
        setPos(progesss, progesss_value);

        try {
            String recodeDate = mDatas.get(position).getRecorddate();
            // Parses the record date as year-month-day; a parse failure jumps to the catch,
            // leaving the date texts and marker layouts as inflated while the dialog still opens.
            Date startDate = formatter.parse(recodeDate);
            String date1 = formatter.format(startDate);

            //根据天数隐藏对应视图、设置对齐位置以及显示的日期
            Calendar calendar = new GregorianCalendar();
            calendar.setTime(startDate);
            // Calendar.add rolls over month and year ends, so the day after a month's last day is
            // the next month's first.
            calendar.add(Calendar.DATE, 1);
            String date2 = formatter.format(calendar.getTime());

            // Resets to the start date so the second offset counts two days from the record date,
            // not from the date above.
            calendar.setTime(startDate);
            calendar.add(Calendar.DATE, 2);
            String date3 = formatter.format(calendar.getTime());

            tv_date1.setText(date1);
            // Day count 0 keeps two markers, 1 keeps three and 2 keeps all four. Any other value
            // leaves the inflated layout and only the first date is set. The second marker always
            // repeats the record date.
            switch (mDatas.get(position).getDays()){
                case 0:
                    lly_3.setVisibility(View.GONE);
                    lly_4.setVisibility(View.GONE);
                    lly_1.setGravity(Gravity.LEFT);
                    lly_2.setGravity(Gravity.RIGHT);
                    tv_date2.setText(date1);
                    break;
                case 1:
                    lly_4.setVisibility(View.GONE);
                    lly_1.setGravity(Gravity.LEFT);
                    lly_2.setGravity(Gravity.CENTER);
                    lly_3.setGravity(Gravity.RIGHT);
                    tv_date2.setText(date1);
                    tv_date3.setText(date2);
                    break;
                case 2:
                    lly_1.setGravity(Gravity.LEFT);
                    lly_2.setGravity(Gravity.CENTER);
                    lly_3.setGravity(Gravity.CENTER);
                    lly_4.setGravity(Gravity.RIGHT);
                    tv_date2.setText(date1);
                    tv_date3.setText(date2);
                    tv_date4.setText(date3);
                    break;

            }



        } catch (Exception e) {
            e.printStackTrace();
        }

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailDialog != null) {
                    detailDialog.dismiss();
                }
            }
        });
        final WindowManager.LayoutParams params = detailDialog.getWindow().getAttributes();   //获取dialog布局的参数对象
        // Sets the width on the window attributes object before show.
        params.width = (int) (UIUtils.getScreenWidth() * zoomPercent);
        detailDialog.show();

    }

    /**
     * Registers a layout listener that moves the label's left margin so it follows the bar's
     * progress. It runs on each layout change of the label, reading the progress at that moment.
     */
    public void setPos(final ProgressBar progesss, final TextView progesssValue) {

        final int w = (int) (UIUtils.getScreenWidth() * zoomPercent);
        Log.e("w=====", w + "");
        progesssValue.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int pro = progesss.getProgress();
                int tW = v.getWidth();//progesssValu的宽度
                int leftMargin;
                // Zero progress pins the label to the left edge and swaps in a left-edge
                // background.
                if (pro == 0) {
                    leftMargin = 0;
                    progesssValue.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.img_wdzr_jindutiao_left));
                } else if (pro == progesss.getMax()) {
                    leftMargin = (int) ((w - tW * 1.28));
                } else {
                    // Integer maths: with w 972, progress 25 and label width 200, 972*25/100 is
                    // 243, minus 190 gives a margin of 53. Dividing by 100 assumes a bar maximum
                    // of 100.
                    leftMargin = (int) ((w * pro / 100 - tW * 0.95)); //leftMargin需要根据progressBar在panel的宽度计算
                }

                setTextViewLayoutParams(progesssValue, leftMargin);
            }
        });
    }

    /**
     * 设置TextView布局
     *
     * @param margin
     */
    private void setTextViewLayoutParams(TextView tv, int margin) {
        // The cast needs the label's parent to give it margin layout params, or it throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tv.getLayoutParams();
        params.leftMargin = margin;
        tv.setLayoutParams(params);
    }

    /**
     * Caches one row's views in the row's tag so recycled rows skip findViewById.
     */
    public class ViewHolder {
        private TextView tv_item_company;
        private TextView tv_my_transfer_hold;
        private TextView tv_my_transfer_profit;
        private TextView tv_transfer_surplus_day;
        private RelativeLayout rly_bids_number;
    }


}
