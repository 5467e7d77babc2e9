/*
 * Carries a Context that ContextMembersInjector fills in after construction.
 */
package app.inject.context;

import android.content.Context;

class ContextHolder {

    Context context;
}
