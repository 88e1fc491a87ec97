/*
 * Builds Swing form panels that pair a heading label with a component on each row, using one
 * shared GridBagLayout. Every makeTable overload passes its arguments to setLayout, which splits
 * each heading at its first newline into a main label and a sub label, widens every heading built
 * so far to the widest text measured, and adds the heading panel and its component as one row.
 * When a split index is given, the rows before it go into a side panel, and the remaining rows are
 * laid out by a recursive call as a bordered nested table. The width settings (padX, widthforout,
 * detailsize, lblsize, basefont) are instance state, so setters must be called before makeTable,
 * and lblsize carries the widest heading into later calls on the same instance. The static helpers
 * build a panel with a heading above a component, and a padded wrapper for a single component.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;

/**
 * 1Unit情報のテーブル作成クラス
 *
 */
public class MakeTablePanel2
{
	
	//配置モード
	private boolean modeFlag  = false;

	//テーブルの余白調整
	private int padX   = 10;
	private int padY   = 0;
	//項目ラベルのサイズ
	private int lblsize  = 50;
	//項目ラベルのサイズ微調整
	private int detailsize = 5;
	//現在の設定中のラベルサイズ
	private int titlewidth = 0;
	//外部設定されているラベルサイズ
	private int widthforout = 0;
	
	//見出しのラベル
	private JLabel[] titleLabelsSub;
	/**
	 * Each setLayout call replaces these arrays, the recursive call for a split included, so after
	 * a split table they hold the labels of the nested table.
	 */
	private JLabel[] titleLabels;
	
	//パネルのベースフォント
	private Font  basefont    = null;

	//定数
	public static final int HORIZONTIAL = 0;
	/**
	 * Mode values for createGeneralPanel: BOTH lets the wrapped component grow in both directions,
	 * HARF adds an empty filler cell after it, and any other value, HORIZONTIAL included,
	 * stretches it horizontally only.
	 */
	public static final int BOTH        = 1;
	public static final int HARF        = 2;

	//背景色(見出し外)
	protected static final Color externalTitleBack = ConmanCommon.COMP_DARKBACKCOLOR;
	//背景色(見出し内)
	protected static final Color internalTitleBack = ConmanCommon.COMP_RIGHTBACKCOLOR;

	//コンストラクタ
	public MakeTablePanel2()
	{
		new MakeTablePanel2(false);
	}

	//コンストラクタ
	public MakeTablePanel2(boolean forDialog)
	{
		// Dialog mode doubles the component ipadx from 10 to 20, and setLayout later uses it to
		// choose the heading colors.
		this.modeFlag = forDialog;
		if(modeFlag)
		{
			setPaddingSizeX(20);
		}
		else
		{
			setPaddingSizeX(10);
		}
	}

	/**
     * テーブル作成時に使うメソッド。(下地はボーダーなし)
     *
     * @param titleName : 見出し名
     * @param component : 配置したいコンポーネントを配列で指定
     * @return パネル
     */
    public JPanel makeTable(String []titleName,Component []component)
    {
    	// Passing -1 for both the split index and the stretched row turns both features off in
    	// setLayout.
    	return setLayout(titleName, component, -1,false, -1);
    }

	/**
     * テーブル作成時に使うメソッド。(下地はボーダーつけるかどうかを選択している)
     *
     * @param titleName : 見出し名
     * @param component : 配置したいコンポーネントを配列で指定
     * @return パネル
     */
    public JPanel makeTable(String []titleName,Component []component
    		,boolean borderFlag)
    {
    	return setLayout(titleName, component, -1,borderFlag, -1);
    }

    /**
     * テーブル作成時に使うメソッド。(下地はボーダーなし)
     * 指定した項目だけを縦方向に拡大する
     * @param titleName : 見出し名
     * @param component : 配置したいコンポーネントを配列で指定
     * @param index : 縦方向に拡大する項目
     * @return パネル
     */
    public JPanel makeTable(String []titleName,Component []component,int index)
    {
    	// Only the row at index keeps weighty 1 and all other rows get 0, so that row takes any
    	// spare vertical space.
    	return setLayout(titleName, component, -1,false, index);
    }

