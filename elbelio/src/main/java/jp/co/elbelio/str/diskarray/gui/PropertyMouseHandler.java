/*
 * Turns mouse presses on hardware-part and RG images into property dialogs or context menus. The
 * handler passed in supplies the part status, the property panel and the popup actions, so one
 * listener class serves any PropertyPartsHandler, such as PropertyPartsButton and RGImage.
 * mousePressed drops absent parts and disabled components and sends right-button presses to
 * displayPopup2. Other presses without the middle button open the enclosing frame's property
 * pallet. Only the press event does anything; release, click, enter and exit are empty.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.ConmanMode;

/**
 * ハードウェアイメージやConcatenated LUイメ−ジのプロパティダイアログ表示時のマウスからの呼び出し時のリスナです。
 */
public class PropertyMouseHandler implements MouseListener {

    /** プロパティを持つイメージ */
    private PropertyPartsHandler handler;

    /** 動作モード */
    private ConmanMode conmanMode;

    /**
     * コンストラクタ
     * @param handler  ハードウェアイメージ コンポーネント
     */
    public PropertyMouseHandler(PropertyPartsHandler handler, ConmanMode conmanMode) {
        this.handler      = handler;
        this.conmanMode   = conmanMode;
    }

    /**
     * マウスが押された場合の処理です。<br>
     * @param e <code>MouseEvent</code>です。
     */
    public void mousePressed(MouseEvent e) {
        // RGImage always reports 2, so only PropertyPartsButton subclasses can stop here.
        if ((handler.getPartsStatus() == 0)) {
            // 装着されていない or 接続していない
            return;
        }
        // The source is cast to JComponent, so this listener must only be attached to Swing
        // components.
        JComponent comp = (JComponent)e.getSource();
        if (!comp.isEnabled()) {
            // Disable
            return;
        }
        if ((e.getModifiers() & InputEvent.BUTTON3_MASK) != 0) {
            displayPopup2(e);
            return;
        }
        // The right button was handled above, so in effect only a middle-button press ends here.
        if (( e.getModifiers() & (InputEvent.BUTTON2_MASK | InputEvent.BUTTON3_MASK)) != 0) {
            return;
        }

        Frame presentFrm =
            ConmanCommon.getParentFrame(comp);
        if (presentFrm == null)
            return;
        // The click count goes to the pallet factory. If the factory returns null, nothing opens.
        PropertyDialog pd =
            PropertyDialog.getPropertyPallet(presentFrm, e.getClickCount(), conmanMode);
        if (pd != null) {
            // The panel comes from the handler for this frame and is laid out before the dialog is
            // shown. toFront then brings the dialog above other windows.
            pd.layoutInit(handler.getPropertyPartsPanel(presentFrm));
            pd.setVisible(true);
            pd.toFront();
        }
    }

    public void mouseReleased(MouseEvent e) {}
    public void mouseClicked(MouseEvent e) {}
    public void mouseEntered(MouseEvent e) {}
    public void mouseExited(MouseEvent e) {}

    /**
     * Builds a menu locally from the handler's actions, turning each null entry into a separator,
     * and shows it at the press point.
     */
    public void displayPopup(MouseEvent e) {
        JComponent comp = (JComponent)e.getSource();
        UnitDetailFrameBase frm = (UnitDetailFrameBase)ConmanCommon.getParentFrame(comp);
        JPopupMenu popup = new JPopupMenu();
        CAction[] acs = handler.getPopupActions();
        for (int i = 0; i < acs.length; i++) {
            Action ac = acs[i];
            if (ac == null) {
                popup.addSeparator();
                continue;
            }
            JMenuItem mi =
                popup.add(ac);
            // Each item's text comes from the action's "Menu Description" value, and the icon and
            // tooltip the action carries are cleared.
            mi.setText((String) ac.getValue("Menu Description"));
            mi.setIcon(null);
            mi.setFont(ConmanCommon.getDefaultFont());
            mi.setToolTipText(null);
        }
        popup.show(comp, e.getX(), e.getY());

    }

    /** ボタン選択ポップアップメニュー */
    public void  displayPopup2(MouseEvent e) {
        Component comp = (Component)e.getSource();
        // Only LU buttons and RG images get this menu; any other source returns without showing
        // anything.
        if ((comp instanceof LUButton) == false &&
            (comp instanceof RGImage) == false)
            return;
        // Selecting the radio button first makes the pressed item the current selection before the
        // menu is built.
        if (comp instanceof CRadioButton)
            ((CRadioButton)comp).setSelected(true);
        // The enclosing frame must be a UnitDetailFrameBase or the cast throws ClassCastException.
        // That frame's ArrayViewerListener builds and shows the menu.
        UnitDetailFrameBase frm = (UnitDetailFrameBase)ConmanCommon.getParentFrame((Container)comp);
        CAction[] acs = handler.getPopupActions();
        frm.getArrayViewerListener().createPopupMenu(acs, e);
    }
}
