package jp.co.elbelio.str.diskarray.gui;

/**
 * The tabbed parameter dialog of an array window (ParamTabDialog of the DF500/DF600 window,
 * ParamTabDialog2 of the DF700 window), as a parameter tab that serves both reaches it.
 */
public interface ParamTabOwner {
    /** The array window that opened the dialog. */
    UnitDetailFrameBase getUFrame();

    /** Closes the array window after the given message. */
    void normalClose(String message);

    /** The object that page actions and the close button lock. */
    Object getSyncObject();
}
