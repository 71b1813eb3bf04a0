package com.bradaza.hydraclient.activity;

import a.b.k.j;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.vpn.hotproxy.vipservers.free.R;

/**
 * Plain loading screen that opens the main screen after a short delay and finishes.
 */
public class LoadingActivity extends j {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);

        // The loading screen waits two seconds on the main thread. finish() takes it off the back
        // stack, so Back does not return to it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(LoadingActivity.this, MainActivity.class));
                finish();
            }
        }, 2000);
    }
}
