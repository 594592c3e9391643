/*
 * Feeds a list of album banner cards: each bind sizes the image from the screen width, loads it
 * with rounded corners and a placeholder, and sets a click that opens an offline album list or
 * that album's detail screen. setData supplies both the list and the Context that every bind uses,
 * so it must run before any binding.
 */
package com.pelsalor.app.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pelsalor.app.R;
import com.pelsalor.app.auction.AlbumDetailListActivity;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.OfflineAlbumListActivity;
import com.pelsalor.app.home.model.HomeV8Bean;
import com.pelsalor.app.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeAlbumListCountDownAdapter extends RecyclerView.Adapter<HomeAlbumListCountDownAdapter.HomeAlbumViewHolder> {

    private Context mContext;
    private List<HomeV8Bean.DataBean.AlbumsBean> inforList = new ArrayList<>();

    /**
     * Extras are nested under the key "bundle" for the started activity to read.
     */
    private void startActivity(Class<?> ls, Bundle bundle) {
        Intent i = new Intent(mContext, ls);
        if (bundle != null) {
            i.putExtra("bundle", bundle);
        }
        mContext.startActivity(i);
    }

    @Override
    public int getItemCount() {
        // A null or empty list shows no cards.
        if (inforList == null || inforList.size() == 0) {
            return 0;
        }
        return inforList.size();
    }

    /**
     * Stores the caller's list reference and the context used for images, screen size and
     * launches.
     */
    public void setData(List<HomeV8Bean.DataBean.AlbumsBean> albumsBeans, Context context) {
        this.inforList = albumsBeans;
        this.mContext = context;
    }

    @Override
    public void onBindViewHolder(HomeAlbumViewHolder holderTodayViewHolder, final int position) {
        final HomeV8Bean.DataBean.AlbumsBean album = inforList.get(position);
        WindowManager wm1 = (WindowManager) mContext
                .getSystemService(mContext.WINDOW_SERVICE);
        DisplayMetrics outMetrics1 = new DisplayMetrics();
        wm1.getDefaultDisplay().getMetrics(outMetrics1);
        // Card width is 90% of the screen minus 15 dp at a 99:35 ratio; at 1080 px and density 3,
        // 972 - 45 = 927 wide and 927*35/99 = 327 high.
        int width = (int) (outMetrics1.widthPixels * 0.9) - DensityUtil.dip2px(mContext, 15);
        int height = width * 35 / 99;
        ViewGroup.LayoutParams lp = holderTodayViewHolder.albumImage.getLayoutParams();
        lp.width = width;
        lp.height = height;
        holderTodayViewHolder.albumImage.setLayoutParams(lp);

        // The cast needs the image's parent to be a RelativeLayout; these are the same params
        // object set just above.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holderTodayViewHolder.albumImage.getLayoutParams();
        // Only the first card gets a 15 dp left margin; every card gets 15 dp on the right, so
        // cards end up 15 dp apart.
        if (position == 0) {
            params.setMargins(DensityUtil.dip2px(mContext, 15), 0, DensityUtil.dip2px(mContext, 15), 0);
        } else {
            params.setMargins(0, 0, DensityUtil.dip2px(mContext, 15), 0);
        }

        Glide.with(mContext).load(RetrofitHelper.releaseImageServer + album.getInnerPhoto())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                .apply(new RequestOptions().placeholder(R.mipmap.ic_album_place))
                .into(holderTodayViewHolder.albumImage);

        holderTodayViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The id "sopRecommendInfo" opens the offline album list with a fixed title
                // instead of an album detail.
                if (TextUtils.equals("sopRecommendInfo", album.getId())) {
                    bundle.putString("title", "加盟商精选");
                    startActivity(OfflineAlbumListActivity.class, bundle);
                } else {
                    bundle.putString("id", album.getId());
                    bundle.putString("title", album.getTitle());
                    startActivity(AlbumDetailListActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public HomeAlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_album2,
                parent, false);
        return new HomeAlbumViewHolder(v);
    }

    /**
     * Holds only the banner image; the whole item view takes the click.
     */
    static class HomeAlbumViewHolder extends RecyclerView.ViewHolder {

        ImageView albumImage;

        HomeAlbumViewHolder(View itemView) {
            super(itemView);
            albumImage = itemView.findViewById(R.id.iv_album);
        }
    }

}
