/*
 * Shows a modal window with one numeric edit row per rack, each prefilled with 12, and returns the
 * counts the user accepted. Callers construct it, call initialize() so the modal flag is set, and
 * then call showMaxUnitDialog(), which blocks inside setVisible(true) until the window is hidden;
 * isOK() and getMaxUnit() then report the result. Every field is static, so all instances share
 * one state and each constructor call replaces it. Rows are looked up again by their label text
 * through maxMap, and errors are shown through the shared MsgDialog.
 */
package jp.co.elbelio.str.assist.dfDialog;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;

import javax.swing.Box;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import jp.co.elbelio.str.assist.dfCommon.AceFrameWork;
import jp.co.elbelio.str.assist.dfCommon.CommonBean;
import jp.co.elbelio.str.assist.dfCommon.CommonConst;
import jp.co.elbelio.str.assist.dfCommon.CommonUtility;
import jp.co.elbelio.str.assist.dfCommon.Panels;
import jp.co.elbelio.str.assist.dfWiring.DfWiringConst;
import jp.co.elbelio.str.assist.dfWiring.DfWiringResource;

/**
 * 最大筐体数画面。<BR>
 */
public class MaxUnitDialog extends JDialog implements CommonConst ,DfWiringConst ,MaxUnitDialogConst {

	//共通親コンポーネント
	private static Component  parent     = null;  //親画面
	private static DfWiringResource resWir = null;  //DfWiringResourceクラス

	//リソース
	private static MaxUnitDialogResource resMax = null;

	//共通Bean
	private static CommonBean cmnBean  = null;  //CommonBeanクラスのオブジェクト
	private static CommonUtility cmnUtil  = null;		// CommonUtilityオブジェクト

	//メッセージ画面
	private static MsgDialog msgDialog = null;  //メッセージダイアログ
	
	private static int arrayUnitType   = -1;  //アレイユニットタイプ
	/**
	 * Sets the number of edit rows, sizes maxUnit and bounds every loop, so maxIndex and maxName
	 * must hold at least this many entries.
	 */
	private static int rackCnt         = 0;   //ラック数
	
	//エディットボックスのコンポーネント
	private static HashMap  maxMap     = null;  //エディットボックスマップ
	/**
	 * Runs parallel to maxName: entry ii becomes the Panels index of row ii.
	 */
	private static int[]    maxIndex   = null;  //エディットボックスインデックス
	/**
	 * These row labels are also the keys of maxMap, so they need to be distinct, or a later row
	 * replaces an earlier one in the map.
	 */
	private static String[] maxName    = null;  //エディットボックス名
	/**
	 * Null until showMaxUnitDialog runs, which fills it with 12; checkMaxUnit then overwrites it
	 * in row order, so after Cancel it holds whatever the last check had parsed.
	 */
	private static int[]    maxUnit    = null;  //最大筐体数
	/**
	 * Becomes true only when OK passes checkMaxUnit; read by isOK().
	 */
	private static boolean  isOK       = false; //ＯＫ／キャンセル

	//画面サイズ
	private static int  winWidth    = 0;
	private static int  winHeight   = 0;
	
	/**
	 * コンストラクター。<BR>
	 * @param parent 親画面
	 * @param cmnBean CommonBeanオブジェクト
	 */
	public MaxUnitDialog(AceFrameWork parent, CommonBean cmnBean) {
		super(parent);

		MaxUnitDialog.parent    = (Component)parent;

		//リソース
		resWir = new DfWiringResource();//定数
		resMax = new MaxUnitDialogResource();//リソースバンドル

		//共通Bean
		this.cmnBean    = cmnBean;//共通情報
		
		//共通Util
		this.cmnUtil    = new CommonUtility();//ユーティリティクラス

		//メッセージ画面
		this.msgDialog  = new MsgDialog(parent);//メッセージダイアログの親をメイン画面に設定
		
		this.arrayUnitType = cmnBean.getArrayUnitType();//アレイユニットタイプを取得
		this.rackCnt       = cmnBean.getRackCnt();//筐体数を取得
		
		this.maxIndex      = DfWiringConst.TEXT_INDEX_PHY;//最大筐体数のインデックス情報
		this.maxName       = resWir.LBL_NAME_PHY_RACK; //最大筐体数の項目名

		//エディットボックスマップ
		this.maxMap      = new HashMap();//新規に作成		 

	}

