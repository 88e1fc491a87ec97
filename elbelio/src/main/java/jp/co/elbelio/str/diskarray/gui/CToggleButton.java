/*
 * Wraps JToggleButton so that, when ConmanCommon reports the Windows XP style as active, calls to
 * change the background or foreground colour are ignored. The flag is read once at construction,
 * so a later change in style has no effect on existing buttons.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Color;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JToggleButton;

public class CToggleButton extends JToggleButton {
    // コンストラクタ --- ここから
    public CToggleButton()
    {
        super();
        initStyle();
    }

    public CToggleButton(Icon icon)
    {
        super(icon);
        initStyle();
    }

    public CToggleButton(Icon icon, boolean selected)
    {
        super(icon, selected);
        initStyle();
    }

    public CToggleButton(String text)
    {
        super(text);
        initStyle();
    }

    public CToggleButton(String text, boolean selected)
    {
        super(text, selected);
        initStyle();
    }

    public CToggleButton(Action a)
    {
        super(a);
        initStyle();
    }

    public CToggleButton(String text, Icon icon)
    {
        super(text, icon);
        initStyle();
    }

    public CToggleButton(String text, Icon icon, boolean selected)
    {
        super(text, icon, selected);
        initStyle();
    }

    // メンバー変数 --- ここから
    private boolean isXPStyleActive = false;

    private void initStyle()
    {
        // While the JToggleButton constructor runs, this field still holds false, so colours set
        // during that phase pass through.
        isXPStyleActive = ConmanCommon.isWindowsXPStyleActive();
    }

    // メソッド --- ここから
    public void setBackground(Color c){
        if (!isXPStyleActive){
            super.setBackground(c);
        }
    }

    public void setForeground(Color c){
        if (!isXPStyleActive){
            super.setForeground(c);
        }
    }
}
