/*
 * Builds a two-column grid in which each row pairs a dark title cell with a lighter cell holding a
 * caller-supplied component, and lets whole rows be hidden or shown later. The constructors store
 * the arrays and spacing, then layoutInit creates one title panel and one component panel per
 * title and places them into gridPanels, which setVisibles later reuses to toggle rows. The row
 * count comes from titles, so comps and any visibility array are read by the same row index.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;

/**
 * 行ごとに可視状態を切り替えられる<br>
 * 枠付きパネル生成ツールクラスです。<br>
 *
 */
public class CDynamicGridPanel extends JPanel {
	/** タイトルのString */
	private String[] titles;
	/** 中身のコンポーネント */
	private Component[] comps;
	/** 可変とするインデックス */
	private int weightIndex;
	/** 格納されたコンポーネント */
	private JPanel[][] gridPanels;
	
	/** タイトルの背景色 */
	private static final Color BGCOLOR_TITLE = ConmanCommon.COMP_DARKBACKCOLOR;
	/** コンポーネントの背景色 */
	private static final Color BGCOLOR_COMPONENT = ConmanCommon.COMP_RIGHTBACKCOLOR;
	/** フォントの前景色 */
	private static final Color FGCOLOR_TITLE = Color.white;
	
	/** 枠の下部余白 */
	private int under_space = 4;
	/** 枠の右側余白 */
	private int right_space = 4;

    /**
	 * 枠付きパネルを生成します。<br>
	 * @param titles タイトルリスト
	 * @param comps コンポーネントリスト
	 * @param weightIndex 可変とするインデックス
	 * @param visibles 可視状態リスト
	 */
    public CDynamicGridPanel(String[] titles, Component[] comps,
			int weightIndex, boolean[] visibles) {
		this.titles		= titles;
		this.comps		= comps;
		this.weightIndex= weightIndex;
		
		// Layout must run after the fields are set, because it reads titles, comps, weightIndex
		// and the spacing values.
		layoutInit(visibles);
	}
	
	/**
	 * 枠付きパネルを生成します。<br>
	 * @param titles タイトルリスト
	 * @param comps コンポーネントリスト
	 * @param weightIndex 可変とするインデックス
	 * @param visibles 可視状態リスト
	 * @param under_space 枠の下部余白
	 * @param right_space 枠の右側余白
	 */
	public CDynamicGridPanel(String[] titles, Component[] comps,
			int weightIndex, boolean[] visibles, int under_space, int right_space) {
		this.titles		= titles;
		this.comps		= comps;
		this.weightIndex= weightIndex;
		this.under_space= under_space;
		this.right_space= right_space;
		
		layoutInit(visibles);
	}

	/**
     * 初期化処理。
	 * @param visibles 可視状態リスト
     */
	private void layoutInit(boolean[] visibles) {
		setLayout(new GridBagLayout());

		//コンポーネント生成
        JPanel[] titlePanels = createTitlePanels();
        JPanel[] componentPanels = createComponentPanels();
		// Indexed as [row][column]: column 0 holds the title panel and column 1 the component
		// panel.
		gridPanels = new JPanel[titles.length][2];
		
        //コンポーネント配置
        for(int i=0;i<gridPanels.length;i++) {
        	gridPanels[i][0] = titlePanels[i];
        	gridPanels[i][1] = componentPanels[i];
			
			// Only the row equal to weightIndex gets a vertical weight of 1 and absorbs extra
			// height. With three rows and weightIndex 1, rows 0 and 2 keep their preferred height
			// while row 1 stretches. An index outside the row range gives no row any vertical
			// weight.
			int weight = (i == weightIndex) ? 1 : 0;
			// The title column has horizontal weight 0, so it keeps its preferred width.
			// right_space separates it from the component column, and under_space separates it
			// from the next row.
			add(gridPanels[i][0],new GridBagConstraints(0,i,1,1,0.0,weight,
					GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
					new Insets(0,0,under_space,right_space),0,0));
			// The component column takes all extra width through its horizontal weight of 1.0.
			add(gridPanels[i][1],new GridBagConstraints(1,i,1,1,1.0,weight,
					GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
					new Insets(0,0,under_space,0),0,0));
			
        	// A null array leaves every row visible. Otherwise the array needs one entry per
        	// title. Hidden rows stay in gridPanels so that setVisibles can show them again.
        	if(visibles != null && !visibles[i]) {
				//非可視状態にする。
        		gridPanels[i][0].setVisible(false);
        		gridPanels[i][1].setVisible(false);
        	}
        }
	}
	
