/*
 * Shared static helpers for the GUI tool. They cover colours, fonts and insets; process-wide
 * settings (applet class, Java version string, dialog resizability, a replaceable PrintStream);
 * parent-chain lookups that find the enclosing Frame, Dialog, Window, UnitDetailFrameBase or
 * ConmanFrame; text splitting and measuring; and builders for the dark-title and light-body table
 * panels. All state lives in static fields, so a setter such as setDefaultFontSize, setAppletClass
 * or setJavaVersion affects every later call from any caller. setWaitCursor disables the owning
 * window, and only setDefaultCursor enables it again.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.DummyOutputStream;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 * <p>
 * Description:GUITool共通
 * </p>
 */
public class ConmanCommon
{

    /** 非活性状態のcomponentのBackgroundColor */
    public static final Color COMP_RIGHTBACKCOLOR = new Color(192, 192, 255);

    /** componentの色(濃い青) */
    public static final Color COMP_DARKBACKCOLOR = new Color(0, 0, 128);

    /** textcomponentが活性状態(setEditable(false))のときのテキストの色(黒) */
    public static final Color TEXT_DISABLED_COLOR = Color.black;

    /** default background color. */
    public static final Color DEFAULT_BACKGROUND_COLOR = Color.lightGray;

    /** componentのInsets値(TOP) */
    public static final int COMP_INSETS_TOP = 2;

    /** componentのInsets値(LEFT) */
    public static final int COMP_INSETS_LEFT = 4;

    /** componentのInsets値(BOTTOM) */
    public static final int COMP_INSETS_BOTTOM = 2;

    /** componentのInsets値(RIGHT) */
    public static final int COMP_INSETS_RIGHT = 4;

    /** フォントのデフォルトサイズ */
    public static final int DEFAULT_FONT_SIZE = 12;

    /** このToolで使用するFont */
    public static final Font monoPlain9 = new Font("MonoSpaced", Font.PLAIN, 9);

    /** このToolで使用するFont */
    public static final Font monoPlain12 = new Font("MonoSpaced", Font.PLAIN, 12);

    /** このToolで使用するFont */
    public static final Font dialog9 = new Font("dialog", Font.PLAIN, 9);

    /** このToolで使用するFont */
    public static final Font dialog12 = new Font("dialog", Font.PLAIN, 12);

    /** このToolで使用するFont */
    public static final Font titleDialog9 = new Font("dialog", Font.BOLD, 9);

    /** titleに使用するFont */
    public static final Font titleDialog12 = new Font("dialog", Font.BOLD, 12);

    /** titleに使用するFont */
    public static final Font titleDialog14 = new Font("dialog", Font.BOLD, 14);

    /** デフォルトフォント */
    private static Font baseFont = null;

    /** フォントのデフォルトサイズ */
    private static int baseFontSize = 12;

    /** Dialogのサイズ変更可 */
    public static final boolean COMP_RESIZE_TRUE = true;

    /** Dialogのサイズ変更不可 */
    public static final boolean COMP_RESIZE_FALSE = false;

    /** 設定値 */
    private static boolean resize = COMP_RESIZE_FALSE;

    /** ViewもしくはEditパネル切り替え時のブリンク用インターバル */
    public static final int INTERVAL_TIME = 20;

    /**
     * Set only through setAppletClass; isAppletBoot treats any non-null value as an applet start.
     */
    private static Class appletClass = null;

    /**
     * Starts empty, so isJavaVersion6 returns false until setJavaVersion is called.
     */
    private static String javaVersion = "";

    /**
     * Until setOut replaces it, anything printed here goes to a DummyOutputStream.
     */
    public static PrintStream out = new PrintStream(new DummyOutputStream());

    public ConmanCommon()
    {
    }

    public static void setAppletClass(Class cls)
    {
        appletClass = cls;
    }

    public static Class getAppletClass()
    {
        return appletClass;
    }

    public static void setJavaVersion(String version)
    {
        javaVersion = version;
    }

    public static String getJavaVersion()
    {
        return javaVersion;
    }

    public static boolean isJavaVersion6()
    {
        // Plain prefix test, so any version string that begins with "1.6" counts.
        return javaVersion.startsWith("1.6");
    }

