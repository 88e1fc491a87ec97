/*
 * Starts the simpleAssist tool in one of three ways: as an applet through init, as a standalone
 * offline application through main, or from a host that calls the setters and then display. All
 * state is held in static fields, so every instance and every static method shares one set of
 * parameters and components. Each path calls initialize, which rebuilds the shared UI utility,
 * resources, bean, framework and message dialog and fixes the font and window size for the OS. It
 * then sets a run mode on the bean and hands control to the framework. The disp methods show text
 * dumps in a dialog.
 */
package jp.co.elbelio.str.assist;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.Window;
import java.util.Locale;

import javax.swing.JApplet;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.UIManager;

import jp.co.elbelio.str.assist.debug.MessageDialog;
import jp.co.elbelio.str.assist.dfCommon.AceFrameWork;
import jp.co.elbelio.str.assist.dfCommon.AceStart;
import jp.co.elbelio.str.assist.dfCommon.CommonBean;
import jp.co.elbelio.str.assist.dfCommon.CommonConst;
import jp.co.elbelio.str.assist.dfCommon.CommonResource;
import jp.co.elbelio.str.assist.dfCommon.CommonUtility;
import jp.co.elbelio.str.assist.dfCommon.SystemProperty;
import jp.co.elbelio.str.assist.dfCommon.UIManagerUtility;
import jp.co.elbelio.str.assist.dfDialog.MsgDialog;

/**
 * <p>simpleAssist のメインクラスです。</p>
 * 
 */

public class AceFrame extends JApplet {
	// 共通コンポーネント
	private static UIManagerUtility uiUtil = null;
	/**
	 * Replaced by a new AceStart on every initialize call, so a reference kept from an earlier
	 * call goes stale.
	 */
	private static AceFrameWork frameWork = null;
	private static CommonResource resCmn = null;
	private static CommonBean cmnBean = null;
	private static MsgDialog msgDialog = null;
	/**
	 * Owner window handed to the framework in initialize; it stays null in applet mode unless the
	 * Window constructor or setWindow supplies it.
	 */
	private static Window window = null;
	private static int arrayUnitType;				// 装置種別
	/**
	 * Each entry is checked in display against UNIT_TYPE_SATA and UNIT_TYPE_FIBRE when online.
	 */
	private static int[] unitsType;					// 筐体別情報
	private static int[] unitsKind;					// 筐体種別情報
	/**
	 * Paired by index with postWord; display requires both arrays to have the same length.
	 */
	private static String[] preWord;				// 置換前の装置名
	private static String[] postWord;				// 置換後の装置名
	private static int localeMode;					// ロケールモード
	/**
	 * Zero means initialize picks the OS default and writes it back here, so later calls see the
	 * resolved size, not zero.
	 */
	private static int fontSize = 0;				// フォントサイズ
	/**
	 * Cleared by display when any parameter check fails.
	 */
	private static boolean online;					// オンラインフラグ

	/**
	 * 装置種別 DF600SE
	 */
	public static final int ARRAY_UNIT_TYPE_DF600SE = 1;

	/**
	 * 装置種別 DF600S
	 */
	public static final int ARRAY_UNIT_TYPE_DF600S = 2;

	/**
	 * 装置種別 DF600
	 */
	public static final int ARRAY_UNIT_TYPE_DF600 = 3;

	/**
	 * 装置種別 DF600H
	 */
	public static final int ARRAY_UNIT_TYPE_DF600H = 4;

	/**
	 * 装置種別 DF700XS
	 */
	public static final int ARRAY_UNIT_TYPE_DF700XS = 6;

	/**
	 * 装置種別 DF700S
	 */
	public static final int ARRAY_UNIT_TYPE_DF700S = 7;

	/**
	 * 装置種別 DF700M
	 */
	public static final int ARRAY_UNIT_TYPE_DF700M = 8;

	/**
	 * 装置種別 DF700H
	 */
	public static final int ARRAY_UNIT_TYPE_DF700H = 9;

	/**
	 * 筐体種別 SATA
	 */
	public static final int UNIT_TYPE_SATA = 2;

	/**
	 * 筐体種別 Fibre
	 */
	public static final int UNIT_TYPE_FIBRE = 3;

	/**
	 * 日本語ロケール
	 */
	public static final int LOCALE_JAPANESE = 0;

	/**
	 * 英語ロケール
	 */
	public static final int LOCALE_ENGLISH = 1;

