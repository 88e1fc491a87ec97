/*
 * Builds everything MsgDialog needs for one numbered message: the title, the text, the JOptionPane
 * message type, an option code and the button labels. The text comes from the MsgDialogResources
 * bundle under keys derived from the ID, the type and option code come from a fixed switch on the
 * ID, and the labels come from the same bundle. An option code of 2 yields OK and Cancel buttons,
 * and any other value yields OK alone. All work happens in the constructor, so each message needs
 * a new instance.
 */
package jp.co.elbelio.str.assist.dfDialog;

import java.util.ResourceBundle;

import javax.swing.JOptionPane;

/**
 * メッセージ情報保持用のクラス<BR>
 */
public class MsgDialogResource implements MsgDialogConst {

	/**
	 * Static, so each construction reloads the bundle for every instance.
	 */
	static ResourceBundle resMsg = null;
	
	//表示文字列
	public String S_WK_MSG_TITLE;  // ﾒｯｾｰｼﾞﾀｲﾄﾙ
	public String S_WK_MSG;  // ﾒｯｾｰｼﾞ内容
	/**
	 * Holds a JOptionPane message type; IDs missing from the switch keep 0, which JOptionPane
	 * treats as ERROR_MESSAGE.
	 */
	public int    I_WK_TYPE_MSG;  // ﾒｯｾｰｼﾞの種類
	/**
	 * The value -1 equals JOptionPane.DEFAULT_OPTION and 2 equals OK_CANCEL_OPTION; unlisted IDs
	 * keep 0, and both this class and MsgDialog treat anything but 2 as OK-only.
	 */
	public int    I_WK_TYPE_OPT;  // ﾒｯｾｰｼﾞのｵﾌﾟｼｮﾝ
	public Object[] OPTION;

