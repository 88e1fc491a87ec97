/*
 * Holds the drawing attributes of one shape: outline colour, stroke, fill colour and a fill flag.
 * Defaults are black, a 1.0 stroke, a white fill, unfilled, and an empty ellipse until a shape is
 * given.
 */
package jp.co.elbelio.str.assist.dfConstruction;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;

/*
 * 各描画オブジェクトのユーティリティクラス.<br>
 * <p>
 * （描画色、描画線種、充填色、充填有無、持つ図形）
 * 
 *
 */
public class DrawableObject{

    Color drawColor = Color.black;
    BasicStroke drawLineStroke = new BasicStroke(1.0f);

    boolean isFilled = false;
    Color fillColer = Color.white;

    /**
     * The constructor replaces this with its argument without the null check that setShape
     * applies.
     */
    Shape myShape = new Ellipse2D.Float(0,0,0,0);

    // コンストラクタ
    public DrawableObject(Shape s){myShape = s;}

    // getter
    public Color getDrawColor(){return this.drawColor;}
    public Color getFillColer(){return this.fillColer;}
    public boolean isFilled(){return this.isFilled;}
    public Shape getShape(){return this.myShape;}

    // setter
    public void setDrawColor(Color arg){drawColor = arg;}
    public void setFillColer(Color arg){fillColer = arg;}
    public void setFilled(boolean bn){isFilled = bn;}

    // setterの例外
    public void setShape(Shape arg)throws NullPointerException{
        // The shape and stroke setters reject null with NullPointerException, while the colour
        // setters accept null.
        if(arg==null)throw new NullPointerException();
        this.myShape = arg;
    }

    public BasicStroke getDrawLineStroke(){return this.drawLineStroke;}

    public void setDrawLineStroke(BasicStroke arg)throws NullPointerException{
        if(arg==null)throw new NullPointerException();
        this.drawLineStroke = arg;
    }
}
