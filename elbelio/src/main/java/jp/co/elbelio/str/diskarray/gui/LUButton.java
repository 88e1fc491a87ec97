/*
 * Shows one logical unit as a label whose icon is layered from image files chosen by the unit's
 * RAID level, command-device membership, coupling status, unify parent or child role, integrated
 * status, visibility and parity state. setHilight rebuilds both the normal and the selected icon.
 * The overridden setIcon and setSelectedIcon only store their icon, and setSelected is the one
 * that pushes the right icon to the label. Mouse presses go to a PropertyMouseHandler, and the
 * property panel and popup actions are chosen per unit.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Frame;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.SwingConstants;

import jp.co.elbelio.str.diskarray.CommandDevice;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.RaidGroup;
import jp.co.elbelio.str.diskarray.StringTools;

public class LUButton extends CLabel implements PropertyPartsHandler
{
    private LogicalUnit lu;
    private DFUnit      dfu;

    private PropertyMouseHandler propertyMouseHandler;

    private boolean hilight = false;
    private boolean selected = false;    

    private Icon    normalIcon;
    private Icon    selectedIcon;
	
	
    public LUButton(DFUnit dfu,LogicalUnit lu1)
    {
	this.dfu = dfu;
	this.lu  = lu1;
	
	this.propertyMouseHandler = new PropertyMouseHandler(this, dfu.getConmanMode());
	
	// Forces the first icon build: setHilight returns early when the flag is unchanged, so the
	// field is set to the opposite value first.
	hilight = true;
	setHilight(false);
    }

    public void setHilight(boolean flag)
    {
	if (hilight == flag) return;
	hilight = flag;

	int luno = lu.getNo();
	setText(" " + StringTools.toNumberString(luno,4));
    
	String fnameLevel = "";
	RaidGroup rg = dfu.getRaidGroup(lu.getRGNo());
	// A unit with no RAID group uses the level-0 mark, "rg/Lu_RaidMark-0.jpg".
	if(rg == null) {
	    fnameLevel = "0";
	} else {
	    fnameLevel = rg.getLevelString();
	}
	String fnameRaidMark  = "rg/Lu_RaidMark-" + fnameLevel + ".jpg";
	String fnameLuStatus = "";
    String fnameSts      = "";
	
	boolean cmd = false;
	CommandDevice cmd_dev = dfu.getAllInfo().getCommandDevice();
    // The unit counts as a command device only when the option is on and one of the two valid
    // slots holds this LU number.
    if (cmd_dev!=null && cmd_dev.isOption()) {
        for (int idx=0; idx<2; idx++) {
            if (cmd_dev.isValid(idx) && cmd_dev.getLu(idx)==luno ) {
                cmd = true;
                break;
            }
        }
    }
	
	if (cmd) {
        // Status 0 maps to NCD, 2, 4 and 5 to SCD, 3 to RCD and 7 to ECD; any other value leaves
        // the name empty, so the status part becomes just "-N".
        switch (lu.getIntegratedStatus()){
		case 0:
		    fnameLuStatus = "NCD";
            fnameSts      = "NCD";
		    break;
		case 2:
		case 4:
		case 5:
		    fnameLuStatus = "SCD";
            fnameSts      = "SCD";
		    break;
		case 3:
		    fnameLuStatus = "RCD";
            fnameSts      = "RCD";
		    break;
            case 7:
                fnameLuStatus = "ECD";
                fnameSts      = "ECD";
                break;
        }
    // コマンドデバイス以外の場合
    } else {
        // Coupling statuses 1 to 4 pick a CP-* image; any other non-zero value leaves the name
        // empty.
        if (lu.getCouplingStatus()!=0) {
            switch(lu.getCouplingStatus()) {
            case 1:
                fnameLuStatus = "CP-COPY";
                break;
            case 2:            
                fnameLuStatus = "CP-PAIR";
                break;
            case 3:            
                fnameLuStatus = "CP-PSUS";
                break;
            case 4:            
                fnameLuStatus = "CP-PSUE";
                break;
            }
            fnameSts = fnameLuStatus;
        } else {
            // A unify parent gets the "UNIFY-" prefix, while a child replaces the whole name. For
            // example, a visible parent with status 3 gives "UNIFY-RX", and the file becomes
            // "lu/LU32-UNIFY-RX-N-NOTSEL.jpg".
            if (lu.isParent()) {
                fnameLuStatus += "UNIFY-";
            }
            if (!lu.isChild()) {
                switch (lu.getIntegratedStatus()) {
                case 4:
                case 5:
                case 2:
                    if (lu.isVisible()) {
                        fnameLuStatus += "SX";
                    } else {
                        fnameLuStatus += "SXV";
                    }
                    break;
                case 3:
                    if (lu.isVisible()) {
                        fnameLuStatus += "RX";
                    } else {
                        fnameLuStatus += "RXV";
                    }
                    break;
                case 7:
                    fnameLuStatus += "EX";
                    break;
                case 0:
                    if (lu.isVisible()) {
                        fnameLuStatus += "NX";
                    } else {
                        fnameLuStatus += "NXV";
                    }
                    break;
                }
            } else {
                fnameLuStatus = "UNIFY-CHILD";
            }
            fnameSts = fnameLuStatus;            
        }
    }

	fnameSts += "-N";
	// The RAID-level mark is layered only onto the highlighted icon.
	if (!hilight) {
	    fnameRaidMark = "";
	}

	ImageIcon icon1;
	
	// Both branches use the same unit image; highlighting adds the RAID mark and the LU-Waku frame
	// on top.
	if (hilight) {
	    String fnameLu = "lu/LU32-" + fnameSts + "-NOTSEL.jpg";
	    String fnameLuWaku = "lu/LU-Waku.jpg";
	    
	    ImageIcon tmp = CIcon.getMultiIcon(fnameLu,fnameRaidMark);
	    icon1 = CIcon.getMultiIcon(tmp,fnameLuWaku);
	    
	} else {
	    String fnameLu = "lu/LU32-" + fnameSts + "-NOTSEL.jpg";
	    
	    icon1 = CIcon.getMultiIcon(fnameLu,fnameRaidMark);
	}
    
    // ParityRaid検出 
    if (lu.isParityNotNormalState()){
        icon1 = CIcon.getMultiIcon(
                    icon1,"lu/LU32-PARITY-MARK.jpg");
    } else if (lu.isCouplingPvol()) {
        LogicalUnit secondaryLu = dfu.getLuforNum(lu.getSecondaryLU());
        if (null!=secondaryLu && secondaryLu.isParityNotNormalState()) {
            icon1 = CIcon.getMultiIcon(
                        icon1,"lu/LU32-PARITY-MARK.jpg");
        }

    }
    
    // Only stores the normal icon through the override; the selected icon is that same image with
    // the Lu_RaidSelect overlay added.
    setIcon(icon1);
    icon1 = CIcon.getMultiIcon(icon1,"rg/Lu_RaidSelect.jpg");
    setSelectedIcon(icon1);

    setHorizontalTextPosition(SwingConstants.CENTER);
    setVerticalTextPosition(SwingConstants.BOTTOM);
    setVerticalAlignment(SwingConstants.TOP);
    
    // Reapplies the current selection so the rebuilt icons actually reach the label.
    setSelected(selected);
}

    public PropertyPartsPanel getPropertyPartsPanel(Frame dialogparent)
    {
	PropertyPartsPanel p = null;
	
	// Coupling units open the coupling-specific property panel; all others open the plain one.
	if (lu.isCoupling()) {
		p = new CouplingLuPropertyPanel(dialogparent,dfu,lu);
	} else {
		p = new LuPropertyPanel(dialogparent,dfu,lu);
	}
	return p;
    }	
    
	public LogicalUnit getLU() {
		return lu;
	}

    public int getPartsStatus()
    {
	return 2;
    }   

    public void setSelected(boolean select)
    {
	selected = select;

	if (selected) {
	    // Calls super because this class's setIcon only stores the icon and never displays it.
	    super.setIcon(selectedIcon);
	} else  {
	    super.setIcon(normalIcon);	    
	}

	repaint();
    }

    public boolean getSelected()
    {
	return selected;
    }    

    public void setIcon(Icon i)
    {
	normalIcon = i;
    }

    public void setSelectedIcon(Icon i)
    {
	selectedIcon = i;
    }

    public void mousePressed(MouseEvent me)
    {
	propertyMouseHandler.mousePressed(me);
    }

    public CAction[] getPopupActions()
    {
	CAction[] aa = null;
	
	// Popup actions exist only inside a UnitDetailFrame; in any other parent frame this returns
	// null.
	if (ConmanCommon.getParentFrame(this) instanceof UnitDetailFrame) {
	    aa = ((UnitDetailFrame)ConmanCommon.getParentFrame(this)).createPopupActionLU();
	}
	
	return aa;
    }

    public boolean isVisibleLU(){
        return lu.isVisibleLU();
    }
}
