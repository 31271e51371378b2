/*
 * Base RecyclerView adapter whose holders bind their own views with ButterKnife and forward item
 * clicks to one listener stored on the adapter. A holder reports a click only after setPosition
 * has given it a position other than -1. For that reason subclasses must set the position when
 * they bind data to a holder.
 */
package com.velvevel.youpuparent.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * 文件描述：RecyclerView 基础适配器
 */
public abstract class BaseRecyclerAdapter<T extends BaseRecyclerAdapter.ItemViewHolder> extends RecyclerView.Adapter<T> {


    /**
     * recyclerView 条目点击事件监听接口
     */
    public interface OnItemClickListener {

        void onItemClick(View view, int position);
    }

    /**
     * One listener is shared by every holder of this adapter. While it is null, clicks are
     * ignored.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * 设置 recyclerView 条目点击事件监听
     *
     * @param onItemClickListener 监听接口
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The holder is an inner, non-static class, so each one reads the enclosing adapter's current
     * listener at click time.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        // -1 表示尚未设置条目位置，此时点击不回调
        private int position = -1;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Binds the annotated fields declared on the subclass holder from its item view, and
            // then makes the whole item view clickable through this holder.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        /**
         * The stored index is only what the caller passes in. It does not follow later moves of
         * the item, so it must be set again each time the holder is bound.
         */
        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // For example, position 3 with a listener set calls onItemClick(v, 3). Position -1, or
            // no listener, does nothing.
            if (onItemClickListener != null && position != -1) {
                onItemClickListener.onItemClick(v, position);
            }
        }
    }
}
