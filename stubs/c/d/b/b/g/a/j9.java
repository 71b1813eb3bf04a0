// Stand-in for the ads adapter creator.
package c.d.b.b.g.a;

public class j9 {
}
