/*
 * Shows trace text for two controllers and their common part in a dialog, with one read-only
 * monospaced text area per section. layoutInit builds the three areas and the close button. reset
 * fetches a WebTrace for the unit and copies its three texts into those areas, so layoutInit has
 * to run before reset. When the unit's account manager is enabled, isSupport gates the dialog on
 * the permission key from getPermissionKey.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.WebTrace;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CIcon;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CScrollPane;
import jp.co.elbelio.str.diskarray.gui.CTextArea;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.WebTraceDialog;

public class WebTraceDialog2 extends WebTraceDialog {
    private DFUnit dfu;
    /**
     * Indexed by section: 0 holds CTL0, 1 holds CTL1 and 2 holds the common text, matching the
     * label order in createCTLPanel and the setText calls in reset.
     */
    private CTextArea[] ctlArea;
    private JButton closebutton;
    
    public WebTraceDialog2(final Frame parent, final DFUnit dfu){
        super(parent, true);
        this.dfu=dfu;
        this.setSize(650,500);
    }
    
    public void layoutInit(){
        Container cp = getContentPane();
        
        cp.setLayout(new BorderLayout(0, 5));

        // Allocated before the createCTLPanel calls, because each call stores its text area into
        // this array at its own index.
        ctlArea=new CTextArea[3];
        
        JPanel ctlComPanel=createCTLPanel(2);
        JPanel ctl0Panel=createCTLPanel(0);
        JPanel ctl1Panel=createCTLPanel(1);
        
        JPanel buttonPanel=createButtonPanel();
        JPanel mainPanel=new JPanel();
        JPanel subPanel2=new JPanel();
        
        // The common panel takes the upper half; the lower half is split again, so each controller
        // panel gets a quarter of the height.
        mainPanel.setLayout(new GridLayout(2,1,5,5));
        subPanel2.setLayout(new GridLayout(2,1,5,5));
        
        subPanel2.add(ctl0Panel);
        subPanel2.add(ctl1Panel);
        
        mainPanel.add(ctlComPanel);
        mainPanel.add(subPanel2);
        
        cp.add(BorderLayout.CENTER, mainPanel);
        cp.add(BorderLayout.SOUTH, buttonPanel);

        setTitle("Information Message");
    }
    
    /**
     * Builds one section, a label row above a scrolling text area, and stores the area in
     * ctlArea[ctlNum]; ctlNum must be 0, 1 or 2 to index both the labels array and ctlArea.
     */
    private JPanel createCTLPanel(int ctlNum){
        JPanel cntPan = new JPanel();
        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        c.weighty = 0.0;
        c.insets=new Insets(3, 2, 0, 4);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.WEST;
        
        JPanel topPan = new JPanel();
        topPan.setLayout(gridbag);
        // One GridBagLayout serves both panels because constraints are kept per component, and
        // setConstraints stores a copy, so later edits to c leave components already placed
        // unchanged.
        cntPan.setLayout(gridbag);
        
        c.weightx = 1.0;
        
        CLabel ctlLabel=new CLabel(CIcon.getCIcon("colorbar.jpg"));
        String labels[]={"CTL0","CTL1","CTL_COM"};
        ctlLabel.setText(DiskArrayUtility.getLabelStr(labels[ctlNum]));
        ctlLabel.setHorizontalAlignment(SwingConstants.LEFT);
        ctlLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
        
        ctlArea[ctlNum] = new CTextArea();
        ctlArea[ctlNum].setLineWrap(false);//折り返しなし
        ctlArea[ctlNum].setWrapStyleWord(false);//単語単位の折り返しなし
        ctlArea[ctlNum].setEditableSelect(false);
        ctlArea[ctlNum].setOpaque(true);
        ctlArea[ctlNum].setBackground(Color.white);
        ctlArea[ctlNum].setFont(ConmanCommon.getDefaultFont("MonoSpaced"));
        JScrollPane scr = new CScrollPane(ctlArea[ctlNum]);
        scr.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        
        gridbag.setConstraints(ctlLabel, c);
        topPan.add(ctlLabel);

        // From here c describes rows of cntPan: REMAINDER ends each row, so the label row and the
        // scroll pane stack vertically.
        c.insets=new Insets(5, 15, 0, 15);
        c.gridwidth=GridBagConstraints.REMAINDER;
        c.weighty = 0.0;
        gridbag.setConstraints(topPan, c);
        cntPan.add(topPan);
        
        // Only the scroll pane takes extra height and fills both directions, so the label row
        // stays at its preferred height.
        c.fill = GridBagConstraints.BOTH;
        c.weighty = 1.0;
        gridbag.setConstraints(scr, c);
        cntPan.add(scr);
        
        return cntPan;
    }

    /**
     * 「閉じる」ボタン生成
     */
    public JPanel createButtonPanel(){
        JPanel p = new JPanel();
        FlowLayout fl = new FlowLayout(FlowLayout.CENTER);
        p.setLayout(fl);
        closebutton = new CButton(DiskArrayUtility.getLabelStr("CLOSE"));
        p.add(closebutton);
        closebutton.setActionCommand("CLOSE");
        closebutton.addActionListener(new ActionListener(){
            public void actionPerformed(final ActionEvent evt){
                cdispose();
            }
        });
        return p;
    }

    /**
     * サポートしている機種・ツールかどうかのメソッド
     */
    public boolean isSupport(){
        // Permission is checked only when the account manager is enabled; otherwise this returns
        // true.
        if (dfu.isEnableAccountManager()) {
            if(!dfu.checkPermission(getPermissionKey()))
                return false;
        }
        return true;
    }
    /**
     * セキュリティコントロールでのアカウントのファンクションキーを返す
     */
    public int[][] getPermissionKey(){
        return AccountPermissionCheck.PM_MAINMENU_INFO_MASSAGE;
    }

    /**
     * コンテンツをリセット
     */
    @Override
    public void reset() throws DiskArrayException{
        // The trace is read from the unit on each reset and replaces the text of all three areas;
        // a DiskArrayException from the fetch leaves every area unchanged.
        WebTrace webTrace = dfu.getUtility().DF_GetWebTrace(dfu);
        ctlArea[0].setText(webTrace.getCtl0());
        ctlArea[1].setText(webTrace.getCtl1());
        ctlArea[2].setText(webTrace.getCommon());
    }

}
