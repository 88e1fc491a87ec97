/*
 * Handles clicks on the logical and physical layer panels: after a confirmation message, it hides
 * the clicked layer and starts editing that layer. As in DfWiringClick, mousePressed arms a static
 * flag, mouseExited clears it, and mouseReleased calls clicked only while the flag is armed.
 */
package jp.co.elbelio.str.assist.dfWiring;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;

import jp.co.elbelio.str.assist.dfCommon.AceFrameWork;
import jp.co.elbelio.str.assist.dfCommon.CommonBean;
import jp.co.elbelio.str.assist.dfCommon.CommonConst;
import jp.co.elbelio.str.assist.dfDialog.MsgDialog;

/********************************************************************
 * [Function] 
 * 		論理層・物理層（レイヤ）をクリック時の動作
 *
 ********************************************************************
 * [ImplementsInterface] 
 * 		CommonConst     共通定数インタフェース<br>
 * 		DfWiringConst   結線定義定数インタフェース<br>
 *
 * [ExtendsClass] 
 * 		MouseAdapter
 *
 * [ConstructorList] 
 * 		DfWiringLayerClick()
 *  
 *  
 ********************************************************************/
public class DfWiringLayerClick  extends MouseAdapter
									  implements CommonConst,DfWiringConst{
	
	/**
	 * These fields are static and shared by every instance; clicked refills them from the clicked
	 * layer's frame each time.
	 */
	private static AceFrameWork 	frameWork 	 = null;		// フレームワーク
	private static DfWiringResource resWir 		 = null;		// リソース
	private static CommonBean 		cmnBean 	 = null;		// 共通情報
	private static DfWiringBean 	dfWiringBean = null;		// ユニーク情報
	private static DfWiringUtility 	dfWiringUtil = null;		// 結線定義共通Utility
	private static  MsgDialog 		msgDialog     = null;		// メッセージダイアログ
	
	private static int pnlType = 0;
	
	private static boolean isClick = false;
	
	/** 
	 * マウスが押された時<br>
	 * 押された状態を記録<br>
	 */
	public void mousePressed(MouseEvent evt) {
		isClick = true;
	}
	
	/** 
	 * マウスがレイヤから外れた時<br>
	 * 押された状態を解除<br>
	 */
	public void mouseExited(MouseEvent evt) {
		isClick = false;
	}
	
	/** 
	 * レイヤをクリックした場合<br>
	 * 確認メッセージを表示し、OKなら編集処理を行う<br> 
	 */
	public void mouseReleased(MouseEvent evt) {
		if (isClick) {
			clicked(evt);
		}
	}
	
	public void clicked(MouseEvent evt) {
		
		JPanel component = (JPanel) evt.getSource();
		
		// 非表示のレイヤは処理しない
		if(!component.isVisible()){
			// Hidden layers are ignored, and a confirmed click hides the layer, so the layer stays
			// inert until something shows it again.
			return;
		}
		
		// コンポート種別の取得
		pnlType = Integer.parseInt(component.getName());
		
		// フレームワークの取得
		frameWork = (AceFrameWork) component.getTopLevelAncestor();
		
		// リソースの生成
		resWir = new DfWiringResource();
		
		// 共通情報の取得
		cmnBean = frameWork.getCmnBean();
		
		// ユニーク情報の取得
		dfWiringBean = frameWork.getDfWirBean();
		
		// 結線定義共通Utilityを生成
		dfWiringUtil = new DfWiringUtility(frameWork, cmnBean, dfWiringBean);
		
		//メッセージダイアログを生成
		msgDialog = new MsgDialog(frameWork);
		
		
		// 論理層の時、
		if (pnlType == PNL_TYPE_LOG) {
			
			// 編集確認メッセージ
			msgDialog.msgDisp(502, "");

			// After message 502 for the logical layer, OK hides the layer before editLog runs;
			// cancel changes nothing.
			if(msgDialog.isOK()) {
				component.setVisible(false);
				// 編集処理（論理層）
				dfWiringUtil.editLog();
				
			}

		// 物理層の時、
		}else {
			
			// 編集確認メッセージ
			msgDialog.msgDisp(501, "");

			// Any non-zero layer type reaches this branch: message 501, then on OK the layer is
			// hidden and editPhy runs.
			if(msgDialog.isOK()) {
				component.setVisible(false);
				// 編集処理（物理層）
				dfWiringUtil.editPhy();
				
			}
		}
	}
}
