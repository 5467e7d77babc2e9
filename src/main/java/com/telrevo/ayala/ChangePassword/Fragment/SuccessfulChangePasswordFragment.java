/*
 * Confirmation screen shown after a password change. When its view is created, it takes the
 * secondary button text color from the stored CustomizationsRealm rows, writes the enable-touch
 * preference, and labels the button by login state. Tapping the button finishes the host activity
 * and starts LoginActivity when that activity was the task root.
 */
package com.telrevo.ayala.ChangePassword.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.Login.LoginActivity;
import com.telrevo.ayala.R;
import com.telrevo.ayala.Splash.Model.CustomizationsRealm;

import io.realm.Realm;
import io.realm.RealmResults;

public class SuccessfulChangePasswordFragment extends Fragment {

    private Button btnLogin;
    private int btnSecondaryTxtColor;

    private Realm realm;

    public static SuccessfulChangePasswordFragment newInstance() {
        SuccessfulChangePasswordFragment f = new SuccessfulChangePasswordFragment();
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_changepass_success, container, false);

        realm = Realm.getDefaultInstance();
        // If there are several rows, the loop keeps the last row's color. If there are none, the
        // field stays 0, which as an ARGB color is fully transparent.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<CustomizationsRealm> rowItems = realm.where(CustomizationsRealm.class).findAll();
                if (rowItems != null) {
                    for (int i = 0; i < rowItems.size(); i++) {
                        btnSecondaryTxtColor = rowItems.get(i).getBtnSecondaryTextColor();
                    }
                }
            }
        });
        // Closed before the views are set up. Only the copied int is used after this point.
        realm.close();

        SharedPreference.addEnableTouch(getActivity(), "");

        btnLogin = (Button) view.findViewById(R.id.success_btn_next);
        btnLogin.setTextColor(btnSecondaryTxtColor);

        // A logged-in user sees a label for returning to the account, and everyone else sees
        // LOGIN.
        if (SharedPreference.isLoggedIn(getActivity())) {
            btnLogin.setText("BACK TO MY ACCOUNT");
        }
        else {
            btnLogin.setText("LOGIN");
        }

        btnLogin.setTextColor(btnSecondaryTxtColor);

        btnLogin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                getActivity().finish();

                // Checked on the finishing activity. When it was the task root, LoginActivity is
                // started so the task is not left empty. Otherwise finishing returns to the
                // activity below it.
                if (getActivity().isTaskRoot()) {
                    getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                }

            }
        });

        return view;
    }

}