    /**
     * Dialogのサイズ変更を可能にするか否かの設定.
     * @param argResize 
     * <br>
     * true=可能 : false=不可
     */
    public static void setDialogResize(boolean argResize)
    {
        if (argResize == COMP_RESIZE_TRUE) {
            ConmanCommon.resize = true;
        } else {
            ConmanCommon.resize = false;
        }
    }

    /**
     * サイズ変更が可能か否かを返すメソッド.
     * @return true=サイズ変更可: false=サイズ変更不可
     */
    public static boolean getDialogResize()
    {
        if (ConmanCommon.resize)
            return true;
        else
            return false;
    }

    // 親Frameを取得するメソッド
    public static Frame getParentFrame(Container c)
    {

        // The walk starts at c itself, so a Frame passed in is returned unchanged. Only ancestors
        // are redirected through ConmanAppletEx, and the result is null when no Frame is reached.
        Container parent = c;

        while ((parent != null) && !(parent instanceof Frame)) {
            parent = parent.getParent();
            // An applet container has no Frame above it, so the walk jumps to the applet's
            // UnitDetailFrameBase and continues from there.
            if (parent instanceof ConmanAppletEx) {
                parent = ((ConmanAppletEx)parent).getUnitDetailFrameBase();
            }
        }
        return (Frame)parent;
    }

    // 親Dialogを取得するメソッド
    public static Dialog getParentDialog(Container c)
    {

        // Starts at c itself and returns null when no ancestor is a Dialog.
        Container parent = c;

        while ((parent != null) && !(parent instanceof Dialog)) {
            parent = parent.getParent();
        }
        return (Dialog)parent;
    }

    // コンポーネントを深さ優先にすべて取得するメソッド
    public static Component[] getAllComponents(Container container)
    {

        // Pre-order depth-first: each child comes before its own descendants, and the container
        // itself is left out. For example, A holding B (which holds C) and D gives [B, C, D].
        Vector v = new Vector();
        Component[] component = container.getComponents();
        for (int cnt = 0; cnt < component.length; cnt++) {
            v.addElement(component[cnt]);
            if ((component[cnt] != null) && (component[cnt] instanceof Container)) {
                // The recursive helper appends to this same Vector, so order follows the
                // traversal.
                v = ConmanCommon.getComponentArray((Container)component[cnt], v);
            }
        }
        // Copies the Vector's Object[] element by element into a Component[] for the caller.
        Object[] objs = v.toArray();
        Component[] comp = new Component[objs.length];
        for (int i = 0; i < objs.length; i++) {
            comp[i] = (Component)objs[i];
        }
        return comp;
    }

    // コンポーネントを深さ優先にすべて取得する再帰的なメソッド
    private static Vector getComponentArray(Container container, Vector v)
    {

        // Appends to the caller's Vector and returns it; every Swing component is a Container, so
        // this also descends into Swing components' own children.
        Component[] component = container.getComponents();

        for (int cnt = 0; cnt < component.length; cnt++) {
            v.addElement(component[cnt]);
            if ((component[cnt] != null) && (component[cnt] instanceof Container)) {
                v = ConmanCommon.getComponentArray((Container)component[cnt], v);
            }
        }
        return v;
    }

    /**
     * デフォルトフォントを変更する
     * @param size
     *            変更するフォントサイズ
     */
    public static void setDefaultFontSize(int size)
    {
        // Affects only fonts built after this call; fonts already returned keep their size.
        baseFontSize = size;
    }

    /**
     * デフォルトフォントを取得する
     * @param name フォント名
     * @param style スタイル
     * @param add_size
     *            フォントサイズ
     * @return デフォルトフォント
     */
    public static Font getDefaultFont(String name, int style, int add_size)
    {
        // The size is relative to the base size: base 12 with add_size 2 gives a 14-point font.
        // baseFont only records the last font built here.
        int size = baseFontSize + add_size;
        baseFont = new Font(name, style, size);
        return baseFont;
    }

    /**
     * デフォルトフォントを取得する
     * @return デフォルトフォント
     */
    public static Font getDefaultFont()
    {
        return ConmanCommon.getDefaultFont("Dialog", Font.PLAIN, 0);
    }

    /**
     * デフォルトフォントを取得する
     * @param name フォント名
     * @return デフォルトフォント
     */
    public static Font getDefaultFont(String name)
    {
        return ConmanCommon.getDefaultFont(name, Font.PLAIN, 0);
    }

    public static Font getDefaultFont(int add_size)
    {
        return ConmanCommon.getDefaultFont("Dialog", Font.PLAIN, add_size);
    }

