// Stand-in for an R8-renamed observer holder that no library on the class path holds, which can't
// be had here: only the members the project calls.
package m7;

public class d_2 {
}
