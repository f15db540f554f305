// Stand-in for the Firebase component container (renamed), which can't be had here: only the
// members the project calls.
package components;

public interface ComponentContainer {
}
