/*
 * Shows the large-recharge screen by inflating its layout in onCreate; it keeps no state and wires
 * no handlers.
 */
package com.belvinia.chd56lc.ui.activity.personCenter;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.belvinia.chd56lc.R;

public class LargeRechargeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_large_recharge);


    }
}
