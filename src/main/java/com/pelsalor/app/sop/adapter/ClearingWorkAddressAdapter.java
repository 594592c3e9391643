/*
 * Shows a list of address beans as single-choice rows, each with "consignee-mobile" and the detail
 * address. The row whose position equals selectedIndex is drawn selected with its icon visible,
 * and binding writes that flag back into each bean, so the list itself records the chosen address.
 * A tap only reports its position to the item listener. The caller moves the choice by calling
 * setSelectedIndex, which rebinds every row.
 */
package com.pelsalor.app.sop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelsalor.app.R;
import com.pelsalor.app.mine.model.AddressBean;

import java.util.List;

public class ClearingWorkAddressAdapter extends RecyclerView.Adapter<ClearingWorkAddressAdapter.AddressViewHolder> {

    private Context context;
    private OnCheckClickListener mCheckListener;
    private OnItemClickListener mClickListener;
    /**
     * Defaults to 0, so until setSelectedIndex is called the first row is shown as selected.
     */
    private int selectedIndex;

    /**
     * This is the caller's list itself, not a copy, so the caller's later edits show after a
     * notify call. getItemCount reads its size, so it must not be null.
     */
    private List<AddressBean.DataBean> addressBeanList;

    public ClearingWorkAddressAdapter(Context context, List<AddressBean.DataBean> dataBeanList) {
        this.context = context;
        addressBeanList = dataBeanList;
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddressViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_create_order_address, parent, false));
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, final int position) {
        holder.nameText.setText(addressBeanList.get(position).getConsignee() + "-" + addressBeanList.get(position).getMobile());
        holder.addressText.setText(addressBeanList.get(position).getDetailAddress());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    // Passes the position bound at this time. The adapter does not change the
                    // selection itself; the caller must call setSelectedIndex.
                    mClickListener.onItemClick(position);
                }
            }
        });

        // Both branches set the view state and the bean flag, so a recycled holder never keeps an
        // earlier row's look. For example, with selectedIndex 2, row 2's bean gets true and every
        // other bound row's bean gets false.
        if (selectedIndex == position) {
            holder.itemView.setSelected(true);
            holder.selectIcon.setVisibility(View.VISIBLE);
            addressBeanList.get(position).setSeletedStatus(true);
        } else {
            holder.itemView.setSelected(false);
            holder.selectIcon.setVisibility(View.GONE);
            addressBeanList.get(position).setSeletedStatus(false);
        }
    }

    @Override
    public int getItemCount() {
        return addressBeanList.size();
    }

    class AddressViewHolder extends RecyclerView.ViewHolder {

        TextView addressText, nameText;
        ImageView selectIcon;

        public AddressViewHolder(View itemView) {
            super(itemView);
            addressText = (TextView) itemView.findViewById(R.id.tv_address);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            selectIcon = (ImageView) itemView.findViewById(R.id.iv_select);
        }
    }

    public interface OnCheckClickListener {
        void onCheckClick(int position, List<Boolean> showSelectIcon);
    }

    public void setOnCheckClickListener(OnCheckClickListener checkListener) {
        mCheckListener = checkListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        mClickListener = clickListener;
    }

    /**
     * Redraws every row, because the previously selected row also has to be cleared.
     */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
    }

}
