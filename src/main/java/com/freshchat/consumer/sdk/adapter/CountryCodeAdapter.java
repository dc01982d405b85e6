/*
 * Shows country codes for picking, each row with a flag, a country name and a dial code.
 * setCountryCodes replaces the list and refreshes every row. A row's selected look follows the
 * CountryCode selection flag together with the selected state of the item layout. A tap reports
 * the code, its index in the list and its dial code.
 */
package com.freshchat.consumer.sdk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.beans.CountryCode;
import com.freshchat.consumer.sdk.style.StyleUtils;
import com.freshchat.consumer.sdk.util.CollectionUtils;

import java.util.List;

public class CountryCodeAdapter extends RecyclerView.Adapter<CountryCodeAdapter.CountryCodeViewHolder> {

    protected final Context context;
    /**
     * Holds a reference to the list last given to setCountryCodes; until that call it is null.
     */
    private List<CountryCode> countryCodes;
    private OnCountryCodeClickListener listener;

    public CountryCodeAdapter(Context context, OnCountryCodeClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CountryCodeAdapter.CountryCodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.freshchat_country_code_item_layout, parent, false);
        return new CountryCodeAdapter.CountryCodeViewHolder(view);
    }

    public void setCountryCodes(List<CountryCode> countryCodes) {
        this.countryCodes = countryCodes;
        // notifyDataSetChanged rebinds all rows, since no change details are worked out for the
        // new list.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.getSize(countryCodes);
    }

    @Override
    public void onBindViewHolder(@NonNull CountryCodeViewHolder holder, int position) {
        bindView(holder, position);
    }

    public void bindView(CountryCodeViewHolder holder, int position) {
        // A null entry skips binding, so the recycled row keeps what it last showed.
        final CountryCode countryCode = countryCodes.get(position);

        if (countryCode == null) {
            return;
        }

        // A selected code marks the layout as selected, applies the selected text style and shows
        // the check view. An unselected code is reset to the unselected style only when its
        // recycled layout is still marked as selected; otherwise its style is left as it is.
        if (countryCode.isCountryCodeSelected()) {
            holder.getItemLayout().setSelected(true);
            StyleUtils.applyTextStyle(context, holder.getNameView(), R.attr.freshchatSelectedCountryNameInBottomsheet);
            StyleUtils.showView(holder.getSelectedView());
        } else if (holder.getItemLayout().isSelected()) {
            countryCode.setCountryCodeSelected(false);
            holder.getItemLayout().setSelected(false);
            StyleUtils.applyTextStyle(context, holder.getNameView(), R.attr.freshchatUnselectedCountryNameInBottomsheet);
            StyleUtils.hideView(holder.getSelectedView());
        }

        holder.getFlagView().setImageResource(countryCode.getFlagResId());
        holder.getNameView().setText(countryCode.getCountryName());
        holder.getCodeView().setText(countryCode.getCountryDialCode());

        holder.getItemLayout().setOnClickListener(view -> {
            if (listener != null) {
                // The index is looked up with indexOf when the row is tapped, so it reflects the
                // list at that moment. indexOf uses equals, so for equal entries it returns the
                // first match.
                listener.onCountryCodeClick(countryCode, countryCodes.indexOf(countryCode), countryCode.getCountryDialCode());
            }
        });
    }

    public interface OnCountryCodeClickListener {
        void onCountryCodeClick(CountryCode countryCode, int position, String dialCode);
    }

    /**
     * This is an inner class, so each holder keeps a reference to its CountryCodeAdapter.
     */
    public class CountryCodeViewHolder extends RecyclerView.ViewHolder {

        private ImageView flagView;
        private TextView nameView;
        private TextView codeView;
        private RelativeLayout itemLayout;
        private ImageView selectedView;

        public CountryCodeViewHolder(View view) {
            super(view);
            flagView = view.findViewById(R.id.freshchat_country_code_flag);
            nameView = view.findViewById(R.id.freshchat_country_name);
            codeView = view.findViewById(R.id.freshchat_country_code);
            itemLayout = view.findViewById(R.id.freshchat_country_code_item_layout);
            selectedView = view.findViewById(R.id.freshchat_selected_country_code);
        }

        public ImageView getFlagView() {
            return flagView;
        }

        public TextView getNameView() {
            return nameView;
        }

        public TextView getCodeView() {
            return codeView;
        }

        public RelativeLayout getItemLayout() {
            return itemLayout;
        }

        public ImageView getSelectedView() {
            return selectedView;
        }
    }

}
