/*
 * Supplies banner images to a ViewFlow-style pager, mapping each pager position onto the banner
 * list. getCount decides how many positions exist (the real count, or Integer.MAX_VALUE in endless
 * mode), and getItem, getItemId and getView all pass the position through getRealPosition, so any
 * position the pager asks for lands on a real banner. getView reuses a recycled ImageView when
 * given one, starts or cancels the Picasso load, and binds a click listener that captures that
 * position's banner.
 */
package com.belvinia.chd56lc.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.belvinia.chd56lc.entity.BannerAdDataInfo;
import com.belvinia.chd56lc.ui.activity.CommonWebActivity;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Banner adapter for the home page ViewFlow: one full-size image per banner (the image URL is
 * banner_content; a grey placeholder shows while it loads or when it is empty). Tapping a banner
 * with a link opens it in CommonWebActivity. With setInfiniteLoop(true) the count is endless and
 * positions wrap around the banner list.
 */
public class AdImagePagerAdaper extends BaseAdapter {

    private static final int PLACEHOLDER_COLOR = Color.rgb(0xEE, 0xEE, 0xEE);

    private final Context context;
    private final List<BannerAdDataInfo> imageList;
    private boolean isInfiniteLoop = false;

    public AdImagePagerAdaper(Context context, List<BannerAdDataInfo> imageList) {
        this.context = context;
        this.imageList = imageList;
    }

    /** Number of real banners. */
    public int getRealCount() {
        return imageList == null ? 0 : imageList.size();
    }

    /** Endless mode: the count is Integer.MAX_VALUE and positions wrap. Returns this adapter. */
    public AdImagePagerAdaper setInfiniteLoop(boolean isInfiniteLoop) {
        this.isInfiniteLoop = isInfiniteLoop;
        // Tells the attached view that getCount has changed, so it re-reads the count.
        notifyDataSetChanged();
        return this;
    }

    public boolean isInfiniteLoop() {
        return isInfiniteLoop;
    }

    private int getRealPosition(int position) {
        int size = getRealCount();
        // Wraps the pager position onto the list: with 3 banners, position 7 gives 7 % 3 = 1; an
        // empty list yields 0 instead of dividing by zero.
        return size == 0 ? 0 : position % size;
    }

    @Override
    public int getCount() {
        int size = getRealCount();
        // An empty list reports 0 even in endless mode, so the pager has no positions to show.
        if (size == 0) {
            return 0;
        }
        return isInfiniteLoop ? Integer.MAX_VALUE : size;
    }

    @Override
    public BannerAdDataInfo getItem(int position) {
        return imageList.get(getRealPosition(position));
    }

    @Override
    public long getItemId(int position) {
        return getRealPosition(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        ImageView imageView;
        if (convertView instanceof ImageView) {
            imageView = (ImageView) convertView;
        } else {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        final BannerAdDataInfo banner = getItem(position);
        String imageUrl = banner == null ? null : banner.getBanner_content();
        if (TextUtils.isEmpty(imageUrl)) {
            // Cancels any load still bound to this recycled view so an earlier banner's image
            // cannot arrive after the placeholder is set.
            Picasso.with(context).cancelRequest(imageView);
            imageView.setImageDrawable(new ColorDrawable(PLACEHOLDER_COLOR));
        } else {
            Picasso.with(context).load(imageUrl)
                    .placeholder(new ColorDrawable(PLACEHOLDER_COLOR))
                    .error(new ColorDrawable(PLACEHOLDER_COLOR))
                    .into(imageView);
        }
        // Set on every bind so a recycled view's listener is replaced by one holding this
        // position's banner; banners without a link ignore taps.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (banner == null || TextUtils.isEmpty(banner.getLink())) {
                    return;
                }
                Intent intent = new Intent(context, CommonWebActivity.class);
                intent.putExtra("URL", banner.getLink());
                intent.putExtra("TITLE", banner.getBanner_title());
                context.startActivity(intent);
            }
        });
        return imageView;
    }
}
