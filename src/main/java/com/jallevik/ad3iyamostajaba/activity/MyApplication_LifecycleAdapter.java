package com.jallevik.ad3iyamostajaba.activity;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Forwards ON_START lifecycle events to {@link MyApplication#onMoveToForeground()}.
 */
public class MyApplication_LifecycleAdapter implements GeneratedAdapter {
  public final MyApplication application;

  public MyApplication_LifecycleAdapter(MyApplication receiver) {
    this.application = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner,
      Lifecycle.Event event, boolean onLifecycleOwners, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // Nothing is done on the lifecycle-owner pass. ON_START is handled only on the plain dispatch.
    if (onLifecycleOwners) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (hasLogger) {
        // Only call the method once per event dispatch
        // Bit 0x1 of the "onMoveToForeground" entry marks the method as called. The first pass
        // reads 0, stores 1 and calls it; a second pass in the same dispatch reads 1 and skips.
        if (logger.approveCall("onMoveToForeground", 0x1)) {
          application.onMoveToForeground();
          return;
        }
      } else {
        // Without the map, the method is called on every ON_START.
        application.onMoveToForeground();
        return;
      }
    }
  }
}
