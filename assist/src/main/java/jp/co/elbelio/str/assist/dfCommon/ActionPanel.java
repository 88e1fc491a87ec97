package jp.co.elbelio.str.assist.dfCommon;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JComponent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * アクションを発行するパネルコンポーネントです
 * 1つの画面に複数のパネルコンポーネントが存在した場合、
 * そのパネルコンポーネントがアクションを発行すると
 * すべてのActionListenerに通知されるので、
 * ActionListener内でどのパネルコンポーネントからのアクションかを
 * 特定する必要が生じる。
 * その為、setActionCommand と setIndex を行うことにより
 * 特定することが可能となる。選択時にインデックスを発行するには、
 * 各パネルコンポーネントでそのインデックスに対応した
 * setSelectedを行うこと。
 */
public class ActionPanel extends JComponent{

    // フィールド
    protected String command = "";
	/**
	 * Stays -1 until setIndex is called.
	 */
	protected int index = -1;
	protected boolean[] selectedAll = null;
	protected boolean selected = false;	//選択状態

	/**
	 * コンストラクタ
	 */
	public ActionPanel(){
	 	super();
        setDoubleBuffered(true);
	}

//====================================================================
//	get/set
//--------------------------------------------------------------------
//====================================================================
    /**
     *	アクションコマンドをセットします
     *
     *  @param command : アクションコマンド
     */
    public void setActionCommand(String command){
        this.command = command;
    }
    /**
     *	アクションコマンドを取得します
     *
     *  @return アクションコマンドを返します。
     */
    public String getActionCommand(){
		return ( command );
    }

    /**
     *	インデックスをセットします
     *
     *  @param index : インデックス
     */
    public void setIndex( int index ){
        this.index = index;
    }
    /**
     *	インデックスを取得します
     *
     *  @return インデックスを返します。
     */
    public int getIndex(){
		return ( index );
    }

    /**
     *	全パネルの選択状態を獲得する配列をセットします。
     *
     *  @param selectedAll : 全選択状態配列
     */
    public void setSelectedAll( boolean[] selectedAll ){
		// Stores the caller's array itself, so all panels given the same array see each other's
		// changes.
		this.selectedAll = selectedAll;
	}
	public void setSelectedAll( boolean selected, int index ){
		// setSelectedAll(boolean[]) must run first. A null array or an out-of-range index throws.
		this.selectedAll[index] = selected;
	}
    /**
     *	選択状態を示す配列を取得します。
     *
     *  @return 選択状態を示す配列を返します。
     */
    public boolean[] isSelectedAll(){
		return ( this.selectedAll );
	}
	public boolean isSelectedAll( int index ){
		return ( this.selectedAll[index] );
	}

    /**
     *	選択状態をセットします。
     *
     *  @param selected : 選択状態
     */
    public void setSelected( boolean selected ){
		this.selected = selected;
	}
    /**
     *	選択状態を取得します。
     *
     *  @return 選択状態を返します。
     */
    public boolean isSelected(){
		return ( this.selected );
	}

//====================================================================
//	Event Handler
//--------------------------------------------------------------------
//====================================================================
    /**
     * ActionListenerをセットするメソッドです。
     * @param l 設定したいActionListener
     */
    public void addActionListener(ActionListener l) {
		// listenerList keeps (Class, listener) pairs. The fire methods find a listener only under
		// this same Class key.
		listenerList.add(ActionListener.class, l);
    }

    /**
     * ActionListenerを削除するメソッドです。
     * @param l 消去したいActionListener
     */
    public void removeActionListener(ActionListener l) {
		listenerList.remove(ActionListener.class, l);
    }

    /**
     * 登録されたActionListenerに対してActionEventを通知します。
     */
	protected void pnlActionPerformed(){
		// Uses the command from setActionCommand at the time of firing, "" by default.
		this.pnlActionPerformed(new ActionEvent(this,ActionEvent.ACTION_PERFORMED,command));
    }

