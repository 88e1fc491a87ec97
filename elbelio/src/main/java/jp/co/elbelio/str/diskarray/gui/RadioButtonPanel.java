/*
 * Builds a Swing panel holding a group of mutually exclusive radio buttons, either from a plain
 * label array or from a map whose Integer keys 0 to 3 are IDs, with a second map deciding which
 * IDs stay enabled. Both constructors fill the radios array and the button group, then lay the
 * buttons out in a left-aligned row or a one-column grid. Later calls all work on the radios
 * array: background, enabled state, selection and listeners apply to its entries. Selection is
 * reported either as an array index or, for the map form, as the ID found by matching the selected
 * button's label back to buttonNames.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ItemListener;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 *  ラベル付きラジオボタンのグループを格納したパネル
 */
public class RadioButtonPanel extends JPanel {
    /**
     * Buttons in creation order; an index into this array is what getSelectedRadioButton,
     * selectRadioButton and getRadio use.
     */
    private JRadioButton[] radios;
    /**
     * Makes the buttons mutually exclusive; selectRadioButton(-1) briefly adds a throwaway button
     * here to clear the selection.
     */
    private ButtonGroup bg;

    /**
     * Set only by the map constructor; getSelectedRandomRadioButton reads it to turn a label back
     * into its ID, so with the array constructor it stays null.
     */
    private Map buttonNames;

    /** ラジオボタンのレイアウト指定:横並び */
    public static final int DIRECTION_HORIZONTAL = 0;
    /** ラジオボタンのレイアウト指定:縦並び */
    public static final int DIRECTION_VERTICAL = 1;

    /**
     *  コンストラクタ
     *
     *  @param radioNames ラジオボタンのラベル配列
     *  @param direction ラジオボタンのレイアウト
     */
    public RadioButtonPanel(String[] radioNames, int direction) {
        // Each label becomes one button in the same order, so index i matches radioNames[i]; an
        // empty array gives an empty panel.
        int num = radioNames.length;

        radios = new JRadioButton[num];
        bg = new ButtonGroup();
        for (int i = 0; i < num ; i++) {
            radios[i] = new CRadioButton(radioNames[i]);
            bg.add(radios[i]);
            // A 4-pixel left margin inside each button, the same as in the map constructor.
            radios[i].setMargin(new Insets(0, 4, 0, 0));
        }

        // A direction other than the two constants skips layout, so no button is added to the
        // panel.
        if (DIRECTION_HORIZONTAL == direction) {
            layoutHorizontal();
        } else if (DIRECTION_VERTICAL == direction) {
            layoutVertical();
        }
    }

    /**
     * Idでソートされたボタン名とIDを指定してラジオボタン群を作成する。各ボタン名に対するIDは整数値で表される。
     *
     * @param buttonNames
     *            ID(0〜3)をキーとするボタン名。
     * @param disable_buttonNo
     *            有効にするボタンのIDをキーとするマップ。含まれないIDのボタンは無効になる。
     * @param direction
     *            ボタンの方向。{@link #DIRECTION_HORIZONTAL} or {@link #DIRECTION_VERTICAL}
     */
    public RadioButtonPanel(Map buttonNames, Map disable_buttonNo, int direction) {

        this.buttonNames = buttonNames;

        // Sized by the map's entry count, while the loop fills slots only for keys 0 to 3 in
        // ascending order; buttons are packed, so for keys {1, 3} index 0 holds ID 1 and index 1
        // holds ID 3.
        radios = new JRadioButton[buttonNames.size()];
        bg = new ButtonGroup();
        int counter = 0;
        for (int i = 0; i < 4; i++) {
            // Keys are looked up as Integer objects, so a name is found only under an Integer key.
            Object o = buttonNames.get(new Integer(i));
            if (o != null) {
                String radioName = o.toString();
                radios[counter] = new CRadioButton(radioName);
                // An ID that is missing from disable_buttonNo, or mapped to null, gives a disabled
                // button; any non-null value keeps it enabled.
                if (disable_buttonNo.get(new Integer(i)) == null) {
                    radios[counter].setEnabled(false);
                }
                bg.add(radios[counter]);
                radios[counter].setMargin(new Insets(0, 4, 0, 0));
                counter++;
            }
        }

        if (DIRECTION_HORIZONTAL == direction) {
            layoutHorizontal();
        } else if (DIRECTION_VERTICAL == direction) {
            layoutVertical();
        }
    }

    /*
     *  ラジオボタンの横並びレイアウト
     */
    private void layoutHorizontal() {
        int num = radios.length;

        // Keeps the buttons on one line, left aligned with 4-pixel horizontal and 2-pixel vertical
        // gaps, wrapping when the panel is narrower.
        setLayout(new FlowLayout(FlowLayout.LEFT, 4, 2));
        for (int i = 0; i < num ; i++) {
            add(radios[i]);
        }
    }

