/*
 * Lists a personal-information inventory in which String entries are group headers and other
 * entries are rows whose text is built here. onBindViewHolder joins each row's fields into one
 * multi-line string and skips empty fields. Rows reuse HelpCenterAdapter's layouts and its
 * TextViewHolder. Taps report only the adapter position.
 */
package com.pelsalor.app.mine.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelsalor.app.R;
import com.pelsalor.app.mine.model.InventoryPersonBean;
import com.pelsalor.app.mine.model.InventoryPersonOtherBean;

import java.util.List;

/**
 * 个人信息收集清单 - 分组标题（String）与信息项（InventoryPersonBean.DataBean、
 * InventoryPersonOtherBean）混排的列表
 */
public class InventoryPersonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int INVENTORY_ITEM_TITLE = 1;
    private static final int INVENTORY_ITEM_CONTENT = 2;
    /**
     * Null until setData is called; getItemCount reports 0 until then.
     */
    private List<Object> mDataList;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setData(List<Object> dataList) {
        this.mDataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only String entries become headers; both bean types share the content layout.
        return mDataList.get(position) instanceof String ? INVENTORY_ITEM_TITLE : INVENTORY_ITEM_CONTENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == INVENTORY_ITEM_TITLE ? R.layout.item_help_center_title : R.layout.item_help_center_content;
        View v = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new HelpCenterAdapter.TextViewHolder(v, viewType == INVENTORY_ITEM_TITLE ? R.id.tv_title : R.id.tv_content);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = mDataList.get(position);
        // For example, a bean with title "Location", purpose "delivery", an empty scene, count
        // "once" and a null result renders as three lines: "Location", "使用目的：delivery" and
        // "收集情况：once".
        StringBuilder text = new StringBuilder();
        if (item instanceof InventoryPersonBean.DataBean) {
            InventoryPersonBean.DataBean bean = (InventoryPersonBean.DataBean) item;
            text.append(bean.getTitle());
            appendLine(text, "使用目的：", bean.getPurpose());
            appendLine(text, "使用场景：", bean.getScene());
            appendLine(text, "收集情况：", bean.getCount());
            appendLine(text, "信息内容：", bean.getResult());
        } else if (item instanceof InventoryPersonOtherBean) {
            InventoryPersonOtherBean bean = (InventoryPersonOtherBean) item;
            text.append(bean.getTitle());
            // With an empty label, the content appears on its own line under the title.
            appendLine(text, "", bean.getContent());
        } else {
            // Headers, and any other type, fall back to their string form.
            text.append(item);
        }
        ((HelpCenterAdapter.TextViewHolder) holder).textView.setText(text);
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    /**
     * A null or empty value adds nothing, not even the newline, so no bare label lines appear.
     */
    private static void appendLine(StringBuilder text, String label, String value) {
        if (!TextUtils.isEmpty(value)) {
            text.append('\n').append(label).append(value);
        }
    }
}