    public static Font getDefaultFont(int style, int add_size)
    {
        return ConmanCommon.getDefaultFont("Dialog", style, add_size);
    }

    public static Font getDefaultFont(String name, int add_size)
    {
        return ConmanCommon.getDefaultFont(name, Font.PLAIN, add_size);
    }

    public static Font getTitleFont14()
    {
        // Bold dialog font at base size + 2; it is 14 points only while the base size is 12.
        return ConmanCommon.getDefaultFont("dialog", Font.BOLD, 2);
    }

    public static Font getDefaultFont2()
    {
        // The -1 offset applies only in the Irix non-English case below; elsewhere the base size
        // is used.
        return getDefaultFont2(-1);
    }

    public static Font getDefaultFont2(int irixSize)
    {
        int fontSize = 0;
        // Offset is used only when ConmanMode reports Irix and not English mode. For example, Irix
        // Japanese with base 12 gives 11, and any other platform gives 12.
        if (ConmanMode.isIrix() && (!ConmanMode.isEnglishMode())) {
            fontSize = irixSize;
        }
        return ConmanCommon.getDefaultFont(fontSize);
    }

    public static Font getDefaultFont2(int otherSize, int irixSize)
    {
        int fontSize;
        // Same condition as above, but chooses between two explicit offsets instead of falling
        // back to 0.
        if (ConmanMode.isIrix() && (!ConmanMode.isEnglishMode())) {
            fontSize = irixSize;
        }
        else {
            fontSize = otherSize;
        }
        return ConmanCommon.getDefaultFont(fontSize);
    }

    // String[]から最大のもの(width)サイズを調べるメソッド
    public static int getStringMaxLengthofFont(String[] str)
    {

        // Each string is first split into lines by getAllString, and each line is measured with
        // the font metrics of a fresh CLabel. The widest pixel width is returned, or 0 when there
        // are no lines. str must be non-null.
        int max = 0;

        String[] stringall = ConmanCommon.getAllString(str);

        if ((stringall != null) && (stringall.length > 0)) {
            CLabel[] jLabel1 = new CLabel[stringall.length];
            for (int cnt = 0; cnt < stringall.length; cnt++) {
                if ((stringall[cnt] != null) && (stringall[cnt] != "")) {
                    jLabel1[cnt] = new CLabel(stringall[cnt]);
                    FontMetrics fm = jLabel1[cnt].getFontMetrics(jLabel1[cnt].getFont());
                    String ltext = jLabel1[cnt].getText();
                    if (max < fm.stringWidth(ltext)) {
                        max = fm.stringWidth(ltext);
                    }
                }
            }
        }
        return max;
    }

    // String[]を全てのString[]に変換するメソッド
    public static String[] getAllString(String[] str)
    {

        // Concatenates the line arrays of all elements in order; null or empty elements add
        // nothing. Returns null, not an empty array, when no element has content. For example,
        // ["a\nb", null, "c"] gives ["a","b"] and then ["a","b","c"].
        int total = 0;
        String[] temp1 = null;
        String[] temp3 = null;

        for (int i = 0; i < str.length; i++) {

            String[] temp2 = ConmanCommon.getConvertString(str[i]);

            if ((temp2 != null) && (temp2.length > 0)) {
                if ((temp1 != null) && (temp1.length > 0)) {
                    // temp3 holds the result so far, whose length equals total; a new array of
                    // total plus the new line count receives both parts.
                    temp1 = temp3;
                    temp3 = new String[temp2.length + total];
                    System.arraycopy(temp1, 0, temp3, 0, temp1.length);
                    System.arraycopy(temp2, 0, temp3, total, temp2.length);
                }
                else {
                    // For the first non-empty element, the result is that element's own line
                    // array.
                    temp1 = temp2;
                    temp3 = temp2;
                }
                total += temp2.length;
            }

        }
        return temp3;
    }

