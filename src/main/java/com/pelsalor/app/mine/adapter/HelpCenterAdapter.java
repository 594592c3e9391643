/*
 * Shows one flat list that mixes category headers with question rows and tells them apart by
 * runtime type. A HelpCategory.DataBean is a header, and anything else is treated as a
 * HelpCenterBean.DataBean question. Each row is a single TextView in one of two layouts. Taps
 * report only the position, and the caller looks the item up in its own list.
 */
package com.pelsalor.app.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelsalor.app.R;
import com.pelsalor.app.mine.model.HelpCategory;
import com.pelsalor.app.mine.model.HelpCenterBean;

import java.util.List;

/**
 * 帮助中心 - 分类标题（HelpCategory.DataBean）与问题（HelpCenterBean.DataBean）混排的列表
 */
public class HelpCenterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int HELP_ITEM_TITLE = 1;
    private static final int HELP_ITEM_CONTENT = 2;
    /**
     * Null until setData is called; getItemCount reports 0 until then.
     */
    private List<Object> helpObject;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setData(List<Object> objectList) {
        this.helpObject = objectList;
        // The list is kept by reference and fully redrawn on each set.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return helpObject == null ? 0 : helpObject.size();
    }

    @Override
    public int getItemViewType(int position) {
        return helpObject.get(position) instanceof HelpCategory.DataBean ? HELP_ITEM_TITLE : HELP_ITEM_CONTENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == HELP_ITEM_TITLE ? R.layout.item_help_center_title : R.layout.item_help_center_content;
        View v = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        // The text view id differs per layout, so the holder is told which id to find.
        // InventoryPersonAdapter reuses this holder with the same layouts.
        return new TextViewHolder(v, viewType == HELP_ITEM_TITLE ? R.id.tv_title : R.id.tv_content);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = helpObject.get(position);
        TextView textView = ((TextViewHolder) holder).textView;
        if (item instanceof HelpCategory.DataBean) {
            textView.setText(((HelpCategory.DataBean) item).getName());
        } else {
            // Items other than categories must be HelpCenterBean.DataBean, or this cast throws
            // ClassCastException.
            textView.setText(((HelpCenterBean.DataBean) item).getTitle());
        }
        // A new listener is set on each bind, replacing the one left from the holder's previous
        // item.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    static class TextViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        TextViewHolder(View v, int textViewId) {
            super(v);
            textView = v.findViewById(textViewId);
        }
    }
}
