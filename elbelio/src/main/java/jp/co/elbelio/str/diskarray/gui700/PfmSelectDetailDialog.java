/*
 * Lets the user choose, for one controller and one kind of target (port, RAID group, LU, drive,
 * drive operation rate or back-end path), which items performance data is collected for. The user
 * does this by moving rows between a not-collected table on the left and a collected table on the
 * right. On construction the kind is picked from the runtime type of the tree node. The matching
 * createPanel method reads the 0/1 flag arrays of both controllers from the
 * PerformanceOutputInfoEx: rows flagged 1 go right and rows flagged 0 go left. The arrow buttons
 * move selected rows between the two table models and re-sort the receiving one. OK writes the
 * selected controller's flags back from the final table contents and sets normalEnd, while Cancel
 * only disposes the dialog.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.PerformanceOutputInfoEx;
import jp.co.elbelio.str.diskarray.PerformanceOutputSpecifyInfo;
import jp.co.elbelio.str.diskarray.RaidGroupInformation;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CScrollPane;
import jp.co.elbelio.str.diskarray.gui.CTable;
import jp.co.elbelio.str.diskarray.gui.CTitledBorder;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;

/**
 * 性能情報取得情報設定パネル<br>
 */
public class PfmSelectDetailDialog extends CDialog implements ActionListener,ListSelectionListener{
	
	/**
	 * OKボタン
	 */
	private JButton okButton;
	
	/**
	 * キャンセルボタン
	 */
	private JButton cancelButton;
	
	/**
	 * OKボタンのコマンド文字列
	 */
	private final String ACTION_OK = "OK";
	
	/**
	 * Cancelボタンのコマンド文字列
	 */
	private final String ACTION_CANCEL = "CANCEL";
	
	/**
	 * > のコマンド文字列
	 */
	private final String ACTION_ADD = "ADD";
	
	/**
	 * < のコマンド文字列
	 */
	private final String ACTION_DEL = "DEL";
	
	/**
	 * DKC情報
	 */
	private DFUnit dfu;
	
	/**
	 * 正常終了フラグ
	 */
	private boolean normalEnd;
	
	/**
	 * 同期オブジェクト
	 */
	private Object syncObject = new Object();
	
	/**
	 * 採取項目選択データ
	 */
	private PerformanceOutputInfoEx pfmOutInfo;
	
	/**
	 * タイトル
	 */
	private String title = DiskArrayUtility.getLabelStr("PFM_TITLE");

	/**
	 * 左側テーブルコンポーネント
	 */
	private JTable lefttblpane;

	/**
	 * 右側テーブルコンポーネント
	 */
	private JTable righttblpane;
	
	/** 
	 * ">"ボタンコンポーネント
	 */
	private JButton addbtn;
	
	/**
	 * "<"ボタンコンポーネント
	 */
	private JButton delbtn;
	
	/**
	 * 左側テーブルモデル
	 */
	private DefaultTableModel lefttableModel;

	/**
	 * 右側テーブルモデル
	 */
	private DefaultTableModel righttableModel;

	/**
	 * 選択されたコントローラ情報
	 */
	private int sel_ctl;

	/**
	 * テーブルのカラム情報
	 */
	private String[] column;
	
	/**
	 * use the information set the following<br>
	 * 採取項目選択詳細情報
	 */
	private PerformanceOutputSpecifyInfo pfmoutspcinf[];

	/**
	 *関連ノード情報
	 */
	private PfmTreeNode targetNode;
	
	/**
	 * コンストラクタ
	 * @param dlg 親ダイアログ
	 * @param pfmoutinf PerformanceOutputInfoEx
	 * @param node 関連ノード
	 * @param dfu dfu
	 */
	public PfmSelectDetailDialog(Dialog dlg,PerformanceOutputInfoEx pfmoutinf, PfmTreeNode node,DFUnit dfu) {
		super(dlg,true);
		this.dfu = dfu;
		this.pfmOutInfo = pfmoutinf;
		this.targetNode = node;
		// The controller index taken from the node selects which of the two per-controller flag
		// sets is shown and edited; both sets are read, but only this one is written on OK.
		sel_ctl = node.getCtlNum();
		normalEnd = false;
		
		// layoutInit reads dfu, pfmOutInfo, targetNode and sel_ctl, so it has to run after the
		// assignments above.
		layoutInit();
		
	}
	
	/**
	 * 
	 * @return 処理結果
	 * 処理結果
	 */
	public boolean isNormalEnd() {
		// Read by the caller once the dialog has closed; it is true only after okAction has run to
		// its end, and Cancel leaves it false.
		return normalEnd;
	}
	
