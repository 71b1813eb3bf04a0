// Stand-in for the lifecycle callback that a lifecycle fragment runs.
package com.google.android.gms.common.api.internal;

public abstract class LifecycleCallback {
    public abstract void onStop();
}