    // Stringを改行ごとに分割してString[]に変換するメソッド
    public static String[] getConvertString(String str)
    {

        // Null or "" returns null. Otherwise the string is split on '\n' character by character,
        // and each newline starts a new "" entry. Unlike String.split, a trailing newline keeps a
        // trailing empty line: "a\n" gives ["a",""] and "a\n\nb" gives ["a","","b"]. '\r' is kept
        // in the text.
        String[] tempString = null;
        int index = 0;
        int cnt = 1;
        String[] finalString = null;

        if ((str == null) || str.equals("")) {
            return tempString;
        }

        finalString = new String[cnt];
        finalString[cnt - 1] = "";

        for (; index < str.length(); index++) {
            if (str.charAt(index) != '\n') {
                finalString[cnt - 1] += str.charAt(index);
            }
            else {
                if (index != str.length()) {

                    // Grows the array by one through a temporary copy so that the lines already
                    // built are kept.
                    tempString = new String[finalString.length];
                    System.arraycopy(finalString, 0, tempString, 0, finalString.length);
                    finalString = new String[cnt + 1];
                    System.arraycopy(tempString, 0, finalString, 0, tempString.length);
                    finalString[cnt] = "";
                    cnt++;
                }
            }
        }
        return finalString;
    }

    /**
     * 全Threadをdebug出力する(Thread Dump)
     */
    public static void printAllThread()
    {
        // Writes to System.out, not to the replaceable out stream.
        Thread thisThread = Thread.currentThread();

        System.out.println("currentThread: " + thisThread);

        ThreadGroup parent = null;
        ThreadGroup topParent = thisThread.getThreadGroup();
        // Climbs to the root ThreadGroup so that threads of every group are listed; topParent is
        // null when the loop ends.
        while (topParent != null) {
            parent = topParent;
            topParent = topParent.getParent();
        }

        // activeCount is only an estimate taken for the current thread's group;
        // ThreadGroup.enumerate drops threads that do not fit, so the count printed is what fit in
        // the array.
        Thread[] threads = new Thread[Thread.activeCount()];

        int realThreadCount = parent.enumerate(threads);

        System.out.println("Thread: " + realThreadCount);

        for (int i = 0; i < realThreadCount; i++) {
            System.out.println("Thread" + i + ": " + threads[i]);
        }
    }

    /**
     * Change Key(ID) to Label Names.
     * @param keys
     *            ラベルのリソースキー
     * @return 変換したリソース
     */
    public static String[] getLabelStrings(String[] keys)
    {
        // Result has the same length and order as keys, with each key resolved through
        // DiskArrayUtility.getLabelStr.
        int length = keys.length;
        String[] labels = new String[length];

        for (int i = 0; i < length; i++) {
            labels[i] = DiskArrayUtility.getLabelStr(keys[i]);
        }
        return labels;
    }

    public static void setWaitCursor(Container c)
    {
        // c must lie inside a Dialog or Frame; otherwise w is null and the call throws. Disabling
        // the window blocks input until setDefaultCursor is called.
        Window w = getParentWindow(c);
        setCursor(w, new Cursor(Cursor.WAIT_CURSOR));
        w.setEnabled(false);
    }

    public static void setDefaultCursor(Container c)
    {
        // Reverses setWaitCursor on the same window lookup.
        Window w = getParentWindow(c);
        setCursor(w, Cursor.getDefaultCursor());
        w.setEnabled(true);
    }

    public static void setCursor(Component c, Cursor cursor)
    {
        c.setCursor(cursor);
    }

    public static Window getParentWindow(Container c)
    {
        // A Dialog ancestor is preferred; the Frame lookup, with its ConmanAppletEx redirect, is
        // used only when there is none.
        Window rv = getParentDialog(c);
        if (rv == null) {
            rv = getParentFrame(c);
        }
        return rv;
    }

    public static UnitDetailFrameBase getUnitDetailFrame(Component comp)
    {

        // Starts from comp's parent, so comp itself is never returned; returns null when no
        // ancestor is a UnitDetailFrameBase.
        Container parent = comp.getParent();

        // parentがUnitDetailFrameBaseのインスタンスの場合、
        // ループを抜けます。
        while ((parent != null) && !(parent instanceof UnitDetailFrameBase)) {

            parent = parent.getParent();

        }
        return (UnitDetailFrameBase)parent;
    }

    public static ConmanFrame getConmanFrame(Container comp)
    {
        ConmanFrame ret = null;

        // Starts from comp itself and stops at the first match. UnitDetailFrameBase and
        // ConmanApplet hand over their own ConmanFrame, while a ConmanFrame is returned as is. The
        // result is null when nothing matches, and the order of checks decides which one wins for
        // a class of several types.
        Container target = comp;
        for (; target != null; target = target.getParent()) {
            if (target instanceof UnitDetailFrameBase) {
                UnitDetailFrameBase frame = (UnitDetailFrameBase)target;
                ret = frame.getConmanFrame();
                break;
            }
            if (target instanceof ConmanApplet) {
                ConmanApplet frame = (ConmanApplet)target;
                ret = frame.getConmanFrame();
                break;
            }
            if (target instanceof ConmanFrame) {
                ret = (ConmanFrame)target;
                break;
            }
        }
        return ret;
    }

