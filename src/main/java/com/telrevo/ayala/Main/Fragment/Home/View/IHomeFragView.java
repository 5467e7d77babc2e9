/*
 * Receives the login data result: the account on success, or a message on failure.
 */
package com.telrevo.ayala.Main.Fragment.Home.View;

import com.telrevo.ayala.Main.Fragment.Home.Object.AccountResponse;

public interface IHomeFragView {

    void fetchLoginDataSuccessful(AccountResponse accountResponse);

    void fetchLoginDataFailed(String message);

}
