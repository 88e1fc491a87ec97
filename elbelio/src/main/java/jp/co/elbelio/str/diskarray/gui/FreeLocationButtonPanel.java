package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.awt.ItemSelectable;
import java.awt.event.ItemListener;
import java.util.Vector;

/**
 * ボタンを自由配置するスクロールパネルです。<br>
 * 登録したItemListenerは、配置されたボタン(ItemSelectable)すべてに登録され、
 * 後から配置されたボタンにも登録されます。
 */
public class FreeLocationButtonPanel extends FreeLocationPanel {

  /** 登録されたItemListener */
  private Vector itemListeners = new Vector();

  public FreeLocationButtonPanel() {
    super();
  }

  /**
   * ボタンを配置し、登録済みのItemListenerをボタンに登録します。
   */
  public Component add(Component uc) {
    super.add(uc);
    if (uc instanceof ItemSelectable) {
      ItemSelectable button = (ItemSelectable)uc;
      for (int i = 0; i < itemListeners.size(); i++) {
        ItemListener l = (ItemListener)itemListeners.get(i);
        // A button that is removed and added again keeps its listeners, so each listener is
        // taken off first to avoid registering it twice.
        button.removeItemListener(l);
        button.addItemListener(l);
      }
    }
    return uc;
  }

  /**
   * ItemListenerを登録します。配置済みのボタンにも登録します。
   * @param l ItemListener
   */
  public void addItemListener(ItemListener l) {
    if (null == l || itemListeners.contains(l)) {
      return;
    }
    itemListeners.add(l);
    Component[] comps = getFreeComponents();
    for (int i = 0; i < comps.length; i++) {
      if (comps[i] instanceof ItemSelectable) {
        ((ItemSelectable)comps[i]).addItemListener(l);
      }
    }
  }

  /**
   * ItemListenerを削除します。配置済みのボタンからも削除します。
   * @param l ItemListener
   */
  public void removeItemListener(ItemListener l) {
    if (!itemListeners.remove(l)) {
      return;
    }
    Component[] comps = getFreeComponents();
    for (int i = 0; i < comps.length; i++) {
      if (comps[i] instanceof ItemSelectable) {
        ((ItemSelectable)comps[i]).removeItemListener(l);
      }
    }
  }
}
