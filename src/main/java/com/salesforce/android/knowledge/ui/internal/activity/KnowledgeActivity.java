/*
 * Hosts the knowledge layout and hands the back button to a screen registered with setScreen,
 * which it holds only weakly. With no screen, or one that has already been collected, back behaves
 * as usual.
 */
package com.salesforce.android.knowledge.ui.internal.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.salesforce.android.sos.R;
import com.salesforce.android.knowledge.ui.flow.lifecycle.KnowledgeLifecycleObserver;

import java.lang.ref.WeakReference;

public class KnowledgeActivity extends AppCompatActivity {

    /**
     * Starts as an empty reference so that get() returns null, rather than failing, before any
     * screen has been set.
     */
    private WeakReference<KnowledgeLifecycleObserver> screenRef = new WeakReference<>(null);

    public void setScreen(KnowledgeLifecycleObserver screen) {
        screenRef = new WeakReference<>(screen);
    }

    @Override
    public void onBackPressed() {
        if (screenRef.get() != null) {
            screenRef.get().dismiss();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Before the creation is dispatched, so the observer takes this activity as its screen.
        KnowledgeLifecycleObserver.observe(getApplication());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.knowledge_activity);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the screen once the activity is destroyed, so it can no longer be reached from
        // here.
        screenRef.clear();
    }
}
