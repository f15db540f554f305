// Stand-in for Crashlytics' task queue (Firebase can't be had here): the task type the project implements.
package tasks;

public class TaskQueue {
    public interface Task2 {
        Object execute();
    }
}
