/*
 * Fault-watch panel made of three non-focusable buttons at fixed pixel positions: watch starts
 * watching, warning stops it, and the center button only shows a lamp image. setEnabledState picks
 * the icons for a mode from 0 to 3 and records it in watchmode, which actionPerformed reads to
 * decide whether a click does anything. Until setEnabledState has run, the buttons have no icons.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * 障害を監視する為のボタンパネル
 */
public
class ObstacleButtonPanel
    extends JPanel
    implements ActionListener {

    private JButton  watchButton;
    private JButton  warningButton;
    private JButton  centerButton;
    /**
     * Zero means idle, when only the watch button acts; 1 to 3 are watching states that differ
     * only in the lamp icon: ok, error, disabled.
     */
    private int watchmode = 0;
    private ConmanFrame conmanFrame;

    /**
     * ボタンバネルを生成する。
     */
    public
    ObstacleButtonPanel(ConmanFrame ecc){
	super();
	this.conmanFrame=ecc;
	createButtonLayout();
  	this.setMinimumSize(new Dimension(160, 26));
  	this.setPreferredSize(new Dimension(160, 26));
    }

    private
    JPanel
    createButtonLayout(){
	JPanel panel=this;
	// With no layout manager the setBounds calls below place each button; the center button (x 63
	// to 97) overlaps both others and is added first, so it has the lowest child index and is
	// painted over them.
	panel.setLayout(null);

	// Gets no action listener; it only shows the lamp icon.
	centerButton=new CButton(""){
                public boolean isFocusable(){
                    //明示的にフォーカス状態を絶対に発生させない
                    return false;
                }
	    };

	watchButton   =new CButton(""){
                public boolean isFocusable(){
                    //明示的にフォーカス状態を絶対に発生させない
                    return false;
                }
	    };

	warningButton =new CButton(""){
                public boolean isFocusable(){
                    //明示的にフォーカス状態を絶対に発生させない
                    return false;
                }
	    };

	watchButton.setActionCommand("watch");
	watchButton.addActionListener(this);

	warningButton.setActionCommand("warning");
	warningButton.addActionListener(this);

        centerButton.setBounds(63, 9, 34, 17);
	panel.add(centerButton);
	centerButton.setOpaque(false);

	watchButton.setBounds(2, 4, 78, 26);
	panel.add(watchButton);
	watchButton.setOpaque(false);

	warningButton.setBounds(80, 4, 78, 26);
	panel.add(warningButton);
	warningButton.setOpaque(false);

	return panel;
    }

    /**
     * 表示する時のボタンの状態を設定する
     */
    public
    void
    setObstacleMode(boolean status){
	watchButton.setEnabled(status);
	warningButton.setEnabled(!status);
    }

    /**
     * 表示する時のボタンの状態を設定する
     */
    public
    void
    setEnabledState( int mode ){

        // For a mode outside 0 to 3 every entry stays null, so all three buttons lose their
        // images.
        Icon icon[] = new Icon[3];

	switch(mode){
	case 0:
	    // Only mode 0 changes an enabled state here; modes 1 to 3 leave the enabled states as they
	    // were.
	    warningButton.setEnabled(false);
	    icon[0] = CIcon.getCIcon("alert/ErrWatch-N.jpg");
	    icon[1] = CIcon.getCIcon("alert/AlertStop-Disable.jpg");
            icon[2] = CIcon.getCIcon("alert/AlertLumpDisable.jpg");
	    break;
	case 1:
	    icon[0] = CIcon.getCIcon("alert/ErrWatch-On-Click.jpg");
	    icon[1] = CIcon.getCIcon("alert/AlertStop-N.jpg");
	    icon[2] = CIcon.getCIcon("alert/AlertLumpOk.jpg");
	    break;
	case 2:
	    icon[0] = CIcon.getCIcon("alert/ErrWatch-On-Click.jpg");
	    icon[1] = CIcon.getCIcon("alert/AlertStop-N.jpg");
            icon[2] = CIcon.getCIcon("alert/AlertLumpErr.jpg");
	    break;
	case 3:
	    icon[0] = CIcon.getCIcon("alert/ErrWatch-On-Click.jpg");
	    icon[1] = CIcon.getCIcon("alert/AlertStop-N.jpg");
            icon[2] = CIcon.getCIcon("alert/AlertLumpDisable.jpg");
	    break;
	}

        // Disabled so clicks are ignored; its disabled icon is the same image, so it does not look
        // greyed out.
        centerButton.setEnabled(false);

        //有効、無効状態ともに同じアイコンを設定
        centerButton.setIcon(icon[2]);
        watchButton.setIcon(icon[0]);
        warningButton.setIcon(icon[1]);

        centerButton.setDisabledIcon(icon[2]);
        watchButton.setDisabledIcon(icon[0]);
        warningButton.setDisabledIcon(icon[1]);

	watchmode = mode;
    }

    public void setEnabled(boolean status){
        super.setEnabled(status);
	// Keeps the two buttons opposite: true enables watch and disables warning.
	watchButton.setEnabled(status);
        warningButton.setEnabled(!status);
    }
    /**
     * Sets each button independently and, unlike setEnabled(boolean), leaves the panel's own
     * enabled state unchanged.
     */
    public void setEnabled(boolean status, boolean status2){
	watchButton.setEnabled(status);
        warningButton.setEnabled(status2);
    }

    public
    void
    actionPerformed(ActionEvent action) {
        String command = action.getActionCommand();

        if( command.equals("watch") ){
	    // The watch click acts only in mode 0, so a click while watching is ignored.
	    switch(watchmode){
	    case 0:
		conmanFrame.watchStart(false);
		break;
	    }
        }else if( command.equals("warning") ){

	    switch(watchmode){
	    case 1:
	    case 2:
	    case 3:
		conmanFrame.watchStop();
		// Returns to mode 0 right after stopping, so the icons show idle and the next watch click
		// starts watching again.
		setEnabledState(0);
		break;
	    }
        }
    }
}
