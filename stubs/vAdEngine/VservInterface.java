/*
 * Plain stand-in for the Vserv ad SDK's callback interface; the SDK can't be had here. The MIDlet
 * implements it, and VservManager calls it back once the (absent) ad is done.
 */
package vAdEngine;

public interface VservInterface {

    void constructorMainApp();

    void startMainApp();

    void resumeMainApp();
}
