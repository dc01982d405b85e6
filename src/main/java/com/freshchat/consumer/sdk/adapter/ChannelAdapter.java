/*
 * A ListView BaseAdapter for channel rows. Each row shows the channel name, an icon or its first
 * letter, a description of the latest or welcome message with an optional relative time, and an
 * unread badge. Row views are reused through a ChannelViewHolder kept in each view's tag. Unread
 * counts come from a map keyed by channel id that is given at construction.
 */
package com.freshchat.consumer.sdk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.freshchat.consumer.sdk.FreshchatImageLoader;
import com.freshchat.consumer.sdk.FreshchatImageLoaderRequest;
import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.beans.Channel;
import com.freshchat.consumer.sdk.beans.Message;
import com.freshchat.consumer.sdk.service.message.MessageUtils;
import com.freshchat.consumer.sdk.util.CollectionUtils;
import com.freshchat.consumer.sdk.util.ImageLoaderHolder;
import com.freshchat.consumer.sdk.util.LocaleUtils;
import com.freshchat.consumer.sdk.util.NumberFormatUtils;
import com.freshchat.consumer.sdk.util.RelativeTimeUtils;
import com.freshchat.consumer.sdk.util.StringUtils;

import java.util.List;
import java.util.Map;

public class ChannelAdapter extends BaseAdapter {

    private final List<Channel> channels;
    private final Context context;
    private final LayoutInflater inflater;
    private final Map<Long, Integer> unreadCounts;

    public ChannelAdapter(Context context, List<Channel> channels,
                          Map<Long, Integer> unreadCounts) {
        this.context = context;
        this.channels = channels;
        this.unreadCounts = unreadCounts;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return CollectionUtils.getSize(channels);
    }

    @Override
    public Channel getItem(int i) {
        // A null channel list gives a null item.
        if (channels != null) {
            return channels.get(i);
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ChannelViewHolder holder;
        // A new row is inflated and its holder stored in the view's tag. A recycled row takes its
        // holder back from that tag instead of calling findViewById again.
        if (view == null) {
            view = inflater.inflate(R.layout.freshchat_listitem_channel, viewGroup, false);
            holder = new ChannelViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ChannelViewHolder) view.getTag();
        }
        Channel channel = getItem(position);
        holder.getNameView().setText(channel.getName());

        // Both icon views are hidden first so a recycled row never keeps the icon state of its
        // previous channel.
        holder.getIconAltTextView().setVisibility(View.GONE);
        holder.getIconView().setVisibility(View.GONE);
        if (StringUtils.isNotEmpty(channel.getIconUrl())) {
            holder.getIconView().setVisibility(View.VISIBLE);
            // The channel icon is requested without a resize, unlike the category icon.
            FreshchatImageLoaderRequest loaderRequest =
                    new FreshchatImageLoaderRequest.Builder(channel.getIconUrl()).build();
            FreshchatImageLoader imageLoader = ImageLoaderHolder.getImageLoader();
            if (imageLoader != null) {
                imageLoader.load(loaderRequest, holder.getIconView());
            }
        } else {
            // With no icon URL, the uppercased first letter of the name stands in for the icon.
            // With no name either, the letter view is INVISIBLE, so it still takes its space in
            // the layout.
            if (StringUtils.isNotEmpty(channel.getName())) {
                holder.getIconAltTextView().setVisibility(View.VISIBLE);
                holder.getIconAltTextView().setText(channel.getName().substring(0, 1).
                        toUpperCase(LocaleUtils.getLocale(context)));
            } else {
                holder.getIconAltTextView().setVisibility(View.INVISIBLE);
            }
        }

        Message message = channel.getLatestOrWelcomeMessage();
        if (message != null) {
            // The message description is passed through StringUtils.normalize and turned into a
            // String before it is shown.
            String messageDesc = StringUtils.normalize(MessageUtils.getMessageDescription(context, message)).toString();
            holder.getDescView().setText(messageDesc);
            holder.getLastUpdatedView().setVisibility(View.VISIBLE);
            // A relative time is shown only for a message that is not a welcome message, has a
            // non-zero creation time and has no flow step id. Otherwise the time view stays
            // visible but is given empty text.
            if (!MessageUtils.isWelcomeMessage(message) && message.getCreatedMillis() != 0
                    && StringUtils.isEmpty(message.getFlowStepId())) {
                String timeAgo = RelativeTimeUtils.getTimeAgo(context, message.getCreatedMillis(), false);
                holder.getLastUpdatedView().setText(timeAgo);
            } else {
                holder.getLastUpdatedView().setText("");
            }
        } else {
            // A channel with no message hides the time view and clears the description left over
            // from a recycled row.
            holder.getLastUpdatedView().setVisibility(View.GONE);
            holder.getDescView().setText("");
        }

        // The badge appears only when the map has an entry for the channel's id, so a count of 0
        // stored in the map still shows "0".
        if (unreadCounts != null && unreadCounts.containsKey(channel.getId())) {
            // The stored Integer is unboxed, so a null value stored for the id throws
            // NullPointerException here.
            int count = unreadCounts.get(channel.getId());
            holder.getUnreadCountView().setVisibility(View.VISIBLE);
            String unreadText;
            // Counts above 99 are capped: 150 shows as 99 formatted for the context followed by
            // "+", while 42 shows as 42 formatted for the context.
            if (count > 99) {
                unreadText = NumberFormatUtils.formatNumber(context, 99) + "+";
            } else {
                unreadText = NumberFormatUtils.formatNumber(context, count);
            }
            holder.getUnreadCountView().setText(unreadText);
        } else {
            holder.getUnreadCountView().setVisibility(View.GONE);
        }

        return view;
    }

    public static class ChannelViewHolder {

        private final TextView descView;
        private final ImageView iconView;
        private final TextView iconAltTextView;
        private final TextView lastUpdatedView;
        private final TextView nameView;
        private final TextView unreadCountView;

        public ChannelViewHolder(View view) {
            nameView = view.findViewById(R.id.freshchat_channel_name);
            iconView = view.findViewById(R.id.freshchat_channel_icon);
            iconAltTextView = view.findViewById(R.id.freshchat_channel_icon_alt_text);
            descView = view.findViewById(R.id.freshchat_channel_desc);
            unreadCountView = view.findViewById(R.id.freshchat_channel_unread_count);
            lastUpdatedView = view.findViewById(R.id.freshchat_channel_last_updated);
        }

        public TextView getNameView() {
            return nameView;
        }

        public ImageView getIconView() {
            return iconView;
        }

        public TextView getIconAltTextView() {
            return iconAltTextView;
        }

        public TextView getDescView() {
            return descView;
        }

        public TextView getUnreadCountView() {
            return unreadCountView;
        }

        public TextView getLastUpdatedView() {
            return lastUpdatedView;
        }
    }

}
