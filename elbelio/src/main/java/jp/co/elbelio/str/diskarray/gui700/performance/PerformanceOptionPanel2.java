/*
 * Provides the Options tab of the performance monitor dialog, which holds a single checkbox that
 * decides whether monitor data is saved. layoutInit builds the checkbox through
 * createOutputMonitorDataPanel. It must therefore run before isSaveMonDataChecked, pfmProcessStart
 * or pfmProcessEnd, because all three dereference saveMonData. The dialog disables the checkbox
 * while data is being collected, re-enables it afterwards, and reads its state to decide whether
 * to refresh the CSV output tab.
 */
package jp.co.elbelio.str.diskarray.gui700.performance;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.CCheckBox;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;

/**
 *　Performance Monitor画面　[オプション] パネル
 * 
 */
@SuppressWarnings("serial")
public class PerformanceOptionPanel2 extends PerformanceBasePanel2
{
	/**
	 * PerformanceOptionPanel2を生成する 
	 * @param dialog 親ダイアログ
	 * @param dfu 対象DFUnit
	 */
	public PerformanceOptionPanel2(PerformanceTabDialog2 dialog, DFUnit dfu)
	{
		super(dialog, dfu);
	}
	
	/**
	 * パネルタイトルを得る
	 * @return オプション
	 */
	public String getTitle()
	{
		return "Options";
	}

	/**
	 * タブの使用可否を得る
	 * @return 常にtrue
	 */
	public boolean isSupport()
	{
		return true;
	}
	
	/**
	 * レイアウトの初期化
	 */
	public void layoutInit()
	{
		setLayout(new GridBagLayout());
		
		// titles and comps are parallel arrays, one title per component.
		String titles[] = { 
				DiskArrayUtility.getLabelStr("PFMOPT_OUTPUT_MONITOR_DATA"),
		};
		
		Component comps[] = {
				createOutputMonitorDataPanel(),
		};
		
		JPanel outputPanel = new MakeTablePanel().makeTable(titles, comps);
		
		// NORTH anchoring with horizontal fill keeps the table at the top and stretched to the
		// panel width, while the spare vertical space stays empty below it.
		add(outputPanel		,new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 16, 2),0, 0));
	}
	
	/**
	 * 出力　設定部分を作る
	 * @return 出力設定パネル
	 */
	public JPanel createOutputMonitorDataPanel()
	{
		JPanel panel = new JPanel(new GridLayout());
				
		// The field is replaced on each call, so the other methods only read and toggle the
		// checkbox from the latest layout.
		saveMonData = new CCheckBox(DiskArrayUtility.getLabelStr("PFMOPT_SAVE_MONITOR_DATA"));
		saveMonData.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		panel.add(saveMonData);
		
		return panel;
	}
	
	/**
	 * 　モニタデータ保存チェックボックスの選択/非選択を返す
	 * @return 選択されていればtrue
	 */
	public boolean isSaveMonDataChecked()
	{
		return saveMonData.isSelected();
	}
	
	/**
	 *　データ取得前の初期化 
	 */
	public void pfmProcessStart()
	{
		// モニタデータ保存チェックボックスを無効化
		saveMonData.setEnabled(false);
	}
	
	/**
	 * データ取得後の初期化
	 */
	public void pfmProcessEnd()
	{
		// モニタデータ保存チェックボックスを有効化
		saveMonData.setEnabled(true);
	}

	/////////////////////////////////////////////////////////////
	/**　
	 * 　モニタデータ保存チェックボックス
	 */
	JCheckBox		saveMonData; 
}
