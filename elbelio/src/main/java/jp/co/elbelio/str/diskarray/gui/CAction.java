/*
 * Base class for the application's Swing actions: a subclass supplies a menu key, optional tooltip
 * and icon names, and actionPerformed2, and actionPerformed wraps that work. Each trigger logs
 * memory use, is dropped if the same action is still running, then runs on a new thread or inline
 * according to the THREAD_MODE value set by initialize. runAction serializes the work on a lock
 * object taken from the topmost window reached through parents and popup invokers, and clears the
 * running flag when done. The getStateRGLU helpers pack mode and selection facts into a small bit
 * mask that subclasses can test.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui700.ArrayUnitPanel2;

public abstract class CAction extends AbstractAction {

	/**
	 * Keys for putValue/getValue on this action; TARGET_FP holds the FunctionPanel that the state
	 * helpers read, and THREAD_MODE holds the Boolean read by isThreadMode.
	 */
	public static final String MENU_DESCRIPTION = "Menu Description";
	public static final String DISABLED_ICON = "Disable Icon";
	public static final String MENU_ITEM = "Menu_Item";
	public static final String BUTTON = "Button_Item";
	public static final String TARGET_FP = "Target_FunctionPanel";
	public static final String THREAD_MODE = "Thread_Mode";
	public static final boolean SELECT = true;
	public static final boolean NO_SELECT = false;

	/**
	 * When true the state helpers read the FunctionPanel stored under TARGET_FP; when false they
	 * read viewerListener, which must then be non-null.
	 */
	protected boolean isCheckTabPanel = true;
	protected ArrayViewerListener viewerListener;
	/**
	 * When false, runAction calls actionPerformed2 without taking the window lock object.
	 */
	protected boolean isSync = true;

	/**
	 * Set while an invocation is in progress so that repeated triggers are ignored; it is only
	 * read or written under synchronized(this).
	 */
	private boolean lockFlag;
	/**
	 * Log prefix and menu key chosen in actionPerformed and reused by runAction's lock-release log
	 * line.
	 */
	private String actionString;
	private String actionString2;

	private java.util.Vector changeListeners = new java.util.Vector (5);

	/**
	 * リスナ機能使用時に呼ぶ。
	 * isCheckがfalseの場合、FunctionPanelの代わりに指定したリスナを使用する。
	 */
	public void setCheckTabPanel(boolean isCheck, ArrayViewerListener listener) {
		isCheckTabPanel = isCheck ;
		viewerListener = listener;
	}

	/**
	 * Action情報（名前、ツールチップ、メニュー、アイコン、スレッドモード）を設定します。
	 */
	protected void initialize(){
		putValue(Action.NAME, "");
		putValue(Action.SHORT_DESCRIPTION,  DiskArrayUtility.getLabelStr(getTooltipKey()));
		// メニューを利用しなければ、メニューの項目を設定しなくてもOK
		putValue(MENU_DESCRIPTION, getMenuString());

		String s = getIconName();
		// With the default getIconName returning an empty string, no SMALL_ICON is set.
		if(s != null && !s.equals("")) setIcon(s);

		putValue(DISABLED_ICON, getDisableIconName());

		// Thread mode defaults to on; isThreadMode unboxes this value, so initialize (or an
		// explicit putValue of THREAD_MODE) must run before the first actionPerformed.
		putValue(THREAD_MODE, Boolean.valueOf(true));
	}

	/**
	 * メニューの項目を表示する場合に定義.<br>
	 */
	public String getMenuString() {
		return DiskArrayUtility.getLabelStr(getMenuKey());
	}
	/**
	 * getMenuString()によるメニューの項目を表示する場合に定義.<br>
	 */
	public abstract String getMenuKey();

	/**
	 * コンポーネントがToolTipを使用する場合に定義します。<br>
	 */
	public String getTooltipKey() {
		return "";
	}

	/**
	 * メニューやボタンにアイコンを使用する場合に定義します。<br>
	 * 返すアイコンは使用状態のアイコンであり、<br>
	 * 無効時のアイコンは下の関数で定義します。<br>
	 */
	public String getIconName() {
		return "";
	}

	/**
	 * Defaults to the enabled icon name, so the disabled icon matches unless a subclass overrides
	 * this.
	 */
	public String getDisableIconName() {
		return getIconName();
	}

	public void setIcon(String imageFileName) {
		putValue(SMALL_ICON, CIcon.getCIcon(imageFileName));
	}

	public final void actionPerformed(final ActionEvent event) {
		// Logs heap figures in KB after a forced collection; for example, a total of 65536000
		// bytes and 16384000 free logs total=64000KB, free=16000KB, use=48000KB.
		System.gc();
		System.runFinalization();
		long totalMemory = Runtime.getRuntime().totalMemory();
		long freeMemory = Runtime.getRuntime().freeMemory();
		DiskArrayUtility.putAppLog("Memory: total="+(totalMemory/1024)+"KB, free="+(freeMemory/1024)+"KB, use="
					+((totalMemory-freeMemory)/1024)+"KB.");

		// Only the log text depends on the source type; any other source still runs the action,
		// logged as "Action not found".
		if (event.getSource() instanceof JButton) {
			actionString = "ToolBar Action : ";
			actionString2 = getMenuKey();
		} else if (event.getSource() instanceof JMenuItem) {
			actionString = "Menu Action : ";
			actionString2 = getMenuKey();
		} else {
			actionString = "Action not found : ";
			actionString2 = "";
		}
		//同期化に開始フラグを付ける
		synchronized (this) {
			// A trigger that arrives while the previous one is still running (for example a double
			// click) is logged and dropped.
			if (lockFlag) {
				DiskArrayUtility.putAppLog(actionString + actionString2 + " Lock is true");
				return;		// 連続実行の場合はなにもしない
			}
			lockFlag = true;
			DiskArrayUtility.putAppLog(actionString + actionString2 + " Lock set true");
		}

		// In thread mode the work runs on a new thread, so actionPerformed2 is not on the caller's
		// (usually the event) thread.
		if(isThreadMode()) {
			Thread t = new Thread() {
				public void run() {
					runAction(event);
				}
			};
			t.setName("CAction-Event-Thread");
			t.start();
		}
		else {
			runAction(event);
		}
	}

	/**
	 * Exceptions from actionPerformed2 are printed, not rethrown, and the finally block always
	 * clears lockFlag so the action can be triggered again.
	 */
	public void runAction(final ActionEvent event) {
		try {
			// A null lock object (no recognized top window) means the work runs unsynchronized.
			Object lockObj = getLockObject(event.getSource());
			if(isSync && null!=lockObj) {
				synchronized (lockObj) {
					actionPerformed2(event);
				}
			}
			else {
				actionPerformed2(event);
			}
		}
		catch (Exception ee) {
			ee.printStackTrace();
		}
		finally {
			//同期化に終了フラグを付ける
			synchronized (this) {
				lockFlag = false;
				DiskArrayUtility.putAppLog(actionString + actionString2 + " Lock set false");
			}
		}
	}

	public abstract void actionPerformed2(ActionEvent event);


	/**
	 * スレッドモード機能
	 * デフォルトではtrueとしています。
	 * 
	 */
	public boolean isThreadMode(){
		return ((Boolean) getValue(THREAD_MODE)).booleanValue();
	}

	public boolean isVisible(ConmanMode conmanMode){
		return true;
	}

	public boolean isSupport(ConmanMode conmanMode){
		return true;
	}

	/**
	 * 権限によるEnable/Disable制御を行う場合に使用する。<br>
	 * 表示された時点での状態でのみ使用可能<br>
	 * 最優先事項（ユーザ登録をしないとEnable/Disableにならない）
	 */
	public boolean checkEnablePermission(DFUnit dfunit, int[][] p) {
		boolean rc = true;
		if (dfunit.isEnableAccountManager()) {
			rc = dfunit.checkPermission(p);
		}
		return rc;
	}
	/**
	 * 権限によるEnable/Disable制御を行う場合に使用する。<br>
	 * 表示された時点での状態でのみ使用可能<br>
	 * 最優先事項（ユーザ登録をしないとEnable/Disableにならない）
	 */
	public boolean checkEnablePermissionOR(DFUnit dfunit, int[][] p) {
		boolean rc = true;
		if (dfunit.isEnableAccountManager()) {
			rc = dfunit.checkPermissionOR(p);
		}
		return rc;
	}

	public boolean isPopupSupport(ConmanMode conmanMode) {
		return isSupport(conmanMode);
	}

	/**
	 * 連動するボタン等を通知するリスナを登録します。<br>
	 * @param listen ChangeListener
	 */
	public void addChangeListener(javax.swing.event.ChangeListener listen) {
		changeListeners.add(listen);
	}
	public void removeChangeListener(javax.swing.event.ChangeListener listen) {
		changeListeners.remove(listen);
	}

	/**
	 * Copies the listener list under this object's lock, then notifies outside it, so a listener
	 * may add or remove listeners without disturbing the loop.
	 */
	protected void fireChangeEvent(javax.swing.event.ChangeEvent e) {
		javax.swing.event.ChangeListener[] listener;
		synchronized (this) {
			listener = (javax.swing.event.ChangeListener[])changeListeners.toArray(new javax.swing.event.ChangeListener[0]);
		}

		for(int i=0; i<listener.length; i++) {
			listener[i].stateChanged(e);
		}
	}

	/**
	 * Bit mask: 8 when not in normal mode, 4 when a usable view is found, 2 when a RG is selected,
	 * 1 when at least one LU is selected. Example: normal mode off, an ArrayLogicalPanel target
	 * with a RG and two LUs selected gives 8|4|2|1 = 15; an ArrayUnitPanel whose RG object is not
	 * selected gives only the mode bit.
	 */
	protected int getStateRGLU(ConmanMode conmanMode) {

		int state = 0;
		if (!conmanMode.isNormalMode()) {
			state |= 8;
		}
		ArrayViewerListener listener = null;
		FunctionPanel fp = (FunctionPanel) getValue(TARGET_FP);
		if ((( fp != null) && (fp instanceof ArrayLogicalPanel)) ||
			(( fp != null) && (fp instanceof ArrayUnitPanel) && isSelectedRGObj())  ||
			(( fp != null) && (fp instanceof ArrayUnitPanel2) && isSelectedRGObj())  ||
			(! isCheckTabPanel) ) {
			if (isCheckTabPanel) listener = (ArrayViewerListener)fp;
			else listener = viewerListener;
			state |= 4;
			if (listener.getSelectedRG() != null) state |= 2;
			if (listener.getSelectedLUs().length > 0) state |= 1;
		}
		return state;
	}
	/**
	 * 権限状態を含むGetSate
	 */
	protected int getStateRGLUAccount(ConmanMode conmanMode, DFUnit dfunit) {
		int state = 0;
		if (!conmanMode.isNormalModeAccount(dfunit)) {
			state |= 8;
		}
		ArrayViewerListener listener = null;
		FunctionPanel fp = (FunctionPanel) getValue(TARGET_FP);
		if ((( fp != null) && (fp instanceof ArrayLogicalPanel)) ||
			(( fp != null) && (fp instanceof ArrayUnitPanel) && (isSelectedRGObj()))  ||
			(( fp != null) && (fp instanceof ArrayUnitPanel2) && (isSelectedRGObj()))  ||
			(! isCheckTabPanel) ) {
			if (isCheckTabPanel) listener = (ArrayViewerListener)fp;
			else listener = viewerListener;
			state |= 4;
			if (listener.getSelectedRG() != null) state |= 2;
			if (listener.getSelectedLUs().length > 0) state |= 1;
		}
		return state;
	}

	/**
	 * False when there is no target panel or it is neither an ArrayUnitPanel nor an
	 * ArrayUnitPanel2.
	 */
	private boolean isSelectedRGObj(){
		boolean rc = false;
		FunctionPanel fp = (FunctionPanel) getValue(TARGET_FP);
		if(null!=fp) {
			if(fp instanceof ArrayUnitPanel) {
				rc = ((ArrayUnitPanel)fp).isSelectedRGObj();
			}
			else if(fp instanceof ArrayUnitPanel2) {
				rc = ((ArrayUnitPanel2)fp).isSelectedRGObj();
			}
		}
		return rc;
	}

	public boolean isPopupVisible(ConmanMode conmanMode) {
		return true;
	}

	/**
	 * エラー監視中もこの機能を有効にする場合trueを返す
	 */
	public boolean isButtonEnableWhileErrorMonitoring() {
		return false;
	}

	/**
	 * Direct entry used by CButton: it takes the window lock regardless of isSync, skips lockFlag
	 * and thread mode, and lets exceptions propagate to the caller.
	 */
	public void actionPerformedFromComponent(final ActionEvent event, Component comp) {
		Object lockObj = getLockObject(comp);
		if(null!=lockObj) {
			synchronized (lockObj) {
				actionPerformed2(event);
			}
		}
		else {
			actionPerformed2(event);
		}
	}

	/**
	 * 親（ポップアップの場合は呼び出し元）をたどった最上位のコンポーネントから
	 * ロックオブジェクトを取得する。
	 */
	private Object getLockObject(Object self){
		Object rc = null;
		Component comp = null;
		Component root = null;

		// Only Container sources are walked; the source itself never becomes root, so a source
		// with no parent or invoker yields null.
		if(self instanceof Container) {
			comp = (Component)self;
			while(null!=comp) {
				// A popup menu has no useful parent here, so the walk continues from the component
				// that opened it.
				if(comp instanceof JPopupMenu) {
					comp = ((JPopupMenu)comp).getInvoker();
				}
				else {
					comp = comp.getParent();
				}
				if(null!=comp) {
					root = comp;
				}
			}
		}
		
		if(root instanceof ConmanFrame) {
			rc = ((ConmanFrame)root).getLockObject();
		}
		else if(root instanceof UnitDetailFrameBase) {
			rc = ((UnitDetailFrameBase)root).getLockObject();
		}
		return rc;
	}
}