    /**
     * テーブル作成時に使うメソッド。(下地はボーダーつけるかどうかを選択している)
     * 項目の間に空白が入るようにに途中で区切る（外部タブ用の設定）
     * @param titleName : 見出し名
     * @param component : 配置したいコンポーネントを配列で指定
     * @param index : 区切る場所
     * @return パネル
     */
    public JPanel makeTable(String []titleName,Component []component,int index
    		,boolean borderFlag)
    {
    	// Rows from index onward move into a nested bordered table placed after the earlier rows;
    	// an index beyond the heading count is ignored.
    	return setLayout(titleName, component, index,borderFlag, -1);
    }

    /**
     * 内部処理メソッド (下地の設定あり)
     * 項目の間に空白が入るようにに途中で区切る（外部タブ用の設定）
     * @param titleName : 見出し名
     * @param component : 配置したいコンポーネントを配列で指定
     * @param midx : 区切る場所
     * @param borderFlag : 下地にボーダーをつけるかどうか
     * @param weightx : 縦方向に拡大する項目
     * @return パネル
     */
	protected JPanel setLayout(String []titleName,Component []component
			,int midx,boolean borderFlag,int weightx)
	{
		// Both arrays are read with the same index i, so component needs at least as many entries
		// as titleName, and entries past that length are never added.
		int sizeTitle = titleName.length;
		int sizeComp  = component.length;
		JPanel internalPanel = new JPanel();
		JPanel titlePanel []= new JPanel[sizeTitle];
		titleLabelsSub = new JLabel[sizeTitle];
		titleLabels = new JLabel[sizeTitle];
		//区切り処理用
		JPanel splitPanel = new JPanel();
		//途中で区切るならその場所
		if(midx > sizeTitle)
		{
			// An index past the last heading turns splitting off; an index equal to the heading
			// count is kept, which puts every row in the side panel and creates no nested table.
			midx = -1;
		}
		// The outer panel, each heading panel and the side panel share this layout and constraints
		// object; setConstraints copies the current gbc values, so later changes to gbc do not
		// affect components already registered.
		GridBagLayout gbLayout = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		//レイアウトの形を適用する
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.insets  = new Insets(2,2,2,2);
		//ゲージ部の共通処理
		gbc.anchor = GridBagConstraints.WEST;
		internalPanel.setLayout(gbLayout);
		if(borderFlag)
		{
			internalPanel.setBorder(new LineBorder(Color.black));
		}

		/**
		 * 見出しの大きさは多くの行の中で一番長い行に設定する
		 * 一重指定の場合には一行の中で一番長い語句に合わせて、
		 * 語句を表示するエリアを設定します
		 */
		int lineMaxLength = 0;
		for(int j = 0; j < sizeTitle; j++)
		{
			int count = 0;
			for(int jj = 0; jj < titleName[j].length(); jj++)
			{
				if(titleName[j].charAt(jj) == '\n')
				{
					break;
				}
				count ++;
			}
			if(lineMaxLength < count)
			{
				lineMaxLength = count;
			}
		}

		for(int i = 0; i < sizeTitle; i ++)
		{
			//入れている文字列を初期化
			String label = "";
			String labelSub = "";

			//表示する改行の位置を把握するためのフラグ
			int check = 0;
			//改行のタイミングを見極める
			for(int j = 0; j < titleName[i].length(); j++)
			{
				//取り出す
				char ch = titleName[i].charAt(j);

				//改行文字を探す
				if(ch == '\n' || check != 0)
				{
					//2行目の読み込みフラグを立てる
					if(ch == '\n' && check == 0)
					{
						// Only the first newline switches to the second line, and later newlines
						// stay in the sub label, e.g. "Pool\nName\nX" gives label "Pool" and sub
						// label "Name\nX".
						check = 1;
						continue;
					}
					//2行目を作成する
					labelSub = labelSub + ch;
				}
				else
				{
					//中身を入れていく
					label = label + ch;
				}
			}

			//ラベル作成
			titlePanel[i] = new JPanel();

			titleLabels[i] = new CLabel(label);
			titleLabelsSub[i] = new CLabel(labelSub);

			//フォントの設定
			setTitleFont(titleLabels[i]);
			setTitleSubFont(titleLabelsSub[i]);

			Dimension d = new Dimension();

			//ラベルのサイズを調節
			titlewidth =  setTitleLabelWidth(titleLabels,titleLabelsSub,i + 1);

			//終了時サイズを外部から設定する
			if(titlewidth < widthforout)
			{
				titlewidth = widthforout;
			}

			// The measured width is raised to the external width, then to lblsize, e.g. measured
			// 40, widthforout 0 and lblsize 50 give 50.
			if(titlewidth < lblsize)
			{
				titlewidth = lblsize;
			}
			// Because lblsize keeps the result, heading widths only grow, both across rows and
			// across later calls on this instance.
			lblsize    = titlewidth;

			//ラベルサイズの決定
			for(int j = 0; j < i + 1; j++)
			{
				// Every heading built so far is resized, not only the new one, so earlier rows
				// catch up when a later heading is wider; each keeps its own preferred height,
				// e.g. titlewidth 50 plus detailsize 5 gives 55.
				Dimension size = titleLabels[j].getPreferredSize();
				titleLabels[j].setPreferredSize(
						new Dimension(
								titlewidth + detailsize
								, size.height));

				size = titleLabelsSub[j].getPreferredSize();
				titleLabelsSub[j].setPreferredSize(
						new Dimension(
								titlewidth + detailsize
								, size.height));
			}

			//ラベルサイズの決定
			if(midx != -1)
			{
				// Headings before the split get 3 more pixels, and the bound stops at midx so rows
				// handed to the nested table are not widened, e.g. with midx 2, at i 2 only rows 0
				// and 1 get the extra width.
				int jlim = (i + 1);
				if(i + 1 >= midx)
				{
					jlim = midx;
				}
				for(int j = 0; j < jlim; j++)
				{
					Dimension size = titleLabels[j].getPreferredSize();
					titleLabels[j].setPreferredSize(
							new Dimension(
									titlewidth + detailsize + 3
									, size.height));

					size = titleLabelsSub[j].getPreferredSize();
					titleLabelsSub[j].setPreferredSize(
							new Dimension(
									titlewidth + detailsize + 3
									, size.height));
				}
			}

			//Weightyの設定
			double weighty = 1.0;
			// Despite its name, weightx holds the row index to stretch vertically; when one is
			// given, every other row gets weighty 0.
			if(-1 != weightx)
			{
				if(i == weightx)
				{
					weighty = 1.0;
				}else
				{
					weighty = 0.0;
				}
			}

			//グリッドの関係(左のラベルの部分)
			splitPanel.setLayout(gbLayout);
			// A two-line heading stacks the main label above the sub label, giving the sub label
			// the row's weighty and BOTH fill so it absorbs the extra height.
			if(check == 1)
			{
				titlePanel[i].setLayout(gbLayout);
				gbc.weightx = 0;
				gbc.weighty = 0;
				gbc.gridwidth = GridBagConstraints.REMAINDER;
				gbc.anchor = GridBagConstraints.NORTHWEST;
				gbc.insets = new Insets(1,3,1,5);
				gbLayout.setConstraints(titleLabels[i], gbc);
				titlePanel[i].add(titleLabels[i]);
				gbc.weightx = 1;
				gbc.weighty = weighty;
				gbc.fill = GridBagConstraints.BOTH;
				gbc.anchor = GridBagConstraints.NORTHWEST;
				gbLayout.setConstraints(titleLabelsSub[i], gbc);
				titlePanel[i].add(titleLabelsSub[i]);
			}
			else
			{
				titlePanel[i].setLayout(gbLayout);
				gbc.weightx = 1;
				gbc.weighty = weighty;
				gbc.anchor = GridBagConstraints.NORTHWEST;
				gbc.gridwidth = GridBagConstraints.REMAINDER;
				gbc.insets = new Insets(1,3,1,5);
				gbLayout.setConstraints(titleLabels[i], gbc);
				titlePanel[i].add(titleLabels[i]);
			}
			//グリッドの関係(右のコンポーネントの部分)
			gbc.insets = new Insets(2,2,2,2);
			gbc.fill = GridBagConstraints.BOTH;
			gbc.anchor = GridBagConstraints.WEST;

			//区切る場所に来たら残りの項目を別テーブルにまとめる
			if(midx != -1 && i == midx)
			{
				// At the split row, this row and all after it are copied and laid out by a
				// recursive call as a bordered table with no split or stretched row; that table is
				// added and the method returns, so the outer loop never places those rows itself,
				// e.g. 5 headings with midx 3 hand rows 3 and 4 to the nested table.
				String subTitleName []= new String[sizeTitle - midx];
				Component subComp   []= new Component[sizeTitle - midx];
				int tidx = midx;
				for(int j = 0; j < sizeTitle - midx; j ++)
				{
					subTitleName[j] = titleName[tidx];
					subComp[j]      = component[tidx];
					tidx ++;
				}
				setPaddingSizeX(padX);
				JPanel internalGeneralPanel = setLayout(
						subTitleName, subComp, -1,true, -1);
				gbLayout.setConstraints(internalGeneralPanel, gbc);
				//10    10    10       10     10        10           10
				//[ label ][      pane      ][ label ][      pane      ]
				internalPanel.add(internalGeneralPanel);
				return internalPanel;
			}

			// The heading cell takes one column with no horizontal weight, so the component cell
			// receives the spare width.
			gbc.gridwidth = 1 ;
			gbc.weightx = 0;
			//配っていく
			if(midx != -1)
			{
				gbc.insets.left = 0;
			}
			gbLayout.setConstraints(titlePanel[i], gbc);
			// A heading whose first line is empty gets no cell, so its component, having REMAINDER
			// width, fills the row alone.
			if(titleLabels[i].getText().length() != 0)
			{
				if(midx == -1)
				{
					internalPanel.add(titlePanel[i]);
				}
				else
				{
					splitPanel.add(titlePanel[i]);
				}
			}

			gbc.fill = GridBagConstraints.BOTH;
			gbc.weightx = 1;
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			// ipadx widens the component by padX pixels and is reset to 0 after the row, so the
			// next row's heading panel does not inherit it.
			gbc.ipadx = getPaddingSizeX();

			//10   10   10       10     10        10           10
			//[ label ][      pane      ][ label ][      pane      ]

			if(midx == -1)
			{
				gbc.insets = new Insets(2, 2, 2, 2);
			}
			else
			{
				gbc.insets = new Insets(2, 2, 2, 0);
			}
			gbLayout.setConstraints(component[i], gbc);
			if(midx == -1)
			{
				internalPanel.add(component[i]);
			}
			else
			{
				splitPanel.add(component[i]);
			}

			//コンポーネントの背景色
			component[i].setBackground(internalTitleBack);

			gbc.insets = new Insets(2, 2, 2, 2);
			//10   10   10       10     10        10           10
			//[ label ][      pane      ][ label ][      pane      ]
			if(midx != -1 && i == (midx - 1))
			{
				// Once the last row before the split is placed, the side panel is added to the
				// outer panel, just before the nested table is added in the next iteration.
				gbc.ipadx = getPaddingSizeX();
				gbc.insets = new Insets(2, 2, 2, 2);
				gbLayout.setConstraints(splitPanel, gbc);
				internalPanel.add(splitPanel);
			}

			gbc.ipadx = 0;
			gbc.fill = GridBagConstraints.NONE;
			//見出し
			if(false == modeFlag)
			{
				// Outside dialog mode, headings get white text on the dark background and are
				// aligned to the top; in dialog mode only the panel backgrounds change.
				titleLabels[i].setForeground(Color.white);
				titleLabelsSub[i].setForeground(Color.white);
				titlePanel[i].setBackground(externalTitleBack);
				titleLabels[i].setVerticalAlignment(SwingConstants.NORTH);
				titleLabelsSub[i].setVerticalAlignment(SwingConstants.NORTH);
			}
			else
			{
				titlePanel[i].setBackground(internalTitleBack);
				splitPanel.setBackground(internalTitleBack);
			}
		}
		if (sizeTitle > 4) {
			titlePanel[4].setOpaque(true);
		}
		return internalPanel;
	}