	/**
	 * ダイアログの初期化処理
	 *
	 */
	private void layoutInit() {
		
		setSize(
				600, 								//固定ダイアログサイズ
				490);
		
		Container cp = this.getContentPane();
		
		cp.setLayout(new GridBagLayout());
		
		// 左・ボタン・右パネルを作成
		JPanel[] panels = createrightpane();
		// createrightpane runs before setTitle further down because each createPanel method
		// appends its kind label to the title field; it also fills pfmoutspcinf and the table
		// fields that the button handlers use.
		JPanel btnPn = createbtn();
		
		// コンテントパネルの作成
		JPanel contentpnl = new JPanel();
		// The not-collected pane, the arrow buttons and the collected pane are added in that
		// order, left to right.
		contentpnl.add(panels[0]
		    , new GridBagConstraints(0, 0, 1, 1, 1, 1
		            , GridBagConstraints.WEST
		            , GridBagConstraints.HORIZONTAL
		            , new Insets(0, 0, 0, 0)
		            , 0, 0));
		contentpnl.add(btnPn
		    , new GridBagConstraints(1, 0, 1, 1, 1, 1
		            , GridBagConstraints.WEST
		            , GridBagConstraints.HORIZONTAL
		            , new Insets(0, 0, 0, 0)
		            , 0, 0));
		contentpnl.add(panels[1]
		    , new GridBagConstraints(2, 0, 1, 1, 1, 1
		            , GridBagConstraints.EAST
		            , GridBagConstraints.HORIZONTAL
		            , new Insets(0, 0, 0, 0)
		            , 0, 0));
		
		contentpnl.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		
		/////////////////////////////////////////////////////////////////////////////////////////////////////////
		
		setTitle(title);
		// OK and Cancel share this dialog as listener and are told apart in actionPerformed by
		// their action command strings.
		okButton = new CButton(DiskArrayUtility.getLabelStr("OK"));
		okButton.setActionCommand(ACTION_OK);
		okButton.addActionListener(this);
		cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
		cancelButton.setActionCommand(ACTION_CANCEL);
		cancelButton.addActionListener(this);
		
		//button配置
		JPanel btnC = new JPanel();
		btnC.setLayout(new GridLayout(1 , 2 , 10 , 10 ));
		btnC.add(okButton);
		btnC.add(cancelButton);
		
		JPanel btnP = new JPanel();
		btnP.setLayout(new FlowLayout(FlowLayout.CENTER));
		btnP.add(btnC);
		
		cp.add(contentpnl
		    ,new GridBagConstraints(0, 0, 1, 1, 1, 1
		            , GridBagConstraints.NORTHWEST
		            , GridBagConstraints.HORIZONTAL
		            , new Insets(5, 5, 5, 5)
		            , 0, 0));
		cp.add(btnP
		    ,new GridBagConstraints(0, 1, 1, 1, 1, 1
		            , GridBagConstraints.NORTHWEST
		            , GridBagConstraints.HORIZONTAL
		            , new Insets(0, 0, 0, 0)
		            , 0, 0));
		
	}

	
	/**
	 * ">""<"のボタン作成
	 * @return ">""<"のボタンを作成しJPanelにいれて返す
	 */
	private JPanel createbtn(){
		
		JPanel btnpane = new JPanel(new GridBagLayout());
		//色が背景に変更
		btnpane.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		
		// The arrow buttons also report to this dialog, under the commands ADD and DEL.
		addbtn = new CButton(DiskArrayUtility.getLabelStr("ADD_BTN"));
		//ActionListenerを追加
		addbtn.addActionListener(this);
		//ActionCommand指定
		addbtn.setActionCommand(ACTION_ADD);
		btnpane.add(addbtn, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
						GridBagConstraints.CENTER, -1,
						new Insets(5, 0, 5, 0), 0, 0));
		
		// Both arrows start disabled because no row is selected yet; resetBtnState enables them
		// once a selection appears.
		addbtn.setEnabled(false);
		
