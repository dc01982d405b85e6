/*
 * A CategoryAdapter whose row count and view types come from a CategoryAdapterDelegate. Rows of
 * view type 0 and CategoryViewHolder rows use CategoryAdapter's own creation and binding, and
 * every other row is created and bound by the delegate. The delegate reads the plain category
 * count through superGetItemCount. updateStatus passes a Status to the delegate.
 */
package com.freshchat.consumer.sdk.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.beans.ICategory;
import com.freshchat.consumer.sdk.service.Status;
import com.freshchat.consumer.sdk.viewtype.ViewTypeFactory;

import java.util.List;

public class DelegatingCategoryAdapter<T extends ICategory> extends CategoryAdapter<T> {

    private final AdapterDelegate delegate;

    public DelegatingCategoryAdapter(Context context, List<T> categories, boolean gridMode,
                                     OnCategoryClickListener listener, ViewTypeFactory viewTypeFactory) {
        super(context, categories, gridMode, listener);
        // The delegate is created after super returns because it needs this adapter as both its
        // owner and its RecyclerView.Adapter.
        delegate = new CategoryAdapterDelegate(this, this, viewTypeFactory);
    }

    @Override
    public int getItemCount() {
        return delegate.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return delegate.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Category rows are recognised by their holder class; any other holder was made by the
        // delegate.
        if (holder instanceof CategoryViewHolder) {
            super.onBindViewHolder(holder, position);
        } else {
            delegate.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 is a category item; other view types come from the delegate
        if (viewType == 0) {
            return super.onCreateViewHolder(parent, viewType);
        } else {
            return delegate.onCreateViewHolder(parent, viewType);
        }
    }

    public void updateStatus(Status status) {
        delegate.updateStatus(status);
    }

    /**
     * Package-private access lets CategoryAdapterDelegate reach CategoryAdapter.getItemCount,
     * bypassing this class's override that returns the delegate's count.
     */
    int superGetItemCount() {
        return super.getItemCount();
    }

}
