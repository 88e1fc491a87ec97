/*
 * Builds a wizard body by stacking one or two components in a GridBag panel and passing it to
 * MakeTablePanel as a one-row table under a title.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

/**
 * ウィザード画面の本体部分を組み立てるクラス
 *   見出しを付けた1行の表に、指定した部品(2つのときは上下に並べる)を配置する。
 */
public class MakeIntervalPanel {

	/** 見出し */
	private String title;

	/** 配置する部品 */
	private Component[] components;

	public MakeIntervalPanel(String title, Component center) {
		this.title = title;
		this.components = new Component[] { center };
	}

	public MakeIntervalPanel(String title, Component upper, Component lower) {
		this.title = title;
		this.components = new Component[] { upper, lower };
	}

	/**
	 * 部品を配置したパネルを返す。
	 * @return 配置済みのパネル
	 */
	public JPanel setLayout() {
		// Each call builds a new panel around the same stored components.
		JPanel body = new JPanel(new GridBagLayout());
		body.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		for (int i = 0; i < components.length; i++) {
			// 最後の部品で余白を吸収し、内容を上に寄せる
			double weighty = (i == components.length - 1) ? 1.0 : 0.0;
			body.add(components[i], new GridBagConstraints(0, i, 1, 1, 1.0, weighty,
					GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
					new Insets(2, 2, 2, 2), 0, 0));
		}
		MakeTablePanel mtp = new MakeTablePanel();
		return mtp.makeTable(new String[] { title }, new Component[] { body });
	}
}
