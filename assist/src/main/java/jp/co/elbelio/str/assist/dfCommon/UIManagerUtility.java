/*
 * Replaces the look-and-feel default fonts by writing a new font over every UIManager key ending
 * in "font" or "Font". Only String keys are taken, and each font is wrapped in FontUIResource so
 * it counts as a look-and-feel value. Components take the new fonts when created or when their UI
 * is updated.
 */
package jp.co.elbelio.str.assist.dfCommon;

import java.awt.Font;
import java.util.Iterator;

import javax.swing.UIManager;
import javax.swing.plaf.FontUIResource;

/**
 *
 * utility for javax.swing.UIManager.
 */
public final class UIManagerUtility {

    /**
    * set all fonts on UIManager.
    * @param font
    */
    public static void setFontAll(Font font)
    {
        FontUIResource fontUIResource = new FontUIResource(font);
        // UIManager.put writes the developer defaults, which take precedence over the
        // look-and-feel defaults scanned here.
        for( Iterator it = UIManager.getLookAndFeelDefaults().keySet().iterator(); it.hasNext(); )
        {
            Object obj = it.next();
            if( !(obj instanceof String) )
            {
                continue;
            }
            String key = (String)obj;
            if( key.endsWith("font") || key.endsWith("Font") )
            {
                UIManager.put(key, fontUIResource);
            }
        }
    }

    /**
    * set all fonts on UIManager (re arrange for MonoSpaced font)
    * @param size_number font size
    */
    public void setFontAll(int size_number)
    {
        // Every font key gets plain Dialog at the given size, then the combo box and text field
        // keys get plain MonoSpaced; these two puts must follow the loop, which would otherwise
        // reset them.
        Font java = new Font("Dialog",Font.PLAIN,size_number);
        Font japanese = new Font("MonoSpaced",Font.PLAIN,size_number);
        FontUIResource juiDialog = new FontUIResource(java);
        FontUIResource juiJapaneese = new FontUIResource(japanese);
        for(Iterator it = UIManager.getLookAndFeelDefaults().keySet().iterator(); it.hasNext(); )
        {
            Object obj = it.next();
            if( !(obj instanceof String) )
            {
                continue;
            }
            String key = (String)obj;
            if(key.endsWith("font") || key.endsWith("Font") )
            {
                UIManager.put(key, juiDialog);
            }
        }
       UIManager.put("ComboBox.font" , juiJapaneese);
       UIManager.put("TextField.font" , juiJapaneese);
    }

}
