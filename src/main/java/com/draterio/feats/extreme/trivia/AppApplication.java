/*
 * Creates one application-wide coroutine scope on the main dispatcher for other code to launch
 * into, applies AutoSizeConfig settings when the process starts, and cancels that scope's running
 * children when the system reports low memory.
 */
package com.draterio.feats.extreme.trivia;

import android.app.Application;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

import me.jessyan.autosize.AutoSizeConfig;

public final class AppApplication extends Application {
    /**
     * SupervisorJob keeps one failing child from cancelling the scope or its siblings.
     */
    public final CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain())
    );

    @Override
    public void onCreate() {
        super.onCreate();
        AutoSizeConfig.getInstance().setLog(true).setCustomFragment(true).setUseDeviceSize(false);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Cancels the running work only, so the shared scope still takes later launches.
        JobKt.cancelChildren(coroutineScope.getCoroutineContext(), null);
    }

}
