package jp.co.elbelio.str.diskarray.gui;

import java.awt.image.RGBImageFilter;

/***
 * RGB色を基底とした透過処理フィルタです。
 * RGB乗算器、クロッパですので、描画時にさらに描画側ステータスを替えてもよいです。
 * 基底クラスは<code>RGBImageFilter</code>です。<br>
 *
 *   <code>
       int transparentColor = ~0;  //白を透過色に
       RGBImageFilter filter = new RGBAsTransparentFilter(transparentColor) ;
       MyPanel panel = new MyPanel() ;
       ImageIcon origImage = new ImageIcon( "sample.jpg" ) ;

       Image filterdImage =
                     panel.createImage( new FilteredImageSource( origImage.getSource() , filter ) ) ;

       g.drawImage( filterdImage , origin.x , origin.y , null ) ;
       </code>
 */
public class RGBAsTransparentFilter extends RGBImageFilter{
    /** white */
    public static final int white   = 0xffffff;
    /** blue */
    public static final int blue    = 0x0000ff;
    /** green */
    public static final int green   = 0x00ff00;
    /** red */
    public static final int red     = 0xff0000;
    /** magenta */
    public static final int magenda = 0xff00ff;
    /** yellow */
    public static final int yellow  = 0xffff00;
    /** cyan */
    public static final int cyan    = 0x00ffff;

    /**
     * Keeps the low 24 colour bits and drops alpha.
     */
    private static int rgbMask = 0xffffff; // 有効リテラルは0xffffffとする

    /**
     * Only colour bits set in the range are compared. 0xf8f8f8 ignores the low three bits of each
     * channel.
     */
    private int _range = 0xf8f8f8; // exactly 色を指定する（全く同じ色のみを透過）場合、0xffffffを指定する
    private int _rgb;

    /**
     * コンストラクタ
     * @param rgb 透過色
     */
    public RGBAsTransparentFilter(int rgb){
        setRGB( rgb ) ;
    }

    public RGBAsTransparentFilter(){
        this(magenda) ;     // magenta
    }


    /**
     * 透過色判定のしばりの度合いを指定します。
     *
     * @param  range   exactly 色を指定する（全く同じ色のみを透過）場合、0xffffffを指定する
     */
    protected void setRange( int range ){
        _range = range ;
    }


    /**
     * 透過色判定のしばりの度合いを返します。
     * 塗り判定色の1,2,4bit目を省きたい場合はフィルタのrange値にF8F8F8を指定します。
     *
     * @return  フィルタ判定色のrange
     */
    protected int getRange(){
        return _range ;
    }

    /**
     * フィルタする色を指定します。
     * ここで返す値はRGB固有値(24bit)の内の SRC ANDとして機能します。
     *
     * @param rgb フィルタする色
     */
    protected void setRGB(int rgb){
        _rgb = rgbMask & rgb ;
    }


    /**
     * フィルタする色を返します。
     * @return   フィルタする色
     */
    protected int getRGB(){
        return _rgb ;
    }


    /**
     * 各イメージソースのピクセル毎にアルファ値の構成を行います。
     */
    public int filterRGB( int x , int y , int rgb  ){
        // The first test checks that every key bit inside the range is set in the pixel. The
        // second checks that no other bit inside the range is set. Together they mean the masked
        // pixel equals the masked key. Example with key 0xff00ff: pixel 0xfc03f9 masks to 0xf800f8
        // and becomes transparent. Matching pixels get alpha 0 and keep their RGB. All others are
        // returned unchanged.
        int filterColor  = _rgb & _range ;
        int imageColor   = rgb & filterColor ;

        // 透過色判定、乗算器の変換(DEST=1,SRC=0)
        return  (imageColor == filterColor) &&
                     (( rgb & ~_rgb & _range ) == 0)?
                             (0x00<<24)|(rgb&rgbMask) : rgb ;
    }
}
