/*
 * Response body of a like request: a server message and the favorite flag that FavoriteModel
 * passes to the view on HTTP 200.
 */
package com.telrevo.ayala.Base.Object;

public class FavoriteObject {

    private String message;
    private boolean isFavorite;

    public String getMessage() {
        return message;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
