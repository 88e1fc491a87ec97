/*
 * Menu action that shows a property panel in a new property dialog owned by the frame. Whether it
 * is supported is left to the panel, and it is false when no panel is set. The dialog opens only
 * when the panel's preActionPerformed returns true.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.gui.CAction;

public class TGPropertyAction extends CAction {

  private Frame frame = null;
  private TGPropertyPanel tgPropertyPanel = null;

  public TGPropertyAction(TGPropertyPanel tgPropertyPanel, Frame frame) {
      this.tgPropertyPanel = tgPropertyPanel;
      this.frame = frame;
      initialize();
  }

  public String getMenuKey() {
      return "";
  }

  public void actionPerformed2(ActionEvent actionEvent) {
      if (tgPropertyPanel.preActionPerformed()) {
	  TGPropertyDialog propertyDialog = TGPropertyDialog.getPropertyDialog(frame);
	  propertyDialog.layoutInit(tgPropertyPanel);
	  propertyDialog.setVisible(true);
      }
  }

  public boolean isSupport(ConmanMode mode) {
      if(null != tgPropertyPanel) {
	  return tgPropertyPanel.isSupport(mode);
      }

      return false;
  }
}
