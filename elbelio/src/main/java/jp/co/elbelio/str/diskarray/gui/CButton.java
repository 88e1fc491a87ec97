/*
 * Button that, when clicked, runs an attached CAction and then its ordinary action listeners,
 * guarded by a per-button flag that drops clicks while a previous run is still active. By default
 * the run happens on a new thread; setThreadMode(false) keeps it on the calling thread. The
 * attached ConmanMode is used only by resetEnabled to set the enabled state from the action's
 * isSupport.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.KeyStroke;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * JButtonにCActionを設定でき、ActionListenerと合わせて自動的に呼ばれる。<br>
 * これにセットされたCActionを合わせて実行されます。<br>
 */
public class CButton extends JButton {

    private CAction cAction = null;
    private ConmanMode conmanMode = null;

    /**
     * CActionをセットします。ActionListenerと合わせて自動的に呼ばれる。<br>
     * これにセットされたCActionを合わせて実行されます。<br>
     */
    public void setCAction(CAction cAction, ConmanMode conmanMode) {
	this.cAction = cAction;
	this.conmanMode = conmanMode;
    }

    public void resetEnabled() {
	// Does nothing until setCAction has supplied both an action and a mode.
	if (null==cAction || null==conmanMode) return;
	setEnabled(cAction.isSupport(conmanMode));
    }


    public CButton() {this(null, null);}
    public CButton(Icon icon) {this(null, icon);}
    public CButton(String text) {this(text, null);}
    public CButton(String text, Icon icon) {
	super(text, icon);
        setFont(ConmanCommon.getDefaultFont());
	// Removes the Enter key binding so that Enter does not activate the button through that
	// registered keyboard action.
	unregisterKeyboardAction(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0));
	// Thread mode is on by default for every constructor, since they all delegate here.
	threadMode=true;
    }

    /**
     * 表記とActionCommandを同じ文字列で設定します。
     */
    public void setTextKey(String key)
    {
        setText(DiskArrayUtility.getLabelStr(key));
        setActionCommand(key);
    }

    private boolean actionLock;

    /**
     * If actionLock is already set the click is logged and dropped; otherwise the flag is set and
     * runAction does the work, releasing the flag when it finishes.
     */
    protected void fireActionPerformed(final ActionEvent e) {
        boolean a;

        System.gc();

        synchronized (this) {
            a = actionLock;
        }
	if (a) {
	    DiskArrayUtility.putAppLog("Button Menu : " + getActionCommand() + " actionLock is true");
	    return;
	}
	synchronized (this) {
	    DiskArrayUtility.putAppLog("Button Action : " + getActionCommand() + " actionLock set true");
	    actionLock = true;
	}

	if(threadMode) {
            Thread t = new Thread() {
                    public void run() {
                        runAction(e);
                    }
                };
            t.setName("CButton-Action-Thread");
	    t.start();
	}
	else {
	    runAction(e);
	}
    }


    /**
     * The CAction runs before the registered ActionListeners, both under the window lock object
     * found from this button; finally releases actionLock even when either throws.
     */
    private void runAction(ActionEvent e) {
	try {
	    if (null != cAction) cAction.actionPerformedFromComponent(e, this);

	    super.fireActionPerformed(e);
	} finally {
            lockFree();
	}
    }


    private synchronized void lockFree() {
        DiskArrayUtility.putAppLog("Button Action  : " + getActionCommand() + " actionLock set false");
        actionLock = false;
    }

    private boolean threadMode;

    /**
     * スレッドモード機能
     * デフォルトではtrueとしています。
     *
     */
    public void setThreadMode(boolean mode){
	threadMode = mode;
    }

    private boolean focus = false;
    /**
     * The focus flag is true only after a FOCUS_GAINED event; any other focus event clears it.
     */
    protected void processFocusEvent(FocusEvent event) {
        super.processFocusEvent(event);
        if (event.getID() == FocusEvent.FOCUS_GAINED)
            focus = true;
        else
            focus = false;
    }

    public void grabFocus()
    {
        // When the button already has focus, a synthetic FOCUS_LOST is delivered before grabbing
        // focus again, so the focus flag is cleared first.
        if (hasFocus())
            processFocusEvent(new FocusEvent(this,
	            	FocusEvent.FOCUS_LOST, false));
        super.grabFocus();
    }
}