	/**
	 * パディングのサイズを適用
	 * @param size : パディングのサイズ
	 */
	public void setPaddingSizeX(int size)
	{
		this.padX = size;
	}

	public int getPaddingSizeX()
	{
		return this.padX;
	}

	public void setPaddingSizeY(int size)
	{
		this.padY = size;
	}

	public int getPaddingSizeY()
	{
		return this.padY;
	}

    /**
     * 見出し横幅の調整
     * 選択された言語に合わせて大きさを調整する
     * @param label : 見出しのラベル
     * @param labelSub : 見出しの2行目のラベル
     * @param num : 対象とするラベルの数
     * @return 最も長い文字列の横幅
     */
    public int setTitleLabelWidth(JLabel []label,JLabel []labelSub,int num)
    {
    		// Each label is measured with its own font metrics, so the result depends on the font
    		// set before the call; null or empty labels add nothing, and the width stays 0 when
    		// every label is empty. num counts the leading entries read from both arrays, so both
    		// need at least num elements.
    		int width = 0;
    		for(int i = 0; i < num; i++)
    		{
    			String name = label[i].getText();
    			if(name == null || name == "")
    			{
    				continue;
    			}
    			FontMetrics fontMetric
    			        = label[i].getFontMetrics(label[i].getFont());
    			if(width < fontMetric.stringWidth(name))
    			{
    				width = fontMetric.stringWidth(name);
    			}
    		}

    		// Sub labels feed the same maximum, so a wide second line widens the whole heading
    		// column.
    		for(int i = 0; i < num; i++)
    		{
    			String name = labelSub[i].getText();
    			if(name == null || name == "")
    			{
    				continue;
    			}
    			FontMetrics fontMetric
    			        = labelSub[i].getFontMetrics(labelSub[i].getFont());
    			if(width < fontMetric.stringWidth(name))
    			{
    				width = fontMetric.stringWidth(name);
    			}
    		}
    		return width;
    }

