/*
 * Wizard page with one PortTypeCtlPanel per controller, each given its controller number, the
 * inherited dfu and wparam, and this page as its parent. layoutInit adds both panels with the same
 * constraints and then resets them. setWizard applies controller 0 always and controller 1 only on
 * a non-single unit, and returns true only when each panel it applied succeeds.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

public class WZPortTypePanel extends WizardFunctionPanel {

  PortTypeCtlPanel ctl0panel;
  PortTypeCtlPanel ctl1panel;

  public void layoutInit(){
    GridBagLayout       gridbag   = new GridBagLayout();
    GridBagConstraints  cc  = new GridBagConstraints();

    cc.weightx    =  1.0;
    cc.weighty    =  1.0;

    cc.insets      = new Insets(2,5,2,2);
    cc.anchor      = GridBagConstraints.NORTHWEST;
    cc.fill        = GridBagConstraints.HORIZONTAL;
    cc.fill        = GridBagConstraints.BOTH;
    setLayout(gridbag);

    //コントローラ0
    ctl0panel   = new PortTypeCtlPanel(0, dfu, wparam);
    ctl0panel.setParentPanel(this);
    gridbag.setConstraints(ctl0panel,cc);
    add(ctl0panel);
    ctl0panel.setBorder(new CTitledBorder(DiskArrayUtility.getLabelStr("CTL0")));

    //コントローラ1
    ctl1panel   = new PortTypeCtlPanel(1, dfu, wparam);
    ctl1panel.setParentPanel(this);
    gridbag.setConstraints(ctl1panel,cc);
    add(ctl1panel);
    ctl1panel.setBorder(new CTitledBorder(DiskArrayUtility.getLabelStr("CTL1")));

    reset();

  }

  public String getHelpKey(){
      return "";
  }

  public String getTitle(){
    return "Port Type";
  }

  public boolean equals(){
    return true;
  }

  public boolean setWizard() throws DiskArrayException{
    int ctl = 1;
    // ret1 starts true, so on a single unit the result rests on controller 0 alone.
    boolean ret1 = true;
    boolean ret0 = ctl0panel.setWizard();
    //シングル構成ではコントローラ1を設定しない
    if(!dfu.isSingle())
        ret1 = ctl1panel.setWizard();
    if( ret0 && ret1 )
      return true;
    return false;
  }

  public boolean isWZSupport(){
    // Offered for unit types numerically up to and including DF500.
    if( dfu.getDFType() <= DFUnit.DF500 )
      return true;
    return false;
  }

  public String getWZTitleString(){
    return "Port Type";
  }

  public void reset(){
    // Both panels are reset even on a single unit, unlike in setWizard.
    ctl0panel.reset();
    ctl1panel.reset();
  }
}
