/*
 * Binds ICategory items to list or grid rows that show a title, an icon and a click target
 * reporting the position. Where the category has no icon URL but has a title, a placeholder letter
 * stands in for the icon. gridMode chooses the row layout and the title alignment, and listMode is
 * always its inverse. The same layout is inflated whatever the view type, and
 * DelegatingCategoryAdapter builds on this class.
 */
package com.freshchat.consumer.sdk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.FreshchatImageLoader;
import com.freshchat.consumer.sdk.FreshchatImageLoaderRequest;
import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.beans.ICategory;
import com.freshchat.consumer.sdk.util.ImageLoaderHolder;
import com.freshchat.consumer.sdk.util.LocaleUtils;
import com.freshchat.consumer.sdk.util.StringUtils;
import com.freshchat.consumer.sdk.util.VersionUtils;

import java.util.List;

public class CategoryAdapter<T extends ICategory> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<T> categories;
    private final OnCategoryClickListener clickListener;
    private final Context context;
    private final boolean gridMode;
    private final boolean listMode;

    public CategoryAdapter(Context context, List<T> categories, boolean gridMode, OnCategoryClickListener listener) {
        this.clickListener = listener;
        this.context = context;
        this.categories = categories;
        this.gridMode = gridMode;
        this.listMode = !this.gridMode;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return categories != null ? categories.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ICategory category = categories.get(position);
        // The holder must be a CategoryViewHolder; any other holder type makes this cast throw.
        final CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        categoryViewHolder.getNameView().setText(category.getTitle());

        // Alignment and direction are set only where supportsTextDirection allows it. Grid titles
        // are centred, list titles align to the view start, and both follow the locale's text
        // direction.
        if (VersionUtils.supportsTextDirection()) {
            if (gridMode) {
                categoryViewHolder.getNameView().setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                categoryViewHolder.getNameView().setTextDirection(LocaleUtils.getTextDirection());
            } else {
                categoryViewHolder.getNameView().setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                categoryViewHolder.getNameView().setTextDirection(LocaleUtils.getTextDirection());
            }
        }

        // A category titled "Billing" with no icon URL shows "B", uppercased for the app locale. A
        // category with neither an icon URL nor a title takes the image branch with its empty URL.
        boolean showDefaultIcon = StringUtils.isEmpty(category.getIconUrl()) && StringUtils.isNotEmpty(category.getTitle());
        if (showDefaultIcon) {
            // Both views get an explicit visibility on every bind because recycled holders still
            // carry the state of their previous row.
            categoryViewHolder.getIconView().setVisibility(View.GONE);
            categoryViewHolder.getIconAltTextView().setVisibility(View.VISIBLE);
            categoryViewHolder.getIconAltTextView().setText(category.getTitle().substring(0, 1).
                    toUpperCase(LocaleUtils.getLocale(context)));
        } else {
            categoryViewHolder.getIconView().setVisibility(View.VISIBLE);
            categoryViewHolder.getIconAltTextView().setVisibility(View.GONE);

            // The icon is requested as a square whose side is the freshchat_category_icon_size
            // dimension in pixels.
            int iconSize = context.getResources().getDimensionPixelSize(R.dimen.freshchat_category_icon_size);
            FreshchatImageLoaderRequest loaderRequest =
                    new FreshchatImageLoaderRequest.Builder(category.getIconUrl()).
                            resize(iconSize, iconSize).build();
            FreshchatImageLoader imageLoader = ImageLoaderHolder.getImageLoader();
            // When ImageLoaderHolder has no loader, the icon view is made visible but nothing is
            // loaded into it here.
            if (imageLoader != null) {
                imageLoader.load(loaderRequest, categoryViewHolder.getIconView());
            }
        }

        // The position captured here is the one from bind time, and clickListener is checked only
        // when the row is tapped.
        categoryViewHolder.getRootView().setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onCategoryClick(v, position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The list layout is the default, and gridMode swaps in the grid layout.
        int layout = R.layout.freshchat_listitem_category;
        if (gridMode) {
            layout = R.layout.freshchat_listitem_category_for_grid;
        }
        View view = LayoutInflater.from(parent.getContext()).
                inflate(layout, parent, false);
        return new CategoryViewHolder(view, listMode);
    }

    public interface OnCategoryClickListener {
        void onCategoryClick(View clickedView, int position);
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {

        private final TextView iconAltTextView;
        private final ImageView iconView;
        private final TextView nameView;
        private final View rootView;

        public CategoryViewHolder(View rootView, boolean listMode) {
            super(rootView);
            this.rootView = rootView;
            nameView = rootView.findViewById(R.id.freshchat_category_name);
            iconView = rootView.findViewById(R.id.freshchat_category_icon);
            iconAltTextView = rootView.findViewById(R.id.freshchat_category_icon_alt_text);
        }

        public View getRootView() {
            return rootView;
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
    }

}
