/*
 * Shows a vertical column of wizard step labels, each with an icon marking it as done, current or
 * pending. setStatusStrings must be called first, because it stores the key/label table and
 * rebuilds the labels. setCurrent then reads that table by index to switch the icons whenever the
 * wizard moves to another step.
 */
package jp.co.elbelio.str.diskarray.gui700.wizard;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.gui.CIcon;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;

public class LUWZStatusPanel extends JPanel {

	/**
	 *コンストラクタ
	*/
	public LUWZStatusPanel() {
	}

	/**
	 * 表示する文字列をセットします。
	 *
	 * @param String[][] status 二次元配列に表示する文字列をセットします。			
	 */
	public void setStatusStrings(String[][] status) {
		// Row 0 holds the step keys that setCurrent matches against, and row 1 holds the label
		// texts. Row 1 must be at least as long as row 0.
		this.statusStrings = status;

		//レイアウトの初期化
		layoutInit();
	}

	/**
	 * 現在のステータスと表示をセットします。
	 *
	 * @param String status 現在のステータスをセットします。		
	 */
	public void setCurrent(String status) {
		// Steps before the match get onIcon, the match gets currentIcon and later steps get
		// offIcon; for example, keys {A,B,C} with status B give on, cur, off. If no key matches,
		// every step shows onIcon. This fails if setStatusStrings has not been called yet.
		boolean currentFound=false;
		for(int i=0; i<statusStrings[0].length; i++) {
			if(statusStrings[0][i].equals(status)) {
				currentFound=true;
				statusLabels[i].setIcon(currentIcon);
			}else if(currentFound) {
				statusLabels[i].setIcon(offIcon);
			}else {
				statusLabels[i].setIcon(onIcon);
			}
		}
	}

	/**
	 * レイアウトを初期化します。
	 */
	private void layoutInit() {
		// Clearing the panel first lets the table be replaced without old labels piling up next to
		// the new ones.
		this.removeAll();
		this.setBackground(ConmanCommon.COMP_DARKBACKCOLOR);
		int num=statusStrings[0].length;
		this.setLayout(new GridBagLayout());

		JPanel southPanel = new JPanel(new GridBagLayout());
		southPanel.setBackground(ConmanCommon.COMP_DARKBACKCOLOR);

		statusLabels = new JLabel[num];

		for(int i=0; i<num; i++) {
			statusLabels[i]=new CLabel(statusStrings[1][i]);
			statusLabels[i].setForeground(Color.white);
			// Every step starts as off until setCurrent is called.
			statusLabels[i].setIcon(offIcon);
			southPanel.add(statusLabels[i], new GridBagConstraints(0, i, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(12, 8, 8, 12), 0, 0));
		}

		JPanel centerPanel = new JPanel();
		centerPanel.setOpaque(false);
		this.add(southPanel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(2, 2, 2, 8), 0, 0));
		// This empty filler takes all the extra height (weighty 1.0), so the label column stays
		// pinned to the top.
		this.add(centerPanel, new GridBagConstraints(0, 1, 1, 1, 0.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//メンバ変数
	/////////////////////////////////////////////////////////////////////////////////////////////////

	/**
	 *ステータスラベル
	 */
	private JLabel[] statusLabels;	

	/**
	 *アイコン(on)
	 */
	private Icon onIcon=CIcon.getCIcon("wizard/wz-check-on.jpg"); 

	/**
	 *アイコン(off)
	 */
	private Icon offIcon=CIcon.getCIcon("wizard/wz-check-off.jpg"); 

	/**
	 *アイコン(cur)
	 */
	private Icon currentIcon=CIcon.getCIcon("wizard/wz-check-cur.jpg");

	/**
	 *2次元配列に表示する文字列(0:ステータス、1:表示文字列)
	 */
	private String[][] statusStrings;
}