    /**
     * 登録されたActionListenerに対してActionEventを通知します。
     * @param e 通知したいActionEvent
     */
    protected void pnlActionPerformed(ActionEvent e) {
        // Guaranteed to return a non-null array
        Object[] listeners = listenerList.getListenerList();
        // Process the listeners last to first, notifying
        // those that are interested in this event
        for (int i = listeners.length-2; i>=0; i-=2) {
            // Pairs sit as class at even indexes and listener at odd ones. Walking back by 2
            // notifies the listener added last first.
            if (listeners[i]==ActionListener.class){
                ((ActionListener)listeners[i+1]).actionPerformed(e);
            }
        }
    }

    /**
     * DocumentListenerをセットするメソッドです。
     * @param l 設定したいDocumentListener
     */
    public void addDocumentListener(DocumentListener l) {
		listenerList.add(DocumentListener.class, l);
    }

    /**
     * DocumentListenerを削除するメソッドです。
     * @param l 消去したいDocumentListener
     */
    public void removeDocumentListener(DocumentListener l) {
		listenerList.remove(DocumentListener.class, l);
    }

    /**
     * 登録されたDocumentListenerにDocumentEventを通知します。
     * @param e 通知したいDocumentEvent
     */
    protected void pnlDocumentPostEvent(DocumentEvent e) {
        // Guaranteed to return a non-null array
        Object[] listeners = listenerList.getListenerList();
        // Process the listeners last to first, notifying
        // those that are interested in this event
        for (int i = listeners.length-2; i>=0; i-=2) {
            if (listeners[i]==DocumentListener.class){
				DocumentListener dl = ((DocumentListener)listeners[i+1]);
				// Event types other than CHANGE, INSERT and REMOVE are dropped.
				if( e.getType() == DocumentEvent.EventType.CHANGE ){
					dl.changedUpdate(e);
				}else if( e.getType() == DocumentEvent.EventType.INSERT ){
					dl.insertUpdate(e);
				}else if( e.getType() == DocumentEvent.EventType.REMOVE ){
					dl.removeUpdate(e);
				}
			}
        }
    }

    /**
     * FocusListenerをセットするメソッドです。
     * @param l 設定したいFocusListener
     */
    public void addFocusListener(FocusListener l) {
		// Overrides Component.addFocusListener without calling it. These listeners receive only
		// events posted by pnlFocusGained and pnlFocusLost, not focus changes from AWT.
		listenerList.add(FocusListener.class, l);
    }

    /**
     * FocusListenerを削除するメソッドです。
     * @param l 消去したいFocusListener
     */
    public void removeFocusListener(FocusListener l) {
		listenerList.remove(FocusListener.class, l);
    }

    /**
     * 登録されたFocusListenerにFocusEvent.FOCUS_GAINEDを通知します。
     */
	protected void pnlFocusGained(){
		this.pnlFocusPostEvent(new FocusEvent(this,FocusEvent.FOCUS_GAINED));
    }

    /**
     * 登録されたFocusListenerにFocusEvent.FOCUS_LOSTを通知します。
     */
	protected void pnlFocusLost(){
		this.pnlFocusPostEvent(new FocusEvent(this,FocusEvent.FOCUS_LOST));
    }

    /**
     * 登録されたFocusListenerにFocusEventを通知します。
     * @param e 通知したいFocusEvent
     */
	protected void pnlFocusPostEvent(FocusEvent e ){
        // Guaranteed to return a non-null array
        Object[] listeners = listenerList.getListenerList();
        // Process the listeners last to first, notifying
        // those that are interested in this event
        for (int i = listeners.length-2; i>=0; i-=2) {
            if (listeners[i]==FocusListener.class){
				FocusListener fl = ((FocusListener)listeners[i+1]);
				// Only FOCUS_GAINED and FOCUS_LOST are delivered.
				if( e.getID() == FocusEvent.FOCUS_GAINED ){
					fl.focusGained( e );
				}else if( e.getID() == FocusEvent.FOCUS_LOST ){
					fl.focusLost( e );
				}
			}
        }
	}

}
