/*
 * Creates session requests and metadata patch requests by passing its arguments through to their
 * package-private constructors, so code outside the package builds requests through this class.
 */
package app.sos.session.request;

import app.sos.config.OrganizationInfo;
import app.meta.Meta;
import app.meta.VersionInformation;

public class RequestFactory {
    /**
     * The organization info and version information feed the session request, whose body holds the
     * organization attributes and the given meta.
     */
    public SessionRequest createSessionRequest(final OrganizationInfo sessionSettings, final VersionInformation versionInformationProvider, final Meta meta, final String sessionKey, final String affinity) {
        return new SessionRequest(sessionSettings, versionInformationProvider, meta, sessionKey, affinity);
    }

    public MetadataPatchRequest createPatchRequest(final Meta meta, final String sessionKey, final String affinity) {
        return new MetadataPatchRequest(meta, sessionKey, affinity);
    }
}
