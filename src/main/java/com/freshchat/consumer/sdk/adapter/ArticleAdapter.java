/*
 * Shows FAQ articles in a RecyclerView, each as a title row that reports clicks by position. The
 * item count, view types and any non-article rows come from an ArticleAdapterDelegate built over
 * the same FAQ list, so adapter and delegate read one shared list. Rows of view type 0 and
 * ArticleViewHolder rows are created and bound here, and all other rows go back to the delegate.
 * updateStatus passes a Status to that delegate.
 */
package com.freshchat.consumer.sdk.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.beans.FAQ;
import com.freshchat.consumer.sdk.service.Status;
import com.freshchat.consumer.sdk.util.CollectionUtils;
import com.freshchat.consumer.sdk.viewtype.ViewTypeFactory;

import java.util.List;

public class ArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<FAQ> faqs;
    private final OnArticleClickListener listener;
    private final AdapterDelegate delegate;

    public ArticleAdapter(List<FAQ> faqs, OnArticleClickListener listener,
                          ViewTypeFactory viewTypeFactory) {
        this.faqs = faqs;
        this.listener = listener;
        // The adapter passes itself twice, once as owner and once as the RecyclerView.Adapter. It
        // also passes the same faqs object, so the delegate counts the very list this adapter
        // binds from.
        delegate = new ArticleAdapterDelegate(this, this, viewTypeFactory, faqs);
    }

    /**
     * A null or empty list returns null instead of being indexed. A non-empty list still needs
     * position to be within its bounds.
     */
    private FAQ getFaq(int position) {
        if (CollectionUtils.isNotEmpty(faqs)) {
            return faqs.get(position);
        } else {
            return null;
        }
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
        // A holder that is not an ArticleViewHolder was made by the delegate in
        // onCreateViewHolder, so the delegate also binds it.
        if (holder instanceof ArticleViewHolder) {
            final FAQ faq = getFaq(position);
            // With no FAQ to show, for example an empty list, the recycled row is left as it was.
            if (faq == null) {
                return;
            }
            String title = faq.getTitle();
            final ArticleViewHolder articleViewHolder = (ArticleViewHolder) holder;
            articleViewHolder.getTitleView().setText(title);
            // The click handler captures the position from bind time and reads listener only when
            // the title is tapped.
            articleViewHolder.getTitleView().setOnClickListener(view -> {
                if (listener != null) {
                    listener.onArticleClick(view, position);
                }
            });
        } else {
            delegate.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 is an article item; other view types come from the delegate
        if (viewType == 0) {
            // attachToRoot is false because RecyclerView attaches the item view itself; parent is
            // passed only so the layout params resolve.
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.freshchat_listitem_article, parent, false);
            return new ArticleViewHolder(itemView);
        } else {
            return delegate.onCreateViewHolder(parent, viewType);
        }
    }

    public void updateStatus(Status status) {
        delegate.updateStatus(status);
    }

    /**
     * Receives the tapped title view and the adapter position that row was bound at.
     */
    public interface OnArticleClickListener {
        void onArticleClick(View clickedView, int position);
    }

    public static class ArticleViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;

        public ArticleViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.freshchat_article_listitem_title);
        }

        public TextView getTitleView() {
            return titleView;
        }
    }

}