		delbtn = new CButton(DiskArrayUtility.getLabelStr("DEL_BTN"));
		//ActionListenerを追加
		delbtn.addActionListener(this);
		//ActionCommand指定
		delbtn.setActionCommand(ACTION_DEL);
		btnpane.add(delbtn, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, -1,
				new Insets(5, 0, 5, 0), 0, 0));
		delbtn.setEnabled(false);
		
		return btnpane;
	}
	
	/**
	 * 右・左ペインの作成
	 * @return 左・右ペインを作成しJPanelにいれて返す
	 */
	private JPanel[] createrightpane(){
		// Holds the flag sets of both controllers; the createPanel methods read them, and the set
		// methods in okAction write the entry at sel_ctl back into this same array.
		pfmoutspcinf = pfmOutInfo.getPfmOutSpcInf();

		// The pane contents depend on the node's runtime type; for back-end paths the flag layout
		// also depends on the array type, with a flat per-path list on DF800 and path-by-loop
		// pairs otherwise.
		if(targetNode instanceof PfmTreeNodePort){	//ポート
			
			return createPanelPort();

		}else if(targetNode instanceof PfmTreeNodeRG){ //ＲＧ
			
			return createPanelRG();
			
		}else if(targetNode instanceof PfmTreeNodeLU){ //ＬＵ
			
			return createPanelLU();
			
		}else if(targetNode instanceof PfmTreeNodeDriveop){ //ドライブ稼働
			
			return createPanelDrvOpe();

		}else if(targetNode instanceof PfmTreeNodeDrive){ //ドライブ
			
			return createPanelDrv();
			
		}else if(targetNode instanceof PfmTreeNodeBackend){	//バックエンドパス
			
			if(dfu.getDFType() == DFUnit.DF800)
				return createPanelBackendDF800();
			else
				return createPanelBackend();
		}
		return null;
	}
	
	/**
	 * ポート選択の左・右ペインを生成
	 * @return ポート選択の左・右ペイン
	 */
	private JPanel[] createPanelPort() {
		//タイトル変更
		title += DiskArrayUtility.getLabelStr("PFM_TITLE_PORT");	//"ポート"を末尾に追加
		
		String leftString[][] = null; //左ペインに追加すべき要素の内容
		String rightString[][] = null; //右ペインに追加すべき要素の内容
		
		int leftstrCount = 0;
		int rightstrCount = 0;
		
		column = new String[1];
		//カラム
		column[0] = DiskArrayUtility.getLabelStr("PORT");
		
		//ポート、構成に応じて違うように変更すべし
		String portName[][] = {
				{"0A","0B","0C","0D","0E","0F","0G","0H"},
				{"1A","1B","1C","1D","1E","1F","1G","1H"} 
				};
		

		//選択されていたら1。選択されていなかったら0
		byte[][] pn = { pfmoutspcinf[0].getPortNo(),pfmoutspcinf[1].getPortNo() };
		
		//左・右ペイン生成する為の配列を生成
		for(int i = 0;i < dfu.getMaxPort(); i++){
			// Only ports reported as mounted on the selected controller are listed; flags of other
			// ports are never shown, and setPort leaves them as they were read.
			if(dfu.isPortMouted(sel_ctl, i)){	//マウントされている
				
				// A flag of 1 means collected and goes right, and 0 means not collected and goes
				// left; any other value is counted for neither pane, which keeps this pass and the
				// fill pass in step.
				if( pn[sel_ctl][i] == 1){ // 右ペイン 生成
					rightstrCount++;
				}else if(pn[sel_ctl][i] == 0){	//左ペイン 生成
					leftstrCount++;
				}
			}
		}
		// The counting pass sizes these arrays to exactly the number of rows the second pass
		// fills, so no null rows reach the table model or the sort.
		leftString = new String[leftstrCount][column.length];
		rightString = new String[rightstrCount][column.length];
		
		//左・右ペイン生成する為のデータを入れる
		int rightCount = 0;
		int leftCount = 0;
		for(int i = 0;i < dfu.getMaxPort(); i++){
			if(dfu.isPortMouted(sel_ctl, i)){	//マウントされている
				
				if( pn[sel_ctl][i] == 1){ // 右ペイン 生成
					//生成
					rightString[rightCount][0] = portName[sel_ctl][i];
					rightCount++;
				}else if(pn[sel_ctl][i] == 0){	//左ペイン 生成
					// The name comes from the fixed table by controller and port index, e.g.
					// controller 1, port 2 gives 1C; createPort later turns that name back into
					// index 2.
					leftString[leftCount][0] = portName[sel_ctl][i];
					leftCount++;
				}
				
			}
		}
		
		return createPanel(leftString, rightString, column);
	}
	
	/**
	 * Lists the RAID groups present in the array and uses each group's own number as the index
	 * into the flag array, so the group numbers need not be contiguous.
	 */
	private JPanel[] createPanelRG(){
		//タイトル変更
		title += DiskArrayUtility.getLabelStr("PFM_TITLE_RG");	//"RaidGroup"を末尾に追加
		
		String leftString[][] = null;	//左データ情報
		String rightString[][] = null;	//右データ情報
		
		int leftstrCount = 0;
		int rightstrCount = 0;
		
		column = new String[1];
		//カラム名
		column[0] = DiskArrayUtility.getLabelStr("RG");
		
		RaidGroupInformation rg = dfu.getRaidGroupInformation();
		

		int rgCount = rg.getRGCount();
		

		byte[][] rn = { pfmoutspcinf[0].getRg(),pfmoutspcinf[1].getRg() };
		
		//左・右ペイン生成する為の配列を生成
		for(int i = 0;i < rgCount;i++){
			// The flag index is the RAID group number, not the loop position; with groups 0, 3 and
			// 7 present, i runs 0 to 2 but flags 0, 3 and 7 are read.
			int no = rg.getRGInfos()[i].getNo();
			if( rn[sel_ctl][no] == 1){ // 右ペイン 生成
				rightstrCount++;
			}else if(rn[sel_ctl][no] == 0){	//左ペイン 生成
				leftstrCount++;
			}
		}
		
		leftString = new String[leftstrCount][column.length];
		rightString = new String[rightstrCount][column.length];
		
		//左・右用に配列を作成
		int rightCount = 0;
		int leftCount = 0;
		
		NumberFormat nfgCount = NumberFormat.getInstance();
		// Group numbers are zero-padded to three digits on DF800 and two otherwise, with grouping
		// off: group 5 shows as 005 or 05, and 1234 shows as 1234 rather than 1,234. setRg and
		// sort read the text with Integer.parseInt, which turns 005 back into 5.
		nfgCount.setMinimumIntegerDigits((dfu.getDFType() == DFUnit.DF800) ? 3 : 2);
		nfgCount.setGroupingUsed(false);
		
		for(int i = 0;i < rgCount;i++){
			int no = rg.getRGInfos()[i].getNo();
			if( rn[sel_ctl][no] == 1){ // 右ペイン 生成
					rightString[rightCount][0] = nfgCount.format(no);
					rightCount++;
			}else if(rn[sel_ctl][no] == 0){	//左ペイン 生成
					leftString[leftCount][0] = nfgCount.format(no);
					leftCount++;
			}
		}
		
		return createPanel(leftString, rightString, column);
		
	}
	
	/**
	 * Works like the RAID group list, but the logical units come from dfu and each number is shown
	 * without padding.
	 */
	private JPanel[] createPanelLU(){
		//タイトル変更
		title += DiskArrayUtility.getLabelStr("PFM_TITLE_LU");	//"LU"を末尾に追加
		
		String leftString[][] = null;	//左データ情報
		String rightString[][] = null;	//右データ情報
		
		int leftstrCount = 0;
		int rightstrCount = 0;
		
		column = new String[1];
		//カラム名
		column[0] = DiskArrayUtility.getLabelStr("LU");
		
		LogicalUnit[] lu = dfu.getLogicalUnits();
		
		int luCount = lu.length;
		
		byte[][] ln = { pfmoutspcinf[0].getLu(),pfmoutspcinf[1].getLu()};
		
		//左・右ペイン生成する為の配列を生成
		for(int i = 0; i < luCount; i++){
			// The flags are indexed by the LU number itself, not by the position of the unit in
			// the array.
			int no = lu[i].getNo();
			if( ln[sel_ctl][no] == 1){ // 右ペイン 生成
				rightstrCount++;
			}else if(ln[sel_ctl][no] == 0){	//左ペイン 生成
				leftstrCount++;
			}
		}
		
		leftString = new String[leftstrCount][column.length];
		rightString = new String[rightstrCount][column.length];

		
		//左・右用に配列を作成
		int rightCount = 0;
		int leftCount = 0;
		for(int i = 0; i < luCount; i++){
			int no = lu[i].getNo();
			if( ln[sel_ctl][no] == 1){ // 右ペイン 生成
				//生成
				rightString[rightCount][0] = Integer.toString(no);
				rightCount++;
			}else if(ln[sel_ctl][no] == 0){	//左ペイン 生成
				leftString[leftCount][0] = Integer.toString(no);
				leftCount++;
			}
		}
		
		return createPanel(leftString, rightString, column);
	}
	
	/**
	 * Lists every drive slot as a unit and HDU pair, walking units up to the unit count and,
	 * within each unit, HDUs up to that unit's own maximum, so units may differ in size.
	 */
	private JPanel[] createPanelDrv(){
		//タイトル変更
		title += DiskArrayUtility.getLabelStr("PFM_TITLE_DRV");	//"Drive"を末尾に追加
		
		String leftString[][] = null;	//左データ情報
		String rightString[][] = null;	//右データ情報
		
		int leftstrCount = 0;
		int rightstrCount = 0;
		
		column = new String[2];
		//カラム名
		column[0] = DiskArrayUtility.getLabelStr("UNIT_S");
		column[1] = DiskArrayUtility.getLabelStr("HDU");
		
		int unitNum = dfu.getUnitCondition().getUnitCount();
		
		int hduNum = 0;
		
		// dn is indexed by controller first, then unit, then HDU.
		byte[][][] dn = { pfmoutspcinf[0].getDrive(),pfmoutspcinf[1].getDrive() };
		
		//左・右ペイン生成する為の配列を生成
		for(int i = 0; i < unitNum; i++){
			hduNum = dfu.getMaxHDU(i);
			for(int j = 0; j < hduNum; j++){
				if( dn[sel_ctl][i][j] == 1){ // 右ペイン 生成
					rightstrCount++;
				}else if(dn[sel_ctl][i][j] == 0){	//左ペイン 生成
					leftstrCount++;
				}
			}
		}
		

		leftString = new String[leftstrCount][column.length];
		rightString = new String[rightstrCount][column.length];
		
		//左・右用に配列を作成
		int rightCount = 0;
		int leftCount = 0;
		for(int i = 0; i < unitNum; i++){
			hduNum = dfu.getMaxHDU(i);
			for(int j = 0; j < hduNum; j++){
				if( dn[sel_ctl][i][j] == 1){ // 右ペイン 生成
					//生成
					rightString[rightCount][0] = Integer.toString(i);
					// Each row holds the unit and then the HDU as decimal strings; setDrive parses
					// both back, so a row (2, 11) on the right sets drv[2][11] to 1.
					rightString[rightCount][1] = Integer.toString(j);
					rightCount++;
				}else if(dn[sel_ctl][i][j] == 0){	//左ペイン 生成
					leftString[leftCount][0] = Integer.toString(i);
					leftString[leftCount][1] = Integer.toString(j);
					leftCount++;
				}
			}
		}
		
		return createPanel(leftString, rightString, column);
		
	}
	
	/**
	 * Uses the same walk and two-column rows as createPanelDrv, but over the drive operation rate
	 * flags, which setDriveOpe writes back.
	 */
	private JPanel[] createPanelDrvOpe(){
		//タイトル変更
		title += DiskArrayUtility.getLabelStr("PFM_TITLE_DRVOPE");	//ドライブ稼働率のタイトルを末尾に追加
		
		String leftString[][] = null;	//左データ情報
		String rightString[][] = null;	//右データ情報
		
		int leftstrCount = 0;
		int rightstrCount = 0;
		
		column = new String[2];
		//カラム名
		column[0] = DiskArrayUtility.getLabelStr("UNIT_S");
		column[1] = DiskArrayUtility.getLabelStr("HDU");
		
		int unitNum = dfu.getUnitCondition().getUnitCount();
		
		int hduNum = 0;
		
		byte[][][] dn = { pfmoutspcinf[0].getDriveOprRate(),pfmoutspcinf[1].getDriveOprRate() };
		
		//左・右ペイン生成する為の配列を生成
		for(int i = 0; i < unitNum; i++){
			hduNum = dfu.getMaxHDU(i);
			for(int j = 0; j < hduNum; j++){
				if( dn[sel_ctl][i][j] == 1){ // 右ペイン 生成
					rightstrCount++;
				}else if(dn[sel_ctl][i][j] == 0){	//左ペイン 生成
					leftstrCount++;
				}
			}
		}
		

		leftString = new String[leftstrCount][column.length];
		rightString = new String[rightstrCount][column.length];
		
		//左・右用に配列を作成
		int rightCount = 0;
		int leftCount = 0;
		for(int i = 0; i < unitNum; i++){
			hduNum = dfu.getMaxHDU(i);
			for(int j = 0; j < hduNum; j++){
				if( dn[sel_ctl][i][j] == 1){ // 右ペイン 生成
					//生成
					rightString[rightCount][0] = Integer.toString(i);
					rightString[rightCount][1] = Integer.toString(j);
					rightCount++;
				}else if(dn[sel_ctl][i][j] == 0){	//左ペイン 生成
					leftString[leftCount][0] = Integer.toString(i);
					leftString[leftCount][1] = Integer.toString(j);
					leftCount++;
				}
			}
		}
		
		return createPanel(leftString, rightString, column);
		
	}
	
	/**
	 * Shows back-end paths for arrays other than DF800 as path and loop pairs, taken from a flat
	 * flag array.
	 */
	private JPanel[] createPanelBackend(){
		//タイトル変更
		title += DiskArrayUtility.getLabelStr("PFM_TITLE_BKEND");	//"BackEnd"を末尾に追加
		
		String leftString[][] = null;	//左データ情報
		String rightString[][] = null;	//右データ情報
		
		int leftstrCount = 0;
		int rightstrCount = 0;
		
		column = new String[2];
		//カラム名
		column[0] = DiskArrayUtility.getLabelStr("PFM_PATH");
		column[1] = DiskArrayUtility.getLabelStr("PFM_LOOP");
		
		int pathNum = dfu.getMaxLoopPathCount();
		int loopNum = dfu.getMaxLoopLoopCount();
		
		byte[][] bn = { pfmoutspcinf[0].getBackEnd(),pfmoutspcinf[1].getBackEnd() };
		
		//左・右ペイン生成する為の配列を生成
		for(int i = 0; i < pathNum*loopNum; i++){
				// The counting pass walks the pathNum*loopNum entries of the flat array in order.
				if( bn[sel_ctl][i] == 1){ // 右ペイン 生成
					rightstrCount++;
				}else if(bn[sel_ctl][i] == 0){	//左ペイン 生成
					leftstrCount++;
				}
		}
		

		leftString = new String[leftstrCount][column.length];
		rightString = new String[rightstrCount][column.length];
		
		//左・右用に配列を作成
		int rightCount = 0;
		int leftCount = 0;
		
		for(int i = 0; i < pathNum; i++){
			for(int j = 0; j < loopNum; j++){
				// The fill pass maps path i and loop j to the flat index i*2+j, e.g. path 1, loop
				// 1 reads entry 3; setBackEnd uses the same formula to write it back.
				if( bn[sel_ctl][i*2+j] == 1){ // 右ペイン 生成
					//生成
					rightString[rightCount][0] = Integer.toString(i);
					rightString[rightCount][1] = Integer.toString(j);
					rightCount++;
				}else if(bn[sel_ctl][i*2+j] == 0){	//左ペイン 生成
					leftString[leftCount][0] = Integer.toString(i);
					leftString[leftCount][1] = Integer.toString(j);
					leftCount++;
				}
			}
		}
		
		return createPanel(leftString, rightString, column);
	}
	
	/**
	 * On DF800 the back-end paths form a single list, and the path number is itself the flag
	 * index.
	 */
	private JPanel[] createPanelBackendDF800() {
		// タイトル変更
		title += DiskArrayUtility.getLabelStr("PFM_TITLE_BKEND"); // "BackEnd"を末尾に追加

		String leftString[][] = null; // 左データ情報
		String rightString[][] = null; // 右データ情報

		int leftstrCount = 0;
		int rightstrCount = 0;

		column = new String[1];
		// カラム名
		column[0] = DiskArrayUtility.getLabelStr("PFM_PATH");

		int pathNum = dfu.getMaxBackendPathCount();

		byte[][] bn = { pfmoutspcinf[0].getBackEnd(), pfmoutspcinf[1].getBackEnd() };

		// 左・右ペイン生成する為の配列を生成
		for (int i = 0; i < pathNum; i++) {
			if (bn[sel_ctl][i] == 1) { // 右ペイン 生成
				rightstrCount++;
			} else if (bn[sel_ctl][i] == 0) { // 左ペイン 生成
				leftstrCount++;
			}
		}

		leftString = new String[leftstrCount][column.length];
		rightString = new String[rightstrCount][column.length];

		// 左・右用に配列を作成
		int rightCount = 0;
		int leftCount = 0;

		for (int i = 0; i < pathNum; i++) {
			if (bn[sel_ctl][i] == 1) { // 右ペイン 生成
				// 生成
				rightString[rightCount][0] = Integer.toString(i);
				rightCount++;
			} else if (bn[sel_ctl][i] == 0) { // 左ペイン 生成
				leftString[leftCount][0] = Integer.toString(i);
				leftCount++;
			}
		}

		return createPanel(leftString, rightString, column);
	}

	/**
	 * 左・右ペインの生成
	 * @param leftString 左ペインの中身 row , colmun
	 * @param rightString 右ペインの中身 row , colmun
	 * @param columnName カラム名
	 * @return 左・右ペイン
	 */
	private JPanel[] createPanel(String[][] leftString,String[][] rightString,String[] columnName){

		// Index 0 is the left, not-collected pane and index 1 the right, collected pane;
		// layoutInit places them by this order.
		JPanel[] panels = new JPanel[2];
		
		//左・右パネルを生成
		for (int i = 0; i < panels.length; i++) {
			panels[i] = new JPanel(new GridBagLayout());
			panels[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		}
		
		JScrollPane lefttable = new CScrollPane();
		JScrollPane righttable = new CScrollPane();
		
		//テーブル作成
		lefttblpane = new CTable(){
			// Cells can't be edited, so rows change only through the arrow buttons.
			public boolean isCellEditable(int row,int col){
				return false; 
			}
		};
		
		// Selection changes in either table reach valueChanged, which refreshes which arrows are
		// enabled.
		lefttblpane.getSelectionModel().addListSelectionListener(this);

		// The model is built from the prepared rows and column names; both models and tables are
		// kept in fields because the move and OK handlers work on them directly.
		lefttableModel = new DefaultTableModel(leftString, columnName);
		// tblInit sets up grid lines, row-only multi-interval selection and a fixed header on this
		// same table, and returns it.
		lefttblpane = tblInit(lefttblpane);
		lefttblpane.setModel(lefttableModel);

		lefttable.getViewport().setView(lefttblpane);
		// Both scroll panes ask for 200 by 350, so the two lists get the same preferred size.
		lefttable.setPreferredSize(new Dimension(200,350));
		// The left border uses the NOT_GET label and the right one the GET label, matching the 0
		// and 1 flags.
		panels[0].setBorder(new CTitledBorder(DiskArrayUtility.getLabelStr("NOT_GET")));
		
		
		righttblpane = new CTable(){
			public boolean isCellEditable(int row,int col){
				return false; 
			}
		};
		
		righttblpane.getSelectionModel().addListSelectionListener(this);

		righttableModel = new DefaultTableModel(rightString, columnName);
		righttblpane = tblInit(righttblpane);
		righttblpane.setModel(righttableModel);

		righttable.getViewport().setView(righttblpane);
		righttable.setPreferredSize(new Dimension(200,350));
		panels[1].setBorder(new CTitledBorder(DiskArrayUtility.getLabelStr("GET")));
		
		//左・右ぺインに追加
		panels[0].add(lefttable
				, new GridBagConstraints(0, 0, 1, 1, 1, 1
						, GridBagConstraints.CENTER
						, GridBagConstraints.BOTH
						, new Insets(5,5,5,5)
						, 0, 0));
		panels[1].add(righttable
				, new GridBagConstraints(0, 0, 1, 1, 1, 1
						, GridBagConstraints.CENTER
						, GridBagConstraints.BOTH
						, new Insets(5,5,5,5)
						, 0, 0));
		return panels;
	}
	
	/**
	 * 
	 * @param table JTable
	 * @return JTable
	 */
	private JTable tblInit(JTable table){

		//	横罫線表示 OR 非表示
		table.setShowHorizontalLines(true);
		
		//	縦罫線表示 OR 非表示
		table.setShowVerticalLines(true);
		
		//	行単位選択
		table.setRowSelectionAllowed(true);
		
		//	カラム単位選択
		table.setColumnSelectionAllowed(false);
		
		//	表の選択モード
		table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		
		//	表のカラムの幅調整自動
		table.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
		
		//colmunの幅やサイズ変更が出来ないようにする
		table.getTableHeader().setResizingAllowed(false);
		
		//colmunのドラッグ・アンド・ドロップが出来ないようにする
		table.getTableHeader().setReorderingAllowed(false);
		
		// Multi-interval selection lets several separate rows move at once, which getSelData and
		// deleteSelRows both handle.
		return table;
	}
	
	

	/* (非 Javadoc)
	 * Action内容を定義 
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		// The four commands are the strings set on the buttons in layoutInit and createbtn.
		String action = e.getActionCommand();
		
		if(action.equals(ACTION_OK)){
			synchronized(syncObject){
				// The visibility check keeps okAction from running while the dialog is not
				// showing.
				if(isVisible()){
					okAction();	//完了ボタン・処理
				}
			}
		}else if(action.equals(ACTION_CANCEL)){
			synchronized(syncObject){
				cancelAction();	//キャンセルボタン・処理
			}
		}else if(action.equals(ACTION_ADD)){
			synchronized(syncObject){
				// The move is queued with invokeLater, so it runs after this event is handled and
				// outside the lock; the lock only covers the queuing.
				SwingUtilities.invokeLater(new Runnable(){
					public void run(){
						addAction();
					}
				});
			}
			
		}else if(action.equals(ACTION_DEL)){
			synchronized(syncObject){
				SwingUtilities.invokeLater(new Runnable(){
					public void run(){
						delAction();
					}
				});
			}
		}
	}	
	
	/**
	 * "add"ボタン押下処理
	 */
	private void addAction() {
		//左ペインのデータを右ペイン
		String[][] selRows = getSelData(lefttableModel,lefttblpane);
		// The selected left rows are copied before anything is removed, because deleteSelRows then
		// uses the same selection indices. For example, left 00, 01, 05 with 01 and 05 selected
		// and right 03 ends as left 00 and right 01, 03, 05.
		for(int i = 0;i < selRows.length;i++){
			righttableModel.addRow(selRows[i]);
		}
		// Only the receiving model is sorted, so the left rows and their selected indices are
		// untouched until the deletion that follows.
		sort(righttableModel);
		lefttableModel = deleteSelRows(lefttableModel,lefttblpane);
		// The buttons are refreshed after the move because the selection in either table may have
		// changed.
		resetBtnState();
	}

	/**
	 * "del"ボタン押下処理
	 */
	private void delAction() {
		//右ペインのデータを左ペイン
		String[][] selRows = getSelData(righttableModel,righttblpane);
		// Mirrors addAction: the selected right rows go back to the left model, which is then
		// sorted before they are deleted on the right.
		for(int i = 0;i < selRows.length;i++){
			lefttableModel.addRow(selRows[i]);
		}
		sort(lefttableModel);
		righttableModel = deleteSelRows(righttableModel,righttblpane);
		resetBtnState();

	}
	
	/**
	 * テーブル中で昇順ソート
	 * @param tmodel DefaultTableModel
	 */
	private void sort(DefaultTableModel tmodel){
		// Reorders the rows in the model's data vector in place; port names compare as text, e.g.
		// 0A before 0B, and every other kind compares as numbers, column by column.
		Collections.sort(tmodel.getDataVector(), 
				new Comparator() {
					public int compare(Object row1, Object row2) {
                        
						if(targetNode instanceof PfmTreeNodePort){	//ポート
							
							String portName1 = (String)((Vector)row1).get( 0 );
							String portName2 = (String)((Vector)row2).get( 0 );
							
							return portName1.compareTo( portName2 );
							
						}else{
							
							return comp(row1, row2, 0);
						}
						
                    }
					public int comp(Object row1, Object row2 , int no){
						
						// Values are parsed as integers so that unpadded LU numbers order 9 before
						// 10, which text order would reverse.
						int value1 = Integer.parseInt( (String)((Vector)row1).get( no ) );
						int value2 = Integer.parseInt( (String)((Vector)row2).get( no ) );
						
						if( value1 > value2 )
						{
							return 1;
						}
						else if( value1 < value2 )
						{
							return -1;
						}
						else if( ((Vector)row1).size() > no + 1)
						{
							// On a tie the next column decides while one is left. Drive rows (1,
							// 10) and (1, 2) tie on unit 1, then 10 > 2 returns 1; rows equal in
							// every column return 0.
							return comp( row1 , row2 , no+1 );
						}
						else
						{
							return 0;
						}
					}
                    
                    public boolean equals(Object other) {
                        return super.equals(other);
                    }
                }
        );
	}
	
	/**
	 * 選択してある行を削除
	 * @param model	削除したい行が入っているmodel
	 * @param table	同上、tableをcastしたもの
	 * @return 削除後のmodel
	 */
	private DefaultTableModel deleteSelRows(DefaultTableModel model , JTable table){
		// getSelectedRows gives ascending indices, and rows are removed from the last one back so
		// that earlier indices still point at the right rows. With selection {1, 3}, row 3 goes
		// first and then row 1; removing 1 first would shift the old row 3 to 2.
		int rowIndex[] = table.getSelectedRows();
		//for文中でremoveするため降順に消していくべき
		for (int i = rowIndex.length - 1; i >= 0 ; i--) {
			//選択されている行を削除
			model.removeRow(rowIndex[i]);
		}
		// Returns the same model it was given; the callers store it back into their field.
		return model;
	}
	
	/**
	 * Copies the selected rows of the model out as a rows-by-columns string array in selection
	 * order; with no selection it returns an empty array and the move adds nothing.
	 */
	private String[][] getSelData(DefaultTableModel model,JTable table){
		int columnCount = model.getColumnCount();
		int selcnt = table.getSelectedRows().length;
		String[][] selData = new String[selcnt][columnCount];
		int rowIndex[] = table.getSelectedRows();
		//選択されているデータを取得
		for (int i = 0;i < selcnt; i++) {
			for(int j=0; j < columnCount; j++){
				selData[i][j] = (String)model.getValueAt( rowIndex[i] , j );
			}
		}
		return selData;
	}
	
	/**
	 * 完了ボタン処理
	 *
	 */
	private void okAction() {
		//ポートオブジェクトなら
		if(targetNode instanceof PfmTreeNodePort){	//ポート
			// Each set method writes 0 for every item still on the left and 1 for every item on
			// the right, into the flags of sel_ctl only; the other controller's flags stay as
			// read.
			setPort();
		}else if(targetNode instanceof PfmTreeNodeRG){ //ＲＧ
			setRg();
		}else if(targetNode instanceof PfmTreeNodeLU){ //ＬＵ
			setLu();
		}else if(targetNode instanceof PfmTreeNodeDrive){ //ドライブ
			setDrive();
		}else if(targetNode instanceof PfmTreeNodeDriveop){ //ドライブ稼働
			setDriveOpe();
		}else if(targetNode instanceof PfmTreeNodeBackend){	//バックエンドパス
			if(dfu.getDFType() == DFUnit.DF800)
				setBackEndDF800();
			else
				setBackEnd();
		}
		
		// The whole two-controller array is handed back to the info object before normalEnd is set
		// and the dialog is disposed.
		pfmOutInfo.setPfmOutSpcInf(pfmoutspcinf);
		normalEnd = true;
		this.cdispose();
		
	}
	
	/**
	 * 選択ポートを設定
	 */
	private void setPort() {
		//左に表示されているものを0
		//右に表示されているものを1に
		//構成によって変わってくる
		byte pNo [] = pfmoutspcinf[sel_ctl].getPortNo();

		// Left rows are written before right rows, and createPort maps each port name to its
		// index; ports shown in neither table keep their earlier flag.
		for(int i = 0; i < lefttableModel.getRowCount(); i++){
			pNo = createPort(sel_ctl, i , 0 , pNo ,lefttableModel);
		}

		for(int i = 0; i < righttableModel.getRowCount(); i++){
			pNo = createPort(sel_ctl, i , 1 , pNo ,righttableModel);
		}
		
		//portNoを設定
		pfmoutspcinf[sel_ctl].setPortNo(pNo);
	}
	
	/**
	 * RGを設定
	 */
	private void setRg(){
		//左に表示されているものを0
		//右に表示されているものを1に
		byte rg [] = pfmoutspcinf[sel_ctl].getRg();
		for(int i = 0; i < lefttableModel.getRowCount(); i++){
			// The displayed, possibly zero-padded group number is parsed back into the flag index,
			// e.g. 007 gives rg[7].
			rg[Integer.parseInt((String)lefttableModel.getValueAt(i,0))] = 0;
		}

		for(int i = 0; i < righttableModel.getRowCount(); i++){
			rg[Integer.parseInt((String)righttableModel.getValueAt(i,0))] = 1;
		}
		pfmoutspcinf[sel_ctl].setRG(rg);
		
	}
	
	/**
	 * LUを設定
	 */
	private void setLu(){
		//左に表示されているものを0
		//右に表示されているものを1に
		byte lu [] = pfmoutspcinf[sel_ctl].getLu();
		for(int i = 0; i < lefttableModel.getRowCount(); i++){
			// Each LU number shown is the same index it was read from in createPanelLU.
			lu[Integer.parseInt((String)lefttableModel.getValueAt(i,0))] = 0;
		}

		for(int i = 0; i < righttableModel.getRowCount(); i++){
			lu[Integer.parseInt((String)righttableModel.getValueAt(i,0))] = 1;
		}
		pfmoutspcinf[sel_ctl].setLu(lu);
		
	}

	/**
	 * ドライブを設定
	 */
	private void setDrive(){
		//左に表示されているものを0
		//右に表示されているものを1に
		byte drv[][] = pfmoutspcinf[sel_ctl].getDrive();
		int u, h;
		for(int i = 0; i < lefttableModel.getRowCount(); i++){
			// Column 0 is the unit and column 1 the HDU, the order in which createPanelDrv filled
			// them.
			u = Integer.parseInt((String)lefttableModel.getValueAt(i,0));
			h = Integer.parseInt((String)lefttableModel.getValueAt(i,1));
			drv[u][h] = 0;
		}

		for(int i = 0; i < righttableModel.getRowCount(); i++){
			u = Integer.parseInt((String)righttableModel.getValueAt(i,0));
			h = Integer.parseInt((String)righttableModel.getValueAt(i,1));
			drv[u][h] = 1;
		}
		pfmoutspcinf[sel_ctl].setDrive(drv);
	}
	
	/**
	 * ドライブ稼働率を設定
	 */
	private void setDriveOpe(){
		// Does the same write-back as setDrive, but into the drive operation rate flags.
		byte drvOpe[][] = pfmoutspcinf[sel_ctl].getDriveOprRate();
		int u, h;
		for(int i = 0; i < lefttableModel.getRowCount(); i++){
			u = Integer.parseInt((String)lefttableModel.getValueAt(i,0));
			h = Integer.parseInt((String)lefttableModel.getValueAt(i,1));
			drvOpe[u][h] = 0;
		}

		for(int i = 0; i < righttableModel.getRowCount(); i++){
			u = Integer.parseInt((String)righttableModel.getValueAt(i,0));
			h = Integer.parseInt((String)righttableModel.getValueAt(i,1));
			drvOpe[u][h] = 1;
		}
		pfmoutspcinf[sel_ctl].setDriveOprRate(drvOpe);
	}
	
	/**
	 * BackEndを設定
	 */
	private void setBackEnd(){
		//左に表示されているものを0
		//右に表示されているものを1に
		byte be[] = pfmoutspcinf[sel_ctl].getBackEnd();
		for(int i = 0; i < lefttableModel.getRowCount(); i++){
			// path*2+loop rebuilds the flat index used in createPanelBackend, e.g. a left row (2,
			// 0) sets be[4] to 0.
			be[Integer.parseInt((String)lefttableModel.getValueAt(i,0))*2
					+ Integer.parseInt((String)lefttableModel.getValueAt(i,1))] = 0;
		}

		for(int i = 0; i < righttableModel.getRowCount(); i++){
			be[Integer.parseInt((String)righttableModel.getValueAt(i,0))*2
					+ Integer.parseInt((String)righttableModel.getValueAt(i,1))] = 1;
		}
		
		pfmoutspcinf[sel_ctl].setBackend(be);
	}

	/**
	 * BackEndを設定
	 */
	private void setBackEndDF800() {
		// 左に表示されているものを0
		// 右に表示されているものを1に
		byte be[] = pfmoutspcinf[sel_ctl].getBackEnd();
		for (int i = 0; i < lefttableModel.getRowCount(); i++) {
			// On DF800 the path number shown is itself the flag index.
			be[Integer.parseInt((String) lefttableModel.getValueAt(i, 0))] = 0;
		}

		for (int i = 0; i < righttableModel.getRowCount(); i++) {
			be[Integer.parseInt((String) righttableModel.getValueAt(i, 0))] = 1;
		}

		pfmoutspcinf[sel_ctl].setBackend(be);
	}

	/**
	 * ポート選択を設定しbyte配列で返す
	 * @param ctrl コントローラ情報
	 * @param row RowData
	 * @param stat 状態
	 * @param pNo その場所の情報を0 or 1
	 * @param m DefaultTableModel
	 * @return 選択状態を格納したbyte配列
	 */
	private byte[] createPort(int ctrl,int row,int stat,byte[] pNo ,DefaultTableModel m){

		// Matches the name against the controller digit plus a letter A to H and sets the flag at
		// index 0 to 7, e.g. ctrl 0 and 0E sets pNo[4]; a name matching none of them leaves pNo
		// unchanged. The array is changed in place and also returned.
		if(m.getValueAt(row, 0).equals(Integer.toString(ctrl)+"A")){	//cl0A
			pNo[0] = (byte)stat;
			return pNo;
		}else if(m.getValueAt(row, 0).equals(Integer.toString(ctrl)+"B")){	//cl0B
			pNo[1] = (byte)stat;
			return pNo;
		}else if(m.getValueAt(row, 0).equals(Integer.toString(ctrl)+"C")){	//cl0C
			pNo[2] = (byte)stat;
			return pNo;
		}else if(m.getValueAt(row, 0).equals(Integer.toString(ctrl)+"D")){	//cl0D
			pNo[3] = (byte)stat;
			return pNo;
		}else if(m.getValueAt(row, 0).equals(Integer.toString(ctrl)+"E")){	//cl0E
			pNo[4] = (byte)stat;
			return pNo;
		}else if(m.getValueAt(row, 0).equals(Integer.toString(ctrl)+"F")){	//cl0F
			pNo[5] = (byte)stat;
			return pNo;
		}else if(m.getValueAt(row, 0).equals(Integer.toString(ctrl)+"G")){	//cl0G
			pNo[6] = (byte)stat;
			return pNo;
		}else if(m.getValueAt(row, 0).equals(Integer.toString(ctrl)+"H")){	//cl0H
			pNo[7] = (byte)stat;
			return pNo;
		}
		return pNo;
		
	}

	/**
	 * キャンセルボタン処理
	 *
	 */
	private void cancelAction() {
		
		// Only disposes the dialog: no set method runs and normalEnd stays false, so neither the
		// flag arrays nor the info object are written.
		this.cdispose();
	}
	
	/**
	 * Each arrow is enabled exactly while its source table has at least one selected row, > for
	 * the left table and < for the right.
	 */
	private void resetBtnState() {
		if(lefttblpane.getSelectedRows().length > 0){
			addbtn.setEnabled(true);
		}
		else{
			addbtn.setEnabled(false);
		}
		if(righttblpane.getSelectedRows().length > 0){
			delbtn.setEnabled(true);
		}
		else{
			delbtn.setEnabled(false);
		}
	}

	/* (非 Javadoc)
	 * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
	 */
	public void valueChanged(ListSelectionEvent e) {
		// Called for selection changes in either table, so both arrows always follow the current
		// selections.
		resetBtnState();
	}
	
}