    /**
     * Windowsかどうかを判定するメソッド.
     * 
     * @return true=Windows : false=その他のOS.
     */
    public static boolean isWindows()
    {

        // Prefix test on the os.name system property.
        return System.getProperty("os.name").startsWith("Windows");
    }

    /**
     * applet経由でのboot時
     */
    public static boolean isAppletBoot()
    {
        // Depends only on whether setAppletClass was given a non-null class.
        return (null != ConmanCommon.appletClass);
    }

    public static void exit(int code, ConmanMode mode)
    {
        // When the mode holds an applet, exit goes through the applet instead of terminating the
        // JVM.
        ConmanAppletBase appBase = mode.getApplet();
        if (appBase != null) {
            appBase.exit(code);
        }
        else {
            System.exit(code);
        }

    }

    /**
     * 出力ストリームを設定する
     * @param out
     */
    public static void setOut(PrintStream out)
    {
        ConmanCommon.out = out;
    }

    public static Component[] setAutoPreferredSize(Component[] comp)
    {

        // maxw and maxh are indices and may name different components; strict comparison keeps the
        // first on ties.
        int maxw = 0;
        int maxh = 0;
        for (int i = 0; i < comp.length; i++) {
            if (comp[i].getPreferredSize().width > comp[maxw].getPreferredSize().width) {
                maxw = i;
            }
            if (comp[i].getPreferredSize().height > comp[maxh].getPreferredSize().height) {
                maxh = i;
            }
        }

        // Every element gets the widest width and the tallest height, e.g. (50x20) and (80x15)
        // both become 80x20. The array is changed in place and returned, and each element must be
        // a JComponent.
        for (int j = 0; j < comp.length; j++) {
            ((JComponent)comp[j]).setPreferredSize(new Dimension(comp[maxw].getPreferredSize().width,
                    comp[maxh].getPreferredSize().height));
        }
        return comp;
    }

    public static Point getTranslatePointOnTable(JTable table, Point point)
    {
        // Works on a copy, so the caller's point is unchanged. The point is shifted by the table's
        // location and the header height: (10,5) with the table at (0,0) and a 20-pixel header
        // gives (10,25).
        Point ret = new Point(point.x, point.y);

        int offsetX = table.getLocation().x;
        int offsetY = table.getLocation().y;

        ret.translate(offsetX, offsetY + table.getTableHeader().getHeight());
        return ret;
    }

    /**
     * WindowsのXPのデフォルトの外観が選択されているかどうかを取得する.
     * @return 有効の場合はtrue.
     */
    public static boolean isWindowsXPStyleActive()
    {
        // Toolkit returns null for an unknown desktop property, as on non-Windows platforms, which
        // leads to false.
        Boolean result = (Boolean)Toolkit.getDefaultToolkit().getDesktopProperty("win.xpstyle.themeActive");

        if (null != result && result) {
            return true;
        }
        return false;
    }

    /**
     * 重複要素を取り除き、配列どうしを合成する.<br>
     * 各配列は追加のみで、重複を除くと戻すことは出来ない.
     * @param previous 追加前の配列.
     * @param later 追加後の配列.
     * @return 合成後の配列.
     */
    public static int[] mergeArrays(int[] previous, int[] later)
    {
        // Returns null if either array is null. previous is kept in order with its own repeats. An
        // element of later is appended only when it is absent from previous, so repeats within
        // later stay: {1,2} and {2,3,3} give {1,2,3,3}.
        if (null == previous || null == later) {
            return null;
        }

        int count = previous.length;
        // Sized for the case where nothing is skipped, then trimmed to count below.
        int[] marged = new int[previous.length + later.length];
        System.arraycopy(previous, 0, marged, 0, previous.length);

        for (int i = 0; i < later.length; i++) {

            boolean contain = false;
            for (int j = 0; j < previous.length; j++) {
                if (later[i] == previous[j]) {
                    contain = true;
                    break;
                }
            }
            if (!contain) {
                marged[count] = later[i];
                count++;
            }
        }

        int[] ret = new int[count];
        System.arraycopy(marged, 0, ret, 0, count);

        return ret;
    }

