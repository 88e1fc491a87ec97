package jp.co.elbelio.str.diskarray.gui;

import java.awt.Container;
import java.awt.Window;

import javax.swing.JFrame;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.MessageParser;

/**
 * Message dialog that wraps its text by pixel width instead of by a character count.
 */
public class MessageDialogPixel extends MessageDialog {

	protected static final int WIDTH_SIZE = 450;

	public MessageDialogPixel(JFrame frame, String msg, int mode) {
		super(frame, msg, mode);
	}



    /**
     * 確認ダイアログを出力する
     * @param frame 親フレーム
     * @param msg 表示メッセージ
     * @return 判断結果 ( 親が JFrame でない場合は 0 )
     */
    public static int inquiry(Window frame, String msg) {
    	// Only JFrame parents are supported. Any other Window shows nothing and returns 0.
    	if(frame instanceof JFrame) {
    		return inquiry((JFrame)frame, msg);
    	}
    	return 0;
    }



	public static int inquiry(JFrame frame, String msg) { 
        return display(new MessageDialogPixel(frame, msg, INQUIRY_MODE));
    }

	/**
	 * メッセージダイアログを出力する
	 * @param frame 親フレーム
	 * @param msg 表示メッセージ
	 * @return ダイアログの結果
	 */
	public static int display(Container frame, String msg) {
		return showMessageDialog(frame, msg, SHOW_MODE);
	}



    /**
     * すべてのダイアログを出力する。
     * @param frame 親フレーム
     * @param msg 表示メッセージ
     * @param kind ダイアログの種類
     * @return ダイアログの結果 ( 親が JFrame でない場合は 0 )
     */
    protected static int showMessageDialog(final Container frame, final String msg, final int kind) {
        MessageDialogPixel mDialog = null;

        // A non-JFrame parent is only logged; no dialog appears and 0 is returned.
        if(frame instanceof JFrame) {
			mDialog = new MessageDialogPixel((JFrame)frame, msg, kind);
        } else {
        	DiskArrayUtility.putAppLog("not found Frame");
        }
        
        if (mDialog != null) {
        	return display(mDialog);
        }
        return 0;
    }
    
    /**
     * ピクセル幅を基準に改行したメッセージを返す
     * @param msg メッセージ
     * @param icon_mode アイコンモード ( このメソッドでは使用していない )
	 */
	protected String getConvertMessage(String msg, int icon_mode) {
		// WIDTH_SIZE is a width in pixels, not a character count.
		return MessageParser.getCRStringPix(msg, WIDTH_SIZE);
	}

}
