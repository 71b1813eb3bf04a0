// Stand-in for the action bar the window decor supplies.
package a.b.k;

public class x extends a_2 {
}