	//横幅のサイズを外部から指定する
	public void setTitleLabelSize(int widthforout)
	{
		// Read only by the next setLayout call, where it acts as a lower bound for the heading
		// width.
		this.widthforout = widthforout;
	}

	/**
	 * 見出しの横幅を設定する
	 * (見出しラベル内の調整値に加算する)
	 *
	 */
	public void setTitleLabelDetailSize(int size)
	{
		// Adds to the current value instead of replacing it, so calls accumulate, e.g. two calls
		// with 3 turn the default 5 into 11.
		detailsize = detailsize + size;
	}

	//ベースフォントの設定メソッド
	public void setFont(Font basefont)
	{
		// Applied to labels only as they are created, so it must be set before makeTable; while it
		// is null, labels keep their default font.
		this.basefont = basefont;
	}

	//ラベルにフォントを設定
	private void setTitleFont(JLabel label)
	{
		if(null == this.basefont)
		{
			return;
		}
		label.setFont(this.basefont);
		return;
	}

	//説明文にフォントを設定
	private void setTitleSubFont(JLabel job)
	{
		if(null == this.basefont)
		{
			return;
		}
		job.setFont(this.basefont);
		return;
	}

	/**
	 * タイトルが見出しになっているパネルを作成
	 *
	 * @param titleName : 見出し名
     * @param component : 配置したいコンポーネント
	 * @return パネルコンポーネント
	 */
	public static JPanel makeVerticalPanel(String titleName,Component component)
	{
		return makeVerticalPanel(titleName, component, false);
	}

