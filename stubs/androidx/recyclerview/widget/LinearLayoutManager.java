// Stand-in for the linear layout manager: the list's orientation and order.
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.o {
    final int orientation;
    final boolean reverseLayout;

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }
}
