/*
 * Static hook that SessionController.onUpdate calls with itself; the class also carries the
 * SessionDialogMarker tag.
 */
package sos.session;

class SessionHelper implements SessionDialog.SessionDialogMarker {

    public static void prepareView(SessionController controller){
    }

}
