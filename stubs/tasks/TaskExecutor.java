// Stand-in for an SDK-internal task executor with callbacks (renamed), which can't be had here:
// only the members the project calls.
package tasks;

public interface TaskExecutor {
    void onSuccess(Object result);

    void onFailure(Exception e);

    class TaskHolder {
    }

    class TaskCallbackHolder extends TaskHolder {
        public final TaskExecutor taskExecutor;

        public TaskCallbackHolder(TaskExecutor taskExecutor) {
            this.taskExecutor = taskExecutor;
        }
    }
}
