/*
 * Shows the screen after logout with two exits: one opens the main screen and the other opens
 * log-in, and each one finishes this activity. The log-in button's text color comes from the
 * customizations stored in the default Realm, which onCreate reads. The Realm instance stays open
 * until onDestroy closes it.
 */
package com.telrevo.ayala.Logout;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.telrevo.ayala.Base.BaseActivity;
import com.telrevo.ayala.Login.LoginActivity;
import com.telrevo.ayala.Main.MainActivity;
import com.telrevo.ayala.R;
import com.telrevo.ayala.Splash.Model.CustomizationsRealm;

import io.realm.Realm;
import io.realm.RealmResults;

public class LogoutActivity extends BaseActivity {
    private Button btnLogout;
    private int btnTextColor;
    Realm realm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout);
        realm = Realm.getDefaultInstance();
        // executeTransaction runs synchronously on this thread, so btnTextColor is set before the
        // button is colored below.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<CustomizationsRealm> results = realm.where(CustomizationsRealm.class).findAll();
                if (results != null) {
                    // With several customization rows the last one's color is kept; with none,
                    // btnTextColor stays 0.
                    for (int i = 0; i < results.size(); i++) {
                        btnTextColor = results.get(i).getBtnPrimaryTextColor();
                    }
                }
            }
        });
        findViewById(R.id.logout_btn_explore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LogoutActivity.this, MainActivity.class));
                finish();
            }
        });


        btnLogout = findViewById(R.id.logout_btn_login);
        btnLogout.setTextColor(btnTextColor);
        btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LogoutActivity.this, LoginActivity.class));
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against onDestroy running when the Realm was never opened or is already closed.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }
}
