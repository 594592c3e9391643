/*
 * Builds a fixed four-row home feed: a first advert list, a tappable title for the latest-activity
 * section, a horizontal list of albums, and a second advert list. getItemViewType maps each row
 * position to a view type, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills each row by attaching a nested RecyclerView with its own adapter. Both advert rows share
 * the same background, margin, image and click logic. Taps are forwarded to the OnAdvClick and
 * OnAlbumTitleClick listeners, which the host must set before the user can tap.
 */
package com.pelsalor.app.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelsalor.app.R;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.model.HomeV8Bean;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.widget.MarginHomeAlbumDecoration1;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 首页数据adapter 广告1 最新动态标题 最新动态 广告2
 */
public class HomeFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each view type equals the row position it is used for, so positions 0 to 3 map straight to
     * types 0 to 3.
     */
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_HOME_ALBUM_TITLE = 1;
    public static final int ITEM_HOME_ALBUM = 2;
    public static final int ITEM_TYPE_BOTTOM = 3;
    /**
     * Used to build the nested layout managers and adapters, to load images with Glide, and to
     * convert dp values to pixels.
     */
    private Context mContext;
    /**
     * The constructor stores these three list references as given, so each bind reads whatever the
     * caller's lists hold at that moment.
     */
    private List<HomeV8Bean.DataBean.Advertising1Bean> mAdvertising1Beans;
    private List<HomeV8Bean.DataBean.AlbumsBean> mAlbumsBeans;
    private List<HomeV8Bean.DataBean.Advertising2Bean> mAdvertising2Beans;

    private MarginHomeAlbumDecoration1 mAlbumDecoration;

    /**
     * Neither listener is null-checked in the click handlers, so a tap before the matching setter
     * is called would throw.
     */
    private OnAdvClick mOnAdvClick;
    private OnAlbumTitleClick mOnAlbumTitleClick;

    public void setOnAdvClick(OnAdvClick onAdvClick) {
        this.mOnAdvClick = onAdvClick;
    }

    public void setOnAlbumTitleClick(OnAlbumTitleClick onAlbumTitleClick) {
        this.mOnAlbumTitleClick = onAlbumTitleClick;
    }

    /**
     * Takes the three data lists in section order (first adverts, albums, second adverts),
     * followed by the context.
     */
    public HomeFragmentAdapter(List<HomeV8Bean.DataBean.Advertising1Bean> advertising1Beans,
                               List<HomeV8Bean.DataBean.AlbumsBean> albumsBeans,
                               List<HomeV8Bean.DataBean.Advertising2Bean> advertising2Beans,
                               Context context) {
        this.mAdvertising1Beans = advertising1Beans;
        this.mAlbumsBeans = albumsBeans;
        this.mAdvertising2Beans = advertising2Beans;
        this.mContext = context;
    }
    @Override
    public int getItemCount() {
        // The count is always four, one row per section, whether or not the lists are empty; an
        // empty list simply yields an empty nested RecyclerView.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 gives HEADER, 1 gives ALBUM_TITLE, 2 gives ALBUM, and any other position
        // gives BOTTOM, which in practice is only position 3.
        if (position ==0){
            return ITEM_TYPE_HEADER;
        }else if (position == 1){
            return ITEM_HOME_ALBUM_TITLE;
        }else if (position == 2){
            return ITEM_HOME_ALBUM;
        }else {
            return ITEM_TYPE_BOTTOM;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every type that getItemViewType can return has a branch below, so a holder is always
        // assigned.
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TYPE_HEADER){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_video1, parent, false);
            holder  = new Video1ViewHolder(view);
        }else if (viewType == ITEM_HOME_ALBUM_TITLE){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_album_title, parent, false);
            holder = new AlbumTitleViewHolder(view);
        }else if (viewType == ITEM_HOME_ALBUM){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_album1, parent, false);
            holder = new AlbumViewHolder(view);
        }else if (viewType == ITEM_TYPE_BOTTOM){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_video12, parent, false);
            holder = new Video2ViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's class decides the branch. Each bind builds a new layout manager and
        // adapter, so rebinding a row resets its nested list.
        if (holder instanceof Video1ViewHolder){
            Video1ViewHolder viewHolder = (Video1ViewHolder) holder;
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            viewHolder.rvAdvert.setLayoutManager(layoutManager);
            // Each advert uses item_home_video and is rendered through convert, which is called
            // once per entry in mAdvertising1Beans.
            CommonAdapter<HomeV8Bean.DataBean.Advertising1Bean> advertAdapter
                    = new CommonAdapter<HomeV8Bean.DataBean.Advertising1Bean>
                    (mContext, R.layout.item_home_video, mAdvertising1Beans) {
                @Override
                protected void convert(ViewHolder holder, final HomeV8Bean.DataBean.Advertising1Bean advertising1Bean, int position) {
                    ImageView ivVideo = holder.getView(R.id.iv_auction);

                    // A non-empty BGColor means a colored card: the color fills the item, and 15dp
                    // margins on all four sides leave that color showing as a frame around the
                    // image.
                    if (!TextUtils.isEmpty(advertising1Bean.getBGColor())) {
                        // The bean holds the hex digits without '#'. For example, "FFFFFF" becomes
                        // "#FFFFFF" before Color.parseColor. A value that already starts with '#'
                        // or is not valid hex would make parseColor throw.
                        holder.itemView.setBackgroundColor(Color.parseColor("#" + advertising1Bean.getBGColor()));
                        RelativeLayout.LayoutParams videoParams = (RelativeLayout.LayoutParams) ivVideo.getLayoutParams();
                        videoParams.setMargins(
                                DensityUtil.dip2px(mContext, 15),
                                DensityUtil.dip2px(mContext, 15),
                                DensityUtil.dip2px(mContext, 15),
                                DensityUtil.dip2px(mContext, 15)
                        );
                    }else {
                        // With no color, the image keeps 15dp side margins but no top or bottom
                        // margin, so consecutive adverts stack flush on the shared color_bg
                        // background.
                        RelativeLayout.LayoutParams videoParams = (RelativeLayout.LayoutParams) ivVideo.getLayoutParams();
                        videoParams.setMargins(
                                DensityUtil.dip2px(mContext, 15),
                                0,
                                DensityUtil.dip2px(mContext, 15),
                                0
                        );
                        holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.color_bg));
                    }

                    // The image URL is the image server prefix from RetrofitHelper followed by the
                    // bean's photo path.
                    Glide.with(mContext)
                            .load(RetrofitHelper.releaseImageServer + advertising1Bean.getPhoto())
                            .into(ivVideo);

                    ivVideo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The adapter does no routing itself; it passes the tapped advert's
                            // targetId, cat and type to the host to decide where to go.
                            mOnAdvClick.onAdvItemClick(advertising1Bean.getTargetId(),
                                    advertising1Bean.getCat(), advertising1Bean.getType());
                        }
                    });
                }

            };
            viewHolder.rvAdvert.setAdapter(advertAdapter);
        }else if (holder instanceof AlbumTitleViewHolder){
            ((AlbumTitleViewHolder) holder).rlAlbumTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the section title only notifies the host; this adapter does nothing
                    // else in response.
                    mOnAlbumTitleClick.onAlbumTitleClick();
                }
            });
        }else if (holder instanceof AlbumViewHolder){
            AlbumViewHolder viewHolder = (AlbumViewHolder) holder;

            // Albums scroll sideways inside the vertical feed. This manager reports horizontal
            // scrolling as always allowed.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {

                @Override
                public boolean canScrollHorizontally() {
                    return true;
                }
            };

            viewHolder.rvAlbum.setLayoutManager(layoutManager);

            //最新动态  包含倒计时
            HomeAlbumListCountDownAdapter adapter = new HomeAlbumListCountDownAdapter();
            // The adapter is attached first and given the album list and context afterwards
            // through setData.
            viewHolder.rvAlbum.setAdapter(adapter);
            adapter.setData(mAlbumsBeans, mContext);

        }else if (holder instanceof Video2ViewHolder){
            Video2ViewHolder viewHolder = (Video2ViewHolder) holder;
            // This row mirrors row 0, but reads mAdvertising2Beans and inflates item_home_video2
            // for each advert.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            viewHolder.rvAdvert.setLayoutManager(layoutManager);
            CommonAdapter<HomeV8Bean.DataBean.Advertising2Bean> advertAdapter
                    = new CommonAdapter<HomeV8Bean.DataBean.Advertising2Bean>
                    (mContext, R.layout.item_home_video2, mAdvertising2Beans) {
                @Override
                protected void convert(ViewHolder holder, final HomeV8Bean.DataBean.Advertising2Bean advertising2Bean,
                                       int position) {
                    ImageView ivVideo = holder.getView(R.id.iv_auction);
                    // Same rule as the first advert list: with a color, the item gets that
                    // background and a 15dp frame; without one, it gets side margins only and the
                    // color_bg background.
                    if (!TextUtils.isEmpty(advertising2Bean.getBGColor())) {
                        holder.itemView.setBackgroundColor(Color.parseColor("#" + advertising2Bean.getBGColor()));
                        RelativeLayout.LayoutParams videoParams = (RelativeLayout.LayoutParams) ivVideo.getLayoutParams();
                        videoParams.setMargins(
                                DensityUtil.dip2px(mContext, 15),
                                DensityUtil.dip2px(mContext, 15),
                                DensityUtil.dip2px(mContext, 15),
                                DensityUtil.dip2px(mContext, 15)
                        );
                    } else {
                        RelativeLayout.LayoutParams videoParams = (RelativeLayout.LayoutParams) ivVideo.getLayoutParams();
                        videoParams.setMargins(
                                DensityUtil.dip2px(mContext, 15),
                                0,
                                DensityUtil.dip2px(mContext, 15),
                                0
                        );

                        holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.color_bg));
                    }

                    Glide.with(mContext)
                            .load(RetrofitHelper.releaseImageServer + advertising2Bean.getPhoto())
                            .into(ivVideo);

                    ivVideo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Clicks in both advert lists go to the same OnAdvClick callback, so
                            // the host cannot tell from the call which list was tapped.
                            mOnAdvClick.onAdvItemClick(advertising2Bean.getTargetId(),
                                    advertising2Bean.getCat(), advertising2Bean.getType());
                        }
                    });
                }
            };
            viewHolder.rvAdvert.setAdapter(advertAdapter);
        }
    }

    /**
     * Holds the nested RecyclerView for the first advert row. The view is looked up once when the
     * holder is created and reused on every bind.
     */
    public static class Video1ViewHolder extends RecyclerView.ViewHolder{
        public RecyclerView rvAdvert;
        public Video1ViewHolder(@NonNull View itemView) {
            super(itemView);
            rvAdvert = itemView.findViewById(R.id.rv_advert);
        }
    }
    /**
     * Wraps the clickable container of the latest-activity title row.
     */
    public static class AlbumTitleViewHolder extends RecyclerView.ViewHolder{
        public RelativeLayout rlAlbumTitle;
        public AlbumTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            rlAlbumTitle = itemView.findViewById(R.id.rl_album_title);
        }
    }
    /**
     * Holds the horizontal RecyclerView that displays the album list.
     */
    public static class AlbumViewHolder extends RecyclerView.ViewHolder{
        public RecyclerView rvAlbum;
        public AlbumViewHolder(@NonNull View itemView) {
            super(itemView);
            rvAlbum = itemView.findViewById(R.id.rv_album);
        }
    }
    /**
     * Same structure as Video1ViewHolder, with its own class so onBindViewHolder can tell the
     * second advert row from the first.
     */
    public static class Video2ViewHolder extends RecyclerView.ViewHolder{
        public RecyclerView rvAdvert;
        public Video2ViewHolder(@NonNull View itemView) {
            super(itemView);
            rvAdvert = itemView.findViewById(R.id.rv_advert);
        }
    }

    /**
     * 广告点击事件接口
     */
    public interface OnAdvClick {
        /**
         * Receives the three strings taken from the tapped advert bean, in the order targetId,
         * cat, type.
         */
        void onAdvItemClick(String targetId, String cat, String type);
    }

    /**
     * 最新动态title点击事件接口
     */
    public interface OnAlbumTitleClick {
        /**
         * Called with no arguments whenever the title row is tapped.
         */
        void onAlbumTitleClick();
    }
}
