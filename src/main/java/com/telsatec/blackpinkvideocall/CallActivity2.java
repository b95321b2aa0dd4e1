/*
 * Reuses CallActivity's screen and end-call handling, changing only the caller string.
 */
package com.telsatec.blackpinkvideocall;

/**
 * The call screen that AlarmReceiverGajah2 opens.
 */
public class CallActivity2 extends CallActivity {

    @Override
    protected int caller() {
        return R.string.caller_2;
    }
}
