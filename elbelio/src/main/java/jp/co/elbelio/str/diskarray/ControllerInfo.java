/*
 * Holds a controller name display mode and the front and rear controller identifier strings as
 * ApiData. copy duplicates the three values, and makeDummy returns a fixed sample object.
 */
package jp.co.elbelio.str.diskarray;

public class ControllerInfo extends ApiData
{
    /**
     * Either CTRL_NAME_MODE_OFF or CTRL_NAME_MODE_ON; it defaults to 0, which is OFF.
     */
    private int                 ctrl_name_mode;
    /**
     * Both identifiers start as empty strings, so the getters return non-null values unless a
     * setter stores null.
     */
    private String              id_front = "";
    private String              id_rear  = "";

    // コントローラ名表示モード
    public static final int CTRL_NAME_MODE_OFF = 0;
    public static final int CTRL_NAME_MODE_ON  = 1;

    
    /**
     * コントローラ名表示モードを返す
     * @return コントローラ名表示モード CTRL_NAME_MODE_OFF or CTRL_NAME_MODE_ON
     */
    public int getCtrlNameMode()
    {
        return ctrl_name_mode;
    }


    /**
     * コントローラ名表示モードを設定する
     */
    public void setCtrlNameMode(int mode)
    {
        ctrl_name_mode = mode;
    }


    /**
     * 上位コントローラ指定文字列を返す
     */
    public String getIdFront()
    {
        return id_front;
    }

    
    /**
     * 上位のコントローラ指定文字列を設定する
     */
    public void setIdFront(String s)
    {
        id_front = s;
    }


    /**
     * 下位コントローラ指定文字列を返す
     */
    public String getIdRear()
    {
        return id_rear;
    }


    /**
     * 下位のコントローラ指定文字列を設定する
     */
    public void setIdRear(String s)
    {
        id_rear = s;
    }


    /**
     * コピーを作成する
     */
    public ControllerInfo copy()
    {
        ControllerInfo obj = new ControllerInfo();

        // Strings are immutable, so sharing the identifier references gives an independent copy.
        obj.ctrl_name_mode = this.ctrl_name_mode;
        obj.id_front       = this.id_front;
        obj.id_rear        = this.id_rear;
        
        return obj;
    }

    /**
     * The unit argument is not read; each call returns a new object with display mode off and
     * fixed identifiers.
     */
    public static ControllerInfo makeDummy(DFUnit unit) {
        ControllerInfo obj = new ControllerInfo();

        obj.ctrl_name_mode = 0;
        obj.id_front  = "ABCD0123";
        obj.id_rear   = "EFGH4567";
        return obj;
    }

}
