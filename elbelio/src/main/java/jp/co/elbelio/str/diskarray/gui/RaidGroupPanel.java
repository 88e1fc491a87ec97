/*
 * Shows a set of RAID group images on a white area and lets at most one be selected through a
 * shared ButtonGroup. Selection changes of the images are passed on to this panel's own item
 * listeners, with the panel as the event source. A press on the empty area clears the selection
 * and sends a DESELECTED event. reset replaces all images, and getSelectedRG, selectRG and hilight
 * find images by scanning rgImages.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.RaidGroup;

/**
 * RAIDグループ選択パネル(RGイメージによる単一選択)
 */
public class RaidGroupPanel extends JPanel implements ItemSelectable, ItemListener {
  private DFUnit dfu;
  private FreeLocationPanel rgLocationPanel;
  private RGImage[] rgImages = new RGImage[0];
  private ButtonGroup buttonGroup;

  private ItemListener itemListener;

  public RaidGroupPanel(DFUnit deviceManager, RaidGroup[] rgs) {
    dfu = deviceManager;
    layoutInit();
    reset(rgs);
  }

  /**
   * RGイメージを並べる領域を生成する。
   */
  public void layoutInit() {
    setLayout(new GridLayout(1, 1, 0, 0));
    setBackground(Color.white);
    rgLocationPanel = new FreeLocationPanel();
    rgLocationPanel.setBackground(Color.white);
    // イメージ外をクリックしたら選択を解除する
    rgLocationPanel.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent event) {
        // The selected image is looked up before the group is cleared so the DESELECTED event can
        // name it; nothing is sent when no group was selected.
        if (null != getSelectedRG()) {
          RGImage selected = getSelectedImage();
          buttonGroup.clearSelection();
          fireItemEvent(selected, ItemEvent.DESELECTED);
        }
      }
    });
    add(rgLocationPanel);
  }

  /**
   * RAIDグループの一覧を表示し直す。選択は解除される。
   */
  public void reset(RaidGroup[] rgs) {
    // A null list is treated as empty.
    if (rgs == null) rgs = new RaidGroup[0];
    // A fresh group for each reset keeps the new images apart from the old ones, and the new set
    // starts with nothing selected.
    buttonGroup = new ButtonGroup();
    rgLocationPanel.removeAll();
    rgImages = new RGImage[rgs.length];
    for (int i = 0; i < rgs.length; ++i) {
      rgImages[i] = new RGImage(dfu, rgs[i], buttonGroup);
      rgImages[i].addItemListener(this);
      rgLocationPanel.add(rgImages[i]);
    }
    // The area is laid out only after every image has been added.
    rgLocationPanel.layoutInit();
  }

  /**
   * 選択されたRGイメージを返す。
   */
  private RGImage getSelectedImage() {
    for (int i = 0; i < rgImages.length; ++i) {
      if (rgImages[i].isSelected()) {
        return rgImages[i];
      }
    }
    return null;
  }

  /** 選択されたRAIDグループを得る。選択なしはnull。 */
  public RaidGroup getSelectedRG() {
    RGImage image = getSelectedImage();
    if (image == null) {
      return null;
    }
    return image.getRG();
  }

  /** 指定されたRAIDグループを選択状態にする。 */
  public void selectRG(RaidGroup rg) {
    for (int i = 0; i < rgImages.length; ++i) {
      // Matching is by group number, not object identity, so a RaidGroup from a later read still
      // finds its image; with no match the selection stays as it was.
      if (rgImages[i].getRG().getNo() == rg.getNo()) {
        rgImages[i].setSelected(true);
        break;
      }
    }
  }

  /** 指定RGを強調表示する。nullなら全て解除する。 */
  public void hilight(RaidGroup rg) {
    int num = -1;
    if (rg != null) num = rg.getNo();
    for (int i = 0; i < rgImages.length; ++i) {
      // Every image is set, so an earlier highlight is turned off when another group or null is
      // passed.
      rgImages[i].setHilight(rgImages[i].getRG().getNo() == num);
    }
  }

  /**
   * RGイメージの選択変化を、このパネルを発生元として通知する。
   */
  public void itemStateChanged(ItemEvent e) {
    // ButtonGroupによる選択の移動では解除と選択の両方が来るため、選択のみ通知する
    if (e.getStateChange() == ItemEvent.SELECTED) {
      // The event's item is the RGImage, while getSelectedObjects hands out the RaidGroup.
      fireItemEvent((RGImage)e.getItem(), ItemEvent.SELECTED);
    }
  }

  private void fireItemEvent(RGImage image, int stateChange) {
    if (itemListener == null) {
      return;
    }
    ItemEvent event = new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, image, stateChange);
    itemListener.itemStateChanged(event);
  }

  public void addItemListener(ItemListener l) {
    // AWTEventMulticaster chains listeners, so several can be added and fireItemEvent reaches them
    // all through one call.
    itemListener = AWTEventMulticaster.add(itemListener, l);
  }

  public void removeItemListener(ItemListener l) {
    itemListener = AWTEventMulticaster.remove(itemListener, l);
  }

  public Object[] getSelectedObjects() {
    RaidGroup rg = getSelectedRG();
    if (rg == null) {
      // null rather than an empty array when nothing is selected.
      return null;
    }
    return new Object[] { rg };
  }
}
