/*
 * Shows carousel cards, where each MessageFragment is cast to CarouselCardDefaultFragment, and
 * each card sits in a CarouselView built in code. The fixed mode sets the read-only and
 * multi-select flags on a card each time it is bound. updateItems diffs the new list against the
 * current one, refills the same list object and sends the changes to RecyclerView. Changed rows
 * come back with a payload and are refreshed through updateFragment; other binds go through
 * bindFragment. Listeners are attached once, when each view is created.
 */
package com.freshchat.consumer.sdk.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.beans.fragment.CarouselCardDefaultFragment;
import com.freshchat.consumer.sdk.beans.fragment.MessageFragment;
import com.freshchat.consumer.sdk.ui.CarouselView;
import com.freshchat.consumer.sdk.util.CarouselConfig;
import com.freshchat.consumer.sdk.util.CollectionUtils;

import java.util.List;

public class CarouselAdapter extends RecyclerView.Adapter<CarouselAdapter.CarouselViewHolder> {

    private final Context context;
    /**
     * updateItems clears and refills this list in place, so the list passed to the constructor is
     * shared with the caller and must be mutable.
     */
    private List<MessageFragment> items;
    private final CarouselView.CarouselListener listener;
    private final CarouselView.MultiSelectCarouselCardListener multiSelectListener;

    /**
     * Partial bind. A non-empty payload list comes from a DiffUtil change, so the card is
     * refreshed with updateFragment, which takes no multiSelectEnabled flag. An empty list goes to
     * RecyclerView's default, which calls the two-argument onBindViewHolder and so the full
     * bindView.
     */
    public void bindView(CarouselViewHolder holder, final int position, final List<Object> payloads) {
        if (!payloads.isEmpty()) {
            // Each item must be a CarouselCardDefaultFragment, or this cast throws
            // ClassCastException.
            final CarouselCardDefaultFragment carouselFragment = (CarouselCardDefaultFragment) items.get(position);
            // The flags are set again on every bind because updateItems can bring in new fragment
            // objects that have not been flagged yet.
            carouselFragment.setReadOnly(mode == CarouselConfig.CarouselMode.CAROUSEL_READ_ONLY);
            carouselFragment.setMultiSelect(mode == CarouselConfig.CarouselMode.CAROUSEL_MULTI_SELECT);
            holder.getCarouselView().updateFragment(carouselFragment, items, position);
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    private final CarouselConfig.CarouselMode mode;

    private boolean multiSelectEnabled;

    public CarouselAdapter(Context context, List<MessageFragment> items, CarouselView.CarouselListener listener,
                           CarouselView.MultiSelectCarouselCardListener multiSelectListener, CarouselConfig.CarouselMode mode, boolean multiSelectEnabled) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.multiSelectListener = multiSelectListener;
        this.mode = mode;
        this.multiSelectEnabled = multiSelectEnabled;
    }

    public void bindView(CarouselViewHolder holder, final int position) {
        final CarouselCardDefaultFragment carouselFragment = (CarouselCardDefaultFragment) items.get(position);
        carouselFragment.setReadOnly(mode == CarouselConfig.CarouselMode.CAROUSEL_READ_ONLY);
        carouselFragment.setMultiSelect(mode == CarouselConfig.CarouselMode.CAROUSEL_MULTI_SELECT);
        holder.getCarouselView().bindFragment(carouselFragment, items, position, multiSelectEnabled);
    }

    @NonNull
    @Override
    public CarouselAdapter.CarouselViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The CarouselView is built from the context stored at construction, not from parent's
        // context.
        CarouselViewHolder viewHolder = new CarouselViewHolder(new CarouselView(context));
        viewHolder.getCarouselView().setListener(listener);
        viewHolder.getCarouselView().setMultiSelectCarouselCardListener(multiSelectListener);
        return viewHolder;
    }

    public void updateItems(final List<MessageFragment> newItems) {
        // The diff must be computed before items is cleared, because the callback holds a
        // reference to that list and reads it as the old list. If it were cleared first, the old
        // list would look empty and each new card would be dispatched as an insert.
        final DiffUtil.DiffResult diffResult = calculateDiff(items, newItems);
        items.clear();
        items.addAll(newItems);
        // AdapterListUpdateCallback turns the diff's insert, remove, move and change operations
        // into notifyItem calls on this adapter.
        diffResult.dispatchUpdatesTo(new AdapterListUpdateCallback(this));
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.getSize(items);
    }

    @Override
    public void onBindViewHolder(@NonNull CarouselViewHolder holder, int position) {
        bindView(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull CarouselViewHolder holder, int position, List payloads) {
        bindView(holder, position, payloads);
    }

    public DiffUtil.DiffResult calculateDiff(final List<MessageFragment> oldItems, final List<MessageFragment> newItems) {
        return DiffUtil.calculateDiff(new MessageDiffCallback(oldItems, newItems));
    }

    /**
     * Treats two cards as the same item when equals holds, and as having the same contents when
     * their selected state matches.
     */
    static public class MessageDiffCallback extends DiffUtil.Callback {

        private final List<MessageFragment> oldItems;
        private final List<MessageFragment> newItems;

        public MessageDiffCallback(List<MessageFragment> oldItems,
                                   List<MessageFragment> newItems) {
            this.oldItems = oldItems;
            this.newItems = newItems;
        }

        @Override
        public int getOldListSize() {
            return CollectionUtils.getSize(oldItems);
        }

        @Override
        public int getNewListSize() {
            return CollectionUtils.getSize(newItems);
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Identity depends entirely on CarouselCardDefaultFragment.equals, and both items are
            // cast without checking their type.
            return ((CarouselCardDefaultFragment) oldItems.get(oldItemPosition))
                    .equals((CarouselCardDefaultFragment) newItems.get(newItemPosition));
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Only the selected flag is compared. A card whose selection flipped counts as
            // changed, and differences in any other field are not noticed here.
            return ((CarouselCardDefaultFragment) oldItems.get(oldItemPosition)).isSelected() == ((CarouselCardDefaultFragment) newItems.get(newItemPosition)).isSelected();
        }


        @Nullable
        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            // Each changed item gets the payload true. Changed rows therefore always take the
            // partial-bind path with a non-empty payload list and are not fully rebound.
            return true;
        }
    }

    /**
     * This is an inner class, so each holder keeps a reference to its CarouselAdapter.
     */
    public class CarouselViewHolder extends RecyclerView.ViewHolder {
        private final CarouselView carouselView;

        public CarouselViewHolder(CarouselView carouselView) {
            super(carouselView);
            this.carouselView = carouselView;
        }

        public CarouselView getCarouselView() {
            return carouselView;
        }
    }

}
