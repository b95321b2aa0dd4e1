/*
 * Reuses CallActivity's screen and end-call handling, changing only the caller string.
 */
package com.telsatec.blackpinkvideocall;

/**
 * The call screen that AlarmReceiverGajah3 opens.
 */
public class CallActivity3 extends CallActivity {

    @Override
    protected int caller() {
        return R.string.caller_3;
    }
}
