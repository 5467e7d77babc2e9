package com.telrevo.ayala.Main.Fragment.Profile.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.telrevo.ayala.Base.BaseActivity;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.R;

/**
 * Asks before turning touch ID log-in off. Confirming clears the stored touch ID credential.
 */
public class DisableTouchActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disable_touch);

        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        findViewById(R.id.disable_touch_iv_back).setOnClickListener(close);
        findViewById(R.id.disable_touch_btn_cancel).setOnClickListener(close);

        findViewById(R.id.disable_touch_btn_disable).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty value means touch ID log-in is off, for both the profile row and the
                // log-in screen.
                SharedPreference.addEnableTouch(DisableTouchActivity.this, "");
                Utils.mixPanelActivityOthers("Disabled Touch ID Login");
                Toast.makeText(DisableTouchActivity.this, "Touch ID Login disabled.", Toast.LENGTH_LONG).show();
                finish();
            }
        });
    }
}
