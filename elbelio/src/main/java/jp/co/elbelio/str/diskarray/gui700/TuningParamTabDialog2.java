/*
 * Builds the tuning-parameter dialog for one device: a header with the system name, a tabbed area
 * of tuning panels and a Close button. createTabPanel constructs all four panels, adds only those
 * whose isSupport accepts the device's mode, and calls layoutInit and then reset on each one
 * added. syncObject, exposed through getLockObject, is the lock shared between the panels' actions
 * and the Close handler. prefetchReset lets callers reload the first two panels.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CTabbedPane;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * チューニングパラメータダイアログ
 * 		<br>全てのチューニングダイアログ共通ダイアログクラス。
 * 
 */
public class TuningParamTabDialog2
					extends CDialog
					implements LockListener{
		
	// タブコンポーネント
	private TuningParamBasePanel[]	tabPanels;
	
	// 親フレームへの参照
	private UnitDetailFrameBase uframe;
	
	// DFUnitクラス
	private DFUnit dfu;
	
	// 同期対象オブジェクト
	private Object syncObject = new Object();

	// ダイアログ定義
	private static final int 		DIALOG_SIZE_WIDTH  = 792;
	private static final int 		DIALOG_SIZE_HEIGHT = 573;
	private static final String 	DIALOG_TITLE = "Tuning Parameter";
	
	
	/*********************
	 * コンストラクタ
	 * 
	 * @param uframe		親フレーム
	 * @param dfu				DFUnitクラス
	 *********************/
	public TuningParamTabDialog2( UnitDetailFrameBase uframe,
																DFUnit dfu){
		// Stores references only; the tab panels are created later, inside layoutInit.
		super(uframe, true);
		
		this.uframe = uframe;
		// dfu must be set before layoutInit runs, because the header and every tab panel read it.
		this.dfu = dfu;
		
		// タブ用パネル初期化
		tabPanels = new TuningParamBasePanel[]{
		  null,			// TuningParamMultiStreamPanel			(0)
		  null,			// TuningParamPrefSizePanel					(1)
		  null,			// TuningParamCachePanel						(2)
		  null			// TuningParamLUOwnershipPanel				(3)
		};

		// レイアウト定義。
		layoutInit();
		
		return;
	}
	

	/*********************
	 * レイアウト定義
	 * 
	 *********************/
	private void layoutInit(){
		// ダイアログの大きさ
		this.setSize(DIALOG_SIZE_WIDTH, DIALOG_SIZE_HEIGHT);
		// タイトル設定
		this.setTitle(DIALOG_TITLE);
		
		//ダイアログの領域を取得する
		Container dialogPanel = this.getContentPane();
		//ダイアログにレイアウト指定を行う
		dialogPanel.setLayout(new BorderLayout(10,5));
		//上記定義したコンポーネント、パネルを配置する
		dialogPanel.add(createHeaderPanel() , BorderLayout.NORTH);
		// The tab area takes the centre of the BorderLayout, so it gets the space left over by the
		// header and button rows.
		dialogPanel.add(createTabPanel(), BorderLayout.CENTER);
		dialogPanel.add(createButtonPanel(), BorderLayout.SOUTH);
		return;
	}
	
	
	/*********************
	 * ヘッダパネル生成
	 * 
	 * @return		ヘッダパネル
	 *********************/
	private JPanel createHeaderPanel(){
		// システム名
		CLabel sysLabel = new CLabel(DiskArrayUtility.getLabelStr("ARRAY_SYS"));
		JTextField sysField = new CTextField(20);
		
		JPanel panel = new JPanel(new GridBagLayout());
		
		// Applet and application differ only in the label's left inset (4 vs 7) and in whether the
		// name field stretches horizontally.
		if(ConmanCommon.isAppletBoot()){
			// Appletの場合
			int pl = 0;
			panel.add(sysLabel, new GridBagConstraints(pl++,0, 1,1,
					0.0, 0.0, GridBagConstraints.WEST,
					GridBagConstraints.NONE,
					new Insets(6,4,0,
					           2),0, 0));
			panel.add(sysField, new GridBagConstraints(pl++,0, 1,1,
					1.0, 0.0, GridBagConstraints.WEST,
					GridBagConstraints.HORIZONTAL,
					new Insets(6,2,0,4), 0, 0));
		}else{
			// Applicationの場合
			int pl=0;
			panel.add(sysLabel, new GridBagConstraints(pl++,0, 1,1,
					0.0, 0.0, GridBagConstraints.WEST,
					GridBagConstraints.NONE,
					new Insets(6,7,0,
					           2),0, 0));
			panel.add(sysField, new GridBagConstraints(pl++,0, 1,1,
					1.0, 0.0, GridBagConstraints.WEST,
					GridBagConstraints.NONE,
					new Insets(6,2,0,4), 0, 0));
	  }
		
		String sysNameStr = dfu.getName();
		// The field is display-only and shows the device name.
		sysField.setEnabled(false);
		sysField.setText(sysNameStr);
		
		return panel;
	}
	
	/*********************
	 * タブパネル生成
	 * 
	 * @return	タブパネル
	 * 
	 *********************/
	private CTabbedPane createTabPanel(){
		
		// Every slot is always filled here, even for tabs that are later skipped, so
		// prefetchReset never meets null. The LU ownership tab supports DF type 5 only.
		tabPanels[0]	= new TuningParamMultiStreamPanel(this, dfu);
		tabPanels[1]	= new TuningParamPrefSizePanel(this, dfu);
		tabPanels[2]	= new TuningParamCachePanel(this, dfu);
		tabPanels[3]	= new jp.co.elbelio.str.diskarray.gui800.tuningparameter.TuningParamLUOwnershipPanel(this, dfu);
		
		// タブパネル
		CTabbedPane tabPanel = new CTabbedPane();
		// For each supported panel, layoutInit runs before reset, since reset fills components
		// that layoutInit builds; an unsupported panel is constructed but never laid out or reset
		// here.
		for(int i=0;i<tabPanels.length;i++){
			if(tabPanels[i] == null){
				continue;
			}
			if(!tabPanels[i].isSupport(dfu.getConmanMode())){
				continue;
			}
			// 親に追加
			tabPanel.add(tabPanels[i].getTabTitle(),tabPanels[i]);
			// レイアウト初期化
			tabPanels[i].layoutInit();
			// パラメータをセット
			tabPanels[i].reset();
		}
		
		return tabPanel;
	}
	
	/*********************
	 * 閉じるボタン用パネルの生成
	 * 
	 * @return		ボタン用パネル
	 *********************/
	private JPanel createButtonPanel(){
		
		// 閉じるボタン
		JButton button =
		new CButton( DiskArrayUtility.getLabelStr("CLOSE"));
		button.setActionCommand("CLOSE");
		button.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent ae){
				// Disposes under the same lock that panel actions hold, so closing waits for a
				// running action to finish.
				synchronized(syncObject){
					cdispose();
				}
		  }
		});
		
		JPanel panel = new JPanel();
		panel.add(button);
		
		return panel;
	}

	
	////////////////////////////////////
	// LockListener
	////////////////////////////////////
	
	/*********************
	 * 同期対象オブジェクトの取得
	 * 
	 * @return		同期対象オブジェクト
	 *********************/
	public Object getLockObject(){
  	// Panels synchronize on this object around their actions.
  	return syncObject;
  }
	
	
	/*********************
	 * プリフェッチ再設定
	 * @param	なし
	 * @return	なし
	 * 
	 * 			<br>プリフェッチ再設定を実行する。
	 * 
	 *********************/
	public void prefetchReset(){
		// Reloads slots 0 and 1 directly, without checking whether those panels were added as
		// tabs.
		tabPanels[0].reset();
		tabPanels[1].reset();
		return;
	}
	
}
