/*
 * Shows the string that caller() picks, which subclasses override. The end button is the only path
 * here that releases the wake lock and closes the screen.
 */
package com.telsatec.blackpinkvideocall;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Fake incoming video call that AlarmReceiverGajah opens. Ending the call releases the wake lock
 * that the receiver acquired.
 */
public class CallActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acty_call);
        ((TextView) findViewById(R.id.txtCaller)).setText(caller());
        findViewById(R.id.btEnd).setOnClickListener(view -> {
            WakeLocker.release();
            finish();
        });
    }

    /**
     * Override point: returns a string resource id, which onCreate puts on txtCaller.
     */
    protected int caller() {
        return R.string.caller_1;
    }
}