	/** 
	 * 画面の初期設定を行う。<BR>
	 */
	public void initialize() {

		setTitle(this.resMax.TITLE);
		// Must run before showMaxUnitDialog, because the modal flag is what makes setVisible(true)
		// there block until the window is hidden.
		setModal(true);//他の画面よりも優先
		this.winWidth  = 200;
		this.winHeight = 200;
		setSize(new Dimension(this.winWidth,this.winHeight));//サイズ
		setLocationRelativeTo(MaxUnitDialog.parent);//セットオンセンター
		setResizable(false);
	}
	
	/**
	 * 最大筐体数について表示する。<BR>
	 */
	public void showMaxUnitDialog() {

		//寸法等の変数は、意味のある変数名で持つ
		JPanel pnlMain = new JPanel();
		// With no layout manager, each child appears only where its own setSize and setLocation
		// put it, which is why every panel below sets both.
		pnlMain.setLayout(null);//レイアウトマネージャーを使用しない
		
		int    intSpace   = 10;                              //RigidAreaの横サイズ
		int    intY       = 0;
		int    intPnlW    = this.winWidth;
		int    intPnlH    = 20;                              //タイトルの高さ
		int    intEdtY    = 25;                              //エディットボックスの表示開始位置
		// With winWidth 200 and intSpace 10, intEdtW = 200 - 100 = 100, so intLblW = 70 and
		// intTxtW = 30.
		int    intEdtW    = this.winWidth - intSpace * 10;   //横幅－RigidAreaの横サイズ10*10ｺ分
		int    intHeight  = 35;                              //エディットボックス1行分の高さ
		int    intLblW    = (int)(intEdtW * 0.7);            //項目名称はPanelの横幅の7割
		int    intTxtW    = intEdtW - intLblW;
		int    intEdtH    = 25;
		int    intBtnY    = 140;                             //ボタンエリアの位置
		int    intBtnW    = 75;
		int    intBtnH    = 20;
		//左端と右端ボタンの位置を決めて、その間を均等割りするのが良い
		int intBtnSpc = this.winWidth - (intBtnW + intSpace) - (intBtnW + intSpace);

		//タイトル
		JPanel pnlTitle = new JPanel();
		pnlTitle.setAlignmentX(JPanel.CENTER_ALIGNMENT);
		pnlTitle.setSize   (intPnlW, intPnlH);
		pnlTitle.setLocation(0, intY);

		Panels pnlCom = new Panels(intPnlW, intPnlH, Panels.LBL1);
		pnlCom.setLblText(1,this.resMax.TITLE);
		pnlCom.setLblOpaque(1,false);
		pnlTitle.add(pnlCom,null);

		pnlMain.add(Box.createRigidArea(new Dimension(0,10)));//スペーサ
		pnlMain.add(pnlTitle,null);		// マネージャーでPanelsを追加

		Panels panels = null;  //パネルスの共通部品
		JPanel pnlDef = null;  //エディットボックス埋め込みパネル

		String[] strMaxUnit  = new String[rackCnt]; //ラベル出力情報
		maxUnit = new int[rackCnt];       //最大筐体数
		// Every row starts at 12, the same value checkMaxUnit uses for an empty field.
		for (int ii = 0; ii < rackCnt; ii++) {
			strMaxUnit[ii]  = "";
			maxUnit[ii]  = 12;
		}
		
		//エディットボックス
		for (int ii = 0; ii < rackCnt; ii++) {
			panels = new Panels(intEdtW,intEdtH,Panels.LBL1_TEXT1);// パネルスのインスタンス生成

			panels.setTextBorder(new javax.swing.border.EtchedBorder());

			//項目名称設定
			panels.setLblAlignment(1, JLabel.LEFT);
			panels.setLblWidth(1,intLblW);
			panels.setLblOpaque(1,false);
			// The index identifies the row inside the Panels; the label text set next is what
			// maxMap uses as its key.
			panels.setIndex   (maxIndex[ii]);
			panels.setLblText (1, maxName[ii]);

			// 入力領域の設定
			panels.setTextWidth(intTxtW);
			panels.setTextNumberDocument(2);
			panels.setText(maxUnit[ii]);
			panels.setTextFocusListener();
			
			pnlDef = new JPanel();
			pnlDef.setSize(this.winWidth,intHeight);
			// Rows stack from y 25 in 35-pixel steps (25, 60, 95, ...), while the button area is
			// fixed at y 140.
			pnlDef.setLocation(0, intEdtY);
			pnlDef.setAlignmentX(JPanel.CENTER_ALIGNMENT);

			//パネルに追加する
			pnlDef.add(panels,null);
			pnlMain.add(pnlDef,null);

			//マップに追加
			maxMap.put(maxName[ii],panels);//マップ（key＝項目名　value＝パネル）

			intEdtY += intHeight;

		}
		
		//--ＯＫ／キャンセルボタンエリア
		JPanel btnPan   = null;
		btnPan   = new JPanel();
		btnPan.setLayout(cmnUtil.getFlowLayout(FlowLayout.CENTER, 10));
		btnPan.setSize(this.winWidth,intBtnH);
		btnPan.setLocation(0, intBtnY);
		
		//OKボタンの表示
		Panels pnlOk = new Panels(intBtnW,intBtnH,Panels.BTN1);
		pnlOk.setBtnWidth(intBtnW);
		// Index 0 is what DialogAction treats as OK; the cancel button below uses 1.
		pnlOk.setIndex(0);
		pnlOk.setBtnName(resMax.BTN_NAME_OK);
		pnlOk.addActionListener(new DialogAction());
		btnPan.add(pnlOk, null);

		//キャンセルボタンの表示
		Panels pnlCancel = new Panels(intBtnW,intBtnH,Panels.BTN1);
		pnlCancel.setBtnWidth(intBtnW);
		pnlCancel.setIndex(1);
		pnlCancel.setBtnName(resMax.BTN_NAME_CANCEL);
		pnlCancel.addActionListener(new DialogAction());
		
		btnPan.add(pnlCancel, null);

		pnlMain.add(Box.createRigidArea(new Dimension(0,10)));//スペーサ
		pnlMain.add(btnPan, null);

		//--スクロールバー領域の空きの削除を行う
		if (this.cmnBean.isIRIX()) {
			JPanel p = new JPanel();
			p.setSize(pnlMain.getWidth(),0);
			pnlMain.add(p);
		}

		getContentPane().add(pnlMain);

		// Blocks here until the window is hidden, because initialize() made the dialog modal.
		setVisible(true);//画面設定

	}

