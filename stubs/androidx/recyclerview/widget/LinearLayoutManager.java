// Stand-in for the linear layout manager: the list's orientation and order.
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.o {
    final int a;
    final boolean b;

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        a = orientation;
        b = reverseLayout;
    }
}
