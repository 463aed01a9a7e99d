// Stand-in for the task of Huawei ML Kit (not served; plain): a finished task whose listeners
// run when they are added.
package tasks;

public class Task<T> {
    private final T result;

    public Task(T result) {
        this.result = result;
    }

    public Task<T> addOnSuccessListener(SuccessListener<T> listener) {
        listener.onSuccess(result);
        return this;
    }

    /**
     * Never called here; ML Kit calls it when analysis fails.
     */
    public Task<T> addOnFailureListener(FailureListener listener) {
        return this;
    }
}
