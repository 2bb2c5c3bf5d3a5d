/*
 * Plain stand-in for the Vserv ad SDK's manager, which can't be had here. It shows no ad and hands
 * control straight back to the app, as the game expects after a full-screen ad.
 */
package vAdEngine;

import java.util.Hashtable;

public class VservManager {

    /**
     * "showAt" chooses the callback: "start" builds and starts the app, "mid" resumes it on the
     * screen it stored, and "end" hands nothing back, since the app is closing.
     */
    public VservManager(VservInterface app, Hashtable config) {
        Object showAt = config.get("showAt");
        if ("start".equals(showAt)) {
            app.constructorMainApp();
            app.startMainApp();
        } else if ("mid".equals(showAt)) {
            app.resumeMainApp();
        }
    }
}
