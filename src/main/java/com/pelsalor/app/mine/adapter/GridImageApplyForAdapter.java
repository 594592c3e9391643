/*
 * Drives a RecyclerView of photo cells from a list of server paths. While the list is shorter than
 * selectMax, one trailing add cell follows the photos. getItemCount and getItemViewType agree that
 * index list.size() is the add cell. Every other index shows list[position], loaded with Glide
 * from RetrofitHelper.releaseImageServer. Clicks go back to the owner through separate add, item
 * and delete callbacks, and the owner edits the list and notifies.
 */
package com.pelsalor.app.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelsalor.app.R;
import com.pelsalor.app.data.RetrofitHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Photo grid of an application form: the uploaded photos (server paths), each with a delete
 * button, followed by an "add" cell while fewer than selectMax photos are chosen.
 */
public class GridImageApplyForAdapter extends RecyclerView.Adapter<GridImageApplyForAdapter.ViewHolder> {
    /**
     * TYPE_CAMERA marks the add cell and TYPE_PICTURE a photo cell.
     */
    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_PICTURE = 2;
    private final LayoutInflater mInflater;
    private final int mLayoutId;
    private final onAddPicClickListener mOnAddPicClickListener;
    /**
     * Starts empty so the grid can count and show the add cell before setList is called.
     */
    private List<String> list = new ArrayList<>();
    /**
     * With the default of 9, a list of 9 paths shows no add cell.
     */
    private int selectMax = 9;
    private OnItemClickListener mItemClickListener;
    private OnItemClickListener mItemDeleteClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public GridImageApplyForAdapter(Context context, onAddPicClickListener onAddPicClickListener) {
        this(context, onAddPicClickListener, R.layout.gv_filter_image);
    }

    /**
     * Package-private, so only classes in this package, such as GridImageAuctionAddAdapter, choose
     * another cell layout. That layout must contain fiv, ll_del and tv_duration views for
     * ViewHolder to find.
     */
    GridImageApplyForAdapter(Context context, onAddPicClickListener onAddPicClickListener, int layoutId) {
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = onAddPicClickListener;
        this.mLayoutId = layoutId;
    }

    /**
     * Read on each count, so a change shows after the next notify.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /** The list is kept by reference; call notify after changing it. */
    public void setList(List<String> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public void setOnItemDeleteClickListener(OnItemClickListener listener) {
        this.mItemDeleteClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // For example, with selectMax 9, three paths give four cells, the last being the add cell,
        // while nine paths give nine cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // When the list is full, index list.size() lies past the last cell, so no position maps to
        // the add cell.
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The duration label is hidden in every cell of this grid.
        holder.tvDuration.setVisibility(View.GONE);
        if (getItemViewType(position) == TYPE_CAMERA) {
            // INVISIBLE rather than GONE keeps the delete area's space, so the add cell lays out
            // like a photo cell.
            holder.llDel.setVisibility(View.INVISIBLE);
            // A recycled holder may still have a Glide load pending for a photo. Clearing it stops
            // that load from later replacing the add icon.
            Glide.with(holder.itemView.getContext()).clear(holder.fiv);
            holder.fiv.setImageResource(android.R.drawable.ic_input_add);
            holder.fiv.setScaleType(ImageView.ScaleType.CENTER);
            holder.fiv.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
            return;
        }
        holder.llDel.setVisibility(View.VISIBLE);
        // The listeners read getAdapterPosition at click time, so a cell that moved after binding
        // still reports its current index.
        holder.llDel.setOnClickListener(v -> {
            if (mItemDeleteClickListener != null) {
                mItemDeleteClickListener.onItemClick(holder.getAdapterPosition(), v);
            }
        });
        // The scale type is reset on each bind because the add cell sets CENTER on holders that
        // may later show a photo.
        holder.fiv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(holder.itemView.getContext())
                .load(RetrofitHelper.releaseImageServer + list.get(position))
                .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.ic_auction_place))
                .into(holder.fiv);
        holder.fiv.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(holder.getAdapterPosition(), v);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView fiv;
        LinearLayout llDel;
        TextView tvDuration;

        ViewHolder(View view) {
            super(view);
            fiv = view.findViewById(R.id.fiv);
            llDel = view.findViewById(R.id.ll_del);
            tvDuration = view.findViewById(R.id.tv_duration);
        }
    }
}
