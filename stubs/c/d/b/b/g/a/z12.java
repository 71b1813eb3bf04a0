// Stand-in for the ads client.
package c.d.b.b.g.a;

public class z12 {
}
