// Stand-in for Huawei HMF tasks (com.huawei.hmf:tasks, not served by the registry): only the members the app calls; a task here is always already complete.
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
