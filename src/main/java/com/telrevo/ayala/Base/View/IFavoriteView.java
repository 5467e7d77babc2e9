/*
 * Callbacks for a like request: the deal id with its favorite flag, or an error text.
 */
package com.telrevo.ayala.Base.View;

public interface IFavoriteView {
    void onLikeSuccessful(Integer id, boolean favorite);
    void onLikeFailed(String error);
}
