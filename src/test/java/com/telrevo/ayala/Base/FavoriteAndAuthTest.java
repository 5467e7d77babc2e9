/*
 * Drives the favourite and auth-check presenters against the backend with a recording view, then
 * asserts on what the callbacks stored. Each helper builds a fresh Screen, starts one request and
 * returns once the presenter has reported success or failure. No call depends on an earlier
 * screen's state, but the token check reads whatever token is stored at the time.
 */
package com.telrevo.ayala.Base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telrevo.ayala.BackendTestBase;
import com.telrevo.ayala.Base.Presenter.AuthPresenter;
import com.telrevo.ayala.Base.Presenter.FavoritePresenter;
import com.telrevo.ayala.Base.View.IAuthView;
import com.telrevo.ayala.Base.View.IFavoriteView;
import com.telrevo.ayala.Database.SharedPreference;

import org.junit.Test;

/** A like toggles the deal in the member's favourites; the token check tells a live session. */
public class FavoriteAndAuthTest extends BackendTestBase {

    /**
     * Records the last callback's arguments in nullable fields; null means that callback has not
     * fired yet, which is exactly what the helpers' waits test.
     */
    static class Screen implements IFavoriteView, IAuthView {
        Integer likedId;
        Boolean favorite;
        Boolean authValid;
        String error;

        public void onLikeSuccessful(Integer id, boolean favorite) { likedId = id; this.favorite = favorite; }
        public void onLikeFailed(String error) { this.error = error; }
        public void onAuthCheckSuccessful() { authValid = true; }
        public void onAuthCheckFailed(String error) { authValid = false; this.error = error; }
    }

    private Screen like(int id) throws InterruptedException {
        Screen screen = new Screen();
        new FavoritePresenter(screen).onLike(context, rest, id);
        // Stops on either outcome, so a refused like returns with favorite still null and error
        // set instead of waiting forever.
        await(() -> screen.favorite != null || screen.error != null);
        return screen;
    }

    private Screen checkAuth() throws InterruptedException {
        Screen screen = new Screen();
        new AuthPresenter(screen).checkAuthToken(context, rest, null);
        // Both auth callbacks set authValid, so this wait ends on success and failure alike.
        await(() -> screen.authValid != null);
        return screen;
    }

    @Test
    public void likeTogglesTheDealOnTheServer() throws Exception {
        logIn();
        Screen first = like(102);
        assertEquals(Integer.valueOf(102), first.likedId);
        assertTrue(first.favorite);
        // A second like of the same deal flips it back: the first call gives true, this one false.
        assertEquals(Boolean.FALSE, like(102).favorite);
    }

    @Test
    public void likeOfAnUnknownDealIsRefused() throws Exception {
        logIn();
        assertEquals("GNRC0001", like(999).error);
    }

    @Test
    public void storedTokenIsCheckedWithTheServer() throws Exception {
        logIn();
        assertTrue(checkAuth().authValid);
        // Overwrites the stored token so the next check sends a value the server rejects; the
        // success just above shows the token from logIn was accepted.
        SharedPreference.addLoginToken(context, "stale-token");
        assertEquals("AUTH0008", checkAuth().error);
    }
}
