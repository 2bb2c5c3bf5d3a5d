/*
 * Plain stand-in for the Vserv ad SDK's manager, which can't be had here. It shows no ad and hands
 * control straight back to the app, as the game expects after a full-screen ad.
 */
package vAdEngine;

import java.util.Hashtable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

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
            Display.getDisplay((MIDlet) app).setCurrent(new NoAd(app));
        }
    }

    /**
     * Stands where the full-screen ad would: a blank screen of its own between the app's screens,
     * which resumes the app as soon as it shows. The game sets its next screen current before the
     * ad; a host that queues every screen change hides that screen again if the app resumes on it
     * with no screen in between.
     */
    private static class NoAd extends Canvas {

        private final VservInterface app;

        NoAd(VservInterface app) {
            this.app = app;
            setFullScreenMode(true);
        }

        protected void paint(Graphics g) {
        }

        protected void showNotify() {
            app.resumeMainApp();
        }
    }
}
