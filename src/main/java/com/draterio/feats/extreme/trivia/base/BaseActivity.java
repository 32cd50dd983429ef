package com.draterio.feats.extreme.trivia.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import util.NightModeUtils;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

public class BaseActivity extends AppCompatActivity {


    /**
     * Whether the immersion bar is applied when the activity is created.
     */
    public final boolean isImmersionEnabled(){
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isImmersionEnabled is final and returns true, so every subclass gets the immersion bar,
        // applied after super.onCreate.
        if (isImmersionEnabled()){
            initImmersionBar();
        }
    }

    public final void initImmersionBar(){
        // The flag passed to statusBarDarkFont is true only when night mode is off.
        ImmersionBar.with(this)
                .statusBarDarkFont(!NightModeUtils.INSTANCE.isNightMode(this), 0.2f)
                .transparentStatusBar()
                .fitsSystemWindows(true)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
    }
}
