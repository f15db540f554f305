// Stand-in for the datatransport TransportContext, which can't be had here: only the members the
// project calls.
package b8;

public class s_2 {
}