	public MsgDialogResource(int msgId  , String msgArg) {

		//--メッセージ--
		resMsg = ResourceBundle.getBundle("jp.co.elbelio.str.assist.dfDialog.MsgDialogResources");

		this.S_WK_MSG_TITLE = resMsg.getString("TITLE");

		//--リソースのキー--
		String strKey  = "#"+Integer.toString(msgId);
		String strKeyA = strKey +"a";
		String strKeyB = strKey + "b";

		// An empty argument uses the whole text under "#id"; otherwise the argument is placed
		// between the "#ida" and "#idb" texts, so argument "X" yields text(#308a) + "X" +
		// text(#308b). Any missing key makes getString throw MissingResourceException.
		if ("".equals(msgArg)) {
			this.S_WK_MSG = resMsg.getString(strKey);		
		} else {
			this.S_WK_MSG = resMsg.getString(strKeyA) + msgArg +resMsg.getString(strKeyB) ;		
		}

		//--メッセージの種類、オプション--
		//オプション-1はＯＫのみ、2はＯＫ／キャンセル
		switch(msgId){
		case 101:
			I_WK_TYPE_MSG = JOptionPane.INFORMATION_MESSAGE;
			I_WK_TYPE_OPT = -1;
			break;
		case 102:
			I_WK_TYPE_MSG = JOptionPane.ERROR_MESSAGE;
			I_WK_TYPE_OPT = -1;
			break;
		case 103:
			I_WK_TYPE_MSG = JOptionPane.QUESTION_MESSAGE;
			I_WK_TYPE_OPT = -1;
			break;
		case 104:
			I_WK_TYPE_MSG = JOptionPane.INFORMATION_MESSAGE;
			I_WK_TYPE_OPT = -1;
			break;
		case 105:
			I_WK_TYPE_MSG = JOptionPane.ERROR_MESSAGE;
			I_WK_TYPE_OPT = -1;
			break;
		case 106:
			I_WK_TYPE_MSG = JOptionPane.ERROR_MESSAGE;
			I_WK_TYPE_OPT = -1;
			break;
		case 107:
			I_WK_TYPE_MSG = JOptionPane.WARNING_MESSAGE;
			I_WK_TYPE_OPT = 2;
			break;
		case 111:
			I_WK_TYPE_MSG = JOptionPane.ERROR_MESSAGE;
			I_WK_TYPE_OPT = -1;
			break;
		case 301:
			I_WK_TYPE_MSG = JOptionPane.ERROR_MESSAGE;
			I_WK_TYPE_OPT = -1;
			break;
		case 302:
			I_WK_TYPE_MSG = JOptionPane.ERROR_MESSAGE;
			I_WK_TYPE_OPT = -1;
			break;
		case 303:
			I_WK_TYPE_MSG = JOptionPane.ERROR_MESSAGE;
			I_WK_TYPE_OPT = -1;
			break;
		case 304:
			I_WK_TYPE_MSG = JOptionPane.ERROR_MESSAGE;
			I_WK_TYPE_OPT = -1;
			break;
		case 305:
			I_WK_TYPE_MSG = JOptionPane.ERROR_MESSAGE;
			I_WK_TYPE_OPT = -1;
			break;
		case 306:
			I_WK_TYPE_MSG = JOptionPane.ERROR_MESSAGE;
			I_WK_TYPE_OPT = -1;
			break;
		case 307:
			I_WK_TYPE_MSG = JOptionPane.ERROR_MESSAGE;
			I_WK_TYPE_OPT = -1;
			break;
		case 308:
			I_WK_TYPE_MSG = JOptionPane.ERROR_MESSAGE;
			I_WK_TYPE_OPT = -1;
			break;
		case 309:
			I_WK_TYPE_MSG = JOptionPane.ERROR_MESSAGE;
			I_WK_TYPE_OPT = -1;
			break;
		case 310:
			I_WK_TYPE_MSG = JOptionPane.ERROR_MESSAGE;
			I_WK_TYPE_OPT = -1;
			break;
		case 311:
			I_WK_TYPE_MSG = JOptionPane.ERROR_MESSAGE;
			I_WK_TYPE_OPT = -1;
			break;
		case 312:
			I_WK_TYPE_MSG = JOptionPane.ERROR_MESSAGE;
			I_WK_TYPE_OPT = -1;
			break;
		case 313:
			I_WK_TYPE_MSG = JOptionPane.ERROR_MESSAGE;
			I_WK_TYPE_OPT = -1;
			break;
		case 314:
			I_WK_TYPE_MSG = JOptionPane.ERROR_MESSAGE;
			I_WK_TYPE_OPT = -1;
			break;
		case 315:
			I_WK_TYPE_MSG = JOptionPane.ERROR_MESSAGE;
			I_WK_TYPE_OPT = -1;
			break;
		case 316:
			I_WK_TYPE_MSG = JOptionPane.ERROR_MESSAGE;
			I_WK_TYPE_OPT = -1;
			break;
		case 317:
			I_WK_TYPE_MSG = JOptionPane.ERROR_MESSAGE;
			I_WK_TYPE_OPT = -1;
			break;
		case 318:
			I_WK_TYPE_MSG = JOptionPane.ERROR_MESSAGE;
			I_WK_TYPE_OPT = -1;
			break;
		case 319:
			I_WK_TYPE_MSG = JOptionPane.ERROR_MESSAGE;
			I_WK_TYPE_OPT = -1;
			break;
		case 320:
			I_WK_TYPE_MSG = JOptionPane.ERROR_MESSAGE;
			I_WK_TYPE_OPT = -1;
			break;
		case 321:
			I_WK_TYPE_MSG = JOptionPane.QUESTION_MESSAGE;
			I_WK_TYPE_OPT = 2;
			break;
		case 322:
			I_WK_TYPE_MSG = JOptionPane.ERROR_MESSAGE;
			I_WK_TYPE_OPT = -1;
			break;
		case 323:
			I_WK_TYPE_MSG = JOptionPane.ERROR_MESSAGE;
			I_WK_TYPE_OPT = -1;
			break;
		case 324:
			I_WK_TYPE_MSG = JOptionPane.ERROR_MESSAGE;
			I_WK_TYPE_OPT = -1;
			break;
		case 325:
			I_WK_TYPE_MSG = JOptionPane.ERROR_MESSAGE;
			I_WK_TYPE_OPT = -1;
			break;
		case 326:
			I_WK_TYPE_MSG = JOptionPane.ERROR_MESSAGE;
			I_WK_TYPE_OPT = -1;
			break;
		case 327:
			I_WK_TYPE_MSG = JOptionPane.ERROR_MESSAGE;
			I_WK_TYPE_OPT = -1;
			break;
		case 328:
			I_WK_TYPE_MSG = JOptionPane.ERROR_MESSAGE;
			I_WK_TYPE_OPT = -1;
			break;
		case 329:
			I_WK_TYPE_MSG = JOptionPane.ERROR_MESSAGE;
			I_WK_TYPE_OPT = -1;
			break;
		case 330:
			I_WK_TYPE_MSG = JOptionPane.ERROR_MESSAGE;
			I_WK_TYPE_OPT = -1;
			break;
		case 331:
			I_WK_TYPE_MSG = JOptionPane.ERROR_MESSAGE;
			I_WK_TYPE_OPT = -1;
			break;
		case 332:
			I_WK_TYPE_MSG = JOptionPane.ERROR_MESSAGE;
			I_WK_TYPE_OPT = -1;
			break;
		case 501:
			I_WK_TYPE_MSG = JOptionPane.QUESTION_MESSAGE;
			I_WK_TYPE_OPT = 2;
			break;
		case 502:
			I_WK_TYPE_MSG = JOptionPane.QUESTION_MESSAGE;
			I_WK_TYPE_OPT = 2;
			break;
		case 503:
			I_WK_TYPE_MSG = JOptionPane.QUESTION_MESSAGE;
			I_WK_TYPE_OPT = 2;
			break;
		case 504:
			I_WK_TYPE_MSG = JOptionPane.INFORMATION_MESSAGE;
			I_WK_TYPE_OPT = -1;
			break;
		case 505:
			I_WK_TYPE_MSG = JOptionPane.INFORMATION_MESSAGE;
			I_WK_TYPE_OPT = -1;
			break;
		case 506:
			I_WK_TYPE_MSG = JOptionPane.QUESTION_MESSAGE;
			I_WK_TYPE_OPT = 2;
			break;
			
		// Unlisted IDs change nothing here, leaving both ints at their default 0.
		default:
			break;
		}


		//オプションのボタンのタイトル設定
		Object[] okBtn = new Object[]{resMsg.getString("BTN_OK")};
		Object[] selectBtn = new Object[] {resMsg.getString("BTN_OK")
										,resMsg.getString("BTN_CANCEL")};

		// OPTION is what MsgDialog compares the pressed button against; OK sits at index 0 in both
		// arrays, which is the only index MsgDialog counts as OK.
		OPTION = okBtn;
		if (I_WK_TYPE_OPT == 2) {
			OPTION = selectBtn;	
		}
	}

}
