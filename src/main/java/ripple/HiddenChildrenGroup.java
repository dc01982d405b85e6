/*
 * A view group that takes no space and ignores layout. It measures to zero, lays out nothing, and
 * overrides requestLayout to do nothing, so layout requests never reach its parent. It starts with
 * one DefaultFallbackHandler child, added to the view tree and to both lists, and is tagged to be
 * hidden from the inspector.
 */
package ripple;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import app.tagged.TaggedHolder;

import kz.taksiregion.client.R;

public final class HiddenChildrenGroup extends ViewGroup {
    public final int childLimit;
    public final ArrayList<View> children;
    public final ArrayList<View> childViews;
    public int selectedIndex;
    public final TaggedHolder slots = new TaggedHolder(11);

    public HiddenChildrenGroup(Context context) {
        super(context);
        this.childLimit = 5;
        this.children = new ArrayList<>();
        this.childViews = new ArrayList<>();
        setClipChildren(false);
        DefaultFallbackHandler defaultFallbackHandler = new DefaultFallbackHandler(context);
        addView(defaultFallbackHandler);
        this.children.add(defaultFallbackHandler);
        this.childViews.add(defaultFallbackHandler);
        // Starts at 1 while each list holds one view, so it points one past the last entry.
        this.selectedIndex = 1;
        setTag(R.id_2.hide_in_inspector_tag, Boolean.TRUE);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    public final void onMeasure(int i, int i2) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void requestLayout() {
    }
}