	/**
	 * Used when the OS is neither IRIX nor Linux and no size was set.
	 */
	private static final int FONT_SIZE_DEF = 12;						// デフォルトフォントサイズ
	private static final int FONT_SIZE_IRIX = 9;						// IRIXOSフォントサイズ
	private static final int FONT_SIZE_LINUX = 11;						// Linuxフォントサイズ
	/**
	 * <p>アプレット動作の時に使用するコンストラクタです。</p>
	 * 
	 */
	public AceFrame() {
		// Applet path: window is left as it is, so it is null unless set elsewhere.
		super();
	}
	
	/**
	 * <p>アプリケーション動作の時に使用するコンストラクタです。</p>
	 * <p>親となるフレームを引数に取ります。</p>
	 * 
	 * @param   owner 親フレーム
	 */

	public AceFrame(Window owner) {
		super();

		// Stored in the static field, so the owner is shared by every instance and by getWindow.
		AceFrame.window = owner;
	}
	
	/**
	 * <p>アプレット動作の時に使用するイニシャライザです。</p>
	 *
	 */
	public void init() {
		// initialize must run first because it creates the cmnBean and frameWork used on the next
		// lines.
		initialize();
		// 実行モード:アプレット
		cmnBean.setRunMode(CommonConst.RUN_MODE_APPLET);

		// Clears any damp data on the bean before the applet run starts.
		cmnBean.setDampData(null);
		frameWork.execAceApplet(resCmn, cmnBean, this);
	}
	
	/**
	 * <p>アプリケーション動作の時に使用するメインメソッドです。</p>
	 *
	 */
	public static void main(String args[]) {
		// window is set before initialize because initialize passes it to frameWork.setWindow.
		window = new JFrame();
		initialize();
		// 実行モード:オフライン
		cmnBean.setRunMode(CommonConst.RUN_MODE_OFFLINE);
		frameWork.execAceOffline(resCmn, cmnBean);
	}

	/**
	 * <p>親ウィンドウを取得します。</p>
	 *
	 * @return 親ウィンドウ
	 */

	static public Window getWindow() {
		return window;
	}

	/**
	 * <p>親ウィンドウを更新します。</p>
	 *
	 * @param  window 親ウィンドウ
	 */

	public void setWindow(Window window) {
		// Although written through this, the field is static, so the change is seen by all
		// instances.
		this.window = window;
	}

	/**
	 * <p>装置種別を取得します。</p>
	 *
	 * @return 装置種別
	 */

	public static  int getArrayUnitType() {
		return AceFrame.arrayUnitType;
	}

	/**
	 * <p>装置種別をセットします。</p>
	 *
	 * @param   arrayUnitType 装置種別
	 */

	public void setArrayUnitType(int arrayUnitType) {
		AceFrame.arrayUnitType = arrayUnitType;
	}

	/**
	 * <p>筐体種別を取得します。</p>
	 *
	 * @return 筐体種別
	 */

	public static  int[] getUnitsType() {
		return AceFrame.unitsType;
	}

	/**
	 * <p>筐体種別を取得します。</p>
	 *
	 * @param  index 筐体インデックス
	 * 
	 * @return 筐体種別
	 */

	public static  int getUnitsType(int index) {
		// Throws if setUnitsType was never called or the index is outside the array.
		return AceFrame.unitsType[index];
	}

	/**
	 * <p>筐体種別をセットします。</p>
	 *
	 * @param   unitsType 筐体種別
	 */

	public void setUnitsType(int[] unitsType) {
		// Keeps the caller's array reference, so later changes the caller makes to that array show
		// up here.
		AceFrame.unitsType = unitsType;
	}
	
	/**
	 * <p>筐体種別を取得します。</p>
	 *
	 * @return 筐体種別
	 */

	public static  int[] getUnitsKind() {
		return AceFrame.unitsKind;
	}

	/**
	 * <p>筐体種別をセットします。</p>
	 *
	 * @param   unitsKind 筐体種別
	 */

	public void setUnitsKind(int[] unitsKind) {
		AceFrame.unitsKind = unitsKind;
	}
	
	/**
	 * <p>文字列の置換ルールをセットします。</p>
	 *
	 * @param  preWord  置換前の文字列
	 * @param  postWord 置換後の文字列
	 */

	public void setReplaceWord(String[] preWord, String[] postWord) {
		AceFrame.preWord = preWord;
		AceFrame.postWord = postWord;
	}
	
	/**
	 * <p>ロケールをセットします。</p>
	 * <p>日本語以外の値の場合は、英語(US)のロケールがセットされます。</p>
	 *
	 * @param  mode  ロケールモード
	 */

