/*
 * Holds at most one full wake lock in a static field. acquire releases any lock already held,
 * disables the keyguard and takes a new lock. release drops the lock and clears the field, so
 * calling release twice does nothing.
 */
package com.telsatec.blackpinkvideocall;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.PowerManager;

public abstract class WakeLocker {
    private static PowerManager.WakeLock wakeLock;

    public static void acquire(Context ctx) {
        // Release first, because the field is replaced below and the old lock could not be reached
        // after that.
        if (wakeLock != null) wakeLock.release();

        PowerManager pm = (PowerManager) ctx.getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "com.telsatec.blackpinkvideocall");

        KeyguardManager km_for_unlock = (KeyguardManager) ctx.getSystemService(Context.KEYGUARD_SERVICE);

        KeyguardManager.KeyguardLock keyguardLock = km_for_unlock.newKeyguardLock("com.telsatec.blackpinkvideocall");

        keyguardLock.disableKeyguard();
        wakeLock.acquire();
    }

    public static void release() {
        if (wakeLock != null) wakeLock.release();
        wakeLock = null;
    }
}