	//各ボタン時の処理（インデックス 0:OK 1:キャンセル）
	private class DialogAction implements ActionListener {
		public void actionPerformed(ActionEvent ae){

			// Both buttons are Panels objects, so the event source is cast back to read the index
			// given to it when it was built.
			Panels panels = (Panels)ae.getSource();
			int    index  = panels.getIndex();
			
			if (index == 0) {
				// Reset first, so a rejected entry leaves isOK false and the window stays open for
				// correction.
				isOK = false;
				if (checkMaxUnit()) {//ＯＫ処理
					isOK = true;
					setVisible(false);//画面非表示
				}

			} else if (index == 1) {
				isOK = false;
				setVisible(false);//画面非表示
			}
		}
	}


	/** 
	 * 最大筐体数をチェックする。<BR>
	 * 未入力の場合は12とみなす。<BR>
	 * @return boolean true:OK false:NG
	 */
	private boolean checkMaxUnit() {
		
		Panels[] pnl  = new Panels[rackCnt];
		String strMaxUnit = ""; //最大筐体数

		for (int ii = 0; ii < rackCnt; ii++) {
			// Fetches the rows through maxMap by label, using the same keys showMaxUnitDialog
			// stored.
			pnl[ii]  = cmnUtil.getPanels(maxMap, maxName[ii]);//最大筐体数の項目
		}
		
		for (int ii = 0; ii < rackCnt; ii++) {

			//--最大筐体数
			strMaxUnit = pnl[ii].getText();
			// An empty field counts as 12: for example "" gives 12, "7" gives 7, and "15" gives
			// 15, which the test below then rejects.
			maxUnit[ii] =("".equals(strMaxUnit)) ? 12:Integer.parseInt(strMaxUnit);

			// Values above 12 are rejected: the first such row shows message 308, takes the focus
			// and ends the check, so later rows keep their earlier values.
			if (maxUnit[ii] > 12) {
				msgDialog.msgDisp(308,"");
				//--FOCUSの設定
				pnl[ii].setTextFocus();
				return false;
			}
			
		}
		return true;
	}
	
	/**
	 * ＯＫボタンをクリックしたか判断する。<BR>
	 * @return boolean true:OK false:Cancel
	 */
	public boolean  isOK() {
		// Reads the shared static flag, so it reflects the last OK or Cancel handled by any
		// instance.
		return this.isOK;	
	}
	
	/**
	 * 設定された最大筐体数を求める。<BR>
	 * @return int[] 最大筐体数
	 */
	public int[]  getMaxUnit() {
		// Returns the field itself, which is null before showMaxUnitDialog has run.
		return this.maxUnit;	
	}	

}