	/**
	 * タイトルが見出しになっているパネルを作成
	 *
	 * @param titleName : 見出し名
     * @param component : 配置したいコンポーネント
     * @param align : ラベルを中央揃えにするかどうか
	 * @return パネルコンポーネント
	 */
	public static JPanel makeVerticalPanel(
			String titleName, Component component, boolean align)
	{
		JPanel  verticalPanel      = new JPanel();
		JPanel  titleLabelPanel    = new JPanel();
		JPanel  componentPanel     = new JPanel();

		//背景色の設定
		titleLabelPanel.setBackground(externalTitleBack);
		componentPanel.setBackground(internalTitleBack);

		GridBagLayout gbLayout = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();

		verticalPanel.setLayout(gbLayout);
		titleLabelPanel.setLayout(new BorderLayout());
		componentPanel.setLayout(new BorderLayout());

		JLabel titleLabel = new CLabel(titleName);
		if (align)
		{
			titleLabel.setHorizontalAlignment(SwingConstants.CENTER);
		}
		titleLabel.setForeground(Color.white);

		// Insets are read when setConstraints is called, so the insets assigned after the heading
		// is registered affect only the component panel.
		gbc.insets = new Insets(0, 0, 2, 0);
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		titleLabelPanel.add(titleLabel);
		gbLayout.setConstraints(titleLabelPanel, gbc);
		verticalPanel.add(titleLabelPanel);
		gbc.insets = new Insets(2, 0, 4, 0);

		componentPanel.add(component);

		// The heading strip has no vertical weight, while the component panel has weighty 1 and
		// BOTH fill, so extra height goes to the component.
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		gbLayout.setConstraints(componentPanel, gbc);
		verticalPanel.add(componentPanel);

		return verticalPanel;
	}

