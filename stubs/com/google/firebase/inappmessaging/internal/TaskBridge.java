// Stand-in for Firebase In-App Messaging's task-to-Maybe lambda (not served): emits the task's result,
// or its failure.
package com.google.firebase.inappmessaging.internal;

import com.google.android.gms.tasks.Task;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

public final class TaskBridge<T> implements MaybeOnSubscribe<T> {
    private final Task<T> task;

    public TaskBridge(Task<T> task, int kind) {
        this.task = task;
    }

    @Override
    public void subscribe(MaybeEmitter<T> emitter) {
        task.addOnSuccessListener(emitter::onSuccess);
        task.addOnFailureListener(emitter::onError);
    }
}
