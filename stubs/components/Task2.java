// Stand-in for a Firebase components type (renamed), which can't be had here: the type the project
// names.
package components;

public interface Task2 {
}
