/*
 * Assigns one cache partition to a group of LUs through a modal dialog and writes the choice back
 * to the disk array unit. The constructor stores the unit and LU numbers and reads the unit's
 * CachePartition once. It then builds the widgets (layoutInit) and fills them (initData) from that
 * object. The OK path asks for confirmation and settles the reboot choice. It then reads the
 * unit's LuCachePartition, puts the chosen partition number into the demand-partition slot of each
 * LU, writes it back, and finally reboots or prompts according to the earlier reboot answer.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import jp.co.elbelio.str.diskarray.CachePartition;
import jp.co.elbelio.str.diskarray.CachePartitionDetail;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LuCachePartition;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CComboBox;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CTextAreaPanel;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

// LU一覧で選択されたLUのキャッシュ区画を設定するダイアログ
public class LuCachePartChangeDialog extends CDialog implements ActionListener {
	/**
	 * Owner of the dialog, and the object okAction asks to confirm, agree to, run or prompt a
	 * reboot.
	 */
	private UnitDetailFrameBase uFrame;// ベースフレーム

	private DFUnit dfu;// dfunit
	
	/**
	 * Each value is used directly as an index into the demand-partition array in
	 * changeCachePartNum, so it must lie within that array's length.
	 */
	private int[] luNos;//対象LUのLU番のArray

	// 対象LUのアクション情報
	//
	private final String ACTION_OK = "OK";// 実行ボタンが押されることを定義
	/**
	 * Action commands set on the buttons in createButtonPane and matched in actionPerformed.
	 */
	private final String ACTION_CANCEL = "CANCEL";// 取消ボタンが押されることを定義
	
	// コントロール設定
	//
	private CTextAreaPanel lunPanel; // LUNoを表示させるパネル
	private CButton okButton, cancelButton;// 実行ボタン、取消ボタン
	/**
	 * Holds CachePartitionDetail objects rather than strings; setSize and changeCachePartNum cast
	 * the items back to that type.
	 */
	private JComboBox cachePrtCombo;// Cache区画の設定
	private CTextField cachePrtSizeField;// Cache区画サイズ
	private CTextField cacheSegSizeField;// Cache Segment サイズ
	
	/**
	 * Read once in the constructor; supplies the partition details listed in the combo box.
	 */
	private CachePartition cachepartition;

	/**
	 * Lock held by both button handlers, so OK and cancel processing never run at the same time.
	 */
	private Object syncObject = new Object();

	/**
	 * Change Cache Partition Dialog <br>
	 * Initializes dialog.
	 * 
	 * @param uFrame
	 * @param dfu
	 * @param luNos
	 */
	public LuCachePartChangeDialog(UnitDetailFrameBase uFrame, DFUnit dfu, int[] luNos) {

		// Modal, so the owner frame is blocked until cdispose is called.
		super(uFrame, true);

		this.uFrame = uFrame; //ベースFrame
		this.dfu = dfu;
		this.luNos = luNos;

		//
		// LU Cache パーティション用のオブジェクトを取得する
		//
		cachepartition = dfu.getAllInfo().getCachePartition();

		// Must run before initData, because it creates lunPanel, the combo box and both size
		// fields that initData writes into.
		layoutInit();
		
		initData();
	}
	
	private void initData() {

		//TextAreaにLUNoを一覧表示させる。
		//
		setTextArea();
		
		//ComboBoxに値をセットする。
		//
		setComboBox();
		
		//セグメントサイズ、パーティションサイズのテキストボックスの初期化処理
		//
		setSize(0);
	}
		
	//
	//TextAreaにLUNoを一覧表示させる。
	//
	private void setTextArea() {
		
		String strtext = "";//表示設定を行うための変数
		String strluno = "";
		
		// Each LU number is formatted by StringTools.toNumberString with 4 as its width argument
		// and followed by one space, so two LUs give two entries, each ending in a space.
		for(int i=0; i<luNos.length; i++){

			strluno = StringTools.toNumberString(luNos[i], 4);
			strtext = strtext + strluno + " ";
		}
		lunPanel.setText(strtext);
	}

	//
	//ComboBoxに値をセットする。
	//
	private void setComboBox() {
		
		CachePartitionDetail[] detail;
		// Units that support partition controller change list the reserve detail set; other units
		// list the current detail set.
		boolean is_supported = dfu.isSupportPartitionCTLChange();
		if(is_supported == true)
			detail = cachepartition.getReserveCacheDetail();
		else
			detail = cachepartition.getCurrentCacheDetail();

    	// Bounded by getPartitionCount rather than the array length. Only valid partitions are
    	// added, so a combo index need not equal a partition number; the number is read from the
    	// item itself later.
    	for (int i=0; i<cachepartition.getPartitionCount(); i++) {
    		if(true == detail[i].isPartitionValid())
    			cachePrtCombo.addItem(detail[i]);
    	}
	}

	//
	//セグメントサイズ、パーティションサイズのテキストボックスの設定処理
	//
	private void setSize(int index) {
		
        // With no valid partitions the combo box is empty, and the fields keep whatever they hold;
        // initData's setSize(0) relies on this guard.
        if(0 < cachePrtCombo.getItemCount()){
		
	    	CachePartitionDetail clist = (CachePartitionDetail)cachePrtCombo.getItemAt(index);
	    	
	    	String partSize = clist.getPartitionSizeString();
	    	String segSize = clist.getSegmentSizeString();
	    	
	    	cachePrtSizeField.setText(partSize);
	    	cacheSegSizeField.setText(segSize);
        }
	}

	/**
	 * Calls the two-argument Window setSize for the dialog's pixel size, which is separate from
	 * the private one-argument setSize that fills the size fields.
	 */
	private void layoutInit() {

		//初期化設定
		//
        setSize(450, 370);
        setTitle("Change Cache Partition");

        //コンテナ生成
        //
        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());

        //部品（コンポ）生成
        //
        JPanel mainPanel = createMainPanel();

        //Containerに設置
        //
        contentPane.add(mainPanel,
        		new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(4, 2, 2, 4), 0, 0));

	}
	
	private JPanel createMainPanel(){
		JPanel localpanel = new JPanel(new GridBagLayout());
        
        String[] labels = new String[] {
        		DiskArrayUtility.getLabelStr("LUCACHE_LUNO"),//LUNo
        		DiskArrayUtility.getLabelStr("LUCACHE_CACHE"),//Cache区画の設定
             	};
        
        Component[] items = new Component[] {
        		createLUNoPane(),//LUNo
        		createCachPartPane(),//Cache区画の設定
             	};
        
		// Labels and items are passed as two arrays in matching order: LU number list first, cache
		// partition panel second.
		CDynamicGridPanel mainPanel = new CDynamicGridPanel(labels, items, 0, null);
        // Weights 0.9 and 0.1 give the grid most of the extra height; the button row below is not
        // stretched.
        localpanel.add(mainPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.9, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        localpanel.add(createButtonPane(), new GridBagConstraints(0, 1, 1, 1, 1.0, 0.1, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		
        return localpanel;
	}

	private JPanel createLUNoPane(){
		JPanel localpanel = new JPanel(new GridBagLayout());

		lunPanel = new CTextAreaPanel();
		// Disabled so the LU list is display-only.
		lunPanel.setEnabled(false);
		// 折り返しを行う
		lunPanel.getTextArea().setLineWrap(true);
		lunPanel.getTextArea().setWrapStyleWord(true);
		// 水平スクロールバーは表示させない
		lunPanel.getScrollPane().setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

		localpanel.add(lunPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
		
		return localpanel;
	}

	private JPanel createCachPartPane(){
		JPanel localpanel = new JPanel(new GridBagLayout());
		localpanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

		// ---キャッシュ区画--- 
		cachePrtCombo = new CComboBox();
        
		// Final local copy so the anonymous listener can reach the combo box; every item event
		// re-reads the current selection index and refreshes both size fields.
		final JComboBox box = cachePrtCombo;
		box.addItemListener(new ItemListener(){
   			public void itemStateChanged(ItemEvent ie){
				setSize(box.getSelectedIndex());
			}
		});

		//
		//Cache区画のサイズ情報の表示
		//
		CLabel partsizelabel = new CLabel(DiskArrayUtility.getLabelStr("LUCREATE_DLG_CACHEPRT_PRTSIZE"));
		// Cache区画サイズ
		cachePrtSizeField = new CTextField();
		// Both size fields are disabled: their text always comes from the selected partition
		// detail.
		cachePrtSizeField.setEnabled(false);
		
		CLabel segsizelabel = new CLabel(DiskArrayUtility.getLabelStr("LUCREATE_DLG_CACHEPRT_SEGSIZE"));
		// Cache Segment サイズ
		cacheSegSizeField = new CTextField();
		cacheSegSizeField.setEnabled(false);
		
		// Spans two columns so it sits above both label and field pairs.
		localpanel.add(cachePrtCombo, new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 2, 0), 0, 0));
		localpanel.add(partsizelabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
				new Insets(2, 2, 2, 2), 0, 0));
		localpanel.add(cachePrtSizeField, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
				new Insets(2, 2, 2, 0), 0, 0));
		localpanel.add(segsizelabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
				new Insets(2, 2, 2, 2), 0, 0));
		localpanel.add(cacheSegSizeField, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
				new Insets(2, 2, 0, 0), 0, 0));
		
		return localpanel;
	}

	private JPanel createButtonPane(){
		// Rows are fixed at one, so the two buttons sit side by side with a 10-pixel horizontal
		// gap.
		JPanel localpanel = new JPanel(new GridLayout(1, 3, 10, 4));
		
		okButton = new CButton(DiskArrayUtility.getLabelStr("OK"));
		//アクションリスナーを付加する
		okButton.addActionListener(this);
		okButton.setActionCommand(ACTION_OK);
		
		cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
		//アクションリスナーを付加する
		cancelButton.addActionListener(this);
		cancelButton.setActionCommand(ACTION_CANCEL);
		
		localpanel.add(okButton);
		localpanel.add(cancelButton);
		
		return localpanel;
	}
	
	/**
	 * ActionListener for LU Cache, <br>
	 * 　設定ボタンが押されたときの処理と、取消ボタンの処理<br>
	 * 
	 * @param evt
	 *                The action event.
	 */
	public void actionPerformed(ActionEvent evt) {

		// Only the two commands set in createButtonPane are handled; any other command does
		// nothing.
		String cmd = evt.getActionCommand();
		
		//-----------
		//設定ボタンの処理
		//-----------
		if (cmd.equals(ACTION_OK)) {
			synchronized(syncObject){
				okAction();
			}

		//----------------
		//取消ボタンを押したときの処理
		//----------------
		} else if (cmd.equals(ACTION_CANCEL)) {
			synchronized(syncObject){
				cdispose();
			}
		}
	}
	
	private void okAction(){
		int result;

		// 設定確認メッセージを出力する
		result = MessageDialog.inquiry(this,DiskArrayUtility.getConfirmStr("CACHEPART_APPLY_CONFIRM"));
		// Any answer other than 1 abandons the change before anything is sent to the unit.
		if (1 != result) {
			return;
		}

		// The second confirmation about paired LUs is asked only on units that support pair cache
		// partitions.
		if(dfu.isSupportPairCachePartition()) {
			// ペア状態のLUに影響がある可能性があることを通知します
			result = MessageDialog.inquiry(this,
					DiskArrayUtility.getConfirmStr("CACHEPART_APPLY_PAIR"));
			if (1 != result) {
				return;
			}
		}
		
		//システムを抑止するかのチェック
		result = uFrame.confirmReboot(this);
		// The reboot answer stays in result for use at the end: 0 cancels, 1 also needs
		// agreeReboot to return nonzero, and any other value continues without that check.
		if (0 == result) {
			// Cancelが押されたとき
			return;
		} else if (1 == result) {
			if (0 == uFrame.agreeReboot(this, true, null)) {
				return;
			}
		}

		// The wait dialog is stopped on every exit below, including both error paths, before a
		// message is shown.
		MessageDialog messageDialog = MessageDialog.waitStart2(this);

		// DFItem の LU Cache Partition オブジェクトを取得します
		LuCachePartition luCacheObj;
		// The current LU cache settings are read fresh from the unit, so LUs not in luNos keep
		// their present partition.
		try {
			// 現在のLU Cache情報を取得します
			luCacheObj = dfu.getLuCachePartition();
		} catch (DiskArrayException ex) {
			// エラーメッセージの表示
			messageDialog.waitStop();
			MessageDialog.display(this, ex);
			return;
		}

		//
		// Cache区画設定の変更処理を実行します
		luCacheObj = this.changeCachePartNum(luCacheObj);

		// On failure the dialog stays open and the error is shown, so the user can retry.
		try {
			// 変更したLU Cache情報を設定します
			dfu.setLuCachePartition(luCacheObj);
		} catch (DiskArrayException ex) {
			// エラーメッセージの表示
			messageDialog.waitStop();
			MessageDialog.display(this, ex);
			return;
		}

		messageDialog.waitStop();

		// result still holds confirmReboot's value here: 1 reboots now, 2 shows the completion
		// message through promoteReboot, and any other value only closes the dialog.
		if (1 == result) {
			uFrame.reboot(this, "", false, true, null);
		} else if (2 == result) {
			uFrame.promoteReboot(this, 
				DiskArrayUtility.getConfirmStr("CACHEPART_APPLY_COMPLETE"));
		}

		// 画面を閉じる
		cdispose();
	}
	
	/**
	 * 選択されたCache区画Noを対象LUに設定する
	 * @param luCacheObj 現在のLU Cache情報
	 * @return LuCachePartition
	 */
	private LuCachePartition changeCachePartNum(LuCachePartition luCacheObj) {

		// 出力用変数など用意
		CachePartitionDetail clist;
		int intindex;
		
		// Demand partition number per LU, indexed by LU number; changed in place and handed back.
		int[] usrpart = luCacheObj.getDemandPartitionNum();
		
		clist = (CachePartitionDetail)cachePrtCombo.getSelectedItem();
		
		// キャッシュ区画Noを設定する
		if (null != clist) {
			// The partition number comes from the detail object rather than the combo index; with
			// no selection every target LU gets 0.
			intindex = clist.getPrtNo();
		} else {
			intindex = 0;
		}

        // Example: luNos {5, 7} with partition number 2 selected sets usrpart[5] and usrpart[7] to
        // 2 and leaves every other entry as read.
        for (int i=0; i < luNos.length; i++) {
        	usrpart[luNos[i]] = intindex;
        }

		luCacheObj.setDemandPartitionNum(usrpart);

		return luCacheObj;
	}
}
