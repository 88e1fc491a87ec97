/*
 * Shows a modal dialog with one table of result rows above a single close button. Each constructor
 * stores an optional minimum width for the last column and then calls initialize. initialize keeps
 * the data, builds the layout and fills the table, in that order, because reset works on the table
 * panel that layoutInit creates. Column widths come from the pixel width of the header text and
 * every cell text. Pressing close tells the registered listener, if one is set, and then disposes
 * the dialog.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;

/**
 * 結果表示ダイアログクラス
 */
public class ShowResultDialog extends CDialog {

    /**
     * 閉じる要求を通知するリスナー
     */
    private ShowResultDialogListener listener;

    /** 設定値 ダイアログの横幅 */
    private static final int DIALOG_SIZE_WIDTH = 400;
    /** 設定値 ダイアログの縦幅 */
    private static final int DIALOG_SIZE_HEIGHT = 240;

    /** タイトル名*/
    private static final String DIALOG_TITLE = "Result";


    /** 最終列(ステータス列)の既定幅 */
    private int m_iDefaultStatusSize = 360;

    /**
     * Source of the headers and rows; reset reads it after the layout exists.
     */
    ShowResultDialogData           data;

    /**
     * Created by createTablePanel inside layoutInit, so it stays null until then.
     */
    CTablePanel resultTablePanel;
    /**
     * Created by createButtonPanel; it receives keyboard focus once the window opens.
     */
    JButton closeButton;


    /**
     * The last column keeps the default minimum width of 360.
     */
    public ShowResultDialog(Frame parentContainer, ShowResultDialogData data) {
        super(parentContainer, true);
        initialize(data);
    }
    public ShowResultDialog(Dialog parentContainer, ShowResultDialogData data) {
        super(parentContainer, true);
        initialize(data);
    }
    /**
     * iDefaultStatusSize replaces the minimum width of the last column; it is stored before
     * initialize because reset reads it.
     */
    public ShowResultDialog(Frame parentContainer, ShowResultDialogData r_data, int iDefaultStatusSize) {
    	super(parentContainer, true);
    	this.m_iDefaultStatusSize = iDefaultStatusSize;
    	initialize(r_data);
    }
    public ShowResultDialog(Dialog parentContainer, ShowResultDialogData r_data, int iDefaultStatusSize) {
    	super(parentContainer, true);
    	this.m_iDefaultStatusSize = iDefaultStatusSize;
    	initialize(r_data);
    }
    private void initialize(ShowResultDialogData data) {
        this.data = data;

        // Must run first: it creates resultTablePanel and closeButton, which reset and the focus
        // listener use.
        layoutInit();
        reset();

        // キーボードフォーカスを閉じるボタンにあてる
        addWindowListener(new WindowAdapter(){
            public void windowOpened(WindowEvent e) {
                // The focus request is queued on the event dispatch thread, so it runs after this
                // windowOpened handler returns.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        closeButton.requestFocusInWindow();
                    }
                });
            }
        });
    }
    private void reset() {
        // テーブル
        resultTablePanel.setTableHeaderItems(data.getHeaders());
        resultTablePanel.setDataObjects(data.getItems());
        // テーブルの各カラム幅を設定
        JTable table = resultTablePanel.getTable();
        // With auto resize off, the table does not stretch or shrink columns to fit its own width,
        // so the widths computed below stay as set.
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // One width per header; each row is read up to this count, so every row needs at least as
        // many non-null strings as there are headers.
        int[] width = new int[data.getHeaders().length];
        String headers[] = data.getHeaders();
        String items[][] = data.getItems();
        FontMetrics fm = table.getFontMetrics(table.getFont());
        for (int i=0;i<width.length;i++) {
        	int w = 0, ww = 0;
        	// Only the last column starts from m_iDefaultStatusSize; the other columns start at 0
        	// and are sized purely by their text.
        	if (i == width.length-1) {
        		w = m_iDefaultStatusSize;
        	}
            // Each width is the widest text plus 10 pixels. Example: a header of 50 px and cells
            // of 30 and 80 px give 90 for a middle column. The last column stays at the default
            // 360 unless some text is wider than 350 px.
            ww = fm.stringWidth(headers[i]) + 10;
            if (ww > w)	w = ww;
            // With zero rows this loop does nothing, and the header alone sets the width.
            for (int j=0;j<items.length;j++) {
	            ww = fm.stringWidth(items[j][i]) + 10;
	            if (ww > w)	w = ww;
            }
            width[i] = w;
        }
        resultTablePanel.setTableColumnWidthes(width, false);
    }
    //------------------------------------------------------------------------------------------
    // レイアウト
    //------------------------------------------------------------------------------------------
    private void layoutInit() {
        // The dialog size is fixed at 400 by 240 and does not depend on the computed column
        // widths.
        setSize(DIALOG_SIZE_WIDTH, DIALOG_SIZE_HEIGHT);
        setTitle(DIALOG_TITLE);

        Container c = getContentPane();
        c.setLayout(new GridBagLayout());

        // 各パネルを構築する
        c.add(createTablePanel(),      new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(4,2,2,4), 0, 0));
        // A weighty of 0 gives all extra height to the table row. Fill NONE keeps the button panel
        // at its preferred size, centred.
        c.add(createButtonPanel(),     new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(4,2,4,2), 0, 0));
    }

    /**
     * テーブルパネルを生成する
     *
     * @return JPanel
     */
    private JPanel createTablePanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

        resultTablePanel = new CTablePanel();

        panel.add(resultTablePanel,
                new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(2,2,2,2), 0, 0));
        return panel;
    }

    /**
     * ボタンパネルを生成する
     *
     * @return JPanel
     */
    private JPanel createButtonPanel() {
        // The 1 by 1 grid holds only the close button.
        JPanel panel = new JPanel(
                       new GridLayout(1, 1, 10, 4));

        closeButton = new CButton(DiskArrayUtility.getLabelStr("CLOSE"));
        closeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The listener is optional; when set, it is told before the dialog is disposed.
                if (null != listener) {
                    listener.requestClose();
                }
                // Runs whether or not a listener is set, so the dialog always closes on this
                // button.
                cdispose(); // 自分を削除する。
            }
        });
        panel.add(closeButton);

        return panel;
    }

    //-----------------------------------------------------------------------
    // リスナー設定（コールバック）
    //-----------------------------------------------------------------------
    public void setShowResultDialogListener(ShowResultDialogListener r_cl) {
    	// Replaces any earlier listener; passing null only stops the close notification.
    	listener = r_cl;
    }

	//-----------------------------------------------------------------------
	// ＜親ウィンドウのメソッドをコールするインターフェース＞
	//-----------------------------------------------------------------------
	/**
	 * ＜ＳｈｏｗＲｅｓｕｌｔＤｉａｌｏｇクラス用＞親ウィンドウのメソッドをkickする内部インターフェース
	 */
	public interface ShowResultDialogListener {

	    /**
	     * 終了要求
	     */
	    void requestClose();
	}

}
