// Stand-in for a Firebase components factory interface (renamed), which can't be had here: only the
// members the project implements.
package components;

public interface Consumer<T> {
    T getValue(Task2 task);
}
