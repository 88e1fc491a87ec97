/*
 * Base dialog that imitates modality by disabling its parent window instead of using a modal
 * JDialog, and can block the thread that shows it until the dialog is hidden or closed through
 * cdispose. addNotify records the parent's enabled state, disables the parent when fake-modal,
 * shifts the children by the insets once and centres the dialog on the parent; closing the window,
 * or cdispose, restores that state and notifies the CDialogHandler, which is the dialog itself
 * until setCDialogHandler is called. A Ctrl+Shift key combination switches the look and feel.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * 全てのダイアログの基底クラスです。<br>
 * DialogのModalを使用せず、親を無効化することでモーダルを模擬します。<br>
 * setLockMode()を指定した場合、setVisible(true)で呼び出し元スレッドを待機させ、<br>
 * setVisible(false)またはcdispose()で待機を解除します。<br>
 * CDialogHandlerを設定すると、ダイアログが閉じられた時に通知されます。
 */

public class CDialog extends JDialog implements CDialogHandler {

    private boolean modalFlag;
    private boolean lockFlag;
    private boolean parentEnable;
    /**
     * Defaults to this dialog, whose dialogClosed does nothing.
     */
    private CDialogHandler cdialogHandler = this;

    /**
        コンストラクタ<br>
        <br>
        親ウィンドウを指定し、ポップアップの仕方を指定します。<br>
        モーダルダイアログ時は<code>fmodal</code>にtrueを指定します。<br>
        ダイアログは親ウィンドウの画面上の位置を中心に表示されます。
    **/

    public CDialog(Frame frame, boolean fmodal){
        super(frame, false);
	init(fmodal);
    }
    public CDialog(Dialog dialog, boolean fmodal){
        super(dialog, false);
	init(fmodal);
    }
    private void init(final boolean fmodal) {
        modalFlag = fmodal;
        lockFlag = false;
        addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent we) {
                    // Resetting the flag makes the next addNotify redo the inset adjustment and
                    // centering.
                    fComponentsAdjusted = false;
                    if (modalFlag) getParent().setEnabled(parentEnable);
                    cdialogHandler.dialogClosed(false);
                    // Wakes a caller waiting in lock mode; dispose alone does not.
		    CDialog.this.setVisible(false);
                }
            });
        addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent ke) {
                    changeLnF(ke);
                }
            });
	setResizable(ConmanCommon.getDialogResize());
	setBackground(ConmanCommon.DEFAULT_BACKGROUND_COLOR);
	setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    }

    private boolean fComponentsAdjusted = false;

    public void addNotify() {
        Dimension size = getSize();
        super.addNotify();

        // Must be captured before disabling the parent so that closing the dialog can restore it.
        parentEnable = getParent().isEnabled();
        if (modalFlag) getParent().setEnabled(false);

        if (fComponentsAdjusted) return;
        // Adjust components according to the insets
        setSize(getInsets().left + getInsets().right + size.width,
                getInsets().top + getInsets().bottom + size.height);
        Component components[] = getComponents();
        for (int i = 0; i < components.length; i++) {
            Point p = components[i].getLocation();
            p.translate(getInsets().left, getInsets().top);
            components[i].setLocation(p);
        }
        fComponentsAdjusted = true;
        Rectangle bounds = getParent().getBounds();
        Rectangle size1 = getBounds();

        // Center dialog in parent
        setLocation(bounds.x + (bounds.width - size1.width)/2,
		    bounds.y + (bounds.height - size1.height)/2);
    }

    public void removeNotify() {
        fComponentsAdjusted = false;
        super.removeNotify();
    }


    public void setVisible(boolean b) {
        if(!b) fComponentsAdjusted = false;
	super.setVisible(b);
        // In lock mode the calling thread waits on this dialog after showing it, until
        // setVisible(false) or cdispose calls notify.
        if (b && lockFlag) synchronized (this) { try { wait(); } catch (Exception e) {} }
	else if(!b) synchronized (this) { try { notify(); } catch (Exception e) {} }
    }

    /**
     * 互換のためのメソッド。<br>
     * 本来は使用しない。<br>
     */
    public void setModal(boolean b){ setLockMode(b);}

    /**
     * Enabling or disabling lock mode always makes the dialog fake-modal as well.
     */
    public void setLockMode(boolean b) {
        lockFlag = b;
	modalFlag=true;		//モーダルフラグはtrue固定
    }

    public boolean isFakeModal(){ return modalFlag; }

	//
	// Ctrl + Shift + F5, F7, F9 がおされた場合に LnF を変更する
	//
	private void changeLnF(KeyEvent ke) {
		// Both Ctrl and Shift must be held; then F5, F7 or F9 selects the look and feel and any
		// other key is ignored.
		if (((ke.getModifiers() & InputEvent.CTRL_MASK) == 0) || ((ke.getModifiers() & InputEvent.SHIFT_MASK) == 0)) return;
		String LnF = null;

		if (ke.getKeyCode() == KeyEvent.VK_F5)
			LnF = "javax.swing.plaf.metal.MetalLookAndFeel";
		else if (ke.getKeyCode() == KeyEvent.VK_F7)
			LnF = "com.sun.java.swing.plaf.motif.MotifLookAndFeel";
		else if (ke.getKeyCode() == KeyEvent.VK_F9)
			LnF = "com.sun.java.swing.plaf.windows.WindowsLookAndFeel";
		else
			return;

		try {
			UIManager.setLookAndFeel(LnF);
			SwingUtilities.updateComponentTreeUI(this);
		} catch (Exception ex) {
			System.out.println(ex);
		}
	}

	private void removeAllComponents(Container container) {
		if (container == null) return;
		Component comp[] = container.getComponents();
		for (int i = 0; i < comp.length; i++) {
			Component target = comp[i];
			if (target instanceof JTabbedPane) (((JTabbedPane)target)).removeAll();
			else if (target instanceof Container) removeAllComponents((Container)target);
			container.remove(target);
		}
	}

    public void dispose() {
	super.dispose();
	try {
		finalize();
	} catch (Throwable ignore) {}
        System.gc();
        getParent().repaint();
    }
    /**
     * Restores the parent's enabled state, wakes a thread waiting in lock mode, disposes the
     * dialog and then reports dialogClosed(true) to the handler.
     */
    public void cdispose() {
        if (modalFlag) getParent().setEnabled(parentEnable);

        synchronized (this) { try { notify(); } catch (Exception e) {} }

	dispose();
        System.runFinalization();
        cdialogHandler.dialogClosed(true);
    }

    public void setCDialogHandler(CDialogHandler handler) {
        cdialogHandler = handler;
    }
    public void dialogClosed(boolean cdisposed) {
    }

   protected void processWindowEvent(WindowEvent evt) {
	// With DO_NOTHING_ON_CLOSE the closing event is swallowed here, so the windowClosing listener
	// added in init never runs for it.
	if(getDefaultCloseOperation()==DO_NOTHING_ON_CLOSE
		&& evt.getID()==WindowEvent.WINDOW_CLOSING) {
	    ;
	}
	else {
            super.processWindowEvent(evt);
	}
   }
}
