/*
 * Builds the fixed four-screen onboarding list, where each entry pairs a layout, a title, body
 * text and a background image string read from the stored customization rows. The Realm read comes
 * first so that the image strings are ready before the entries are made. The fourth entry uses
 * fragment_onboarding_four, which the adapter treats as the closing screen with start and explore
 * buttons.
 */
package com.telrevo.ayala.Onboarding.Model;

import com.telrevo.ayala.Onboarding.Object.OnboardingObject;
import com.telrevo.ayala.R;
import com.telrevo.ayala.Splash.Model.CustomizationsRealm;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class OnboardingModel {

    private Realm realm;
    private List<OnboardingObject> onboardingObjectList;

    /**
     * These are fields rather than locals because the anonymous transaction assigns them; they
     * stay null when no customization row exists.
     */
    private String bgImage1;
    private String bgImage2;
    private String bgImage3;
    private String bgImage4;

    public List<OnboardingObject> fetchOnboardingScreens() {

        realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<CustomizationsRealm> customizationsRealmRealmResults = realm.where(CustomizationsRealm.class).findAll();
                if (customizationsRealmRealmResults != null) {
                    // Each row overwrites all four values, so only the last row's images end up in
                    // the list.
                    for (int i = 0; i < customizationsRealmRealmResults.size(); i++) {
                        bgImage1 = customizationsRealmRealmResults.get(i).getBgOnboarding01();
                        bgImage2 = customizationsRealmRealmResults.get(i).getBgOnboarding02();
                        bgImage3 = customizationsRealmRealmResults.get(i).getBgOnboarding03();
                        bgImage4 = customizationsRealmRealmResults.get(i).getBgOnboarding04();

                    }
                }
            }
        });
        // Closed once the image strings have been copied into fields; the list below is built only
        // from those copies.
        realm.close();

        // A fresh list is built on every call; any image may be null, and the adapter then skips
        // loading it.
        onboardingObjectList = new ArrayList<>();
        onboardingObjectList.add(new OnboardingObject(R.layout.fragment_onboarding_one, "Browse","Lorem ipsum dolor sit amet, consectetur adipiscing elit. Praesent tincidunt, nisi eget vestibulum tempor, ante mi molestie dui, ut elementum lacus mauris vel orci.",bgImage1));
        onboardingObjectList.add(new OnboardingObject(R.layout.fragment_onboarding_two, "Redeem","Lorem ipsum dolor sit amet, consectetur adipiscing elit. Praesent tincidunt, nisi eget vestibulum tempor, ante mi molestie dui, ut elementum lacus mauris vel orci.",bgImage2));
        onboardingObjectList.add(new OnboardingObject(R.layout.fragment_onboarding_three, "Enjoy!","Lorem ipsum dolor sit amet, consectetur adipiscing elit. Praesent tincidunt, nisi eget vestibulum tempor, ante mi molestie dui, ut elementum lacus mauris vel orci.",bgImage3));
        onboardingObjectList.add(new OnboardingObject(R.layout.fragment_onboarding_four, "Enjoy!","Lorem ipsum dolor sit amet, consectetur adipiscing elit. Praesent tincidunt, nisi eget vestibulum tempor, ante mi molestie dui, ut elementum lacus mauris vel orci.",bgImage4));

        return onboardingObjectList;
    }
}
