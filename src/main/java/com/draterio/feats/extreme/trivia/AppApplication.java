package com.draterio.feats.extreme.trivia;

import android.app.Application;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.h0_2;
import kotlinx.coroutines.i2_2;
import kotlinx.coroutines.t0_2;

import me.jessyan.autosize.AutoSizeConfig;

public final class AppApplication extends Application {
    /**
     * Created with the application object and shared through this public field by anything holding
     * the application.
     */
    public final CoroutineScope coroutineScope = h0_2.a(
            i2_2.b(null,1,null).plus(t0_2.c())
    );

    @Override
    public void onCreate() {
        super.onCreate();
        // This runs before any activity is created, so every screen gets these AutoSize settings.
        AutoSizeConfig.getInstance().setLog(true).setCustomFragment(true).setUseDeviceSize(false);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        h0_2.c(coroutineScope,null,1,null);
    }

}
