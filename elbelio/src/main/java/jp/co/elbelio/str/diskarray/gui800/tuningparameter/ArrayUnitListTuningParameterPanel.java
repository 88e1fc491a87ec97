/*
 * Builds the read-only list of tuning-parameter functions for a disk array unit, where each row
 * pairs a function tab's title with its comment. layoutInit sets up a three-column table model
 * with selection turned off and fixed starting widths. reset moves the scroll bar back to its
 * starting position, then fills the rows from getItems. getItems builds a tab dialog and three tab
 * panels only to ask each one for its title, its comment and whether it is supported in the
 * frame's conman mode, so the list can hold from zero to three rows.
 */
package jp.co.elbelio.str.diskarray.gui800.tuningparameter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelEx;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;
import jp.co.elbelio.str.diskarray.gui700.TuningParamBasePanel;
import jp.co.elbelio.str.diskarray.gui700.TuningParamCachePanel;
import jp.co.elbelio.str.diskarray.gui700.TuningParamMultiStreamPanel;
import jp.co.elbelio.str.diskarray.gui700.TuningParamTabDialog2;

public class ArrayUnitListTuningParameterPanel extends ArrayUnitListPanelEx
{
	public ArrayUnitListTuningParameterPanel(DFUnit dfu)
	{
		super(dfu);
	}

	protected void layoutInit()
	{
		Object columnNames[] = new Object[]
			{
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_ITEM"), /* 項目*/
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_COMMENT"), /* コメント */
				"" /* 空テキスト(見出し行の最後に余分な罫線を表示させないため) */
			};
		// The model starts with no rows; rows arrive only through setDataObjects in reset.
		DefaultTableModel model = new DefaultTableModel(columnNames, 0);
		listTable.setModel(model);

		// 選択を無効にする
		listTable.setCellSelectionEnabled(false);
		listTable.setRowSelectionAllowed (false);
		listTable.setColumnSelectionAllowed (false);

		resetListColumnSize(new TableColumnSizeRenderer()
			{
				public int getSize(int index)
				{
					// Indexed by column position, so this array must stay the same length and
					// order as columnNames; an index of 3 or more would throw
					// ArrayIndexOutOfBoundsException.
					final int size[] =
						{	170,	// 項目
							390,	// コメント
							-1		// (見出し行の余分な罫線の表示を防ぐため)
						};
					return size[index];
				}
				public boolean isResizable(int index)
				{
					return true;
				}
			});
	}

	public void reset(UnitDetailFrameBase prt)
	{
		// The scroll position is reset before the rows are replaced, so a refill always shows the
		// list from the start.
		initializeScrollBarPosition();

		Object data[][] = getItems(prt);
		setDataObjects(data);
	}

	public Object [][] getItems(UnitDetailFrameBase prt)
	{
		// 各タブ
		TuningParamTabDialog2 tuningParamTabDialog2 = new TuningParamTabDialog2(prt, dfu);

		// The order of these adds fixes the row order: multi-stream, then cache, then LU
		// ownership.
		List childPanels = new ArrayList(); // タブ一覧
		childPanels.add(new TuningParamMultiStreamPanel(tuningParamTabDialog2, dfu)); // マルチストリーム調整
		childPanels.add(new TuningParamCachePanel(tuningParamTabDialog2, dfu)); // Cache設定
		childPanels.add(new TuningParamLUOwnershipPanel(tuningParamTabDialog2, dfu)); // LU Ownership設定

		// タブのリスト
		List titles   = new ArrayList(); // 桁位置1  項目名
		List comments = new ArrayList(); // 桁位置2 コメント

		Iterator childPanelInterator = childPanels.iterator();
		while (childPanelInterator.hasNext())
		{
			// タイトルとコメントの一覧を作成する
			TuningParamBasePanel childPanel = (TuningParamBasePanel)childPanelInterator.next();

			// 統制モードによって対応しない機能は除外する
			if (childPanel.isSupport(prt.getConmanMode()) == false) continue;

			// A title and its comment are added together for each supported panel, so both lists
			// always end up the same size.
			titles.add(childPanel.getTabTitle()); // タイトル
			comments.add(childPanel.getTabComment()); // コメント
		}
		// Only two columns are filled, so the third header column stays blank; with no supported
		// panel this is a 0-by-2 array and the table is empty.
		Object data[][] = new Object[titles.size()][2];

		// Both iterators advance once per pass, and the lists have equal size, so commentsIterator
		// never runs out before titlesIterator.
		Iterator titlesIterator = titles.iterator();
		Iterator commentsIterator = comments.iterator();
		int index = 0;
		while (titlesIterator.hasNext())
		{
			data[index][0] = titlesIterator.next();
			data[index][1] = commentsIterator.next();
			index++;
		}
		return data;
	}
}
