/*
 * A coroutine body written as a SuspendLambda. create() copies the task onto a new continuation,
 * and invoke() creates a copy and runs it. invokeSuspend() does all the work in one step with no
 * suspension point and returns Unit.
 */
package startup;

import android.app.Application;

import app.notification.NotificationHelper;

import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Start-up work for notifications that MyApplication launches: creates the default notification
 * channel and subscribes this install to the messaging topic named after the package.
 */
public final class PackageInitTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Application application;
    public final String packageName;

    @SuppressWarnings("unchecked")
    public PackageInitTask(Application application, String packageName, Continuation<?> completion) {
        // Arity 2 matches Function2, whose two arguments are the scope and the continuation.
        super(2, (Continuation<Object>) completion);
        this.application = application;
        this.packageName = packageName;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new PackageInitTask(application, packageName, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown before any work runs.
        ResultKt.throwOnFailure(result);
        NotificationHelper.INSTANCE.createDefaultChannel(application);
        // The returned Task is not awaited, so this body returns without waiting for the
        // subscription.
        FirebaseMessaging.getInstance().subscribeToTopic(packageName);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((PackageInitTask) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
