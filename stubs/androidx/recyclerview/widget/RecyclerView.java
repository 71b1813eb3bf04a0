// Stand-in for the recycler view: a linear layout that holds one bound row per adapter position.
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

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setHasFixedSize(boolean fixedSize) {
    }

    public void setLayoutManager(o layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            setOrientation(((LinearLayoutManager) layoutManager).a);
            reverse = ((LinearLayoutManager) layoutManager).b;
        }
    }

    public void setAdapter(g_2 adapter) {
        if (this.adapter != null) {
            this.adapter.a_5.a = null;
        }
        this.adapter = adapter;
        adapter.a_5.a = this;
        rebuild();
    }

    @SuppressWarnings("unchecked")
    private void rebuild() {
        removeAllViews();
        for (int i = 0; i < adapter.a(); i++) {
            d0 holder = adapter.a(this, 0);
            holder.a = i;
            adapter.a(holder, i);
            addView(holder.itemView, reverse ? 0 : -1);
        }
    }

    /** Tells the view that shows an adapter that its data changed. */
    public static class a_5 {
        RecyclerView a;

        public void b() {
            if (a != null) {
                a.rebuild();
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
        int a = NO_POSITION;

        public d0(View itemView) {
            this.itemView = itemView;
        }

        public int c() {
            return a;
        }
    }

    public abstract static class o {
    }
}
