// Stand-in for a datatransport event-store task (renamed), which can't be had here: its one called member.
package i8;

public interface c_2 {
    Object c();
}
