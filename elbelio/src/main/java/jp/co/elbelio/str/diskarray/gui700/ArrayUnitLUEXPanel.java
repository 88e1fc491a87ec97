/*
 * Splits the view into a main LU list above and a sub LU list below, with new-unify, unify and
 * separate buttons under the sub list. Picking a main LU reloads the sub list for that LUN, and -1
 * empties it. Any selection change refreshes the frame menu and each button's enabled state.
 * getSelectedObject prefers a sub LU selection over the main one. Focusing the main list clears
 * the sub selection, so the main LU becomes the selected object.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSplitPane;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class ArrayUnitLUEXPanel extends ArrayUnitContentPanel 
							implements ArrayUnitListPanelListener{

	private ArrayUnitListLUEXMainLUPanel mainLUPanel;
	private ArrayUnitListLUEXSubLUPanel subLUPanel;
	
	private JButton newUnifyButton;
	private JButton unifyButton;
	private JButton separateButton;
	
	private static final String ACTION_NEWUNIFY = "ACT_NEWUNIFY";
	private static final String ACTION_UNIFY = "ACT_UNIFY";
	private static final String ACTION_SEPARATE = "ACT_SEPARATE";
	
	public ArrayUnitLUEXPanel(ArrayUnitPanelBase arrayUnitPanel){
		super(arrayUnitPanel);
	}

	public void layoutInit() {
		this.setLayout(new GridBagLayout());
		this.setBackground(Color.white);
		mainLUPanel = new ArrayUnitListLUEXMainLUPanel(dfUnit);
		subLUPanel = new ArrayUnitListLUEXSubLUPanel(dfUnit);
		this.setLayout(new GridBagLayout());
		// Vertical split with the divider 200 pixels from the top; continuous layout redraws both
		// lists while the divider is dragged.
		JSplitPane splitpane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
		add(splitpane,
				new GridBagConstraints(-1, -1, 1, 1, 1.0, 1.0, 
						GridBagConstraints.CENTER, 
						GridBagConstraints.BOTH, 
						new Insets(0, 0, 0, 0), 0, 0));

		splitpane.setTopComponent(this.getTitledPanel(mainLUPanel, 
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_LUEX_MAINLU_TITLE"), 
				null));
		splitpane.setBottomComponent(this.getTitledPanel(subLUPanel, 
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_LUEX_SUBLU_TITLE"), 
				createButtonPanel()));
		splitpane.setDividerLocation(200);
		splitpane.setContinuousLayout(true);
		mainLUPanel.setListPanelListener(this);
		subLUPanel.setListPanelListener(this);
	}
	
	private JPanel createButtonPanel(){

		 JPanel mp = new JPanel(new FlowLayout(FlowLayout.RIGHT));

		 newUnifyButton = new CButton(
				 	DiskArrayUtility.getLabelStr("ARRAY_UNIT_LUEX_NEWUNIFY"));
		 newUnifyButton.setActionCommand(ACTION_NEWUNIFY);
		 ((CButton)newUnifyButton).setCAction(
				new LUExUnifyNewAction(arrayUnitPanel, dfUnit), 
						dfUnit.getConmanMode());

		 // An empty panel that acts as a spacer, separating the new-unify button from the unify
		 // and separate pair.
		 JPanel blank1 = new JPanel();		 
		 unifyButton = new CButton(
				 	DiskArrayUtility.getLabelStr("ARRAY_UNIT_LUEX_UNIFY"));
		 unifyButton.setActionCommand(ACTION_UNIFY);
		 ((CButton)unifyButton).setCAction(
					new LUExUnifyAction(arrayUnitPanel, dfUnit), 
							dfUnit.getConmanMode());
		 
		 separateButton = new CButton(
				 	DiskArrayUtility.getLabelStr("ARRAY_UNIT_LUEX_SEPARATE"));
		 separateButton.setActionCommand(ACTION_SEPARATE);
		 ((CButton)separateButton).setCAction(
					new LUExSeparateAction(arrayUnitPanel, dfUnit), 
							dfUnit.getConmanMode());		 

		 mp.add(newUnifyButton);
		 mp.add(blank1);
		 mp.add(unifyButton);
		 mp.add(separateButton);
		 
		 
		 return mp;
	}
	
	/**
	 * The sub list reloads with -1, so after a reset it stays empty until a main LU is chosen
	 * again.
	 */
	public void reset() {
		mainLUPanel.reset();
		subLUPanel.reset(-1);
		resetButtons();
	}
	
	public DFViewObj getSelectedObject() {
		DFViewObj viewObj = null;
		viewObj = subLUPanel.getSelectedObject();
		if (null == viewObj){
			viewObj = mainLUPanel.getSelectedObject();
		}
		return viewObj;
	}

	/**
	 * Clearing empties the sub list by reloading it with -1 rather than only deselecting it.
	 */
	public void clearSelection() {
		mainLUPanel.clearSelection();
		subLUPanel.reset(-1);
	}
	
	/**
	 * Only a change in the main list reloads the sub list. For example, selecting main LU 5
	 * reloads the sub list for LUN 5 with nothing selected, and losing the main selection empties
	 * it. Every change then recomputes the buttons.
	 */
	public void listItemSelectChanged(JPanel src) {
		arrayUnitPanel.getUnitDetailFrame().refreshMenu();
		if (src instanceof ArrayUnitListLUEXMainLUPanel){
			int selectedMainLUN = mainLUPanel.getSelectedMainLUNo();
			
			if (-1 != selectedMainLUN){
				subLUPanel.reset(selectedMainLUN);
				subLUPanel.clearSelection();
			}else{
				subLUPanel.reset(-1);
			}
			
		}
		resetButtons();
	}
	
	/**
	 * Enablement is handed to each CButton's resetEnabled, which runs after every reset and every
	 * selection change.
	 */
	private void resetButtons(){
		resetNewUnifyButton();
		resetUnifyButton();
		resetSeparateButton();
	}
	
	private void resetNewUnifyButton(){
		((CButton)newUnifyButton).resetEnabled();
	}

	private void resetUnifyButton(){
		((CButton)unifyButton).resetEnabled();
	}
	private void resetSeparateButton(){
		((CButton)separateButton).resetEnabled();
	}
	
	
	/**
	 * Only focus on the main list has an effect: it clears the sub selection so that
	 * getSelectedObject falls back to the main LU.
	 */
	public void listFocused(JPanel src) {
		if (src instanceof ArrayUnitListLUEXMainLUPanel){
			subLUPanel.clearSelection();
		}
	}

	public void showingPopupMenu(JPanel src, Point p, DFViewObj viewObj) {
		if (null==viewObj){
			return;
		}
		JPopupMenu popupMenu = viewObj.getPopupMenu(
		          arrayUnitPanel.getUnitDetailFrame(),
		          dfUnit,
		          arrayUnitPanel.getUnitDetailFrame().getConmanMode());
		  popupMenu.show(src, (int)p.getX(), (int)p.getY());
	}
	
	public void selectMainLU(int mainLUN){
		mainLUPanel.selectLUN(mainLUN);
	}
	
	public void selectSubLU(int[] subLUNos){
		subLUPanel.selectLUN(subLUNos);
	}
	
	/**
	 * For a sub LU object, the owning main LU is selected first, then its LU numbers in the lower
	 * list. Other object types select nothing.
	 */
	public void selectObject(DFViewObj selectObj){
		
		if (selectObj instanceof DFViewObjLUEXMainLU){
			DFViewObjLUEXMainLU mainLUView = (DFViewObjLUEXMainLU)selectObj;
			mainLUPanel.selectedListItems(mainLUView.getLUNo());
		} else if (selectObj instanceof DFViewObjLUEXSubLU){
			DFViewObjLUEXSubLU subLUView = (DFViewObjLUEXSubLU)selectObj;
			mainLUPanel.selectedListItems(subLUView.getMainLUNo());
			subLUPanel.selectedListItems(subLUView.getLUNos());
		}
	}

	
}
