/*
 * Builds the "System" tuning tab for a disk array unit, where users edit the dirty sweep start and
 * stop percentages, the cache control and detailed trace settings, and, on DF800 units, load
 * balancing and an optional monitoring time. createMainPanel must run before reset, setData or
 * applyAction, because it is the only place the widget fields are assigned. reset copies the
 * unit's current online tuning parameters into the shared onpara object and then shows them in the
 * widgets. applyAction validates the input, asks for confirmation, writes the widget values back
 * into onpara, sends it to the unit and reloads. defaultAction instead resends the unit's current
 * parameters with the default mode flag set to 1.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.OnlineTuningParam;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CComboBox;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.NumberField;
import jp.co.elbelio.str.diskarray.gui.RadioButtonPanel;

//*****************************************************************
//システムチューニング
//
public class TuningParamCachePanel extends TuningParamBasePanel{
	/**
	 * Percentage fields filled by setData and read by checkParam; both are created only inside
	 * createMainPanel.
	 */
	private CTextField dirtyStart;
	private CTextField dirtyEnd;

	//
	// 画面表示データ
	//
	private OnlineTuningParam onpara;
	/**
	 * Radio button indexes follow label order: 0 is FIFO, ON or ENABLE and 1 is LRU, OFF or
	 * DISABLED; applyAction and setData rely on this mapping.
	 */
	private RadioButtonPanel cacheControlPanel;
	private RadioButtonPanel detailedTracePanel;
	private RadioButtonPanel loadBalancingPanel;
	/**
	 * Created only when the unit is DF800 and supports monitoring time; every use is guarded by
	 * the same two checks.
	 */
	private MonitoringTimeComboBox monitoringTimeCombo;
	/**
	 * Static and shared by all instances, but rebuilt by every constructor call through
	 * createComboBoxItem.
	 */
	private static ComboBoxItemObject[] MONITORING_TIME_COMBO_ITEMS;
	/**
	 * Monitoring time choices, shown next to a minutes unit label.
	 */
	private static final int[] MONITORING_TIME = {3, 5, 10, 15, 30, 60, 120, 180};
	//
	// コンストラクタ
	//
	public TuningParamCachePanel(TuningParamTabDialog2 parent, DFUnit dfu){
		super(parent, dfu);

		// Working copy of the parameters: reset fills it, checkParam stores the sweep rates and
		// applyAction stores the radio and combo values before sending it.
		onpara = new OnlineTuningParam();
		// Must run before createMainPanel, because the MonitoringTimeComboBox constructor reads
		// the static item array.
		createComboBoxItem();
	}
	//
	// 画面初期化
	//
	public String getTabTitle(){
		return "System";
	}
	public String getTabComment(){
		return DiskArrayUtility.getLabelStr("TUNING_SYSTEM_COMMENT");
	}
	public void resetAction(){
		reset();
	}
	/**
	 * Shown in every ConmanMode.
	 */
	public boolean isSupport(ConmanMode conmanMode){
		return true;
	}
	/**
	 * Stops at the first failed check or declined dialog, so nothing is sent unless validation
	 * passes and each confirmation is answered with 1.
	 */
	public void applyAction(){
		// チェックしてOKの場合に設定値取得
		if(!checkParam())
			return;
		// 設定確認
		String message = DiskArrayUtility.getConfirmStr("TUNING_SYS_APPLY_CONFIRM");
		int answer = MessageDialog.inquiry(tabDialog, message);
		if(answer != 1)
			return;
		if(dfu.isSupportCacheTraceMode()){
			// Index 1 is OFF, so turning the detailed trace off needs a second confirmation.
			if(1 == detailedTracePanel.getSelectedRadioButton()){
				String dialogStr = DiskArrayUtility.getConfirmStr("TUNING_SYS_TRACE_MODE_OFF");
				int ans = MessageDialog.inquiry(tabDialog, dialogStr);
				if(ans != 1)
					return;
			}
		}
		// 設定
		onpara.setSetMode(0);
		// Def mode 0 applies the edited values; defaultAction sends 1 instead.
		onpara.setDefMode(0);
		if(dfu.isSupportCacheTraceMode()){
			// With no button selected (index neither 0 nor 1), onpara keeps the value loaded by
			// the last reset.
			if(0 == cacheControlPanel.getSelectedRadioButton())
				onpara.setCacheControl(0);
			else if(1 == cacheControlPanel.getSelectedRadioButton())
				onpara.setCacheControl(1);
			if(0 == detailedTracePanel.getSelectedRadioButton())
				onpara.setDetailedTrace(0);
			else if(1 == detailedTracePanel.getSelectedRadioButton())
				onpara.setDetailedTrace(1);
		}
		// Load balancing rows exist only on DF800, so on other types loadBalancingPanel is never
		// used.
		if(dfu.getDFType() == DFUnit.DF800){
			if(0 == loadBalancingPanel.getSelectedRadioButton())
				onpara.setLoadBalancing(0);
			else if(1 == loadBalancingPanel.getSelectedRadioButton())
				onpara.setLoadBalancing(1);
			// getSelectedMonitoringTime yields -1 when nothing is selected, and that value is
			// stored unchanged.
			if(dfu.isSupportLoadBalancingMonitoringTime())
				onpara.setLoadBalancingMonitoringTime(monitoringTimeCombo.getSelectedMonitoringTime());
		}
		// オンラインチューニングパラメータの設定
		MessageDialog dlg = MessageDialog.waitStart2(tabDialog);
		// The wait dialog is stopped on both the error path and the success path before any
		// message is shown.
		try{
			dfu.setOnlineTuningParamToAllInfo(onpara);
		}
		catch(DiskArrayException e){
			// エラーの場合は終了
			dlg.waitStop();
			MessageDialog.display(tabDialog, e);
			return;
		}
		dlg.waitStop();
		// 設定完了メッセージ
		MessageDialog.display(tabDialog, DiskArrayUtility.getConfirmStr("TUNING_SYS_APPLY_COMPLETE"));
		// 最新情報に更新
		reset();
	}
	public boolean isNeedApplyButton(){
		return true;
	}
	/**
	 * Sends parameters freshly read from the unit rather than onpara, so unapplied edits in the
	 * widgets are neither checked nor sent.
	 */
	public void defaultAction(){
		// 設定確認
		String message = DiskArrayUtility.getConfirmStr("TUNING_SYS_DEFAULT_CONFIRM");
		int answer = MessageDialog.inquiry(tabDialog, message);
		if(answer != 1)
			return;
		// 設定
		OnlineTuningParam exeData = dfu.getOnlineTunigParamFromAllInfo();
		exeData.setSetMode(0);
		exeData.setDefMode(1);
		// オンラインチューニングパラメータの設定
		MessageDialog dlg = MessageDialog.waitStart2(tabDialog);
		try{
			dfu.setOnlineTuningParamToAllInfo(exeData);
		}
		catch(DiskArrayException e){
			// エラーの場合は終了
			dlg.waitStop();
			MessageDialog.display(tabDialog, e);
			return;
		}
		dlg.waitStop();
		// 設定完了メッセージ
		MessageDialog.display(tabDialog, DiskArrayUtility.getConfirmStr("TUNING_SYS_DEFAULT_COMPLETE"));
		// 最新情報に更新
		reset();
	}
	public boolean isNeedDefaultButton(){
		return true;
	}
	public JPanel createMainPanel(){
		//
		// MainPanel
		//
		JPanel mainPanel = new JPanel(new GridBagLayout());

		String[] labels = null;
		Component[] datas = null;
		// The row count depends on the unit: 4 rows for non-DF800 units, 5 for DF800, and 6 when
		// monitoring time is supported. Each label must sit at the same index as its widget.
		if(dfu.getDFType() == DFUnit.DF800){
			if(dfu.isSupportLoadBalancingMonitoringTime()){
				labels = new String[]{
								DiskArrayUtility.getLabelStr("TUNING_SYS_DIRTY_START"),
								DiskArrayUtility.getLabelStr("TUNING_SYS_DIRTY_END"),
								DiskArrayUtility.getLabelStr("TUNING_SYS_CACHE_MODE"),
								DiskArrayUtility.getLabelStr("TUNING_SYS_TRACE_MODE"),
								DiskArrayUtility.getLabelStr("TUNING_SYS_LOAD_BALANCING"),
								DiskArrayUtility.getLabelStr("TUNING_SYS_LOAD_BALANCING_MONITORING_TIME")};
				datas = new Component[]{
								createDirtyStartPanel(),
								createDirtyEndPanel(),
								createCachePanel(),
								createTracePanel(),
								createLoadBalancingPanel(),
								createLoadBalancingMonitoringTimePanel()};
			}
			else{
				labels = new String[]{
								DiskArrayUtility.getLabelStr("TUNING_SYS_DIRTY_START"),
								DiskArrayUtility.getLabelStr("TUNING_SYS_DIRTY_END"),
								DiskArrayUtility.getLabelStr("TUNING_SYS_CACHE_MODE"),
								DiskArrayUtility.getLabelStr("TUNING_SYS_TRACE_MODE"),
								DiskArrayUtility.getLabelStr("TUNING_SYS_LOAD_BALANCING")};
				datas = new Component[]{
								createDirtyStartPanel(),
								createDirtyEndPanel(),
								createCachePanel(),
								createTracePanel(),
								createLoadBalancingPanel()};
			}
		}
		else{
			labels = new String[]{
							DiskArrayUtility.getLabelStr("TUNING_SYS_DIRTY_START"),
							DiskArrayUtility.getLabelStr("TUNING_SYS_DIRTY_END"),
							DiskArrayUtility.getLabelStr("TUNING_SYS_CACHE_MODE"),
							DiskArrayUtility.getLabelStr("TUNING_SYS_TRACE_MODE")};
			datas = new Component[]{
							createDirtyStartPanel(),
							createDirtyEndPanel(),
							createCachePanel(),
							createTracePanel()};
		}
		// Weights 0.03 and 0.97 make the empty filler panel take the spare height, which keeps the
		// table at the top.
		mainPanel.add(new MakeTablePanel().makeTable(labels, datas),
						new GridBagConstraints(0, 0, 1, 1, 1.0, 0.03, GridBagConstraints.CENTER,
																	GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		mainPanel.add(new JPanel(),
						new GridBagConstraints(0, 1, 1, 1, 1.0, 0.97, GridBagConstraints.SOUTH,
																   GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

		return mainPanel;
	}
	private JPanel createDirtyStartPanel(){
		JPanel dirtyStartPanel = new JPanel(new GridBagLayout());
		CLabel LL_dirtyStartUnit = new CLabel(DiskArrayUtility.getLabelStr("PERSENT"));

		dirtyStart = new NumberField(10);
		dirtyStart.setName(DiskArrayUtility.getLabelStr("TUNING_SYS_DIRTY_START"));

		// Weights 0.1 and 0.9 keep the field narrow and leave the extra width to the unit label.
		dirtyStartPanel.add(dirtyStart,
			new GridBagConstraints(0, 0, 1, 1, 0.1, 1.0,
								   GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
								   new Insets(0, 2, 0, 2), 0, 0));
		dirtyStartPanel.add(LL_dirtyStartUnit,
			new GridBagConstraints(1, 0, 1, 1, 0.9, 1.0,
								   GridBagConstraints.WEST, GridBagConstraints.NONE,
								   new Insets(0, 2, 0, 2), 0, 0));

		return dirtyStartPanel;
	}
	private JPanel createDirtyEndPanel(){
		JPanel dirtyEndPanel = new JPanel(new GridBagLayout());
		CLabel LL_dirtyEndUnit = new CLabel(DiskArrayUtility.getLabelStr("PERSENT"));

		dirtyEnd = new NumberField(10);
		dirtyEnd.setName(DiskArrayUtility.getLabelStr("TUNING_SYS_DIRTY_END"));

		dirtyEndPanel.add(dirtyEnd,
			new GridBagConstraints(0, 0, 1, 1, 0.1, 1.0,
								   GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
								   new Insets(0, 2, 0, 2), 0, 0));
		dirtyEndPanel.add(LL_dirtyEndUnit,
			new GridBagConstraints(1, 0, 1, 1, 0.9, 1.0,
								   GridBagConstraints.WEST, GridBagConstraints.NONE,
								   new Insets(0, 2, 0, 2), 0, 0));

		return dirtyEndPanel;
	}
	private JPanel createCachePanel(){
		String[] cacheControlRadioButtons = {
				DiskArrayUtility.getLabelStr("TUNING_SYS_CACHE_MODE_FIFO"),
				DiskArrayUtility.getLabelStr("TUNING_SYS_CACHE_MODE_LRU")};
		int width = 0;
		cacheControlPanel = new RadioButtonPanel(cacheControlRadioButtons, width);
		return cacheControlPanel;
	}
	private JPanel createLoadBalancingPanel(){
		String[] loadBalancingRadioButtons = {
				DiskArrayUtility.getLabelStr("ENABLE"),
				DiskArrayUtility.getLabelStr("DISABLED")};
		int width = 0;
		loadBalancingPanel = new RadioButtonPanel(loadBalancingRadioButtons, width);
		return loadBalancingPanel;
	}
	private JPanel createTracePanel(){
		String[] traceRadioButtons = {
				DiskArrayUtility.getLabelStr("ON"),
				DiskArrayUtility.getLabelStr("OFF")};
		int width = 0;
		detailedTracePanel = new RadioButtonPanel(traceRadioButtons, width);
		return detailedTracePanel;
	}
	/**
	 * Lays out the combo with a minutes label to its right, in the same way as the percentage
	 * rows.
	 */
	private JPanel createLoadBalancingMonitoringTimePanel(){
		// mainPanel
		JPanel mainPanel = new JPanel(new GridBagLayout());
		// Label
		CLabel label = new CLabel(DiskArrayUtility.getLabelStr("TUNING_SYS_LOAD_BALANCING_MONITORING_TIME_UNIT_MIN"));
		monitoringTimeCombo = new MonitoringTimeComboBox();
		mainPanel.add(monitoringTimeCombo,
						new GridBagConstraints(0, 0, 1, 1, 0.1, 1.0, GridBagConstraints.CENTER,
																		GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		mainPanel.add(label,
						new GridBagConstraints(1, 0, 1, 1, 0.9, 1.0, GridBagConstraints.WEST,
																GridBagConstraints.NONE, new Insets(0, 2, 0, 2), 0, 0));
		return mainPanel;
	}
	/**
	 * Each rate must be between 0 and 50 inclusive. For example, "60" fails the start check, which
	 * shows the invalid input message for that field and returns false before onpara changes. The
	 * start value is not compared with the end value.
	 */
	private boolean checkParam(){
		// Dirty Sweep Rate Start
		int dirtyStartInt =  StringTools.convertStringToUIntValue(dirtyStart.getText());
		boolean isOk = (dirtyStartInt >= 0) && (50 >= dirtyStartInt);
		if(!isOk){
			ConmanCommon.showInvalidInputMessage(tabDialog, dirtyStart);
			return false;
		}
		// Dirty Sweep Rate End
		int dirtyEndInt =  StringTools.convertStringToUIntValue(dirtyEnd.getText());
		isOk = (dirtyEndInt >= 0) && (50 >= dirtyEndInt);
		if(!isOk){
			ConmanCommon.showInvalidInputMessage(tabDialog, dirtyEnd);
			return false;
		}

		// The texts are parsed again here; this runs only after both range checks have passed.
		onpara.setDirSweep(Integer.parseInt(dirtyStart.getText()));
		onpara.setDirSweepStop(Integer.parseInt(dirtyEnd.getText()));

		return true;
	}
	public boolean isNeedResetButton(){
		return true;
	}
	/**
	 * Reloads from the unit, so after apply or default the screen shows what the unit now holds.
	 */
	public void reset(){
		// 情報の更新
		onpara.copy(dfu.getOnlineTunigParamFromAllInfo());
		// リセット 
		setData();
	}
	//
	// 表示データの編集
	//
	private void setData(){
		// ダーティースイープ割合
		dirtyStart.setText(String.valueOf(onpara.getDirSweep()));
		// The cache and trace radio buttons are set only for 0 or 1; any other value leaves the
		// previous selection as it was.
		dirtyEnd.setText(String.valueOf(onpara.getDirSweepStop()));
		// キャッシュ制御方式
		if(dfu.isSupportCacheTraceMode()){
			// 値の設定
			if(0 == onpara.getCacheControl())
				cacheControlPanel.selectRadioButton(0);
			else if(1 ==onpara.getCacheControl())
				cacheControlPanel.selectRadioButton(1);
			// 詳細トレース機能
			if(0 == onpara.getDetailedTrace())
				detailedTracePanel.selectRadioButton(0);
			else if(1 == onpara.getDetailedTrace())
				detailedTracePanel.selectRadioButton(1);
		}
		else{
			// 未サポートの場合は選択なし
			cacheControlPanel.selectRadioButton(-1);
			// Index -1 clears the selection, and setEnabledComponents then disables both panels.
			detailedTracePanel.selectRadioButton(-1);
		}
		// Unlike cache and trace, one button is always selected here: 0 when enabled, otherwise 1.
		if(dfu.getDFType() == DFUnit.DF800){
			// ロードバランシング (無条件でラジオボタンを選択)
			if(onpara.isLoadBalancingEnable())
				loadBalancingPanel.selectRadioButton(0);
			else
				loadBalancingPanel.selectRadioButton(1);
			// ロードバランシングの監視時間
			if(dfu.isSupportLoadBalancingMonitoringTime())
				monitoringTimeCombo.setSelectedMonitoringTime(onpara.getLoadBalancingMonitoringTime());
		}
		// 有効無効の再設定
		setEnabledComponents();
	}
	//
	// 有効無効設定
	//
	private void setEnabledComponents(){
		// Enablement follows only trace mode support; the load balancing widgets are never
		// disabled.
		if(dfu.isSupportCacheTraceMode()){
			cacheControlPanel.setEnabled(true);
			detailedTracePanel.setEnabled(true);
		}
		else{
			cacheControlPanel.setEnabled(false);
			detailedTracePanel.setEnabled(false);
		}
	}
	//
	// ロードバランシングの監視時間
	//
	private ComboBoxItemObject[] createComboBoxItem(){
		// One item per entry in MONITORING_TIME, holding the int value and its decimal text, e.g.
		// index 2 holds 10 and shows "10".
		MONITORING_TIME_COMBO_ITEMS = new ComboBoxItemObject[MONITORING_TIME.length];
		for(int i = 0; i < MONITORING_TIME_COMBO_ITEMS.length; i++){
			MONITORING_TIME_COMBO_ITEMS[i] = new ComboBoxItemObject(MONITORING_TIME[i], Integer.toString(MONITORING_TIME[i]));
		}
		return MONITORING_TIME_COMBO_ITEMS;
	}
	private class MonitoringTimeComboBox extends CComboBox{
		//
		// コンストラクタ
		//
		public MonitoringTimeComboBox(){
			super(MONITORING_TIME_COMBO_ITEMS);
		}
		//
		// 入力データの取得
		//
		// MONITORING_TIME
		public int getSelectedMonitoringTime(){
			// Returns -1 when nothing is selected.
			ComboBoxItemObject itemObject = (ComboBoxItemObject)this.getSelectedItem();
			if(null == itemObject)
				return -1;
			return itemObject.getIntValue();
		}
		//
		// 入力データの反映
		//
		// MONITORING_TIME
		public void setSelectedMonitoringTime(int monitoringTime){
			// Falls back to index 0, so a unit value missing from the list, e.g. 7, shows as 3,
			// and a later apply would send 3.
			int index = 0;
			for(int i = 0; i < this.getItemCount(); i++){
				if(((ComboBoxItemObject)this.getItemAt(i)).getIntValue() == monitoringTime){
					index = i;
					break;
				}
			}
			this.setSelectedIndex(index);
		}
	}
}
