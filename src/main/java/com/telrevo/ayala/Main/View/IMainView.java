/*
 * Callbacks the presenter uses to report a navigation result back to the screen.
 */
package com.telrevo.ayala.Main.View;

import com.telrevo.ayala.Main.Object.FragmentObject;

public interface IMainView {
    public void onHomeNavigationSelected(FragmentObject fragmentObject);
    public void onHomeNoFragment();
    public void onHomeNotLoggedIn();
}
