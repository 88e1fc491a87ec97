/*
 * Swing frame base that listens for its own key presses and, on Ctrl+Shift+F5, F7 or F9, switches
 * the Swing look and feel to Metal, Motif or Windows. It then reapplies the look and feel to a
 * whole window tree. keyPressed first walks up the parent chain from the event's source to the
 * nearest ConmanFrame, UnitDetailFrameBase, ConmanApplet or BinaryEditor, so the refresh covers
 * that container rather than only the focused component.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import jp.co.elbelio.str.diskarray.editor.BinaryEditor;

public class CFrame extends JFrame implements KeyListener {

    public CFrame() {
        addKeyListener(this);
    }

    public CFrame(String title) {
        this();
        setTitle(title);
    }

    public void keyPressed(KeyEvent e) {
        Component comp = e.getComponent();
        while (
                comp != null
             && !(comp instanceof ConmanFrame)
             && !(comp instanceof UnitDetailFrameBase)
             && !(comp instanceof ConmanApplet)
             && !(comp instanceof BinaryEditor)
               ) {
            comp = comp.getParent();
        }

        // Both Ctrl and Shift must be held; with them held, any key other than F5, F7 or F9
        // returns without any change.
        if ((e.getModifiers() & InputEvent.CTRL_MASK) != 0
         && (e.getModifiers() & InputEvent.SHIFT_MASK) != 0) {
            String plaf = null;
            if (e.getKeyCode() == KeyEvent.VK_F5) {
                plaf = "javax.swing.plaf.metal.MetalLookAndFeel";
            }
            else if (e.getKeyCode() == KeyEvent.VK_F7) {
                plaf = "com.sun.java.swing.plaf.motif.MotifLookAndFeel";
            }
            else if (e.getKeyCode() == KeyEvent.VK_F9) {
                plaf = "com.sun.java.swing.plaf.windows.WindowsLookAndFeel";
            }
            else {
                return;
            }
            // A failure in either call is caught and printed to standard output instead of
            // propagating out of the key handler.
            try {
                UIManager.setLookAndFeel(plaf);
                SwingUtilities.updateComponentTreeUI(comp);
            }
            catch (Exception ee) {
                System.out.println(ee);
            }
        }
    }
    public void keyReleased(KeyEvent e) {
    }
    public void keyTyped(KeyEvent e) {
    }
}
