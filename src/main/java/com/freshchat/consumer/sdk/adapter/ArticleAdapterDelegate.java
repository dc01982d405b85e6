/*
 * Reports the size of the article list as the delegate count for the AdapterDelegate base, which
 * ArticleAdapter relies on for its item count and view types.
 */
package com.freshchat.consumer.sdk.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.util.CollectionUtils;
import com.freshchat.consumer.sdk.viewtype.ViewTypeFactory;

import java.util.List;

class ArticleAdapterDelegate extends AdapterDelegate {

    final ArticleAdapter owner;
    final List articles;

    public ArticleAdapterDelegate(ArticleAdapter owner, RecyclerView.Adapter adapter,
                                  ViewTypeFactory viewTypeFactory, List articles) {
        super(adapter, viewTypeFactory);
        this.owner = owner;
        this.articles = articles;
    }

    @Override
    public int getDelegateCount() {
        // Counts the same list object that ArticleAdapter binds titles from.
        return CollectionUtils.getSize(articles);
    }

}
