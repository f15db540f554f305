// Stand-in for a Facebook SDK model, which can't be had here: only the members the project calls.
package n6;

public class b_2 {
}
