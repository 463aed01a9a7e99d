// Stand-in for the task listeners of Huawei ML Kit (not served; plain).
package tasks;

public interface SuccessListener<T> {
    void onSuccess(T result);
}