	public void setLocale(int mode) {
		// Any value other than LOCALE_JAPANESE, for example 1 or 5, selects Locale.US.
		AceFrame.localeMode = mode;
		Locale loc = null;

		if (AceFrame.localeMode == LOCALE_JAPANESE) {
			loc = Locale.JAPANESE;
		}
		else {
			loc = Locale.US;
		}

		// このアプリケーションのデフォルト・ロケール
		Locale.setDefault(loc);
		// このアプリケーションにデフォルト(JLabel等)で適用されるロケール
		JComponent.setDefaultLocale(loc);
	}
	
	/**
	 * <p>フォントサイズをセットします。</p>
	 * <p>0の場合、OS標準のサイズになります。</p>
	 *
	 * @param  size フォントサイズ
	 */

	public void setFontSize(int size) {
		AceFrame.fontSize = size;
	}
	
	/**
	 * <p>オンラインフラグを取得します。</p>
	 *
	 * @return オンラインフラグ
	 */

	static public boolean isOnline() {
		return online;
	}

	/**
	 * <p>オンラインフラグをセットします。</p>
	 *
	 * @param  online オンラインフラグ
	 */
	public void setOnline(boolean online) {
		AceFrame.online = online;
	}

	/**
	 * <p>セットされた各種パラメータを元に、simpleAssistを起動します。</p>
	 *
	 */
	public void display() {
		// Rebuilds the components and resolves the font and window size before any check, so
		// msgDialog and resCmn exist below.
		initialize();

		// 装置種別or筐体種別の入力チェック
		if (AceFrame.online) {
			// An unknown type shows message 111 and clears online, but execution still continues
			// to the DAMP run below.
			if (!(arrayUnitType == AceFrame.ARRAY_UNIT_TYPE_DF600SE ||
				  arrayUnitType == AceFrame.ARRAY_UNIT_TYPE_DF600S ||
				  arrayUnitType == AceFrame.ARRAY_UNIT_TYPE_DF600 ||
				  arrayUnitType == AceFrame.ARRAY_UNIT_TYPE_DF600H ||
				  arrayUnitType == AceFrame.ARRAY_UNIT_TYPE_DF700XS ||
				  arrayUnitType == AceFrame.ARRAY_UNIT_TYPE_DF700S ||
				  arrayUnitType == AceFrame.ARRAY_UNIT_TYPE_DF700M ||
				  arrayUnitType == AceFrame.ARRAY_UNIT_TYPE_DF700H)) {
				msgDialog.msgDisp(111, "");
				AceFrame.online = false;
			}
			// DF600S is never supported here, DF600SE only outside the Japanese locale (as in
			// AceToolUnitAction.isSupport).
			else if ((Locale.getDefault().equals(Locale.JAPANESE) || Locale.getDefault().equals(Locale.JAPAN)) &&
					 arrayUnitType == AceFrame.ARRAY_UNIT_TYPE_DF600SE ||
					 arrayUnitType == AceFrame.ARRAY_UNIT_TYPE_DF600S) {
				msgDialog.msgDisp(111, "");
				AceFrame.online = false;
			}

			// Requires setUnitsType to have been called when online; a single bad entry is enough
			// to show message 106 and stop the loop.
			int num = AceFrame.unitsType.length;
			for (int i = 0; i < num; i++) {
				if (!(AceFrame.unitsType[i] == AceFrame.UNIT_TYPE_SATA ||
					  AceFrame.unitsType[i] == AceFrame.UNIT_TYPE_FIBRE)) {
					msgDialog.msgDisp(106, "");
					AceFrame.online = false;
					break;
				}
			}
		}
		
		// 文字列置換
		if (preWord.length != postWord.length) {
			msgDialog.msgDisp(111, "");
			AceFrame.online = false;
		}
		else {
			// Each pre/post pair is applied to every unit type name containing preWord, writing
			// the result back into the resource's array, so a later pair also sees earlier
			// replacements.
			String[] unitTypeName = resCmn.ARRAY_UNIT_TYPE_NAME;
			for (int i = 0; i < preWord.length; i++) {
				for (int j = 0; j < unitTypeName.length; j++) {
					if (unitTypeName[j].indexOf(preWord[i]) != -1) {
						Object[] args = CommonUtility.strReplace(unitTypeName[j], "/", preWord[i], postWord[i]);
						int count = ((Integer)args[0]).intValue();
						unitTypeName[j] = (String)args[1];
					}
				}
			}
		}

		// Assistメイン処理
		cmnBean.setRunMode(CommonConst.RUN_MODE_DAMP);
		// Runs in DAMP mode even when a check above cleared online.
		frameWork.execAceDamp(resCmn, cmnBean);
	}

