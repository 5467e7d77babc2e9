/*
 * Overlay component type that adds no members to SosComponent.
 */
package sos.inject;

import com.salesforce.android.sos.service.SosComponent;

public interface OverlayHandler extends SosComponent {

}
