/*
 * Shows one modal JOptionPane message per msgDisp call and records whether its first button was
 * chosen. msgDisp builds a MsgDialogResource for the ID, which supplies the text, title, icon type
 * and button labels, then blocks in show() until the user answers; isOK() reports the result
 * afterwards. The parent and the result are static, so every instance shares them, and the last
 * constructor call decides where all messages are centred.
 */
package jp.co.elbelio.str.assist.dfDialog;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import jp.co.elbelio.str.assist.dfCommon.SystemProperty;

/**
 * メッセージダイアログ。<BR>
 */
public class MsgDialog {

	//共通親コンポーネント
	private static Component            parent     = null;  //親のコンポーネント

	//リソース
	private static MsgDialogResource resMsg   = null;

	/**
	 * コンストラクター。<BR>
	 * @param parent 親のコンポーネント
	 */
	public MsgDialog(Component parent) {
		this.parent = parent;
	}

	//ＯＫボタンをクリックしたか
	private static boolean isOK = false;

	/**
	 * #で指定したメッセージと引数を付加したメッセージを表示する。<BR>
	 * 引数が""の場合は#で指定したメッセージのみ表示する。
	 * @param msgId メッセージＩＤ
	 * @param msgArg メッセージ引数
	 */
	public void msgDisp(int msgId  , String msgArg) {

		// Cleared before each message, so only a click on the first button of this message can set
		// it.
		isOK = false;
		//メッセージＩＤに応じたメッセージ情報を取得
		resMsg = new MsgDialogResource(msgId  , msgArg);
		
		JOptionPane optionPane = null;
		
		//オプションの表示をOKのみか、OK/キャンセルかで分ける
		if (resMsg.I_WK_TYPE_OPT == 2) {
			optionPane = new JOptionPane(resMsg.S_WK_MSG, resMsg.I_WK_TYPE_MSG , resMsg.I_WK_TYPE_OPT, null, resMsg.OPTION,resMsg.OPTION[1]);//OK/キャンセル
		} else {
			optionPane = new JOptionPane(resMsg.S_WK_MSG, resMsg.I_WK_TYPE_MSG , resMsg.I_WK_TYPE_OPT, null, resMsg.OPTION,resMsg.OPTION[0]);//ＯＫのみ
		}
		
		final JDialog dialog = optionPane.createDialog(parent,resMsg.S_WK_MSG_TITLE);
		//メッセージの大きさを設定
		Dimension dim = new Dimension(500, 160);
		optionPane.setPreferredSize(dim);
		if (SystemProperty.getProperty("os.name").toUpperCase().indexOf("IRIX") != -1) {
			dim.height += 0;
		}
		dialog.setSize(dim);

		//メッセージをセットオンセンター
		dialog.setLocationRelativeTo(parent);

		//フォントサイズを変更
		Font f = new Font("Dialog",Font.PLAIN,8);
		dialog.setFont(f);
		optionPane.setFont(f);
		optionPane.selectInitialValue();
		dialog.show();
		
		// getValue returns the chosen label object; closing the window matches no label, so optInt
		// stays -1 and isOK stays false. If two labels were equal, the later index would win.
		Object optVal = optionPane.getValue();
		//--押されたボタンの判定--
		int optInt = -1;
		int optMax = resMsg.OPTION.length;//オプションの数
		for (int i = 0; i < optMax; i++){
			if(resMsg.OPTION[i].equals(optVal)){
				optInt = i;
			}
		}

		switch(optInt){
		case 0: //OKクリック
			isOK = true;
			break;
		default: //キャンセル時
		}
	}

	/**
	 * ＯＫボタンをクリックしたか判断する。<BR>
	 * @return boolean true:OK false:Cancel
	 */
	public boolean  isOK() {
		return isOK;	
	}

}