    /**
    * コンポーネントのSET状態が不正の場合並びにコンポーネントのSET内容が不正の場合のエラーダイアログ表示。
    * @param parent 
    * @param e 
    * <br>
    */
    public static void showInvalidInputMessage(Container parent, Component e)
    {
        // The message is built from the component's name, so the component must have had setName
        // called for the text to identify it.
        MessageDialog.displayString(parent, StringTools.getInvalidInputMessage(e.getName()));
    }

    /**
     * テーブルに乗ることになるタイトルラベル用パネルを生成する.
     * @param titles 適用するタイトルラベル群.
     * @return 行数分のグリッドにラベルを左上詰めで配置したパネル.
     */
    public static JPanel createTabledLabelPanel(String titles)
    {
        // Labels are white on dark blue, one CLabel per line of titles in rows 0..n-1. The grid is
        // put at NORTH so the labels stay at the top as the cell grows.
        JPanel panel = new JPanel(new BorderLayout());
        panel.setBackground(ConmanCommon.COMP_DARKBACKCOLOR);
        JPanel labelsComp = new JPanel(new GridBagLayout());
        labelsComp.setBackground(ConmanCommon.COMP_DARKBACKCOLOR);

        // String.split drops trailing empty strings, unlike getConvertString, so "A\n" yields a
        // single label.
        String[] title = titles.split("\n");

        final int ZERO = 0;
        for (int i = 0; i < title.length; i++) {
            JLabel lab = new CLabel(title[i]);
            lab.setForeground(Color.white);
            GridBagConstraints con = new GridBagConstraints(ZERO, i, 1, 1, 1.0, .0, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.HORIZONTAL, new Insets(2, 2, 0, 6), ZERO, ZERO);
            labelsComp.add(lab, con);
        }
        panel.add(labelsComp, BorderLayout.NORTH);

        return panel;
    }

    /**
     * テーブルに乗ることになる所定のパネル群を生成する.
     * @param comp 適用するコンポーネント
     * @return パネル
     */
    public static JPanel createTabledCompPanel(Component comp)
    {
        final int ZERO = 0;
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

        // fill BOTH with weights 1.0 stretches comp over the whole light-blue cell, leaving a
        // 2-pixel margin.
        GridBagConstraints con = new GridBagConstraints(ZERO, ZERO, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), ZERO, ZERO);
        panel.add(comp, con);

        return panel;
    }

    /**
     * スクロール可能なスクロールテーブルを作成する
     * @return パネル
     */
    public static JPanel makeScrollableTablePanel(JTable table)
    {
        // The table goes into a CScrollPane, then a white inner panel, then a light-blue outer
        // panel; both layers fill BOTH with zero insets.
        final int ZERO = 0;
        CScrollPane scrollPane = new CScrollPane(table);
        JPanel innerPanel = new JPanel(new GridBagLayout());
        innerPanel.add(scrollPane, new GridBagConstraints(ZERO, ZERO, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(ZERO, ZERO, ZERO, ZERO), ZERO, ZERO));
        innerPanel.setBackground(Color.white);
        JPanel outerPanel = new JPanel(new GridBagLayout());
        outerPanel.add(innerPanel, new GridBagConstraints(ZERO, ZERO, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(ZERO, ZERO, ZERO, ZERO), ZERO, ZERO));
        outerPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        return outerPanel;
    }
    
    /**
     * Runs runnable on the event dispatch thread and blocks until it finishes.
     * SwingUtilities.invokeAndWait throws an Error if called on that thread itself. Both checked
     * exceptions are only logged, so the caller cannot tell that the runnable failed.
     */
    public static void invokeAndWait(Runnable runnable) {
        try {
            SwingUtilities.invokeAndWait(runnable);
        } catch (InvocationTargetException e) {
            DiskArrayUtility.putAppLog("[ConmanCommon.invokeAndWait]"
                    + " InvocationTargetException occured.");
            DiskArrayUtility.putAppLogException(e);
        } catch (InterruptedException e) {
            DiskArrayUtility.putAppLog("[ConmanCommon.invokeAndWait]"
                    + " InterruptedException occured.");
            DiskArrayUtility.putAppLogException(e);
        }
    }

}