	/**
	 * <p>simpleAssist の初期設定を行います。</p>
	 *
	 */

	public static void initialize() {
		// If the system look and feel cannot be set, the error is ignored and the current look and
		// feel stays.
		try {
			// OSに合わせてLookAndFeel変更
			UIManager.setLookAndFeel(
			UIManager.getSystemLookAndFeelClassName());
		}
		catch (Exception e) {
		}

		// Every call builds fresh shared components, replacing any made by an earlier call.
		uiUtil = new UIManagerUtility();
		resCmn = new CommonResource();
		cmnBean = new CommonBean();
		frameWork = new AceStart();
		msgDialog = new MsgDialog(frameWork);

		frameWork.setWindow(window);

		Dimension winSize = null;
		String osName = SystemProperty.getProperty("os.name").toUpperCase();

		// IRIX is tested before Linux, and the match is case-insensitive because osName was
		// upper-cased.
		if (osName.indexOf("IRIX") != -1) {
			// IRIXの場合の実行
			if (fontSize == 0) {
				fontSize = FONT_SIZE_IRIX;
			}
			winSize = CommonConst.WIN_SIZE_IRIX;

			winSize.height -= 0;

			winSize = sizeScreen(winSize);

			cmnBean.setIRIX(true);
			
		}
		else if (osName.indexOf("LINUX") != -1) {
			// Linuxの場合の実行
			if (fontSize == 0) {
				fontSize = FONT_SIZE_LINUX;
			}
			else if (fontSize > FONT_SIZE_LINUX) {
				// A size above the Linux default is reduced by one, for example 14 becomes 13, and
				// the field keeps the reduced value.
				fontSize--;
			}
			winSize = sizeScreen(CommonConst.WIN_SIZE_DEF);
			cmnBean.setIRIX(false);
		}
		else {
			// IRIX/Linux以外の場合の実行
			if (fontSize == 0) {
				fontSize = FONT_SIZE_DEF;
			}
			winSize = sizeScreen(CommonConst.WIN_SIZE_DEF);
			cmnBean.setIRIX(false);
		}

		// Font is applied only after the OS branch has resolved fontSize.
		uiUtil.setFontAll(fontSize);
		cmnBean.setWinSize(winSize);
	}

	/**
	 * <p>ディスプレイの解像度を見て、メインウィンドウサイズが
	 * ユーザの端末サイズを超えていないか判定し、
	 * 超えていれば現状のディスプレイの解像度で非最大化ウィンドウサイズを算出します。</p>
	 *
	 * @param winSize メインウィンドウサイズ
	 */
	private static Dimension sizeScreen(Dimension winSize) {
		// Computes the usable screen area and limits it to the requested window size. Example: a
		// 1920x1080 screen with a 40 pixel bottom inset gives 1920x1040; against 1024x768 the
		// result is 1024x768 and relativeTo is set. A smaller screen returns its own usable area.
		// Must run after cmnBean exists.
		Dimension dim = null;
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		dim = toolkit.getScreenSize();
		Frame temp = new Frame();
		temp.setExtendedState(Frame.MAXIMIZED_BOTH);
		
		// Insets such as a taskbar are read for the temporary frame's graphics configuration and
		// subtracted from the full screen size.
		Insets insets = toolkit.getScreenInsets(temp.getGraphicsConfiguration());
		dim.width -= (insets.left + insets.right);
		dim.height -= (insets.top + insets.bottom);

		if (dim.width > winSize.width) {
			cmnBean.setRelativeTo(true);
			dim.width = winSize.width;
		}
		if (dim.height > winSize.height) {
			cmnBean.setRelativeTo(true);
			dim.height = winSize.height;
		}

		return dim;
	}

	/**
	 * <p>システムプロパティ情報をダンプ表示します。</p>
	 *
	 */
	public static void dispProperties() {
		String[] proStr = SystemProperty.getStringProperties();

		// ダンプ表示
		Frame owner = new Frame();
		Locale locale = null;

		MessageDialog dlg = new MessageDialog(owner, "System\u30d7\u30ed\u30d1\u30c6\u30a3", proStr);
		dlg.show();
	}
	
