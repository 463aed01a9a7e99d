// Stand-in for the task listeners of Huawei ML Kit (not served; plain).
package tasks;

public interface FailureListener {
    void onFailure(Exception e);
}
