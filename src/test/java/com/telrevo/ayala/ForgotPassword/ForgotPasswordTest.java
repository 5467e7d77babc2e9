package com.telrevo.ayala.ForgotPassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.telrevo.ayala.BackendTestBase;
import com.telrevo.ayala.ForgotPassword.Object.ChangeRequest;
import com.telrevo.ayala.ForgotPassword.Object.ChangeResponse;
import com.telrevo.ayala.ForgotPassword.Presenter.ChangePassPresenter;
import com.telrevo.ayala.ForgotPassword.View.IChangePassView;

import org.junit.Test;

/** The forgot-password form asks the server to email a reset link. */
public class ForgotPasswordTest extends BackendTestBase {

    static class Screen implements IChangePassView {
        ChangeResponse ok;
        String error;

        public void noConnectionAvailable(boolean status) { }
        public void sendEmailFailed(String msg) { error = msg; }
        public void sendEmailSuccessful(ChangeResponse response) { ok = response; }
    }

    private Screen send(String email) throws InterruptedException {
        ChangeRequest request = new ChangeRequest();
        request.setEmail(email);
        Screen screen = new Screen();
        new ChangePassPresenter(screen).sendEmail(context, rest, request);
        await(() -> screen.ok != null || screen.error != null);
        return screen;
    }

    @Test
    public void memberGetsAResetLink() throws Exception {
        assertEquals("USER0004", send("maria.santos@example.com").ok.getMessage());
        assertNotNull(backend.sent("resetPasswordToken"));
    }

    @Test
    public void unknownEmailIsRefusedWithTheServersMessage() throws Exception {
        Screen screen = send("nobody@example.com");
        assertNull(screen.ok);
        assertEquals("USER0005", screen.error);
        assertNull(backend.sent("resetPasswordToken"));
    }
}