    /*
     *  ラジオボタンの縦並びレイアウト
     */
    private void layoutVertical() {
        int num = radios.length;

        // An inner grid of num rows and one column stacks the buttons at equal heights.
        JPanel cp = new JPanel(new GridLayout(num, 1, 2, 0));
        for (int i = 0; i < num ; i++) {
            cp.add(radios[i]);
        }

        setLayout(new GridBagLayout());
        // The grid is anchored at the top left and fills the panel in both directions, with a
        // 4-pixel left inset.
        add(cp, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                                       GridBagConstraints.NORTHWEST,
                                       GridBagConstraints.BOTH,
                                       new Insets(0, 4, 0, 0), 0, 0));
    }

    /**
     * {@inheritDoc}
     */
    public void setBackground(Color bgColor) {
    	super.setBackground(bgColor);
    	// radios is null until a constructor body assigns it, and this override can already be
    	// reached from the JPanel constructor while it installs look-and-feel colours.
    	if (null != radios) {
            for (int i = 0; i < radios.length; i++) {
                if (null != radios[i]) radios[i].setBackground(bgColor);
            }
    	}
    }

    /**
     * {@inheritDoc}
     */
    public void setEnabled(boolean enb) {
        // Only the buttons are switched; the panel's own enabled flag is left as it is, which is
        // why isEnabled reports from the buttons.
        if (null != radios) {
            for (int i = 0; i < radios.length; i++) {
                if (null != radios[i]) radios[i].setEnabled(enb);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean isEnabled() {
        // True as soon as one button is enabled; false when every button is disabled, when there
        // are none, or before radios exists.
        if (null == radios) return false;

        for (int i = 0; i < radios.length; i++) {
            if (null != radios[i]) {
                if (radios[i].isEnabled()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 現在選択されているラジオボタンを返す.
     *
     * @return 選択されているラジオボタンのインデックス.(0〜)
     */
    public int getSelectedRadioButton() {
        // Returns the first selected position in radios, or -1 when nothing is selected, as after
        // selectRadioButton(-1); with the map constructor this is the packed position, not the ID.
        int selected = -1;
        for (int i = 0; i < radios.length; i++) {
            if (radios[i].isSelected()) {
                selected = i;
                break;
            }
        }

        return selected;
    }

    /**
     * Idが振られていないラジオボタンが含まれる場合,現在選択されているラジオボタンを返す.
     *
     * @return 選択されているラジオボタンのID. 該当しない場合は-1.
     */
    public int getSelectedRandomRadioButton() {
        // Maps the selected button to its ID by comparing its label with the names for IDs 0 to 3;
        // the first match wins, so two IDs with the same name report the lower one. -1 when
        // nothing is selected or no name matches.
        int selected = -1;
    	for ( int i = 0; i < radios.length; i++ ) {
    		if ( radios[i].isSelected() ) {
    			// ラジオボタンの名前からIDを取得する
    			String str = radios[i].getText();
    			for (int j = 0; j < 4; j++) {
                    Object o = buttonNames.get(new Integer(j));
                    if (o != null && str.equals(o.toString())) {
                    	selected = j;
                    	break;
                    }
                }
    			// A group holds at most one selected button, so the search stops after the first.
    			break;
    		}
    	}
    	return selected;
    }

    /**
     * インデックスを指定してラジオボタンを選択する。<br>
     * 通常の選択状態以外にするには、インデックスに-1を指定する。
     *
     * @param index
     *            選択するラジオボタンのインデックス(0〜)<br>
     *            -1 の場合、何も選択しない状態にする。
     */
    public void selectRadioButton(int index) {
        // Clearing works through the group: selecting a temporary button outside radios deselects
        // the current one, and removing that selected button leaves the group with no selection.
        if (-1 == index) {
            JRadioButton radio = new CRadioButton("");
            bg.add(radio);
            radio.setSelected(true);
            bg.remove(radio);
        } else {
            // Any index other than -1 must be a valid position in radios, or an
            // ArrayIndexOutOfBoundsException is thrown.
            radios[index].setSelected(true);
        }
    }

    /**
     * ラジオボタンを取得する.
     *
     * @param index
     *            取得するラジオボタンの指定インデックス.
     * @return ラジオボタンオブジェクト.
     */
    public JRadioButton getRadio(int index) {
    	// Index is the creation position, as in getSelectedRadioButton.
    	return radios[index];
    }

    /**
     * ラジオボタンのイベントリスナを設定する.
     *
     * @param listener
     *            登録するリスナ
     */
    public void setItemListenerRadioButtons(ItemListener listener) {
    	for (int i = 0; i < radios.length; i++) {
            // The same listener goes on every button, so a change of selection delivers a
            // DESELECTED event for the old button and a SELECTED event for the new one.
            if (null != radios[i]) radios[i].addItemListener(listener);
        }
    }
}