	/**
	 * コンポーネント(タブクラス)をMakeTablePanelにあうようにまとめる
	 * (Weightyはfalse)
	 *
	 * @param targetcomp : 中に入れたいコンポーネント
	 * @return 生成されたパネル
	 */
	public static JPanel createGeneralPanel(Component targetcomp)
	{
		// Defaults to horizontal-only stretching.
		return createGeneralPanel(targetcomp, HORIZONTIAL);
	}

	/**
	 * コンポーネント(タブクラス)をMakeTablePanelにあうようにまとめる
	 * (modeに合わせて左右のWeightyを決定する)
	 *
	 * @param targetcomp : 中に入れたいコンポーネント
	 * @param mode : 両方拡大するかどうか
	 * @return 生成されたパネル
	 */
	public static JPanel createGeneralPanel(Component targetcomp,int mode)
	{
		JPanel dataPane          = new JPanel();
		GridBagLayout gbLayout   = new GridBagLayout();
		GridBagConstraints gbc   = new GridBagConstraints();
		gbc.weightx = 1;
		gbc.insets = new Insets(4, 4, 4, 4);
		dataPane.setLayout(gbLayout);
	    if(mode == BOTH)
	    {
		    gbc.weighty = 1;
			gbc.fill    = GridBagConstraints.BOTH;
	    }
	    else
	    {
			gbc.weighty = 0;
			gbc.fill    = GridBagConstraints.HORIZONTAL;
	    }

		gbc.gridwidth = 1;
		gbLayout.setConstraints(targetcomp, gbc);
		dataPane.add(targetcomp);

		//2列目が存在するモードに変更する。
		if(mode == HARF)
		{
			// The transparent filler takes the rest of the row with the same weightx 1, so it
			// shares the spare width with the wrapped component.
			JPanel HarfPanel = new JPanel();
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			HarfPanel.setOpaque(false);
			gbLayout.setConstraints(HarfPanel, gbc);
			dataPane.add(HarfPanel);
		}

	    //背景色の設定
		dataPane.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

		return dataPane;
	}
}
