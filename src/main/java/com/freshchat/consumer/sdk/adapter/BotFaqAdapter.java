/*
 * Lists bot FAQ options as labelled rows of one view type. A tap on a row gives the listener the
 * row's StaticTemplateFragment together with the sourceTag fixed at construction. A divider
 * separates the rows and is hidden under the last one.
 */
package com.freshchat.consumer.sdk.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.beans.fragment.StaticTemplateFragment;
import com.freshchat.consumer.sdk.util.CollectionUtils;

import java.util.List;

public class BotFaqAdapter extends RecyclerView.Adapter<BotFaqAdapter.FaqViewHolder> {

    private final List<StaticTemplateFragment> fragments;
    private final OnFaqClickListener listener;
    private final String sourceTag;

    public BotFaqAdapter(List<StaticTemplateFragment> fragments, OnFaqClickListener listener, String sourceTag) {
        this.fragments = fragments;
        this.listener = listener;
        this.sourceTag = sourceTag;
    }

    /**
     * A null or empty list returns null instead of being indexed.
     */
    private StaticTemplateFragment getFragment(int position) {
        if (CollectionUtils.isNotEmpty(fragments)) {
            return fragments.get(position);
        } else {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        // The row count always matches the size of fragments, so bindView sees positions 0 to size
        // - 1.
        return CollectionUtils.getSize(fragments);
    }

    @Override
    public void onBindViewHolder(@NonNull FaqViewHolder holder, int position) {
        bindView(holder, position);
    }

    @Override
    public FaqViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.freshchat_list_item_bot_faq, parent, false);
        return new FaqViewHolder(itemView);
    }

    public void bindView(FaqViewHolder holder, int position) {
        final StaticTemplateFragment fragment = getFragment(position);
        holder.getLabelView().setText(fragment.getLabel());
        // The whole item view takes the tap, not only the label. The fragment is captured when the
        // row is bound, so the click reports that fragment object.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(view, fragment, sourceTag);
            }
        });

        // With 3 fragments, position 2 hides its divider while positions 0 and 1 show theirs. The
        // else branch matters because holders are recycled: a holder last used for the final row
        // would otherwise keep its divider hidden.
        if (position == fragments.size() - 1) {
            holder.getDividerView().setVisibility(View.GONE);
        } else {
            holder.getDividerView().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives the tapped row view, the fragment bound to it and the adapter's source tag.
     */
    public interface OnFaqClickListener {
        void onItemClick(View view, StaticTemplateFragment fragment, String sourceTag);
    }

    public static class FaqViewHolder extends RecyclerView.ViewHolder {
        private final View dividerView;
        private final TextView labelView;

        public FaqViewHolder(View view) {
            super(view);
            labelView = view.findViewById(R.id.freshchat_label_text);
            dividerView = view.findViewById(R.id.freshchat_bot_list_view_divider);
        }

        public TextView getLabelView() {
            return labelView;
        }

        public View getDividerView() {
            return dividerView;
        }
    }
}
