// Stand-in for the recycler view: a linear layout that, when laid out, holds one bound row per adapter position.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    public static final int NO_POSITION = -1;
    private g_2 adapter;
    private boolean reverse;
    private boolean dirty;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setHasFixedSize(boolean fixedSize) {
    }

    public void setLayoutManager(o layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            setOrientation(((LinearLayoutManager) layoutManager).orientation);
            reverse = ((LinearLayoutManager) layoutManager).reverseLayout;
        }
    }

    public void setAdapter(g_2 adapter) {
        if (this.adapter != null) {
            this.adapter.a_5.view = null;
        }
        this.adapter = adapter;
        adapter.a_5.view = this;
        rebuild();
    }

    /** Rows are made at the next layout, as the real list makes them, not when the data is handed in. */
    private void rebuild() {
        dirty = true;
        requestLayout();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (dirty) {
            dirty = false;
            removeAllViewsInLayout();
            // Binds a row for every position, always with view type 0, while AndroidX creates only
            // the rows that fit and recycles them.
            for (int i = 0; i < adapter.a(); i++) {
                d0 holder = adapter.a(this, 0);
                holder.position = i;
                holder.owner = this;
                adapter.a(holder, i);
                ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
                addViewInLayout(holder.itemView, reverse ? 0 : -1, params != null ? params : generateDefaultLayoutParams());
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Tells the view that shows an adapter that its data changed. */
    public static class a_5 {
        RecyclerView view;

        public void b() {
            if (view != null) {
                view.rebuild();
            }
        }
    }

    public abstract static class g_2<VH extends d0> {
        public final a_5 a_5 = new a_5();

        public abstract VH a(ViewGroup parent, int viewType);

        public abstract void a(VH holder, int position);

        public abstract int a();
    }

    public abstract static class d0 {
        public final View itemView;
        int position = NO_POSITION;
        RecyclerView owner;

        public d0(View itemView) {
            this.itemView = itemView;
        }

        /** The row's adapter position; unknown while the list waits to lay out changed data. */
        public int c() {
            return owner != null && owner.dirty ? NO_POSITION : position;
        }
    }

    public abstract static class o {
    }
}