	/**
	 * タイトルパネル群を生成します。
	 * @return タイトルパネル群
	 */
	private JPanel[] createTitlePanels() {
		JPanel[] panels = new JPanel[titles.length];
		for(int i=0;i<titles.length;i++) {
			panels[i] = createTitlePanel(titles[i]);
		}
		return panels;
	}
	/**
	 * タイトルパネルを生成します。
	 * @param title タイトル
	 * @return タイトルパネル
	 */
	private JPanel createTitlePanel(String title) {
		JPanel panel = new JPanel(new BorderLayout());
        panel.setBackground(BGCOLOR_TITLE);
        JPanel temp = new JPanel(new GridBagLayout());
		temp.setBackground(BGCOLOR_TITLE);
		// Each newline-separated piece becomes its own label, stacked in order. For example,
		// "Disk\nSize" gives two labels in grid rows 0 and 1.
		String[] labels = title.split("\n");
		int index = 0;
		for(int i=0;i<labels.length;i++) {
	        JLabel label = new CLabel(labels[i]);
	        label.setForeground(FGCOLOR_TITLE);
			temp.add(label, new GridBagConstraints(
					0,i,//位置
					1,1,//幅
					1,0,//比率
					GridBagConstraints.NORTHWEST, //位置
					GridBagConstraints.HORIZONTAL,
					new Insets(
							2,2,//上,左マージン
							0,6//下,右マージン
							),0, 0));
		}
        // Placing the labels at NORTH keeps them at the top of the title cell when the row is
        // taller than the text, such as the weighted row.
        panel.add(temp, BorderLayout.NORTH);
		return panel;
	}

    /**
	 * コンポーネント群を生成します。
	 * @return コンポーネント群
	 */
	private JPanel[] createComponentPanels() {
		// コンポーネントパネルを作成
		JPanel[] panels = new JPanel[comps.length];
		
		// The loop runs over titles, so comps must hold at least titles.length entries; the panels
		// array is sized by comps.
		for(int i=0;i<titles.length;i++) {
			panels[i] = createComponentPanel(comps[i]);
		}
		
		return panels;
	}
	/**
	 * コンポーネントを生成します。
	 * @param comp 利用コンポーネント
	 * @return コンポーネントパネル
	 */
	private JPanel createComponentPanel(Component comp) {
		JPanel panel = new JPanel(new GridBagLayout());
        panel.setBackground(BGCOLOR_COMPONENT);
		// The component fills its cell, with a 2-pixel margin on every side.
		panel.add(comp, new GridBagConstraints(
				0,0,//位置
				1,1,//幅,高さ
				1,1,//比率(xy)
				GridBagConstraints.NORTHWEST, //位置
				GridBagConstraints.BOTH,
				new Insets(
						2,2,2,2//上,左,下,右マージン
						),0, 0));
		return panel;
	}
	
	/**
	 * 可視状態を設定します。
	 * @param visibles 可視状態リスト
	 */
	public void setVisibles(boolean[] visibles) {
		// Rows past visibles.length keep their current state. visibles must not be longer than the
		// number of rows.
		for(int i=0;i<visibles.length;i++) {
        	for(int j=0;j<gridPanels[i].length;j++) {
    			gridPanels[i][j].setVisible(visibles[i]);
        	}
        }
		
		//再描画
		SwingUtilities.invokeLater(new Runnable() {
			// The repaint is queued on the event dispatch thread, so it runs after the current
			// event handling finishes.
			public void run() {
				CDynamicGridPanel.this.repaint();
			}
		});
	}
}
