package com.support.android.sos.sdk;

import app.sos.config.OrganizationInfo;
import com.support.android.common.lib.liveagent.LiveAgentSettings;

/**
 * The organization of a session together with the live agent settings its connection uses.
 */
public interface SessionContext extends OrganizationInfo {
    LiveAgentSettings getLiveAgentSettings();
}
