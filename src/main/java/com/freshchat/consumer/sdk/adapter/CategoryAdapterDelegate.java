/*
 * Gives the AdapterDelegate base the plain category count, taken from the owning
 * DelegatingCategoryAdapter.
 */
package com.freshchat.consumer.sdk.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.viewtype.ViewTypeFactory;

class CategoryAdapterDelegate extends AdapterDelegate {

    final DelegatingCategoryAdapter owner;

    public CategoryAdapterDelegate(DelegatingCategoryAdapter owner,
                                   RecyclerView.Adapter adapter, ViewTypeFactory viewTypeFactory) {
        super(adapter, viewTypeFactory);
        this.owner = owner;
    }

    @Override
    public int getDelegateCount() {
        // superGetItemCount returns CategoryAdapter's own category count, while the owner's
        // getItemCount returns the delegate's count instead.
        return owner.superGetItemCount();
    }

}
