// Stand-in for the Firebase component factory (renamed), which can't be had here: only the members
// the project calls.
package components;

public interface ComponentFactory {
    Object getComponents(ComponentContainer container);
}
