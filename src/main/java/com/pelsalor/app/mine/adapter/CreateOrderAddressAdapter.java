/*
 * Lists delivery addresses for order creation and highlights one as selected. The adapter keeps
 * only selectedIndex; a row tap forwards its position to OnItemClickListener, and the selection
 * changes only through setSelectedIndex, which rebinds every row. While binding, each row's bean
 * gets its selected flag set to match the highlight, so bean flags track the selection for rows
 * that have been bound.
 */
package com.pelsalor.app.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsalor.app.R;
import com.pelsalor.app.mine.model.CreateOrderBean;

import java.util.List;

/**
 * 创建拍卖订单 - 地址adapter
 */
public class CreateOrderAddressAdapter extends RecyclerView.Adapter<CreateOrderAddressAdapter.AddressViewHolder> {

    private OnItemClickListener mClickListener;
    private OnCheckClickListener mCheckListener;
    /**
     * Defaults to 0, so the first address shows as selected until setSelectedIndex is called.
     */
    private int selectedIndex;
    private Context context;
    /**
     * Must be non-null; getItemCount reads its size directly.
     */
    private List<CreateOrderBean.DataBean.AddrsBean> addressBeanList;

    public CreateOrderAddressAdapter(Context context, List<CreateOrderBean.DataBean.AddrsBean> addressBeanList) {
        this.context = context;
        this.addressBeanList = addressBeanList;
    }

    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new AddressViewHolder(LayoutInflater.from(context).inflate(R.layout.item_create_order_address, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final CreateOrderAddressAdapter.AddressViewHolder holder, final int position) {
        // Shows consignee and mobile on one line, joined by "-".
        holder.nameText.setText(addressBeanList.get(position).getConsignee() + "-" + addressBeanList.get(position).getMobile());
        // Removes every literal "null" substring from the detail address, so "City null Road"
        // becomes "City  Road".
        holder.addressText.setText(addressBeanList.get(position).getDetailAddress().replace("null", ""));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reports the position; the highlight moves when the caller calls
                // setSelectedIndex.
                if (mClickListener != null) {
                    mClickListener.onItemClick(position);
                }
            }
        });
        // Highlight and bean flag are set together, so a bean is marked selected only once its row
        // is bound while it matches selectedIndex.
        if (selectedIndex == position) {
            holder.itemView.setSelected(true);
            holder.addressLayout.setBackgroundResource(R.drawable.shape_primary_bg);
            holder.selectImage.setImageResource(R.mipmap.ic_cb_select);
            addressBeanList.get(position).setSeletedStatus(true);
        } else {
            holder.itemView.setSelected(false);
            holder.addressLayout.setBackgroundResource(R.drawable.shape_white_bg);
            holder.selectImage.setImageResource(R.mipmap.ic_cb_unselect);
            addressBeanList.get(position).setSeletedStatus(false);
        }
    }

    @Override
    public int getItemCount() {
        return addressBeanList.size();
    }

    /**
     * addressLayout's background and selectImage's icon show whether the row is selected.
     */
    class AddressViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout addressLayout;
        TextView addressText;//地址
        TextView nameText;//姓名-手机
        ImageView selectImage;//选中-未选中

        public AddressViewHolder(@NonNull View itemView) {
            super(itemView);
            addressLayout = itemView.findViewById(R.id.clv_address);
            addressText = itemView.findViewById(R.id.tv_address);
            nameText = itemView.findViewById(R.id.tv_name);
            selectImage = itemView.findViewById(R.id.iv_select);
        }
    }

    /**
     * 选中地址Listener
     */
    public interface OnItemClickListener {
        /**
         * 当item被点击时调用
         *
         * @param position
         */
        void onItemClick(int position);
    }

    public void setOnItemClickListener(CreateOrderAddressAdapter.OnItemClickListener listener) {
        this.mClickListener = listener;
    }

    /**
     * 当item中的CheckBox被点击时调用
     */
    public interface OnCheckClickListener {
        /**
         * 当Item中的CheckBox被点击时调用
         *
         * @param position
         */
        void onCheckClick(int position, List<Boolean> isSelectedList);
    }

    public void setOnCheckClickListener(CreateOrderAddressAdapter.OnCheckClickListener listener) {
        this.mCheckListener = listener;
    }

    /**
     * Stores the new selection and rebinds all rows, so the old row clears and the new one
     * highlights.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }
}