	/**
	 * <p>simpleAssist動作時の各種パラメータをダンプ表示します。</p>
	 *
	 */
	public static void dispDamp() {
		// Builds one line per parameter and then splits on newlines so each line becomes one
		// dialog row; unitsType and preWord must be non-null, because they are read outside any
		// try block.
		StringBuffer sb = new StringBuffer();

		// 装置種別
		sb.append("\u88c5\u7f6e\u7a2e\u5225 :");
		sb.append("<");
		sb.append(arrayUnitType);
		sb.append(">");
		sb.append("<");
		try {
			// An arrayUnitType outside the name array prints the exception text instead of a name,
			// so the dump still appears.
			sb.append(resCmn.ARRAY_UNIT_TYPE_NAME[arrayUnitType]);
		}
		catch (Exception e) {
			sb.append(e.toString());
		}
		sb.append(">");
		sb.append("\n");

		// 筐体種別
		sb.append("\u7b50\u4f53\u7a2e\u5225\u6570\uff1a");
		sb.append("<");
		sb.append(unitsType.length);
		sb.append(">");
		sb.append("\n");
		String[] unitsCheckBoxLabels = {"\u306a\u3057","\u30b3\u30f3\u30c8\u30ed\u30fc\u30e9","SATA","Fibre"};
		for (int i = 0; i < unitsType.length; i++) {
			sb.append("\u7b50\u4f53\u7a2e\u5225[");
			// Pads indexes to two digits, for example 3 becomes 03 while 12 stays 12.
			if (i < 10) {
				sb.append("0");
			}
			sb.append(i);
			sb.append("] :");
			sb.append("<");
			sb.append(unitsType[i]);
			sb.append(">");
			sb.append("<");
			try {
				// Each value is used as an index into the labels, so 2 shows SATA and 3 shows
				// Fibre.
				sb.append(unitsCheckBoxLabels[unitsType[i]]);
			}
			catch (Exception e) {
				sb.append(e.toString());
			}
			sb.append(">");
			sb.append("\n");
		}

		// 装置名称
		sb.append("\u88c5\u7f6e\u540d\u79f0\u6570\uff1a");
		sb.append("<");
		sb.append(preWord.length);
		sb.append(">");
		sb.append("\n");
		for (int i = 0; i < preWord.length; i++) {
			sb.append("\u88c5\u7f6e\u540d\u79f0[");
			if (i < 10) {
				sb.append("0");
			}
			sb.append(i);
			sb.append("] :");
			sb.append("<");
			sb.append(preWord[i]);
			sb.append(">");
			sb.append("\u2192");
			sb.append("<");
			try {
				// Covers a postWord shorter than preWord by printing the exception text.
				sb.append(postWord[i]);
			}
			catch (Exception e) {
				sb.append(e.toString());
			}
			sb.append(">");
			sb.append("\n");
		}

		// ロケールモード
		sb.append("\u30ed\u30b1\u30fc\u30eb\u30e2\u30fc\u30c9 :");
		sb.append("<");
		sb.append(localeMode);
		sb.append(">");
		sb.append("\n");

		// ロケール
		sb.append("\u30ed\u30b1\u30fc\u30eb :");
		sb.append("<");
		sb.append(Locale.getDefault());
		sb.append(">");
		sb.append("\n");

		// フォントサイズ
		sb.append("\u30d5\u30a9\u30f3\u30c8\u30b5\u30a4\u30ba :");
		sb.append("<");
		sb.append(fontSize);
		sb.append(">");
		sb.append("\n");

		// オンラインフラグ
		sb.append("\u30aa\u30f3\u30e9\u30a4\u30f3\u30d5\u30e9\u30b0 :");
		sb.append("<");
		sb.append(online);
		sb.append(">");
		sb.append("\n");

		// ダンプ表示
		String[] dampStr = sb.toString().split("\n");

		Frame owner = new Frame();
		Locale locale = null;

		MessageDialog dlg = new MessageDialog(owner, "DAMP\u30c4\u30fc\u30eb\u9023\u52d5\u30d1\u30e9\u30e1\u30fc\u30bf", dampStr);
		dlg.show();
	}

	/**
	 * <p>引数の文字列をダンプ表示します。</p>
	 *
	 * @param text 表示文字列
	 * @param str  &lt;&gt;で囲んで表示する文字列
	 */
	public static void dispData(String text, String str) {
		StringBuffer sb = new StringBuffer();
		sb.append(text);
		sb.append("<");
		sb.append(str);
		sb.append(">");
		// Splitting on newlines turns multi-line text or str into separate dialog rows; a null str
		// is appended as the text null.
		String[] dispStr = sb.toString().split("\n");

		Frame owner = new Frame();
		Locale locale = null;

		MessageDialog dlg = new MessageDialog(owner, "\u30c7\u30d0\u30c3\u30b0\u30c7\u30fc\u30bf", dispStr);
		dlg.show();
	}
}
